/*
 * Data-binding base type for the dialog_recharge_gold layout, exposing a close image, a
 * recommended price list, a balance text, a recharge action text and a title. Callers use inflate
 * or bind. The plain overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that accept one. Those overloads call into ViewDataBinding with this
 * layout's ID, and the library returns the concrete subclass.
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

import com.dalvetro.funchat.common.resources.R;

public abstract class DialogRechargeGoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRecommendPrice;

  @NonNull
  public final TextView tvMyGolds;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments arrive in field order, which is alphabetical, not in their slot order; the
   * subclass reorders them.
   */
  protected DialogRechargeGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvRecommendPrice, TextView tvMyGolds, TextView tvRecharge,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRecommendPrice = rvRecommendPrice;
    this.tvMyGolds = tvMyGolds;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRechargeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_recharge_gold through the data binding library and returns the
    // binding it creates.
    return ViewDataBinding.<DialogRechargeGoldBinding>inflateInternal(inflater, R.layout.dialog_recharge_gold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form: nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<DialogRechargeGoldBinding>inflateInternal(inflater, R.layout.dialog_recharge_gold, null, false, component);
  }

  public static DialogRechargeGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the cast relies on the lookup being keyed by this layout
    // ID.
    return (DialogRechargeGoldBinding)bind(component, view, R.layout.dialog_recharge_gold);
  }
}
