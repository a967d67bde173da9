/*
 * Gives typed access to the five views of item_recharge_price: an ImageView, a LinearLayout and
 * three TextViews. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.item_recharge_price. The bind overloads attach to an already inflated view. Both use
 * DataBindingUtil's default component unless one is passed. The subclass fills all five final
 * fields once.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for item_recharge_price: one coin package.
 */
public abstract class ItemRechargePriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final LinearLayout llGiveGold;

  @NonNull
  public final TextView tvRechargeGiveNum;

  @NonNull
  public final TextView tvRechargeNum;

  @NonNull
  public final TextView tvRechargePrice;

  /**
   * Parameters run in alphabetical field order, which differs from the slot order in the
   * subclass's sViewsWithIds, so adding a view shifts the argument positions.
   */
  protected ItemRechargePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSendIcon,
      LinearLayout llGiveGold,
      TextView tvRechargeGiveNum,
      TextView tvRechargeNum,
      TextView tvRechargePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendIcon = ivSendIcon;
    this.llGiveGold = llGiveGold;
    this.tvRechargeGiveNum = tvRechargeGiveNum;
    this.tvRechargeNum = tvRechargeNum;
    this.tvRechargePrice = tvRechargePrice;
  }

  @NonNull
  public static ItemRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload through which a caller-given component reaches inflateInternal.
    return ViewDataBinding.<ItemRechargePriceBinding>inflateInternal(inflater, R.layout.item_recharge_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached, with no parent layout params.
    return ViewDataBinding.<ItemRechargePriceBinding>inflateInternal(inflater, R.layout.item_recharge_price, null, false, component);
  }

  public static ItemRechargePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id, so the view must come from
    // item_recharge_price.
    return (ItemRechargePriceBinding)bind(component, view, R.layout.item_recharge_price);
  }
}
