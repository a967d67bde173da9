/*
 * Abstract binding for the moment screen's fragment_moment layout. It holds final references to
 * six views, one of which is the nested LayoutNoInternetBinding, and two bindable variables: a
 * MomentFragment used as the click target and a MomentViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_moment. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The
 * setters are abstract, so the concrete subclass decides which dirty bits a new variable sets and
 * when the views are rebound.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.moment.woohu.MomentFragment;
import com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvetro.uikit.titlebar.TitleBar;

public abstract class FragmentMomentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMoment;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LayoutNoInternetBinding momentNoInternet;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final SmartRefreshLayout srlMoment;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected MomentFragment mClick;

  @Bindable
  protected MomentViewModel mViewmodel;

  /**
   * The constructor only stores the references that the subclass has already resolved.
   * _localFieldCount goes to the base class, which reserves that many slots for observable
   * registrations.
   */
  protected FragmentMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMoment, ImageView ivPublish, LayoutNoInternetBinding momentNoInternet,
      RecyclerView rvMoment, SmartRefreshLayout srlMoment, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoment = clMoment;
    this.ivPublish = ivPublish;
    this.momentNoInternet = momentNoInternet;
    this.rvMoment = rvMoment;
    this.srlMoment = srlMoment;
    this.titleBar = titleBar;
  }

  /**
   * An implementation must store the value in mClick for getClick to return it. Until a value is
   * set, getClick returns null.
   */
  public abstract void setClick(@Nullable MomentFragment click);

  @Nullable
  public MomentFragment getClick() {
    return mClick;
  }

  /**
   * As with setClick, getViewmodel returns only what an implementation has stored in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable MomentViewModel viewmodel);

  @Nullable
  public MomentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated view, and attachToRoot decides whether that
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentBinding>inflateInternal(inflater, R.layout.fragment_moment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentBinding>inflateInternal(inflater, R.layout.fragment_moment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view using the fragment_moment layout id, then casts the result to
    // this type.
    return (FragmentMomentBinding)bind(component, view, R.layout.fragment_moment);
  }
}
