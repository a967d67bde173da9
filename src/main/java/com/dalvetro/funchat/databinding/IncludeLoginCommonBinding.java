/*
 * Declares the four views and the LoginCommonCallback variable of the include_login_common layout;
 * a subclass assigns the variable and reacts to it. Every static inflate and bind overload
 * resolves to that one layout resource, and the overloads without a component pass the default
 * binding component.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.callback.LoginCommonCallback;

public abstract class IncludeLoginCommonBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final AppCompatTextView agreementDialogBtn;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Read by getClick and assigned by the subclass's setClick, which also schedules a rebind.
   */
  @Bindable
  protected LoginCommonCallback mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views come from
   * the subclass's mapped bindings array.
   */
  protected IncludeLoginCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCb, AppCompatTextView agreementDialogBtn, AppCompatTextView hintTv,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCb = agreementCb;
    this.agreementDialogBtn = agreementDialogBtn;
    this.hintTv = hintTv;
    this.layout = layout;
  }

  /**
   * Null is accepted, and the subclass then ignores clicks and toggles.
   */
  public abstract void setClick(@Nullable LoginCommonCallback click);

  @Nullable
  public LoginCommonCallback getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeLoginCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoginCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes root's layout params but is not added to
    // root.
    return ViewDataBinding.<IncludeLoginCommonBinding>inflateInternal(inflater, R.layout.include_login_common, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLoginCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoginCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, with no parent layout params.
    return ViewDataBinding.<IncludeLoginCommonBinding>inflateInternal(inflater, R.layout.include_login_common, null, false, component);
  }

  public static IncludeLoginCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLoginCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from include_login_common.
    return (IncludeLoginCommonBinding)bind(component, view, R.layout.include_login_common);
  }
}
