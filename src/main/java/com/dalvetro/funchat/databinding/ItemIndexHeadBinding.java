/*
 * Gives typed access to the single text view of the item_index_head layout and creates its
 * binding, by inflating the layout or by binding a view already inflated from it. All overloads
 * funnel into ViewDataBinding helpers keyed by item_index_head; the concrete binding then sets
 * tvIndex through the protected constructor, and callers write the heading text there.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for item_index_head: the letter heading a country group.
 */
public abstract class ItemIndexHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  protected ItemIndexHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex) {
    // The view arrives already found and cast, so tvIndex is fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemIndexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses the parent only for layout params and leaves attaching to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexHeadBinding>inflateInternal(inflater, R.layout.item_index_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the default component is used with a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the root unattached, with no layout params from a container.
    return ViewDataBinding.<ItemIndexHeadBinding>inflateInternal(inflater, R.layout.item_index_head, null, false, component);
  }

  public static ItemIndexHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_index_head.
    return (ItemIndexHeadBinding)bind(component, view, R.layout.item_index_head);
  }
}
