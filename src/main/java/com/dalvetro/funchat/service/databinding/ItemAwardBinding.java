/*
 * Abstract base for the item_award binding. Its static inflate and bind methods all pass through
 * ViewDataBinding, and the overloads without a component fill in DataBindingUtil's default one. It
 * declares no view fields or variables, so the binding exposes only its root.
 */
package com.dalvetro.funchat.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.service.R;

/**
 * Binding for item_award, a layout no class inflates.
 */
public abstract class ItemAwardBinding extends ViewDataBinding {
  protected ItemAwardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both forms build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAwardBinding>inflateInternal(inflater, R.layout.item_award, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemAwardBinding>inflateInternal(inflater, R.layout.item_award, null, false, component);
  }

  public static ItemAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type for a view inflated from
    // R.layout.item_award.
    return (ItemAwardBinding)bind(component, view, R.layout.item_award);
  }
}
