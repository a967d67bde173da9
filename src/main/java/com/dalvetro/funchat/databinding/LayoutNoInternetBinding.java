/*
 * Declares the no-internet layout's LinearLayout and two bindable variables: a
 * NoInternetRefreshOnClick callback and a BooleanObservableField flag. Static factories inflate
 * layout_no_internet or attach to an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one. Subclasses implement the two
 * setters, and the getters return whatever those setters last stored.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField;
import com.dalvetro.funchat.R;
import com.dalvetro.uikit.callback.NoInternetRefreshOnClick;

public abstract class LayoutNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoInternet;

  /**
   * Nullable; it holds the callback that a subclass hooks up for the refresh action.
   */
  @Bindable
  protected NoInternetRefreshOnClick mRefresh;

  /**
   * Nullable flag object; it is a field type from the app's own databind package, so how its
   * changes reach this binding depends on the subclass.
   */
  @Bindable
  protected BooleanObservableField mShowNoInternet;

  /**
   * _localFieldCount is how many observable slots the subclass may register, such as one for the
   * show flag.
   */
  protected LayoutNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
  }

  /**
   * Implementations store the callback and schedule a rebind.
   */
  public abstract void setRefresh(@Nullable NoInternetRefreshOnClick refresh);

  @Nullable
  public NoInternetRefreshOnClick getRefresh() {
    return mRefresh;
  }

  /**
   * Implementations store the flag object and schedule a rebind so the layout reflects it.
   */
  public abstract void setShowNoInternet(@Nullable BooleanObservableField showNoInternet);

  @Nullable
  public BooleanObservableField getShowNoInternet() {
    return mShowNoInternet;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, and adds the view to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.layout_no_internet.
    return ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, null, false, component);
  }

  public static LayoutNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.layout_no_internet maps to this binding type.
    return (LayoutNoInternetBinding)bind(component, view, R.layout.layout_no_internet);
  }
}
