/*
 * Declares view handles and two bindable variables for item_moment_video_detail. The handles are
 * three ImageViews, a FrameLayout and an included LayoutMomentDetailBinding; the variables are a
 * MomentModel and a Boolean. The setters are abstract so the subclass can set its dirty bits and
 * schedule a rebind, while the getters return the protected fields. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_moment_video_detail, and the bind overloads
 * wrap an existing view of that layout. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel;

public abstract class ItemMomentVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconStopVideo;

  @NonNull
  public final ImageView imgDef;

  /**
   * Binding of the included layout rather than a View; the subclass feeds it mData and mIsSelf.
   */
  @NonNull
  public final LayoutMomentDetailBinding layoutDetail;

  /**
   * Exposed as a FrameLayout so callers can add or remove children without a cast.
   */
  @NonNull
  public final FrameLayout liveContainer;

  @NonNull
  public final ImageView liveCover;

  /**
   * Set only through setData; null until a value is given.
   */
  @Bindable
  protected MomentModel mData;

  /**
   * Boxed, so null stays distinct from false when passed to the include.
   */
  @Bindable
  protected Boolean mIsSelf;

  /**
   * Parameters are in alphabetical field order; a subclass must pass each handle in its matching
   * slot.
   */
  protected ItemMomentVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconStopVideo, ImageView imgDef,
      LayoutMomentDetailBinding layoutDetail, FrameLayout liveContainer, ImageView liveCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStopVideo = iconStopVideo;
    this.imgDef = imgDef;
    this.layoutDetail = layoutDetail;
    this.liveContainer = liveContainer;
    this.liveCover = liveCover;
  }

  public abstract void setData(@Nullable MomentModel data);

  @Nullable
  public MomentModel getData() {
    return mData;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  /**
   * Returns the stored value, which reaches the views only after the next rebind.
   */
  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  @NonNull
  public static ItemMomentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this call or the parentless one below, both with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemMomentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentVideoDetailBinding>inflateInternal(inflater, R.layout.item_moment_video_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller must place the returned root.
   */
  @NonNull
  public static ItemMomentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentVideoDetailBinding>inflateInternal(inflater, R.layout.item_moment_video_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout using the default component.
   */
  public static ItemMomentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentVideoDetailBinding)bind(component, view, R.layout.item_moment_video_detail);
  }
}
