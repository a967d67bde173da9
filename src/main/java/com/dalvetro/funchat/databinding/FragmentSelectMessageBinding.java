/*
 * Abstract binding for fragment_select_message. It holds final references to eight views and one
 * bindable variable, a SelectMessageFragment.ProxyClick. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_select_message, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). setClick is abstract, so the
 * subclass controls how a new handler is stored and how the buttons reach it.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.greet.fragment.SelectMessageFragment;

public abstract class FragmentSelectMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView jumpToSetting;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * The handler is read at click time rather than copied into listeners, so replacing it affects
   * the next click.
   */
  @Bindable
  protected SelectMessageFragment.ProxyClick mClick;

  /**
   * Assigns the arguments to the fields in the given order. A caller must keep that order, because
   * the types alone do not tell apart the four TextViews or the two LinearLayouts.
   */
  protected FragmentSelectMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, LinearLayout bgLayout, TextView cancelBtn, TextView emptyTv,
      TextView jumpToSetting, LinearLayout layout, RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.bgLayout = bgLayout;
    this.cancelBtn = cancelBtn;
    this.emptyTv = emptyTv;
    this.jumpToSetting = jumpToSetting;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  /**
   * getClick returns only what an implementation has stored in mClick, and null before that.
   */
  public abstract void setClick(@Nullable SelectMessageFragment.ProxyClick click);

  @Nullable
  public SelectMessageFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSelectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params, and attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectMessageBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMessageBinding>inflateInternal(inflater, R.layout.fragment_select_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMessageBinding>inflateInternal(inflater, R.layout.fragment_select_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding using the fragment_select_message layout id and casts it to this type.
    return (FragmentSelectMessageBinding)bind(component, view, R.layout.fragment_select_message);
  }
}
