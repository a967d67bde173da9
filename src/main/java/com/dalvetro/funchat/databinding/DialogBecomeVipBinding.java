/*
 * Provides static factories that inflate dialog_become_vip or bind to a view from it, with no view
 * fields and no variables. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated counterpart, which calls inflateInternal or bind with the layout id.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for dialog_become_vip, a layout no class inflates.
 */
public abstract class DialogBecomeVipBinding extends ViewDataBinding {
  /**
   * Only the base state is set, and the implementing class passes 0 local fields.
   */
  protected DialogBecomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogBecomeVipBinding>inflateInternal(inflater, R.layout.dialog_become_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it comes back unattached.
    return ViewDataBinding.<DialogBecomeVipBinding>inflateInternal(inflater, R.layout.dialog_become_vip, null, false, component);
  }

  public static DialogBecomeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBecomeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_become_vip.
    return (DialogBecomeVipBinding)bind(component, view, R.layout.dialog_become_vip);
  }
}
