/*
 * Declares the typed view handles of activity_login and the ProxyClick variable that its click
 * bindings target. The agreement row comes from an included layout and is exposed as its own
 * IncludeLoginCommonBinding, so its views are reached through that object. Instances come from the
 * inflate and bind factories, which pass R.layout.activity_login to the data-binding runtime. The
 * subclass that the runtime builds implements setClick.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.activity.LoginActivity.ProxyClick;
import com.dalvetro.uikit.custom.LoopScrollFrameLayout;

/**
 * Binding for activity_login: the sign-in buttons and the included agreement row, bound to LoginActivity.ProxyClick.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: use agreementLayout.getRoot() for the included row
   * itself.
   */
  @NonNull
  public final IncludeLoginCommonBinding agreementLayout;

  @NonNull
  public final LoopScrollFrameLayout bgLayout;

  @NonNull
  public final LinearLayoutCompat googleAnchorBtn;

  @NonNull
  public final AppCompatImageView googleUserBtn;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final Button loginBtn;

  @Bindable
  protected ProxyClick mClick;

  /**
   * Each argument is stored once in a final field; the subclass supplies them from the inflated
   * layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLoginCommonBinding agreementLayout,
      LoopScrollFrameLayout bgLayout,
      LinearLayoutCompat googleAnchorBtn,
      AppCompatImageView googleUserBtn,
      AppCompatImageView imageViewIcon,
      Button loginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreementLayout;
    this.bgLayout = bgLayout;
    this.googleAnchorBtn = googleAnchorBtn;
    this.googleUserBtn = googleUserBtn;
    this.imageViewIcon = imageViewIcon;
    this.loginBtn = loginBtn;
  }

  /**
   * Abstract here; the body belongs to the subclass the runtime creates for this layout.
   */
  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false takes only its layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; add getRoot() to a hierarchy before showing it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only the root view of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
