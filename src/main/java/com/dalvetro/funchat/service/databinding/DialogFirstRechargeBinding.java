/*
 * Base binding for the dialog_first_recharge layout. It holds final references to fourteen views:
 * two image views, two LinearLayout rows, two PAGImageView animations and eight text views. It
 * also offers static factories that either inflate the layout or bind a view that is already
 * inflated. Each factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_first_recharge and casts the returned concrete binding to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The type
 * declares no bindable variables, so callers work with the public view fields directly.
 */
package com.dalvetro.funchat.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.service.R;

import org.libpag.PAGImageView;

public abstract class DialogFirstRechargeBinding
  extends ViewDataBinding
{
  public final AppCompatImageView ivClose;
  public final AppCompatImageView ivGold;
  public final LinearLayout llContent;
  public final LinearLayout llCountdown;
  public final PAGImageView pagFinger;
  public final PAGImageView pagHead;
  public final AppCompatTextView tvGold;
  public final AppCompatTextView tvHour;
  public final AppCompatTextView tvMin;
  public final AppCompatTextView tvOriginPrice;
  public final AppCompatTextView tvPrice;
  public final AppCompatTextView tvRecharge;
  public final AppCompatTextView tvSecond;
  public final AppCompatTextView tvTitle;
  
  /**
   * Receives views already located by the subclass and only stores them. localFieldCount goes
   * straight to ViewDataBinding, and the implementation below passes 0.
   */
  protected DialogFirstRechargeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivGold, LinearLayout llContent, LinearLayout llCountdown, PAGImageView pagFinger, PAGImageView pagHead, AppCompatTextView tvGold, AppCompatTextView tvHour, AppCompatTextView tvMin, AppCompatTextView tvOriginPrice, AppCompatTextView tvPrice, AppCompatTextView tvRecharge, AppCompatTextView tvSecond, AppCompatTextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.ivClose = ivClose;
    this.ivGold = ivGold;
    this.llContent = llContent;
    this.llCountdown = llCountdown;
    this.pagFinger = pagFinger;
    this.pagHead = pagHead;
    this.tvGold = tvGold;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }
  
  @Deprecated
  public static DialogFirstRechargeBinding bind(View view, Object component)
  {
    // ViewDataBinding.bind resolves the binding class from the layout id and builds it over the
    // existing hierarchy rooted at view, so view should come from dialog_first_recharge.
    return (DialogFirstRechargeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_first_recharge);
  }
  
  public static DialogFirstRechargeBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogFirstRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    // Inflates the layout under parent, attaching it only when attachToParent is true, and returns
    // the binding created for the new root.
    return (DialogFirstRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_recharge, parent, attachToParent, component);
  }
  
  public static DialogFirstRechargeBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogFirstRechargeBinding inflate(LayoutInflater inflater, Object component)
  {
    // With a null parent and attach set to false, the root comes back detached and LayoutInflater
    // applies no parent layout params.
    return (DialogFirstRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_recharge, null, false, component);
  }
  
  public static DialogFirstRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Every non-deprecated overload funnels into a deprecated one, so all paths share one inflate
    // or bind call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
