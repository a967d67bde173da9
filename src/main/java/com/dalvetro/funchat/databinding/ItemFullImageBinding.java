/*
 * Holds a typed reference to the single id-bearing ImageView of a full-size image item, and offers
 * factories that inflate that item or bind to one already inflated. All inflate and bind overloads
 * end in a ViewDataBinding helper given R.layout.item_full_image. The concrete subclass supplies
 * the view through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for item_full_image: one full-size moment image.
 */
public abstract class ItemFullImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  protected ItemFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    // The superclass keeps the root and local field count before the one final field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the item layout parameters; attachToRoot true adds it there, false
    // returns it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the full-image layout and binds its one ImageView.
    return ViewDataBinding.<ItemFullImageBinding>inflateInternal(inflater, R.layout.item_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's layout attributes get no container to resolve them yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ItemFullImageBinding>inflateInternal(inflater, R.layout.item_full_image, null, false, component);
  }

  public static ItemFullImageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated full-image item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's general binding is cast down to this type.
    return (ItemFullImageBinding)bind(component, view, R.layout.item_full_image);
  }
}
