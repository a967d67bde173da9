/*
 * Exposes the three views of the dialog_mission_rules layout, including a WebView, as final
 * non-null fields, and offers inflate and bind entry points. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart casts the
 * result of ViewDataBinding's inflateInternal or bind for R.layout.dialog_mission_rules. The
 * fields are set only in the protected constructor.
 */
package com.dalvetro.funchat.mission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.mission.R;

public abstract class DialogMissionRulesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bgView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final WebView webView;

  /**
   * bgView here is a LinearLayoutCompat, not a plain View as in the daily mission binding, so the
   * caller must pass that type.
   */
  protected DialogMissionRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bgView, AppCompatImageView ivClose, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.ivClose = ivClose;
    this.webView = webView;
  }

  @NonNull
  public static DialogMissionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMissionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMissionRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mission_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMissionRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMissionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogMissionRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mission_rules, null, false, component);
  }

  public static DialogMissionRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMissionRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes the mapper's tag check or this cast fail.
    return (DialogMissionRulesBinding)bind(component, view, R.layout.dialog_mission_rules);
  }
}
