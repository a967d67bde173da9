/*
 * Abstract binding for layout_register_nick. It exposes an edit text, a close icon, a plain View
 * named line and two text views as public final fields, and holds three bindable variables: a
 * click callback, an anchor audit response and a view model. A subclass implements the setters,
 * and the getters return the stored fields, which stay null until set. Each static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_register_nick.
 * When no component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dc.pb.proto.PbAudit;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.callback.RegisterCommonCallback;
import com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel;

public abstract class LayoutRegisterNickBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvState;

  @Bindable
  protected RegisterCommonCallback mClick;

  @Bindable
  protected PbAudit.PbGetAnchorAuditResp mResp;

  @Bindable
  protected LoginUserInfoViewModel mVm;

  /**
   * The views arrive positionally from the subclass's mapped array, so two same-typed views such
   * as tv and tvState would compile in swapped order but bind to the wrong widgets.
   */
  protected LayoutRegisterNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText et, AppCompatImageView ivClose, View line, AppCompatTextView tv,
      AppCompatTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ivClose = ivClose;
    this.line = line;
    this.tv = tv;
    this.tvState = tvState;
  }

  /**
   * In the shown subclass, each of these three setters marks its own dirty bit and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable LoginUserInfoViewModel vm);

  public abstract void setClick(@Nullable RegisterCommonCallback click);

  public abstract void setResp(@Nullable PbAudit.PbGetAnchorAuditResp resp);

  @Nullable
  public RegisterCommonCallback getClick() {
    return mClick;
  }

  @Nullable
  public PbAudit.PbGetAnchorAuditResp getResp() {
    return mResp;
  }

  @Nullable
  public LoginUserInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutRegisterNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisterNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisterNickBinding bind(@NonNull View view) {
    // Expects a view inflated from layout_register_nick, since the lookup is by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_register_nick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller attaches the returned root view.
    return ViewDataBinding.<LayoutRegisterNickBinding>inflateInternal(inflater, R.layout.layout_register_nick, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterNickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being looked up by the same layout id the view was inflated
    // from.
    return (LayoutRegisterNickBinding)bind(component, view, R.layout.layout_register_nick);
  }
}
