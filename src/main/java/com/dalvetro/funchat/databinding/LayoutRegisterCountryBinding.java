/*
 * Base type for the country row of a registration form. It holds an arrow, a flag image, a
 * divider, a label and a tag view, plus a bindable click callback whose setter a subclass
 * implements. The tag view is a plain TextView, while the label is an AppCompatTextView. The
 * inflate and bind factories all use layout_register_country, with DataBindingUtil's default
 * component when none is given.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.callback.RegisterCommonCallback;

public abstract class LayoutRegisterCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected RegisterCommonCallback mClick;

  /**
   * The view fields are final and set once here from views the subclass has already found;
   * _localFieldCount is how many observable fields it watches.
   */
  protected LayoutRegisterCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, ShapeableImageView ivFlag, View line, AppCompatTextView tv,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.line = line;
    this.tv = tv;
    this.tvTag = tvTag;
  }

  public abstract void setClick(@Nullable RegisterCommonCallback click);

  @Nullable
  public RegisterCommonCallback getClick() {
    // Returns the last value given to setClick, or null before the first call.
    return mClick;
  }

  @NonNull
  public static LayoutRegisterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent layout params are applied to the row's root.
    return ViewDataBinding.<LayoutRegisterCountryBinding>inflateInternal(inflater, R.layout.layout_register_country, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutRegisterCountryBinding>inflateInternal(inflater, R.layout.layout_register_country, root, attachToRoot, bindingComponent);
  }

  public static LayoutRegisterCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegisterCountryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of a layout_register_country inflation.
    return (LayoutRegisterCountryBinding)bind(bindingComponent, view, R.layout.layout_register_country);
  }
}
