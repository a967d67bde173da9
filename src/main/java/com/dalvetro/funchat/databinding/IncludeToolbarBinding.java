/*
 * Declares the four views and the CommonBackOnClick variable of the include_toolbar layout; a
 * subclass connects the variable to the back button and the action text. Every static inflate and
 * bind overload resolves to that one layout resource, and the overloads without a component use
 * the default binding component.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.uikit.callback.CommonBackOnClick;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBarLayout;

  /**
   * Read by getBack and assigned by the subclass's setBack, which also schedules a rebind.
   */
  @Bindable
  protected CommonBackOnClick mBack;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable field.
   */
  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, ImageView backBtn, TextView title, ConstraintLayout toolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.backBtn = backBtn;
    this.title = title;
    this.toolBarLayout = toolBarLayout;
  }

  /**
   * Null is accepted, and the subclass then ignores clicks.
   */
  public abstract void setBack(@Nullable CommonBackOnClick back);

  @Nullable
  public CommonBackOnClick getBack() {
    return mBack;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
  }

  public static IncludeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from include_toolbar.
    return (IncludeToolbarBinding)bind(component, view, R.layout.include_toolbar);
  }
}
