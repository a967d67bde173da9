/*
 * Declares typed view fields for the first-recharge discount dialog on top of ViewDataBinding and
 * offers static factory methods. Inflating routes to ViewDataBinding.inflateInternal with
 * R.layout.dialog_first_recharge_discount and a binding component. Binding an existing view routes
 * to the base bind with the same layout ID. The nine fields are set once, through the protected
 * constructor, which DialogFirstRechargeDiscountBindingImpl calls with views from its mapped
 * array.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.common.resources.R;

public abstract class DialogFirstRechargeDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The views are located before this runs, so it only passes _localFieldCount up and stores each
   * view in its final field.
   */
  protected DialogFirstRechargeDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clRecharge,
      AppCompatImageView ivCenter, AppCompatImageView ivClose, AppCompatTextView tvDiscount,
      AppCompatTextView tvGold, AppCompatTextView tvOriginPrice, AppCompatTextView tvPrice,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRecharge = clRecharge;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.tvDiscount = tvDiscount;
    this.tvGold = tvGold;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogFirstRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so the caller does not pass one; parent and
    // attach handling happen in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means no parent layout params and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Handing attachToRoot to inflateInternal lets the base class decide whether to add the root
    // to the parent; there is no separate addView here.
    return ViewDataBinding.<DialogFirstRechargeDiscountBinding>inflateInternal(inflater, R.layout.dialog_first_recharge_discount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFirstRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree, the same result as the single-argument
    // inflate.
    return ViewDataBinding.<DialogFirstRechargeDiscountBinding>inflateInternal(inflater, R.layout.dialog_first_recharge_discount, null, false, component);
  }

  public static DialogFirstRechargeDiscountBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstRechargeDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the base result into this type; the layout ID travels with the view to the
    // base class.
    return (DialogFirstRechargeDiscountBinding)bind(component, view, R.layout.dialog_first_recharge_discount);
  }
}
