/*
 * Describes the country-selection screen's binding: a RecyclerView, the binding of an included
 * toolbar layout, and one bindable click handler. The subclass supplies the views through the
 * protected constructor and applies the click value. Inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * call ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.activity.CountrySelectedActivity.ProxyClick;

/**
 * Binding for activity_country_selected: the toolbar include and the indexed country list.
 */
public abstract class ActivityCountrySelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the included layout's own binding rather than a plain view; it has its own bindings to
   * run.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Holds the value stored by setClick; it is null until setClick is called.
   */
  @Bindable
  protected ProxyClick mClick;

  protected ActivityCountrySelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value and schedules the rebind that passes it on to the toolbar.
   */
  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    // Returns the last value given to setClick, or null if it was never set.
    return mClick;
  }

  @NonNull
  public static ActivityCountrySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; a null root supplies no parent layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_country_selected and returns the binding registered for that
    // layout.
    return ViewDataBinding.<ActivityCountrySelectedBinding>inflateInternal(inflater, R.layout.activity_country_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountrySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the returned root view.
    return ViewDataBinding.<ActivityCountrySelectedBinding>inflateInternal(inflater, R.layout.activity_country_selected, null, false, component);
  }

  public static ActivityCountrySelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountrySelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes its layout maps to this binding type.
    return (ActivityCountrySelectedBinding)bind(component, view, R.layout.activity_country_selected);
  }
}
