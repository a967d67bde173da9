/*
 * Base type for the age row of a registration form. It holds the row's arrow, divider and two text
 * views, plus a bindable click callback whose setter a subclass implements to push changes into
 * the views. Every inflate and bind factory ends in the library's inflateInternal or bind with
 * layout_register_age. The overloads that take no component pass DataBindingUtil's default
 * component.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.callback.RegisterCommonCallback;

public abstract class LayoutRegisterAgeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvAge;

  @Bindable
  protected RegisterCommonCallback mClick;

  /**
   * The views arrive already found by the subclass; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected LayoutRegisterAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, View line, AppCompatTextView tv, AppCompatTextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.line = line;
    this.tv = tv;
    this.tvAge = tvAge;
  }

  public abstract void setClick(@Nullable RegisterCommonCallback click);

  @Nullable
  public RegisterCommonCallback getClick() {
    // Returns the last value given to setClick, or null before the first call.
    return mClick;
  }

  @NonNull
  public static LayoutRegisterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisterAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent layout params are applied to the row's root.
    return ViewDataBinding.<LayoutRegisterAgeBinding>inflateInternal(inflater, R.layout.layout_register_age, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutRegisterAgeBinding>inflateInternal(inflater, R.layout.layout_register_age, root, attachToRoot, bindingComponent);
  }

  public static LayoutRegisterAgeBinding bind(@NonNull View view) {
    // The view passed in must be the root of a layout_register_age inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegisterAgeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the library's bind is cast to this type, which relies on the layout id
    // matching layout_register_age.
    return (LayoutRegisterAgeBinding)bind(bindingComponent, view, R.layout.layout_register_age);
  }
}
