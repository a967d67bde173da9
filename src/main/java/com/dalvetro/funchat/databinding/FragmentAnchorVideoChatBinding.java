/*
 * Holds typed references to the views of the anchor video-chat layout, along with a click proxy
 * and a view model that can be bound to it. Each public final field is either a view or, for the
 * toolbar and video-window includes, a nested binding, and all of them are handed in already
 * resolved by the subclass constructor. Every static inflate and bind method resolves to the same
 * layout resource. The overloads without a component pass DataBindingUtil's default component. The
 * subclass implements the abstract setters and decides whether setting a variable schedules a
 * rebind.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.dalvetro.funchat.client.chat.fragment.anchor.AnchorVideoChatFragment;
import com.dalvetro.funchat.client.chat.viewmodel.VideoChatViewModel;

import org.libpag.PAGImageView;

public abstract class FragmentAnchorVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImg;

  @NonNull
  public final AppCompatImageView cameraSwitchImg;

  @NonNull
  public final ConstraintLayout clCallReward;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView connectingTv;

  @NonNull
  public final TextView countDownHintTv;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final AppCompatImageView giftImg;

  @NonNull
  public final RelativeLayout hideClickView;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final LinearLayout inputLayout;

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
  public final View maskImg;

  @NonNull
  public final AppCompatImageView muteImg;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView punishTv;

  @NonNull
  public final AppCompatImageView sendTv;

  @NonNull
  public final AppCompatTextView textLayout;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final IncludeAnchorChatToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvPunishMsg;

  @NonNull
  public final AppCompatTextView tvRewardContent;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final PlayerView videoView;

  /**
   * A nested binding for the included video-window layout; like the toolbar, it receives the click
   * proxy from the subclass's binding pass.
   */
  @NonNull
  public final LayoutAnchorVideoWindowBinding videoWindowLayout;

  /**
   * Receives the clicks the subclass forwards; when null, those clicks are dropped rather than
   * failing.
   */
  @Bindable
  protected AnchorVideoChatFragment.ProxyClick mClick;

  /**
   * Stored for callers through getVm; no binding logic in the shown subclass reads it.
   */
  @Bindable
  protected VideoChatViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed slots to keep; the subclass passes 2,
   * one per included binding. The views arrive already located in the inflated tree, so this
   * constructor only stores them.
   */
  protected FragmentAnchorVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImg, AppCompatImageView cameraSwitchImg,
      ConstraintLayout clCallReward, AppCompatImageView closeIv, AppCompatTextView connectingTv,
      TextView countDownHintTv, ConstraintLayout countDownLayout, AppCompatImageView giftImg,
      RelativeLayout hideClickView, AppCompatEditText inputEt, LinearLayout inputLayout,
      ShapeableImageView ivOpaqued, AppCompatImageView ivOpaquedBig, PAGImageView ivShowEntrance,
      PAGImageView ivShowGuide, RecyclerView listView, View maskImg, AppCompatImageView muteImg,
      CircularProgressIndicator progress, TextView progressTv, TextView punishTv,
      AppCompatImageView sendTv, AppCompatTextView textLayout,
      IncludeAnchorChatToolbarBinding toolbar, AppCompatTextView tvPunishMsg,
      AppCompatTextView tvRewardContent, FrameLayout videoLayout, PlayerView videoView,
      LayoutAnchorVideoWindowBinding videoWindowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.cameraSwitchImg = cameraSwitchImg;
    this.clCallReward = clCallReward;
    this.closeIv = closeIv;
    this.connectingTv = connectingTv;
    this.countDownHintTv = countDownHintTv;
    this.countDownLayout = countDownLayout;
    this.giftImg = giftImg;
    this.hideClickView = hideClickView;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.ivOpaqued = ivOpaqued;
    this.ivOpaquedBig = ivOpaquedBig;
    this.ivShowEntrance = ivShowEntrance;
    this.ivShowGuide = ivShowGuide;
    this.listView = listView;
    this.maskImg = maskImg;
    this.muteImg = muteImg;
    this.progress = progress;
    this.progressTv = progressTv;
    this.punishTv = punishTv;
    this.sendTv = sendTv;
    this.textLayout = textLayout;
    this.toolbar = toolbar;
    this.tvPunishMsg = tvPunishMsg;
    this.tvRewardContent = tvRewardContent;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.videoWindowLayout = videoWindowLayout;
  }

  /**
   * Implemented by the subclass, which also marks the click group dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable AnchorVideoChatFragment.ProxyClick click);

  @Nullable
  public AnchorVideoChatFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable VideoChatViewModel vm);

  @Nullable
  public VideoChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAnchorVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_anchor_video_chat; with attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<FragmentAnchorVideoChatBinding>inflateInternal(inflater, R.layout.fragment_anchor_video_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnchorVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root params come from the layout file alone and the view is
    // left unattached.
    return ViewDataBinding.<FragmentAnchorVideoChatBinding>inflateInternal(inflater, R.layout.fragment_anchor_video_chat, null, false, component);
  }

  public static FragmentAnchorVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of this layout instead of inflating; the cast relies on the
    // layout id resolving to this binding type.
    return (FragmentAnchorVideoChatBinding)bind(component, view, R.layout.fragment_anchor_video_chat);
  }
}
