/*
 * Holds the tvContent TextView of item_recharge_lamp and the static ways to get a binding for it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_recharge_lamp.
 * Each bind overload wraps an existing view of that layout. Both use DataBindingUtil's default
 * component unless one is passed.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for item_recharge_lamp: one line of the recharge marquee.
 */
public abstract class ItemRechargeLampBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The subclass supplies the text view it located in the inflated tree; because the field is
   * final, it keeps that view for the binding's lifetime.
   */
  protected ItemRechargeLampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemRechargeLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form lets a caller pass its own component, which reaches the binding through
    // inflateInternal.
    return ViewDataBinding.<ItemRechargeLampBinding>inflateInternal(inflater, R.layout.item_recharge_lamp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeLampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeLampBinding>inflateInternal(inflater, R.layout.item_recharge_lamp, null, false, component);
  }

  public static ItemRechargeLampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeLampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing this type for R.layout.item_recharge_lamp.
    return (ItemRechargeLampBinding)bind(component, view, R.layout.item_recharge_lamp);
  }
}
