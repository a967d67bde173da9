/*
 * Declares the data-binding base type for the dialog_pay_way layout, exposing its close image,
 * recommended pay type list and title text. The two non-deprecated inflate overloads and the
 * one-argument bind pass DataBindingUtil's default component to the deprecated overloads that take
 * an explicit component. Those overloads call ViewDataBinding's inflateInternal or bind with the
 * layout ID, and the library then decides which concrete subclass to create for that layout.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.common.resources.R;

public abstract class DialogPayWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRecommendPayType;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected DialogPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvRecommendPayType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRecommendPayType = rvRecommendPayType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_pay_way and returns the binding that the data binding library
    // creates for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<DialogPayWayBinding>inflateInternal(inflater, R.layout.dialog_pay_way, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPayWayBinding>inflateInternal(inflater, R.layout.dialog_pay_way, null, false, component);
  }

  public static DialogPayWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view. The cast holds because the lookup is keyed by this
    // layout's ID.
    return (DialogPayWayBinding)bind(component, view, R.layout.dialog_pay_way);
  }
}
