/*
 * Holds typed references to the close image, the match image and the video player of
 * dialog_free_chat_tips, and offers static ways to get a binding for that layout. Every inflate
 * overload ends in inflateInternal with the layout id, and both bind overloads end in the base
 * class bind, so the concrete subclass decides how the views are found. The three view fields are
 * final and set only by the constructor.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for dialog_free_chat_tips: the intro video, the close button and the go-to-match button.
 */
public abstract class DialogFreeChatTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoMatch;

  @NonNull
  public final PlayerView videoView;

  protected DialogFreeChatTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivGoMatch,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGoMatch = ivGoMatch;
    this.videoView = videoView;
  }

  @NonNull
  public static DialogFreeChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without a custom
    // DataBindingComponent can leave that argument out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreeChatTipsBinding>inflateInternal(inflater, R.layout.dialog_free_chat_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must attach it, for example as a dialog's content view.
    return ViewDataBinding.<DialogFreeChatTipsBinding>inflateInternal(inflater, R.layout.dialog_free_chat_tips, null, false, component);
  }

  public static DialogFreeChatTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeChatTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the cast assumes the view was
    // inflated from dialog_free_chat_tips.
    return (DialogFreeChatTipsBinding)bind(component, view, R.layout.dialog_free_chat_tips);
  }
}
