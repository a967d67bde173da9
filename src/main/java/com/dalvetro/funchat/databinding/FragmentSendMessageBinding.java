/*
 * Abstract binding for fragment_send_message. It holds final references to thirteen views,
 * covering the text and audio choice rows, the list, the send and cancel buttons and their labels,
 * and one bindable SendMessageFragment.ProxyClick. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_send_message. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants. setClick is abstract, so a subclass decides how a new handler is stored and whether it
 * triggers a rebind.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.greet.fragment.SendMessageFragment;

public abstract class FragmentSendMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAudioLayout;

  @NonNull
  public final LinearLayout selectTextLayout;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView tvSelectImg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final TextView voiceTv;

  /**
   * Null until an implementation of setClick stores a handler.
   */
  @Bindable
  protected SendMessageFragment.ProxyClick mClick;

  /**
   * The constructor stores each argument in the field of the same name. A caller must follow the
   * parameter order exactly, since four LinearLayouts, six TextViews and two ImageViews share
   * types and a swap would still compile.
   */
  protected FragmentSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, LinearLayout bgLayout, TextView cancelBtn, LinearLayout layout,
      RecyclerView recyclerView, LinearLayout selectAudioLayout, LinearLayout selectTextLayout,
      TextView sendBtn, TextView textTv, TextView tvSelectImg, TextView tvSubtitle,
      ImageView voiceImage, TextView voiceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.bgLayout = bgLayout;
    this.cancelBtn = cancelBtn;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.selectAudioLayout = selectAudioLayout;
    this.selectTextLayout = selectTextLayout;
    this.sendBtn = sendBtn;
    this.textTv = textTv;
    this.tvSelectImg = tvSelectImg;
    this.tvSubtitle = tvSubtitle;
    this.voiceImage = voiceImage;
    this.voiceTv = voiceTv;
  }

  /**
   * getClick returns only what an implementation has kept in mClick.
   */
  public abstract void setClick(@Nullable SendMessageFragment.ProxyClick click);

  /**
   * Returns the stored handler as is, which may be null.
   */
  @Nullable
  public SendMessageFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendMessageBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_send_message and returns the binding attached to it.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using the fragment_send_message layout id and casts it to
    // this type.
    return (FragmentSendMessageBinding)bind(component, view, R.layout.fragment_send_message);
  }
}
