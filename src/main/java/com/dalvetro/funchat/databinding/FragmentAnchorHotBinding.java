/*
 * Declares the binding type for the fragment_anchor_hot layout: final fields for the content
 * container, the included no-internet layout's binding, the list and its refresh layout, plus
 * bindable click and view model variables whose setters subclasses implement. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_anchor_hot, and bind
 * wraps a view that is already inflated; the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.home.fragment.AnchorHotFragment;
import com.dalvetro.funchat.client.home.view_model.AnchorHotViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAnchorHotBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and are final, so they never point at
   * other views.
   */
  public final ConstraintLayout anchorHotData;

  /**
   * This is the included layout's own binding, not a plain view, so its variables can be set
   * through it.
   */
  public final LayoutNoInternetBinding anchorHotNoInternet;

  public final RecyclerView rvAnchorHot;

  public final SmartRefreshLayout srlAnchorHot;

  /**
   * Subclasses store the value in setClick and mark it dirty; getClick returns it as stored.
   */
  @Bindable
  protected AnchorHotFragment mClick;

  @Bindable
  protected AnchorHotViewModel mViewmodel;

  protected FragmentAnchorHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout anchorHotData, LayoutNoInternetBinding anchorHotNoInternet,
      RecyclerView rvAnchorHot, SmartRefreshLayout srlAnchorHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorHotData = anchorHotData;
    this.anchorHotNoInternet = anchorHotNoInternet;
    this.rvAnchorHot = rvAnchorHot;
    this.srlAnchorHot = srlAnchorHot;
  }

  public abstract void setClick(@Nullable AnchorHotFragment click);

  public AnchorHotFragment getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable AnchorHotViewModel viewmodel);

  public AnchorHotViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAnchorHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view takes its layout params from root but is not added to it.
    return ViewDataBinding.<FragmentAnchorHotBinding>inflateInternal(inflater, R.layout.fragment_anchor_hot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view is created without parent layout params.
    return ViewDataBinding.<FragmentAnchorHotBinding>inflateInternal(inflater, R.layout.fragment_anchor_hot, null, false, component);
  }

  public static FragmentAnchorHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_anchor_hot, since the lookup is
    // made by that layout id.
    return (FragmentAnchorHotBinding)bind(component, view, R.layout.fragment_anchor_hot);
  }
}
