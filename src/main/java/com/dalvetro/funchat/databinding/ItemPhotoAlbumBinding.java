/*
 * Declares the single image view handle for item_photo_album and the static factories that return
 * a binding for it. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_photo_album, and the bind overloads wrap an already inflated view. The short forms
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

public abstract class ItemPhotoAlbumBinding extends ViewDataBinding {
  /**
   * The only view handle, final and set once by the constructor.
   */
  @NonNull
  public final AppCompatImageView iv;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks.
   */
  protected ItemPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is returned unattached.
   */
  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumBinding>inflateInternal(inflater, R.layout.item_photo_album, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and without a parent, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumBinding>inflateInternal(inflater, R.layout.item_photo_album, null, false, component);
  }

  /**
   * Wraps an existing item_photo_album view instead of inflating a new one.
   */
  public static ItemPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoAlbumBinding)bind(component, view, R.layout.item_photo_album);
  }
}
