/*
 * Data-binding base type for the dialog_subscribe_vip layout, holding a close image, a VIP list, a
 * TabLayout, a subscribe text view and a ViewPager2. inflate and bind without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout's ID, and the library picks the
 * concrete class. The fields are final and set once by the subclass constructor.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvetro.funchat.common.resources.R;

public abstract class DialogSubscribeVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base type how many observable fields to track; the subclass passes
   * 0.
   */
  protected DialogSubscribeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvVip, TabLayout tabLayout, TextView tvSubscribe,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvVip = rvVip;
    this.tabLayout = tabLayout;
    this.tvSubscribe = tvSubscribe;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogSubscribeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscribeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_subscribe_vip and returns the binding that the data binding library
    // builds for it.
    return ViewDataBinding.<DialogSubscribeVipBinding>inflateInternal(inflater, R.layout.dialog_subscribe_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubscribeVipBinding>inflateInternal(inflater, R.layout.dialog_subscribe_vip, null, false, component);
  }

  public static DialogSubscribeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on the lookup being keyed by this layout.
    return (DialogSubscribeVipBinding)bind(component, view, R.layout.dialog_subscribe_vip);
  }
}
