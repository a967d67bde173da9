/*
 * Declares a binding for the include_common_bg layout that exposes no views or variables. It
 * offers only static factories that inflate that layout or bind an existing view, each returning
 * the binding cast to this type.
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

public abstract class IncludeCommonBgBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; there are no view arguments because the type
   * holds no views.
   */
  protected IncludeCommonBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeCommonBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root may be null, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCommonBgBinding>inflateInternal(inflater, R.layout.include_common_bg, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCommonBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeCommonBgBinding>inflateInternal(inflater, R.layout.include_common_bg, null, false, component);
  }

  public static IncludeCommonBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the include_common_bg layout id and casts the result to this type.
    return (IncludeCommonBgBinding)bind(component, view, R.layout.include_common_bg);
  }
}
