/*
 * Abstract base for the layout_drift_pop_box binding. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.layout_drift_pop_box. The overloads without a component pass
 * DataBindingUtil's default component. No view fields or variables are declared, so callers reach
 * views only through the root.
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
 * Binding for layout_drift_pop_box, a layout no class inflates.
 */
public abstract class LayoutDriftPopBoxBinding extends ViewDataBinding {
  protected LayoutDriftPopBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDriftPopBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriftPopBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDriftPopBoxBinding>inflateInternal(inflater, R.layout.layout_drift_pop_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriftPopBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriftPopBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied and the caller attaches the view.
    return ViewDataBinding.<LayoutDriftPopBoxBinding>inflateInternal(inflater, R.layout.layout_drift_pop_box, null, false, component);
  }

  public static LayoutDriftPopBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriftPopBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving this layout id to a LayoutDriftPopBoxBinding.
    return (LayoutDriftPopBoxBinding)bind(component, view, R.layout.layout_drift_pop_box);
  }
}
