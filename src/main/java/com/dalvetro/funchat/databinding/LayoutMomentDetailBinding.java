/*
 * Declares the view references and the two bindable variables of the moment detail layout: an
 * isSelf flag and a MomentModel. It also provides static factories that inflate or bind that
 * layout. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call inflateInternal
 * or bind with R.layout.layout_moment_detail. A subclass implements setIsSelf and setData, and the
 * getters return whatever those setters last stored in the protected fields.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel;

public abstract class LayoutMomentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final LinearLayoutCompat chatBtn;

  @NonNull
  public final AppCompatImageView chatIv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final FrameLayout likeLayout;

  @NonNull
  public final AppCompatImageView moreIv;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final MaterialTextView onlineTv;

  @NonNull
  public final View onlineView;

  @NonNull
  public final AppCompatImageView reportIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * Nullable; LayoutMomentDetailBindingImpl unboxes it with safeUnbox, so null behaves like false
   * for the controls that depend on it.
   */
  @Bindable
  protected Boolean mIsSelf;

  /**
   * The moment shown on screen; LayoutMomentDetailBindingImpl passes it, possibly null, to each
   * MomentDetailBinding setter.
   */
  @Bindable
  protected MomentModel mData;

  /**
   * The views arrive in a fixed positional order that the subclass builds from its bindings array,
   * so the parameter order must match those casts exactly. _localFieldCount is how many observable
   * slots the subclass can register.
   */
  protected LayoutMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarIv, LinearLayoutCompat chatBtn, AppCompatImageView chatIv,
      TextView chatTv, AppCompatImageView closeIv, AppCompatImageView ivFollow,
      FrameLayout likeLayout, AppCompatImageView moreIv, LinearLayout onlineLayout,
      MaterialTextView onlineTv, View onlineView, AppCompatImageView reportIv,
      ConstraintLayout rootLayout, View statusBar, TextView title,
      LinearLayoutCompat titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.chatBtn = chatBtn;
    this.chatIv = chatIv;
    this.chatTv = chatTv;
    this.closeIv = closeIv;
    this.ivFollow = ivFollow;
    this.likeLayout = likeLayout;
    this.moreIv = moreIv;
    this.onlineLayout = onlineLayout;
    this.onlineTv = onlineTv;
    this.onlineView = onlineView;
    this.reportIv = reportIv;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the visibility changes
   * appear on the next binding pass.
   */
  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  /**
   * Implementations store the model and schedule a rebind of every view that reads it.
   */
  public abstract void setData(@Nullable MomentModel data);

  @Nullable
  public MomentModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters; with attachToRoot true the inflated view is also added
    // to root.
    return ViewDataBinding.<LayoutMomentDetailBinding>inflateInternal(inflater, R.layout.layout_moment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<LayoutMomentDetailBinding>inflateInternal(inflater, R.layout.layout_moment_detail, null, false, component);
  }

  public static LayoutMomentDetailBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMomentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that R.layout.layout_moment_detail maps to this binding type.
    return (LayoutMomentDetailBinding)bind(component, view, R.layout.layout_moment_detail);
  }
}
