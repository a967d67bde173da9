/*
 * Exposes the background layout, the ok TextView and the languages RecyclerView of
 * dialog_language, and holds a LanguageDialog as the click variable. setClick is abstract so that
 * the concrete binding can mark the change dirty and send the change notice. getClick returns the
 * stored field. The inflate and bind overloads create or attach the binding for that layout id.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.dialog.LanguageDialog;

/**
 * Binding for dialog_language: the language list and the confirm button, which calls click.ok().
 */
public abstract class DialogLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBg;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RecyclerView rvLanguages;

  /**
   * Written directly by the subclass and read by its click handler at tap time rather than when
   * the listener is attached, so replacing it takes effect on the next tap.
   */
  @Bindable
  protected LanguageDialog mClick;

  protected DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBg,
      TextView okBtn,
      RecyclerView rvLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.okBtn = okBtn;
    this.rvLanguages = rvLanguages;
  }

  public abstract void setClick(@Nullable LanguageDialog click);

  @Nullable
  public LanguageDialog getClick() {
    // Null until setClick has been called with a dialog.
    return mClick;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own component instead of the default one.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent, so the caller is responsible for attaching it.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
  }

  public static DialogLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from dialog_language; the cast assumes that
    // origin.
    return (DialogLanguageBinding)bind(component, view, R.layout.dialog_language);
  }
}
