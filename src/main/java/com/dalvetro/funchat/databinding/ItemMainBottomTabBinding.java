/*
 * Gives typed access to the two views of the item_main_bottom_tab layout, a PAGImageView and an
 * ImageView, and static ways to create the binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_main_bottom_tab. The bind overloads attach to
 * a view already inflated from that layout. The concrete subclass fills the two final fields once.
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
import org.libpag.PAGImageView;

/**
 * Binding for item_main_bottom_tab: a bottom tab icon and its animated variant.
 */
public abstract class ItemMainBottomTabBinding extends ViewDataBinding {
  @NonNull
  public final PAGImageView ivPag;

  @NonNull
  public final ImageView ivTab;

  /**
   * The subclass passes in the views it found in the inflated tree; because the fields are final,
   * they keep those views for the life of the binding.
   */
  protected ItemMainBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGImageView ivPag,
      ImageView ivTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPag = ivPag;
    this.ivTab = ivTab;
  }

  @NonNull
  public static ItemMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainBottomTabBinding>inflateInternal(inflater, R.layout.item_main_bottom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<ItemMainBottomTabBinding>inflateInternal(inflater, R.layout.item_main_bottom_tab, null, false, component);
  }

  public static ItemMainBottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding of this type for
    // R.layout.item_main_bottom_tab.
    return (ItemMainBottomTabBinding)bind(component, view, R.layout.item_main_bottom_tab);
  }
}
