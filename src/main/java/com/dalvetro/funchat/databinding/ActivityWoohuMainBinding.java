/*
 * Exposes the TabLayout and ViewPager2 of activity_woohu_main as typed fields, and provides static
 * factories that inflate that layout or bind to a view made from it. It has no bindable variables,
 * so ActivityWoohuMainBindingImpl only has to supply the two views. Overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_woohu_main: the page pager and the bottom navigation.
 */
public abstract class ActivityWoohuMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bottomGroup;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * Parameters come in field order, so the implementing class passes slot 2 as bottomGroup and
   * slot 1 as mainViewPager.
   */
  protected ActivityWoohuMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout bottomGroup,
      ViewPager2 mainViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.mainViewPager = mainViewPager;
  }

  @NonNull
  public static ActivityWoohuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoohuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityWoohuMainBinding>inflateInternal(inflater, R.layout.activity_woohu_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWoohuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoohuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is unattached.
    return ViewDataBinding.<ActivityWoohuMainBinding>inflateInternal(inflater, R.layout.activity_woohu_main, null, false, component);
  }

  public static ActivityWoohuMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWoohuMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_woohu_main.
    return (ActivityWoohuMainBinding)bind(component, view, R.layout.activity_woohu_main);
  }
}
