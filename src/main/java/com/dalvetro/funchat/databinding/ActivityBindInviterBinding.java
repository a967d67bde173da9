/*
 * Exposes typed references to the invitation code field, the title bar and the bind button of
 * activity_bind_inviter. Instances are made by inflating that layout or by binding a view that
 * already exists. The short overloads add DataBindingUtil's default component and delegate to the
 * versions that take a component, which call into ViewDataBinding.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.uikit.titlebar.TitleBar;

/**
 * Binding for activity_bind_inviter: title bar, invitation code field and bind button.
 */
public abstract class ActivityBindInviterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBind;

  /**
   * Receives the three views from the subclass in parameter order: code field, title bar, bind
   * button.
   */
  protected ActivityBindInviterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      TitleBar titleBar,
      TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.tvBind = tvBind;
  }

  @NonNull
  public static ActivityBindInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. A null root gives the inflated views
    // no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bind_inviter and returns the binding registered for that layout.
    return ViewDataBinding.<ActivityBindInviterBinding>inflateInternal(inflater, R.layout.activity_bind_inviter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindInviterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<ActivityBindInviterBinding>inflateInternal(inflater, R.layout.activity_bind_inviter, null, false, component);
  }

  public static ActivityBindInviterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindInviterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bind_inviter, so that the registered
    // binding is this type.
    return (ActivityBindInviterBinding)bind(component, view, R.layout.activity_bind_inviter);
  }
}
