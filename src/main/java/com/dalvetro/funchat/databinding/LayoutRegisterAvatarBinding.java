/*
 * Base type for the avatar row of a registration form. It holds the avatar image, mask, arrow, tag
 * icon, divider, red mark and two text views, plus two bindables: an anchor audit response and a
 * click callback. A subclass implements both setters and maps their values onto the views. The
 * inflate and bind factories all use layout_register_avatar, with DataBindingUtil's default
 * component when none is given.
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

import com.dc.pb.proto.PbAudit;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.callback.RegisterCommonCallback;

public abstract class LayoutRegisterAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView avatarMask;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView redMark;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvState;

  @Bindable
  protected PbAudit.PbGetAnchorAuditResp mResp;

  @Bindable
  protected RegisterCommonCallback mClick;

  /**
   * Every view field is final and assigned once here from views the subclass has already found.
   */
  protected LayoutRegisterAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, AppCompatImageView avatarMask, AppCompatImageView ivArrow,
      AppCompatImageView ivTag, View line, AppCompatImageView redMark, AppCompatTextView tv,
      AppCompatTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarMask = avatarMask;
    this.ivArrow = ivArrow;
    this.ivTag = ivTag;
    this.line = line;
    this.redMark = redMark;
    this.tv = tv;
    this.tvState = tvState;
  }

  public abstract void setResp(@Nullable PbAudit.PbGetAnchorAuditResp resp);

  @Nullable
  public PbAudit.PbGetAnchorAuditResp getResp() {
    // Returns the last response given to setResp, or null before the first call.
    return mResp;
  }

  public abstract void setClick(@Nullable RegisterCommonCallback click);

  @Nullable
  public RegisterCommonCallback getClick() {
    // Returns the last callback given to setClick, or null before the first call.
    return mClick;
  }

  @NonNull
  public static LayoutRegisterAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisterAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<LayoutRegisterAvatarBinding>inflateInternal(inflater, R.layout.layout_register_avatar, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutRegisterAvatarBinding>inflateInternal(inflater, R.layout.layout_register_avatar, root, attachToRoot, bindingComponent);
  }

  public static LayoutRegisterAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegisterAvatarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of a layout_register_avatar inflation.
    return (LayoutRegisterAvatarBinding)bind(bindingComponent, view, R.layout.layout_register_avatar);
  }
}
