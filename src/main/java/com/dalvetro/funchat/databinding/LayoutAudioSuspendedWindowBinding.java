/*
 * Holds typed references to the avatar image, the close button and the low-balance text of
 * layout_audio_suspended_window. The inflate overloads differ only in parent, attach flag and
 * binding component, and all end in ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads wrap a view tree that already exists. There is no variable to set, so the views are
 * the whole interface.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for layout_audio_suspended_window: the floating window of an audio call.
 */
public abstract class LayoutAudioSuspendedWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView balanceNotEnoughTv;

  @NonNull
  public final ImageView closeBtn;

  /**
   * The three views arrive from the subclass, taken from the mapped tree; they are final and never
   * reassigned.
   */
  protected LayoutAudioSuspendedWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImg,
      TextView balanceNotEnoughTv,
      ImageView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.balanceNotEnoughTv = balanceNotEnoughTv;
    this.closeBtn = closeBtn;
  }

  @NonNull
  public static LayoutAudioSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutAudioSuspendedWindowBinding>inflateInternal(inflater, R.layout.layout_audio_suspended_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root and no parent layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutAudioSuspendedWindowBinding>inflateInternal(inflater, R.layout.layout_audio_suspended_window, null, false, component);
  }

  public static LayoutAudioSuspendedWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioSuspendedWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing tree of this layout instead of inflating a new one.
    return (LayoutAudioSuspendedWindowBinding)bind(component, view, R.layout.layout_audio_suspended_window);
  }
}
