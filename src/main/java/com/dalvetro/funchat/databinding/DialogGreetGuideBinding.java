/*
 * Gives typed access to the background LinearLayout, the close ImageView and the send TextView of
 * dialog_greet_guide, plus static ways to create the binding. The inflate overloads all reach
 * inflateInternal with that layout id and differ only in parent, attach flag and component. The
 * bind overloads wrap a view that was already inflated from the layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for dialog_greet_guide.
 */
public abstract class DialogGreetGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView sendBtn;

  protected DialogGreetGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgLayout,
      ImageView closeBtn,
      TextView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.closeBtn = closeBtn;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static DialogGreetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGreetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<DialogGreetGuideBinding>inflateInternal(inflater, R.layout.dialog_greet_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGreetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGreetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGreetGuideBinding>inflateInternal(inflater, R.layout.dialog_greet_guide, null, false, component);
  }

  public static DialogGreetGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGreetGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_greet_guide.
    return (DialogGreetGuideBinding)bind(component, view, R.layout.dialog_greet_guide);
  }
}
