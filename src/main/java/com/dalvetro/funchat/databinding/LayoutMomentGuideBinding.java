/*
 * Holds the PAGImageView reference and the MomentDetailViewModel variable for layout_moment_guide.
 * It also provides static factories that inflate that layout or attach to an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to those that take
 * one. The subclass implements setVm, and getVm returns the value it last stored.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentDetailViewModel;

import org.libpag.PAGImageView;

public abstract class LayoutMomentGuideBinding extends ViewDataBinding {
  @NonNull
  public final PAGImageView ivPag;

  /**
   * Source of the isFirst flag and the click handler used by LayoutMomentGuideBindingImpl; while
   * it is null, the guide stays hidden and clicks do nothing.
   */
  @Bindable
  protected MomentDetailViewModel mVm;

  protected LayoutMomentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGImageView ivPag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPag = ivPag;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind, which also
   * re-registers the observer on the new model's isFirst.
   */
  public abstract void setVm(@Nullable MomentDetailViewModel vm);

  @Nullable
  public MomentDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutMomentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMomentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMomentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is added to
    // it.
    return ViewDataBinding.<LayoutMomentGuideBinding>inflateInternal(inflater, R.layout.layout_moment_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMomentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller places the root view.
    return ViewDataBinding.<LayoutMomentGuideBinding>inflateInternal(inflater, R.layout.layout_moment_guide, null, false, component);
  }

  public static LayoutMomentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMomentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.layout_moment_guide mapping to this binding type.
    return (LayoutMomentGuideBinding)bind(component, view, R.layout.layout_moment_guide);
  }
}
