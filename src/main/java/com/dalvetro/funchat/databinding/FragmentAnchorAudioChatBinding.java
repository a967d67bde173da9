/*
 * Exposes typed references to the views of the fragment_anchor_audio_chat layout, including a
 * nested binding for its included toolbar. It also holds two bindable variables: an
 * AudioChatViewModel and a ProxyClick handler from AnchorAudioChatFragment. Each view field is
 * assigned once in the constructor from arguments supplied by the concrete binding, while the
 * variables change only through the abstract setters that subclass implements. The static inflate
 * and bind factories all end in ViewDataBinding's internals with this layout's id; the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.chat.fragment.anchor.AnchorAudioChatFragment;
import com.dalvetro.funchat.client.chat.viewmodel.AudioChatViewModel;

public abstract class FragmentAnchorAudioChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigAvatarImg;

  @NonNull
  public final TextView bigNameTv;

  @NonNull
  public final ConstraintLayout clCallReward;

  @NonNull
  public final TextView countDownHintTv;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final AppCompatImageView giftImg;

  @NonNull
  public final AppCompatImageView hungUpImg;

  @NonNull
  public final ImageView ivAvatarBg;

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
  public final AppCompatImageView speakerImg;

  /**
   * This is a nested binding rather than a view, so the concrete binding forwards invalidation,
   * the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final IncludeAnchorChatToolbarBinding toolbar;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final AppCompatTextView tvRewardContent;

  /**
   * Holds the view model last passed to setVm; null until then.
   */
  @Bindable
  protected AudioChatViewModel mVm;

  /**
   * The handler last given to setClick. Click events and the toolbar both read it, and while it is
   * null, clicks are ignored.
   */
  @Bindable
  protected AnchorAudioChatFragment.ProxyClick mClick;

  /**
   * The order of these parameters must match the casts in the concrete constructor. Several
   * parameters share a type (TextView, AppCompatImageView, ConstraintLayout), so a swapped pair
   * would compile and attach views to the wrong fields.
   */
  protected FragmentAnchorAudioChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bigAvatarImg, TextView bigNameTv,
      ConstraintLayout clCallReward, TextView countDownHintTv, ConstraintLayout countDownLayout,
      AppCompatImageView giftImg, AppCompatImageView hungUpImg, ImageView ivAvatarBg,
      RecyclerView listView, View maskImg, AppCompatImageView muteImg,
      CircularProgressIndicator progress, TextView progressTv, AppCompatImageView speakerImg,
      IncludeAnchorChatToolbarBinding toolbar, TextView tvFree,
      AppCompatTextView tvRewardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigAvatarImg = bigAvatarImg;
    this.bigNameTv = bigNameTv;
    this.clCallReward = clCallReward;
    this.countDownHintTv = countDownHintTv;
    this.countDownLayout = countDownLayout;
    this.giftImg = giftImg;
    this.hungUpImg = hungUpImg;
    this.ivAvatarBg = ivAvatarBg;
    this.listView = listView;
    this.maskImg = maskImg;
    this.muteImg = muteImg;
    this.progress = progress;
    this.progressTv = progressTv;
    this.speakerImg = speakerImg;
    this.toolbar = toolbar;
    this.tvFree = tvFree;
    this.tvRewardContent = tvRewardContent;
  }

  /**
   * Abstract, so the concrete binding decides whether a new view model triggers a rebind.
   */
  public abstract void setVm(@Nullable AudioChatViewModel vm);

  /**
   * The concrete binding stores the handler, marks it dirty and schedules a rebind so that the
   * toolbar picks it up.
   */
  public abstract void setClick(@Nullable AnchorAudioChatFragment.ProxyClick click);

  @Nullable
  public AudioChatViewModel getVm() {
    return mVm;
  }

  @Nullable
  public AnchorAudioChatFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root as well as bound.
   */
  @NonNull
  public static FragmentAnchorAudioChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorAudioChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorAudioChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorAudioChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorAudioChatBinding>inflateInternal(inflater, R.layout.fragment_anchor_audio_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorAudioChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorAudioChatBinding>inflateInternal(inflater, R.layout.fragment_anchor_audio_chat, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorAudioChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the fragment_anchor_audio_chat layout.
    return (FragmentAnchorAudioChatBinding)bind(component, view, R.layout.fragment_anchor_audio_chat);
  }
}
