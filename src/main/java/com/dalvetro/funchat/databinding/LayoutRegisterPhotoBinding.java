/*
 * Abstract binding for layout_register_photo. It exposes eleven views as public final fields:
 * three ConstraintLayout containers, three image views, a RecyclerView and four text views. It
 * holds two bindable variables, a click callback and an anchor audit response, and unlike the nick
 * and inviter bindings it carries no view model. Subclasses implement setClick and setResp, and
 * the getters return whatever was stored. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_register_photo, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dc.pb.proto.PbAudit;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.callback.RegisterCommonCallback;

public abstract class LayoutRegisterPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvVideoState;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Read by getClick; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected RegisterCommonCallback mClick;

  /**
   * Read by getResp; it is null until assigned, so code using it must handle null.
   */
  @Bindable
  protected PbAudit.PbGetAnchorAuditResp mResp;

  /**
   * Views are passed positionally, so a subclass must supply them in this order. Several
   * parameters share a type (three ConstraintLayouts, three image views, four text views), so a
   * swap would compile but bind the wrong widget.
   */
  protected LayoutRegisterPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headLayout, AppCompatImageView ivArrow, AppCompatImageView ivIcon,
      AppCompatImageView ivOk, ConstraintLayout layout, RecyclerView recyclerView,
      AppCompatTextView tv, AppCompatTextView tvState, AppCompatTextView tvVideoState,
      AppCompatTextView tvVideoTitle, ConstraintLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivOk = ivOk;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvState = tvState;
    this.tvVideoState = tvVideoState;
    this.tvVideoTitle = tvVideoTitle;
    this.videoLayout = videoLayout;
  }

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

  @NonNull
  public static LayoutRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisterPhotoBinding bind(@NonNull View view) {
    // Works only on a view inflated from layout_register_photo, since lookup is by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root immediately; the layout id selects the
    // implementation class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_register_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, the case the single-argument inflate relies on.
    return ViewDataBinding.<LayoutRegisterPhotoBinding>inflateInternal(inflater, R.layout.layout_register_photo, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is resolved by the same layout id the view was inflated
    // from.
    return (LayoutRegisterPhotoBinding)bind(component, view, R.layout.layout_register_photo);
  }
}
