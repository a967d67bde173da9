/*
 * Declares the view handles and bindable variables for the fragment_user_hot layout, which a
 * subclass fills in and keeps bound. The constructor only stores the four views it is given. The
 * static inflate and bind overloads resolve R.layout.fragment_user_hot through ViewDataBinding,
 * and fill in DataBindingUtil's default component when none is passed.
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
import com.dalvetro.funchat.client.home.fragment.UserHotFragment;
import com.dalvetro.funchat.client.home.view_model.UserHotViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUserHot;

  @NonNull
  public final SmartRefreshLayout srlUserHot;

  @NonNull
  public final ConstraintLayout userHotData;

  /**
   * This is a nested binding for the included no-internet layout rather than a plain view, so it
   * carries its own variables.
   */
  @NonNull
  public final LayoutNoInternetBinding userHotNoInternet;

  /**
   * Holds the fragment itself as the click variable, not a separate ProxyClick object.
   */
  @Bindable
  protected UserHotFragment mClick;

  @Bindable
  protected UserHotViewModel mViewmodel;

  protected FragmentUserHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUserHot, SmartRefreshLayout srlUserHot, ConstraintLayout userHotData,
      LayoutNoInternetBinding userHotNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserHot = rvUserHot;
    this.srlUserHot = srlUserHot;
    this.userHotData = userHotData;
    this.userHotNoInternet = userHotNoInternet;
  }

  /**
   * The setters are abstract so the subclass can record which bindings must be redone; the getters
   * only return the stored fields.
   */
  public abstract void setClick(@Nullable UserHotFragment click);

  @Nullable
  public UserHotFragment getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable UserHotViewModel viewmodel);

  @Nullable
  public UserHotViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUserHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserHotBinding>inflateInternal(inflater, R.layout.fragment_user_hot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the returned root is left to the
    // caller.
    return ViewDataBinding.<FragmentUserHotBinding>inflateInternal(inflater, R.layout.fragment_user_hot, null, false, component);
  }

  public static FragmentUserHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree and casts the result to this type; the view is expected to come
    // from fragment_user_hot.
    return (FragmentUserHotBinding)bind(component, view, R.layout.fragment_user_hot);
  }
}
