/*
 * Gives typed access to five views of item_register_album_photo: three AppCompatImageViews, a
 * plain View and an AppCompatTextView. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.item_register_album_photo, using DataBindingUtil's default component unless a
 * caller passes one. The bind overloads wrap a view already inflated from that layout. The
 * subclass fills all five final fields once.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for item_register_album_photo: one photo slot of the register album.
 */
public abstract class ItemRegisterAlbumPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPlus;

  /**
   * Declared as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layout;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Parameters run in alphabetical field order, and the subclass must pass its array entries in
   * this same order.
   */
  protected ItemRegisterAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image,
      AppCompatImageView ivDelete,
      AppCompatImageView ivPlus,
      View layout,
      AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivDelete = ivDelete;
    this.ivPlus = ivPlus;
    this.layout = layout;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ItemRegisterAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root or root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegisterAlbumPhotoBinding>inflateInternal(inflater, R.layout.item_register_album_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegisterAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ItemRegisterAlbumPhotoBinding>inflateInternal(inflater, R.layout.item_register_album_photo, null, false, component);
  }

  public static ItemRegisterAlbumPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegisterAlbumPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_register_album_photo.
    return (ItemRegisterAlbumPhotoBinding)bind(component, view, R.layout.item_register_album_photo);
  }
}
