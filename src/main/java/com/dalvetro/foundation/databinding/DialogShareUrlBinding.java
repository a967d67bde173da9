/*
 * Generated data-binding class for the dialog_share_url layout, holding its two TextViews as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_share_url. Every bind overload ends in the base bind with the same layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract with a protected constructor, so callers get instances only through these factories.
 */
package com.dalvetro.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.foundation.R;

/**
 * Binding for dialog_share_url: the share targets.
 */
public abstract class DialogShareUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView facebookTv;

  @NonNull
  public final TextView whatsappTv;

  protected DialogShareUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView facebookTv,
      TextView whatsappTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookTv = facebookTv;
    this.whatsappTv = whatsappTv;
  }

  @NonNull
  public static DialogShareUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<DialogShareUrlBinding>inflateInternal(inflater, R.layout.dialog_share_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogShareUrlBinding>inflateInternal(inflater, R.layout.dialog_share_url, null, false, component);
  }

  public static DialogShareUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_share_url.
    return (DialogShareUrlBinding)bind(component, view, R.layout.dialog_share_url);
  }
}
