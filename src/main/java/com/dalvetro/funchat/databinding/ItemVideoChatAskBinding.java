/*
 * Holds typed references to the six views of the item_video_chat_ask layout and offers static ways
 * to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind, so callers receive an instance
 * built by the data binding library instead of calling a constructor. The view fields are set once
 * in the constructor and are final, so an adapter holder can keep them for the life of the
 * binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for item_video_chat_ask: an asked-for gift in the call chat.
 */
public abstract class ItemVideoChatAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView sendGiftTv;

  @NonNull
  public final TextView tvMessage;

  /**
   * Subclasses pass in the views found in the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged and sets how many observable fields it tracks.
   */
  protected ItemVideoChatAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftImg,
      ImageView ivAvatar,
      ConstraintLayout layout,
      TextView numTv,
      TextView sendGiftTv,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImg = giftImg;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.numTv = numTv;
    this.sendGiftTv = sendGiftTv;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemVideoChatAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoChatAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new tree; with true, the
    // tree is also added to root.
    return ViewDataBinding.<ItemVideoChatAskBinding>inflateInternal(inflater, R.layout.item_video_chat_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoChatAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no parent layout params and still
    // has to be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoChatAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the three-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ItemVideoChatAskBinding>inflateInternal(inflater, R.layout.item_video_chat_ask, null, false, component);
  }

  public static ItemVideoChatAskBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoChatAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this layout id and returns the binding
    // created for that layout.
    return (ItemVideoChatAskBinding)bind(component, view, R.layout.item_video_chat_ask);
  }
}
