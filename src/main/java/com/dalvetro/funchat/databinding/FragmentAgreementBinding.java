/*
 * Holds typed references to the views of the fragment_agreement layout: a background frame, a
 * container holding a WebView, and agree and decline buttons. It also holds one bindable
 * AgreementDialog handler. Callers get an instance through one of the static inflate or bind
 * factories, and every one of them resolves to ViewDataBinding's internals with the
 * fragment_agreement layout id. The concrete subclass implements setClick to store the handler and
 * schedule a rebind. The view fields are fixed at construction and never reassigned.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.fragment.AgreementDialog;

public abstract class FragmentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final AppCompatTextView btnAgree;

  @NonNull
  public final AppCompatTextView btnNotAgree;

  @NonNull
  public final LinearLayout llAgreementBtn;

  @NonNull
  public final WebView webView;

  /**
   * The concrete binding reads this when a click fires, so whichever handler was set last receives
   * the event; it is null until setClick runs.
   */
  @Bindable
  protected AgreementDialog mClick;

  /**
   * The caller must pass views already resolved from the inflated layout in exactly this parameter
   * order. The two buttons share a type, so swapping them would still compile and silently cross
   * their roles.
   */
  protected FragmentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bg, LinearLayout bgLayout, AppCompatTextView btnAgree,
      AppCompatTextView btnNotAgree, LinearLayout llAgreementBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgLayout = bgLayout;
    this.btnAgree = btnAgree;
    this.btnNotAgree = btnNotAgree;
    this.llAgreementBtn = llAgreementBtn;
    this.webView = webView;
  }

  /**
   * Implemented by the concrete binding, which also marks the handler dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable AgreementDialog click);

  @Nullable
  public AgreementDialog getClick() {
    return mClick;
  }

  /**
   * Uses the default component, which is null unless the app registered one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the fragment_agreement layout.
    return (FragmentAgreementBinding)bind(component, view, R.layout.fragment_agreement);
  }
}
