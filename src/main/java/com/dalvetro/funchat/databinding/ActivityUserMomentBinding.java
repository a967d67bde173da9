/*
 * Typed binding for the user-moment layout, whose root is a FrameLayout exposed as flContainer;
 * static factories inflate the layout or wrap an existing view for the implementation subclass.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

public abstract class ActivityUserMomentBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, mapped from slot 0 in the implementation, not a child of it.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Stores the container once; the reference does not change for the binding's life.
   */
  protected ActivityUserMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot true adds the inflated tree to
   * root.
   */
  @NonNull
  public static ActivityUserMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMomentBinding>inflateInternal(inflater, R.layout.activity_user_moment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static ActivityUserMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMomentBinding>inflateInternal(inflater, R.layout.activity_user_moment, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_moment instead of inflating again.
   */
  public static ActivityUserMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserMomentBinding)bind(component, view, R.layout.activity_user_moment);
  }
}
