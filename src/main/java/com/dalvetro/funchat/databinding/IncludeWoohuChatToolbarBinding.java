/*
 * Holds thirteen views of the include_woohu_chat_toolbar layout and a ChatToolbarClickListener
 * variable that a subclass binds. The constructor only stores the views it is handed and does no
 * other setup. Every static inflate and bind overload resolves to that one layout resource, and
 * the overloads without a component use the default binding component.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.chat.callback.ChatToolbarClickListener;

public abstract class IncludeWoohuChatToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat consumeLayout;

  @NonNull
  public final AppCompatTextView consumeTv;

  @NonNull
  public final AppCompatImageView hasFollowImg;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView priceTv;

  /**
   * Typed as LinearLayoutCompat rather than a text view, so text setters are not available on it.
   */
  @NonNull
  public final LinearLayoutCompat rechargeTv;

  @NonNull
  public final ImageView reportIv;

  @NonNull
  public final AppCompatImageView smallAvatar;

  @NonNull
  public final AppCompatTextView smallName;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatImageView zoomImg;

  /**
   * Readable through getToolbarClick. Nothing here assigns it, so it stays null until a subclass's
   * setToolbarClick sets it.
   */
  @Bindable
  protected ChatToolbarClickListener mToolbarClick;

  /**
   * Views are stored in parameter order, which follows the alphabetical order of the field names.
   * Callers must keep that order, because several parameters share a type and a swap would still
   * compile.
   */
  protected IncludeWoohuChatToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat consumeLayout, AppCompatTextView consumeTv,
      AppCompatImageView hasFollowImg, LinearLayoutCompat infoLayout, ConstraintLayout layout,
      AppCompatTextView priceTv, LinearLayoutCompat rechargeTv, ImageView reportIv,
      AppCompatImageView smallAvatar, AppCompatTextView smallName, LinearLayoutCompat timeLayout,
      AppCompatTextView timeTv, AppCompatImageView zoomImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumeLayout = consumeLayout;
    this.consumeTv = consumeTv;
    this.hasFollowImg = hasFollowImg;
    this.infoLayout = infoLayout;
    this.layout = layout;
    this.priceTv = priceTv;
    this.rechargeTv = rechargeTv;
    this.reportIv = reportIv;
    this.smallAvatar = smallAvatar;
    this.smallName = smallName;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.zoomImg = zoomImg;
  }

  /**
   * Abstract, so storing the listener and any rebinding are left to the subclass.
   */
  public abstract void setToolbarClick(@Nullable ChatToolbarClickListener toolbarClick);

  @Nullable
  public ChatToolbarClickListener getToolbarClick() {
    return mToolbarClick;
  }

  @NonNull
  public static IncludeWoohuChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWoohuChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes root's layout params but is not added to
    // root.
    return ViewDataBinding.<IncludeWoohuChatToolbarBinding>inflateInternal(inflater, R.layout.include_woohu_chat_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWoohuChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWoohuChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, with no parent layout params.
    return ViewDataBinding.<IncludeWoohuChatToolbarBinding>inflateInternal(inflater, R.layout.include_woohu_chat_toolbar, null, false, component);
  }

  public static IncludeWoohuChatToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWoohuChatToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from include_woohu_chat_toolbar.
    return (IncludeWoohuChatToolbarBinding)bind(component, view, R.layout.include_woohu_chat_toolbar);
  }
}
