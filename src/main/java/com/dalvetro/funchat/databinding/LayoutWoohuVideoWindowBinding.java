/*
 * Exposes the video container and the camera-off text of layout_woohu_video_window, plus one
 * variable, a click handler of type WoohuVideoChatFragment.ProxyClick. Every inflate and bind
 * overload resolves through ViewDataBinding with this layout id and returns an instance built by
 * the data binding library. setClick is abstract, so how the handler reaches the views is up to
 * the subclass; getClick only returns the stored mClick.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for layout_woohu_video_window: the small video window of a call, with its camera-off hint.
 */
public abstract class LayoutWoohuVideoWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeCameraTv;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Marked bindable so a change can be announced under the click property id; it is null on every
   * new instance until set.
   */
  @androidx.databinding.Bindable
  protected com.dalvetro.funchat.client.chat.fragment.woohu.WoohuVideoChatFragment.ProxyClick mClick;

  /**
   * The two views come from the subclass, taken from the mapped view tree.
   */
  protected LayoutWoohuVideoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeCameraTv,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCameraTv = closeCameraTv;
    this.videoLayout = videoLayout;
  }

  /**
   * Null is an allowed value; the contract gives no default handler.
   */
  public abstract void setClick(@Nullable com.dalvetro.funchat.client.chat.fragment.woohu.WoohuVideoChatFragment.ProxyClick click);

  @Nullable
  public com.dalvetro.funchat.client.chat.fragment.woohu.WoohuVideoChatFragment.ProxyClick getClick() {
    // Returns the stored handler, or null if none was ever set.
    return mClick;
  }

  @NonNull
  public static LayoutWoohuVideoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWoohuVideoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutWoohuVideoWindowBinding>inflateInternal(inflater, R.layout.layout_woohu_video_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWoohuVideoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root and no parent layout
    // params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWoohuVideoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWoohuVideoWindowBinding>inflateInternal(inflater, R.layout.layout_woohu_video_window, null, false, component);
  }

  public static LayoutWoohuVideoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWoohuVideoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the new binding's handler starts null, so setClick must still be
    // called.
    return (LayoutWoohuVideoWindowBinding)bind(component, view, R.layout.layout_woohu_video_window);
  }
}
