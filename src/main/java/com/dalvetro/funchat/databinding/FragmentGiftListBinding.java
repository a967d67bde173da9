/*
 * Holds typed references to the tab strip, the pager and its scroll host in the gift list layout,
 * plus a bindable view model. The subclass constructor supplies the three views already located.
 * The static inflate and bind overloads all target fragment_gift_list, and the forms without a
 * component use DataBindingUtil's default.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.gift.viewmodel.GiftListViewModel;
import com.dalvetro.uikit.custom.NestedScrollableHost;

public abstract class FragmentGiftListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final NestedScrollableHost viewPageHost;

  /**
   * Stored for callers through getVm; the shown subclass binds nothing from it.
   */
  @Bindable
  protected GiftListViewModel mVm;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected FragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPage, NestedScrollableHost viewPageHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
    this.viewPageHost = viewPageHost;
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setVm(@Nullable GiftListViewModel vm);

  @Nullable
  public GiftListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout params only and the view is not added to it.
    return ViewDataBinding.<FragmentGiftListBinding>inflateInternal(inflater, R.layout.fragment_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root keeps the layout's own params and stays unattached.
    return ViewDataBinding.<FragmentGiftListBinding>inflateInternal(inflater, R.layout.fragment_gift_list, null, false, component);
  }

  public static FragmentGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root of fragment_gift_list; the cast relies on the layout id resolving to
    // this binding type.
    return (FragmentGiftListBinding)bind(component, view, R.layout.fragment_gift_list);
  }
}
