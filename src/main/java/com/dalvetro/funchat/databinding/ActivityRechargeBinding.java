/*
 * Gives typed access to the views of the recharge screen layout and to one bindable variable, a
 * RechargeActivity used as the click target. The static inflate overloads all end in
 * inflateInternal with the activity_recharge layout, and bind attaches to a view that is already
 * inflated. Either way, a concrete subclass supplies the view references to the constructor and
 * implements setClick.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.recharge.RechargeActivity;
import com.dalvetro.uikit.marqueeview.MarqueeView;
import com.dalvetro.uikit.titlebar.TitleBar;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final RecyclerView rvRecommendPayType;

  @NonNull
  public final RecyclerView rvRecommendPrice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRechargeGolds;

  @NonNull
  public final MarqueeView tvRechargeRecord;

  /**
   * Holds the value passed to setClick; getClick returns it, and it stays null until a subclass
   * setter stores something.
   */
  @Bindable
  protected RechargeActivity mClick;

  /**
   * Views are stored exactly as passed, so a subclass must supply them in this parameter order
   * after finding them in the inflated tree; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRl, TextView rechargeTv, RecyclerView rvRecommendPayType,
      RecyclerView rvRecommendPrice, TitleBar titleBar, TextView tvRechargeGolds,
      MarqueeView tvRechargeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.rechargeTv = rechargeTv;
    this.rvRecommendPayType = rvRecommendPayType;
    this.rvRecommendPrice = rvRecommendPrice;
    this.titleBar = titleBar;
    this.tvRechargeGolds = tvRechargeGolds;
    this.tvRechargeRecord = tvRechargeRecord;
  }

  public abstract void setClick(@Nullable RechargeActivity click);

  @Nullable
  public RechargeActivity getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the tree detached, so no parent layout params
    // are applied to its root view.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view; the cast is needed
    // because that method returns the base type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
