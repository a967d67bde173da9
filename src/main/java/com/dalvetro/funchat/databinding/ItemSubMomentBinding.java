/*
 * Exposes the ImageView siv, the TextView tvNum and the plain View view of item_sub_moment, plus
 * static factory methods. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_sub_moment. Every bind overload wraps an existing view of that layout. Both use
 * DataBindingUtil's default component unless one is given.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for item_sub_moment: one thumbnail of a moment.
 */
public abstract class ItemSubMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView siv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View view;

  /**
   * Parameters follow field order, and the subclass maps its array slots onto them in this order.
   */
  protected ItemSubMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView siv,
      TextView tvNum,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siv = siv;
    this.tvNum = tvNum;
    this.view = view;
  }

  @NonNull
  public static ItemSubMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubMomentBinding>inflateInternal(inflater, R.layout.item_sub_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached and without parent layout params.
    return ViewDataBinding.<ItemSubMomentBinding>inflateInternal(inflater, R.layout.item_sub_moment, null, false, component);
  }

  public static ItemSubMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_sub_moment.
    return (ItemSubMomentBinding)bind(component, view, R.layout.item_sub_moment);
  }
}
