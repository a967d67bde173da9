/*
 * Abstract data-binding class for the layout_register_inviter layout. It exposes four views with
 * ids as public final fields and holds four bindable variables: a click callback, an inviter
 * user-info response, an anchor audit response and a view model. A concrete subclass implements
 * the abstract setters, and the getters return whatever those setters stored, or null before any
 * set. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_register_inviter, so the data-binding runtime picks the implementation mapped to
 * that layout.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dc.pb.proto.PbAudit;
import com.dc.pb.proto.PbUser;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.callback.RegisterCommonCallback;
import com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel;

public abstract class LayoutRegisterInviterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView nick;

  @NonNull
  public final AppCompatTextView tv;

  @Bindable
  protected RegisterCommonCallback mClick;

  @Bindable
  protected PbUser.PbGetUserInfoResp mInviterInfo;

  @Bindable
  protected PbAudit.PbGetAnchorAuditResp mResp;

  @Bindable
  protected LoginUserInfoViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The four views are
   * taken positionally from the subclass's mapped bindings array, so the argument order must match
   * that call.
   */
  protected LayoutRegisterInviterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ConstraintLayout layout, TextView nick, AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.layout = layout;
    this.nick = nick;
    this.tv = tv;
  }

  /**
   * In the shown subclass, setVm and setInviterInfo mark dirty bits and request a rebind, while
   * setClick and setResp only store the value.
   */
  public abstract void setVm(@Nullable LoginUserInfoViewModel vm);

  public abstract void setClick(@Nullable RegisterCommonCallback click);

  public abstract void setInviterInfo(@Nullable PbUser.PbGetUserInfoResp inviterInfo);

  public abstract void setResp(@Nullable PbAudit.PbGetAnchorAuditResp resp);

  @Nullable
  public RegisterCommonCallback getClick() {
    return mClick;
  }

  @Nullable
  public PbUser.PbGetUserInfoResp getInviterInfo() {
    return mInviterInfo;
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
  public static LayoutRegisterInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so any custom DataBindingComponent set
    // app-wide is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisterInviterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a container are not applied and the caller
    // must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisterInviterBinding bind(@NonNull View view) {
    // Works only on a view already inflated from layout_register_inviter, since lookup is by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation class; attachToRoot true adds the inflated tree to
    // root straight away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_register_inviter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which is what the single-argument inflate
    // overload relies on.
    return ViewDataBinding.<LayoutRegisterInviterBinding>inflateInternal(inflater, R.layout.layout_register_inviter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterInviterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks the binding up by R.layout.layout_register_inviter, the
    // same id the view was inflated from.
    return (LayoutRegisterInviterBinding)bind(component, view, R.layout.layout_register_inviter);
  }
}
