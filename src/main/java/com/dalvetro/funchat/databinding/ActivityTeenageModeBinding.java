/*
 * Typed binding for the teenage-mode layout, exposing no views or variables; its static factories
 * inflate the layout or wrap an existing view, and the implementation subclass handles the rest.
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
 * Holds no view fields or variables, so callers use it only through the base class, such as
 * getRoot.
 */
public abstract class ActivityTeenageModeBinding extends ViewDataBinding {
  protected ActivityTeenageModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot true adds the inflated tree to
   * root.
   */
  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenageModeBinding>inflateInternal(inflater, R.layout.activity_teenage_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenageModeBinding>inflateInternal(inflater, R.layout.activity_teenage_mode, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_teenage_mode instead of inflating a new one.
   */
  public static ActivityTeenageModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenageModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeenageModeBinding)bind(component, view, R.layout.activity_teenage_mode);
  }
}
