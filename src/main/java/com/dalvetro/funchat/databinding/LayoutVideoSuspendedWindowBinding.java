/*
 * Holds typed references to three views of layout_video_suspended_window: a text view, a close
 * image and a frame container. It also offers static factories to inflate the layout or bind an
 * existing view. It declares no bindable variables, so text, visibility and listeners must be set
 * on the public fields by code that uses it.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

public abstract class LayoutVideoSuspendedWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceNotEnoughTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * The views arrive already located; the subclass passes them in the order balanceNotEnoughTv,
   * closeBtn, videoLayout.
   */
  protected LayoutVideoSuspendedWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceNotEnoughTv, ImageView closeBtn,
      FrameLayout videoLayout) {
    // The superclass call must come before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceNotEnoughTv = balanceNotEnoughTv;
    this.closeBtn = closeBtn;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static LayoutVideoSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the component-taking overloads are @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and returns the binding.
    return ViewDataBinding.<LayoutVideoSuspendedWindowBinding>inflateInternal(inflater, R.layout.layout_video_suspended_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<LayoutVideoSuspendedWindowBinding>inflateInternal(inflater, R.layout.layout_video_suspended_window, null, false, component);
  }

  public static LayoutVideoSuspendedWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoSuspendedWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from layout_video_suspended_window.
    return (LayoutVideoSuspendedWindowBinding)bind(component, view, R.layout.layout_video_suspended_window);
  }
}
