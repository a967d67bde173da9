/*
 * Gives typed, non-null access to the five views of the dialog_daily_mission layout and the ways
 * to obtain them. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_daily_mission. The overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work. The view fields
 * are final and set once by the protected constructor.
 */
package com.dalvetro.funchat.mission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.mission.R;

public abstract class DialogDailyMissionBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRules;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rv;

  /**
   * Views are passed by position, so swapping two of the same type, such as ivClose and ivRules,
   * would compile and still bind the wrong view.
   */
  protected DialogDailyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, AppCompatImageView ivClose, AppCompatImageView ivRules,
      LinearLayoutCompat llContent, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.ivClose = ivClose;
    this.ivRules = ivRules;
    this.llContent = llContent;
    this.rv = rv;
  }

  @NonNull
  public static DialogDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDailyMissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daily_mission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached.
    return (DialogDailyMissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daily_mission, null, false, component);
  }

  public static DialogDailyMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for
    // R.layout.dialog_daily_mission.
    return (DialogDailyMissionBinding)bind(component, view, R.layout.dialog_daily_mission);
  }
}
