/*
 * Gives typed access to the two views of the item_greet_image layout and creates its binding,
 * either by inflating the layout or by binding a view already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding helper keyed by item_greet_image, which builds the
 * concrete binding and fills the final fields through the protected constructor, so callers never
 * look views up by id.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for item_greet_image.
 */
public abstract class ItemGreetImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView selectImg;

  protected ItemGreetImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image,
      ImageView selectImg) {
    // The views arrive already found and cast by the subclass, so each field is set once here and
    // never looked up again.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.selectImg = selectImg;
  }

  @NonNull
  public static ItemGreetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; adding the view to it is
    // left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGreetImageBinding>inflateInternal(inflater, R.layout.item_greet_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGreetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return ViewDataBinding.<ItemGreetImageBinding>inflateInternal(inflater, R.layout.item_greet_image, null, false, component);
  }

  public static ItemGreetImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGreetImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_greet_image, so the helper returns this
    // binding type.
    return (ItemGreetImageBinding)bind(component, view, R.layout.item_greet_image);
  }
}
