/*
 * Declares typed view fields for the become-VIP dialog on top of the data-binding base class and
 * offers static ways to obtain one. The inflate overloads pass this layout's resource ID and a
 * binding component to ViewDataBinding.inflateInternal. The bind overloads hand an already
 * inflated view to the base class's bind with the same layout ID. The nine fields are filled only
 * through the protected constructor, which DialogBecomeVip2BindingImpl calls with views taken from
 * its mapped array.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.common.resources.R;

public abstract class DialogBecomeVip2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView VipMarkIv;

  @NonNull
  public final TextView becomeVipBtn;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView congratulatePromptTv;

  @NonNull
  public final ConstraintLayout contentFl;

  @NonNull
  public final LinearLayoutCompat dndModePromptLl;

  @NonNull
  public final AppCompatTextView dndModeSubtitle;

  @NonNull
  public final AppCompatTextView dndModeTitle;

  @NonNull
  public final AppCompatTextView videoChatPromptTv;

  /**
   * The views arrive already located, so this constructor only stores them. _localFieldCount goes
   * straight to the base class, which sizes its observed-field tracking from it.
   */
  protected DialogBecomeVip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView VipMarkIv, TextView becomeVipBtn, AppCompatImageView closeIv,
      AppCompatTextView congratulatePromptTv, ConstraintLayout contentFl,
      LinearLayoutCompat dndModePromptLl, AppCompatTextView dndModeSubtitle,
      AppCompatTextView dndModeTitle, AppCompatTextView videoChatPromptTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VipMarkIv = VipMarkIv;
    this.becomeVipBtn = becomeVipBtn;
    this.closeIv = closeIv;
    this.congratulatePromptTv = congratulatePromptTv;
    this.contentFl = contentFl;
    this.dndModePromptLl = dndModePromptLl;
    this.dndModeSubtitle = dndModeSubtitle;
    this.dndModeTitle = dndModeTitle;
    this.videoChatPromptTv = videoChatPromptTv;
  }

  @NonNull
  public static DialogBecomeVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of the non-deprecated overloads do
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBecomeVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBecomeVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflateInternal, which handles the attaching. There is no
    // addView call here, unlike the view-binding classes.
    return ViewDataBinding.<DialogBecomeVip2Binding>inflateInternal(inflater,
        R.layout.dialog_become_vip2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBecomeVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, then converts the result to this type.
    return ViewDataBinding.<DialogBecomeVip2Binding>inflateInternal(inflater, R.layout.dialog_become_vip2, null, false, component);
  }

  public static DialogBecomeVip2Binding bind(@NonNull View view) {
    // Uses the default component, in the same way as the matching inflate overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBecomeVip2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it; the layout
    // ID is passed along with the view.
    return (DialogBecomeVip2Binding)bind(component, view, R.layout.dialog_become_vip2);
  }
}
