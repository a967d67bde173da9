/*
 * Holds typed references to the four id-bearing views of one filter item (an ImageView, a
 * LinearLayout, a plain View and a TextView) and offers factories that inflate the item or bind to
 * one already inflated. All inflate and bind overloads end in a ViewDataBinding helper given
 * R.layout.item_face_unity_filter. The concrete subclass passes the views in through the protected
 * constructor. The component-free overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for item_face_unity_filter: one filter.
 */
public abstract class ItemFaceUnityFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView text;

  protected ItemFaceUnityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      LinearLayout itemLayout,
      View mask,
      TextView text) {
    // The superclass keeps the root and local field count; the four final view fields are set once
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    // itemLayout is an inner LinearLayout looked up by id, separate from the item's root.
    this.itemLayout = itemLayout;
    this.mask = mask;
    this.text = text;
  }

  @NonNull
  public static ItemFaceUnityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the item layout parameters; attachToRoot true adds it to that root,
    // false leaves it for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaceUnityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the filter item layout and binds its views; the type argument only shapes the
    // return type.
    return ViewDataBinding.<ItemFaceUnityFilterBinding>inflateInternal(inflater, R.layout.item_face_unity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaceUnityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item's layout attributes wait for a container before
    // becoming layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaceUnityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ItemFaceUnityFilterBinding>inflateInternal(inflater, R.layout.item_face_unity_filter, null, false, component);
  }

  public static ItemFaceUnityFilterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated filter item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceUnityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's general binding is cast down to this item's type.
    return (ItemFaceUnityFilterBinding)bind(component, view, R.layout.item_face_unity_filter);
  }
}
