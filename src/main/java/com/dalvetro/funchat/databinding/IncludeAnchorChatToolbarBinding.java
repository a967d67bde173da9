/*
 * Declares the typed binding for the anchor chat toolbar layout. It holds a final reference to
 * each of thirteen views and the bindable toolbar click listener, and it offers static factories
 * that inflate the layout or bind an existing view. IncludeAnchorChatToolbarBindingImpl implements
 * setToolbarClick and passes the views in through the protected constructor.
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

public abstract class IncludeAnchorChatToolbarBinding extends ViewDataBinding {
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
   * Bindable listener that getToolbarClick returns as stored; it is null until setToolbarClick
   * assigns one.
   */
  @Bindable
  protected ChatToolbarClickListener mToolbarClick;

  /**
   * Each view argument is stored as given. _localFieldCount tells the base class how many
   * observable objects the subclass tracks.
   */
  protected IncludeAnchorChatToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat consumeLayout, AppCompatTextView consumeTv, AppCompatImageView hasFollowImg,
      LinearLayoutCompat infoLayout, ConstraintLayout layout, AppCompatTextView priceTv,
      LinearLayoutCompat rechargeTv, ImageView reportIv, AppCompatImageView smallAvatar,
      AppCompatTextView smallName, LinearLayoutCompat timeLayout, AppCompatTextView timeTv,
      AppCompatImageView zoomImg) {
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

  public abstract void setToolbarClick(@Nullable ChatToolbarClickListener toolbarClick);

  @Nullable
  public ChatToolbarClickListener getToolbarClick() {
    return mToolbarClick;
  }

  /**
   * Uses the default binding component. root may be null, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static IncludeAnchorChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAnchorChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_anchor_chat_toolbar and returns its binding cast to this
    // type.
    return ViewDataBinding.<IncludeAnchorChatToolbarBinding>inflateInternal(inflater, R.layout.include_anchor_chat_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAnchorChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAnchorChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeAnchorChatToolbarBinding>inflateInternal(inflater, R.layout.include_anchor_chat_toolbar, null, false, component);
  }

  public static IncludeAnchorChatToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAnchorChatToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from include_anchor_chat_toolbar and casts the result to this
    // type.
    return (IncludeAnchorChatToolbarBinding)bind(component, view, R.layout.include_anchor_chat_toolbar);
  }
}
