/*
 * Gives typed access to the activity_gift layout, which exposes no named views and no variables,
 * only the root that getRoot() returns. The inflate and bind factories pass the layout id to the
 * data-binding runtime, which creates the concrete subclass.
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
 * Binding for activity_gift, a layout no class inflates.
 */
public abstract class ActivityGiftBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the class has no view fields.
   */
  protected ActivityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, R.layout.activity_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, R.layout.activity_gift, null, false, component);
  }

  public static ActivityGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_gift layout.
    return (ActivityGiftBinding)bind(component, view, R.layout.activity_gift);
  }
}
