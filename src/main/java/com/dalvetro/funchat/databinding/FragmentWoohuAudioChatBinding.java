/*
 * Declares the view handles and bindable variables of the fragment_woohu_audio_chat layout:
 * avatar, name, countdown, progress and control images, a list, and a nested toolbar binding. The
 * constructor only stores the views it receives. The two variables, an AudioChatViewModel and a
 * WoohuAudioChatFragment.ProxyClick, are set through abstract setters. The static inflate and bind
 * overloads route to ViewDataBinding with R.layout.fragment_woohu_audio_chat, and supply
 * DataBindingUtil's default component when none is given.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.chat.fragment.woohu.WoohuAudioChatFragment;
import com.dalvetro.funchat.client.chat.viewmodel.AudioChatViewModel;

public abstract class FragmentWoohuAudioChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigAvatarImg;

  @NonNull
  public final TextView bigNameTv;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView hungUpImg;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as a plain View, so it exposes only View methods.
   */
  @NonNull
  public final View maskImg;

  @NonNull
  public final ImageView muteImg;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ImageView speakerImg;

  /**
   * This is a nested binding for the included toolbar layout rather than a view, so it has its own
   * variables and bindings.
   */
  @NonNull
  public final IncludeWoohuChatToolbarBinding toolbar;

  @NonNull
  public final TextView tvFree;

  @Bindable
  protected AudioChatViewModel mVm;

  /**
   * The click variable is a ProxyClick object, while mVm holds the view model.
   */
  @Bindable
  protected WoohuAudioChatFragment.ProxyClick mClick;

  protected FragmentWoohuAudioChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bigAvatarImg, TextView bigNameTv,
      ConstraintLayout countDownLayout, ImageView giftImg, ImageView hungUpImg,
      ImageView ivAvatarBg, RecyclerView listView, View maskImg, ImageView muteImg,
      CircularProgressIndicator progress, TextView progressTv, ImageView speakerImg,
      IncludeWoohuChatToolbarBinding toolbar, TextView tvFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigAvatarImg = bigAvatarImg;
    this.bigNameTv = bigNameTv;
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
  }

  /**
   * getVm returns mVm as it is, without starting any binding work.
   */
  public abstract void setVm(@Nullable AudioChatViewModel vm);

  @Nullable
  public AudioChatViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable WoohuAudioChatFragment.ProxyClick click);

  @Nullable
  public WoohuAudioChatFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentWoohuAudioChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWoohuAudioChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoohuAudioChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWoohuAudioChatBinding>inflateInternal(inflater, R.layout.fragment_woohu_audio_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWoohuAudioChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentWoohuAudioChatBinding>inflateInternal(inflater, R.layout.fragment_woohu_audio_chat, null, false, component);
  }

  public static FragmentWoohuAudioChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoohuAudioChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists and casts the result; the view is expected to come
    // from fragment_woohu_audio_chat.
    return (FragmentWoohuAudioChatBinding)bind(component, view, R.layout.fragment_woohu_audio_chat);
  }
}
