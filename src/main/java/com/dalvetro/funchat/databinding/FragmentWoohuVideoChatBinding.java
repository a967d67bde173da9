/*
 * Holds the typed view references and bindable variables for the video-chat fragment layout, plus
 * static factories that inflate or bind that layout. Each inflate variant ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_woohu_video_chat, and bind ends in the
 * superclass bind on an existing view; both return a concrete subclass that fills the final fields
 * through the constructor. Callers then pass a VideoChatViewModel and a ProxyClick to the abstract
 * setters, and the getters return the stored mVm and mClick.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.chat.fragment.woohu.WoohuVideoChatFragment;
import com.dalvetro.funchat.client.chat.viewmodel.VideoChatViewModel;

import org.libpag.PAGImageView;

/**
 * Abstract because the layout-specific subclass supplies setVariable, executeBindings and the
 * setters; this class only holds references and factories.
 */
public abstract class FragmentWoohuVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImg;

  @NonNull
  public final ImageView cameraSwitchImg;

  @NonNull
  public final ConstraintLayout clPunishTips;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final AppCompatTextView connectingTv;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final RelativeLayout hideClickView;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppCompatImageView ivCameraChange;

  @NonNull
  public final ShapeableImageView ivOpaqued;

  @NonNull
  public final AppCompatImageView ivOpaquedBig;

  @NonNull
  public final PAGImageView ivShowEntrance;

  @NonNull
  public final PAGImageView ivShowGuide;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llCleanPunish;

  @NonNull
  public final View maskImg;

  @NonNull
  public final ImageView muteImg;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView punishTv;

  @NonNull
  public final ImageView sendTv;

  @NonNull
  public final AppCompatTextView textLayout;

  /**
   * Binding for an included layout rather than a plain view, so the toolbar's own views and
   * variables are reached through this object.
   */
  @NonNull
  public final IncludeWoohuChatToolbarBinding toolbar;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final AppCompatTextView tvPunishMsg;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final PlayerView videoView;

  /**
   * Also an included layout's binding, which exposes the video window's views as its own fields.
   */
  @NonNull
  public final LayoutWoohuVideoWindowBinding videoWindowLayout;

  @Bindable
  protected WoohuVideoChatFragment.ProxyClick mClick;

  @Bindable
  protected VideoChatViewModel mVm;

  protected FragmentWoohuVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImg, ImageView cameraSwitchImg, ConstraintLayout clPunishTips,
      ImageView closeIv, AppCompatTextView connectingTv, ConstraintLayout countDownLayout,
      ImageView giftImg, RelativeLayout hideClickView, EditText inputEt, LinearLayout inputLayout,
      AppCompatImageView ivCameraChange, ShapeableImageView ivOpaqued,
      AppCompatImageView ivOpaquedBig, PAGImageView ivShowEntrance, PAGImageView ivShowGuide,
      RecyclerView listView, LinearLayout llCleanPunish, View maskImg, ImageView muteImg,
      CircularProgressIndicator progress, TextView progressTv, TextView punishTv, ImageView sendTv,
      AppCompatTextView textLayout, IncludeWoohuChatToolbarBinding toolbar, TextView tvFree,
      AppCompatTextView tvPunishMsg, FrameLayout videoLayout, PlayerView videoView,
      LayoutWoohuVideoWindowBinding videoWindowLayout) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observer registrations
    // from it. Each view argument is stored as given, so subclasses must pass views in this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.cameraSwitchImg = cameraSwitchImg;
    this.clPunishTips = clPunishTips;
    this.closeIv = closeIv;
    this.connectingTv = connectingTv;
    this.countDownLayout = countDownLayout;
    this.giftImg = giftImg;
    this.hideClickView = hideClickView;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.ivCameraChange = ivCameraChange;
    this.ivOpaqued = ivOpaqued;
    this.ivOpaquedBig = ivOpaquedBig;
    this.ivShowEntrance = ivShowEntrance;
    this.ivShowGuide = ivShowGuide;
    this.listView = listView;
    this.llCleanPunish = llCleanPunish;
    this.maskImg = maskImg;
    this.muteImg = muteImg;
    this.progress = progress;
    this.progressTv = progressTv;
    this.punishTv = punishTv;
    this.sendTv = sendTv;
    this.textLayout = textLayout;
    this.toolbar = toolbar;
    this.tvFree = tvFree;
    this.tvPunishMsg = tvPunishMsg;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.videoWindowLayout = videoWindowLayout;
  }

  public abstract void setClick(@Nullable WoohuVideoChatFragment.ProxyClick click);

  @Nullable
  public WoohuVideoChatFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable VideoChatViewModel vm);

  @Nullable
  public VideoChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWoohuVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoohuVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params that a parent would supply
    // are not applied to the root view.
    return ViewDataBinding.<FragmentWoohuVideoChatBinding>inflateInternal(inflater, R.layout.fragment_woohu_video_chat, null, false, component);
  }

  @NonNull
  public static FragmentWoohuVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component lookup as above, but with a caller-chosen parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoohuVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentWoohuVideoChatBinding>inflateInternal(inflater, R.layout.fragment_woohu_video_chat, root, attachToRoot, component);
  }

  public static FragmentWoohuVideoChatBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoohuVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create for the view; the result is cast
    // to this type.
    return (FragmentWoohuVideoChatBinding)bind(component, view, R.layout.fragment_woohu_video_chat);
  }
}
