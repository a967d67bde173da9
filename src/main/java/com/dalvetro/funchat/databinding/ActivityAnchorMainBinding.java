/*
 * Holds typed references to the bottom navigation and the ViewPager2 of the activity_anchor_main
 * layout. It is created either by inflating that layout or by binding an already inflated view.
 * Overloads without a component parameter pass DataBindingUtil's default component to their
 * counterparts, and those counterparts do the work through ViewDataBinding. A subclass finds the
 * views and hands them to the protected constructor.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvetro.funchat.R;
import com.dalvetro.uikit.navigation.OneBottomNavigationView;

/**
 * Binding for activity_anchor_main: the page pager and the bottom navigation.
 */
public abstract class ActivityAnchorMainBinding extends ViewDataBinding {
  @NonNull
  public final OneBottomNavigationView bottomGroup;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the implementation
   * passes 0.
   */
  protected ActivityAnchorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneBottomNavigationView bottomGroup,
      ViewPager2 mainViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.mainViewPager = mainViewPager;
  }

  @NonNull
  public static ActivityAnchorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. When root is null, no layout
    // parameters come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_anchor_main and returns the binding type registered for that
    // layout.
    return ViewDataBinding.<ActivityAnchorMainBinding>inflateInternal(inflater, R.layout.activity_anchor_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityAnchorMainBinding>inflateInternal(inflater, R.layout.activity_anchor_main, null, false, component);
  }

  public static ActivityAnchorMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The cast assumes the binding registered for the
    // view's layout is this type.
    return (ActivityAnchorMainBinding)bind(component, view, R.layout.activity_anchor_main);
  }
}
