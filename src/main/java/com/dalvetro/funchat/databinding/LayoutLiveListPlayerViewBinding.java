/*
 * Gives typed access to the TextureView in layout_live_list_player_view. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout id and differ only in parent, attach
 * flag and binding component; the bind overloads wrap a tree that is already inflated. No
 * variables are declared, so the texture view is the whole interface and callers attach their
 * video output to it directly.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for layout_live_list_player_view: a frame holding the video texture.
 */
public abstract class LayoutLiveListPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextureView liveTexture;

  /**
   * The TextureView comes from the subclass, taken from the mapped view tree.
   */
  protected LayoutLiveListPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureView liveTexture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveTexture = liveTexture;
  }

  @NonNull
  public static LayoutLiveListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.<LayoutLiveListPlayerViewBinding>inflateInternal(inflater, R.layout.layout_live_list_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutLiveListPlayerViewBinding>inflateInternal(inflater, R.layout.layout_live_list_player_view, null, false, component);
  }

  public static LayoutLiveListPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveListPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree of this layout instead of inflating a new one.
    return (LayoutLiveListPlayerViewBinding)bind(component, view, R.layout.layout_live_list_player_view);
  }
}
