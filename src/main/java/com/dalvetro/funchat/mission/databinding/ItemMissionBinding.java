/*
 * Declares the binding type for the item_mission layout, with eight public final view references
 * set once by a subclass constructor, plus static factories. Each inflate overload ends in
 * inflateInternal with R.layout.item_mission, filling in the default component and, for the
 * shortest form, a null parent without attaching. bind resolves a binding for a view that is
 * already inflated.
 */
package com.dalvetro.funchat.mission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.mission.R;

import org.libpag.PAGView;

public abstract class ItemMissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final TextView name;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvProgress;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views must arrive in parameter
   * order, which the implementation supplies from its slot table.
   */
  protected ItemMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn, ImageView icon, ImageView ivIntegral, TextView name, PAGView pagView,
      ProgressBar progress, TextView tvIntegral, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.icon = icon;
    this.ivIntegral = ivIntegral;
    this.name = name;
    this.pagView = pagView;
    this.progress = progress;
    this.tvIntegral = tvIntegral;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMissionBinding>inflateInternal(inflater, R.layout.item_mission, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no parent from which to build the root's layout
    // params.
    return ViewDataBinding.<ItemMissionBinding>inflateInternal(inflater, R.layout.item_mission, null, false, component);
  }

  public static ItemMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the registered mapper builds for this view.
    return (ItemMissionBinding)ViewDataBinding.bind(component, view, R.layout.item_mission);
  }
}
