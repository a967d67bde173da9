/*
 * Gives typed access to the navigation bar and centre button of layout_bottom_navigation_view.
 * That access is built either by inflating the layout or from a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * twin that takes one, and that twin does the work. The two view fields are filled once, by the
 * subclass constructor that finds the views.
 */
package com.dalvetro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.uikit.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for layout_bottom_navigation_view: the navigation bar and its centre button.
 */
public abstract class LayoutBottomNavigationViewBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once in the constructor and never replaced.
   */
  @NonNull
  public final AppCompatImageView centerButton;

  @NonNull
  public final BottomNavigationView navigationView;

  protected LayoutBottomNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView centerButton,
      BottomNavigationView navigationView) {
    // The local field count is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerButton = centerButton;
    this.navigationView = navigationView;
  }

  @NonNull
  public static LayoutBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: an optional parent, and whether to
    // add the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_bottom_navigation_view and returns the binding created for that inflation.
    return ViewDataBinding.<LayoutBottomNavigationViewBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent and is not added
    // anywhere.
    return ViewDataBinding.<LayoutBottomNavigationViewBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation_view, null, false, component);
  }

  public static LayoutBottomNavigationViewBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout_bottom_navigation_view inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from ViewDataBinding's lookup for this layout id, then is cast to this
    // type.
    return (LayoutBottomNavigationViewBinding)bind(component, view, R.layout.layout_bottom_navigation_view);
  }
}
