/*
 * Binds the dialog_receive layout: five final views, including a ShapeableImageView icon and two
 * TextViews, are held as fields and reached through inflate and bind helpers. The non-deprecated
 * helpers fetch DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_receive and cast the result to this
 * type. The views are assigned once in the protected constructor.
 */
package com.dalvetro.funchat.mission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalvetro.funchat.mission.R;

public abstract class DialogReceiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bgView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvIntegral;

  /**
   * confirm and tvIntegral are both TextViews, so a subclass that swapped them would compile yet
   * wire the wrong view.
   */
  protected DialogReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bgView, TextView confirm, ShapeableImageView icon,
      AppCompatImageView ivClose, TextView tvIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.confirm = confirm;
    this.icon = icon;
    this.ivClose = ivClose;
    this.tvIntegral = tvIntegral;
  }

  @NonNull
  public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReceiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (DialogReceiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive, null, false, component);
  }

  public static DialogReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.dialog_receive; the view must carry that layout's tag or
    // the lookup fails.
    return (DialogReceiveBinding)bind(component, view, R.layout.dialog_receive);
  }
}
