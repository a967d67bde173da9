/*
 * Gives typed access to the RecyclerView inside layout_gift_view_page_content. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, varying only the parent,
 * the attach flag and the binding component. The bind overloads wrap a tree that is already
 * inflated. Nothing is bound through variables, so callers set the list's adapter and layout
 * manager on recyclerView directly.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;

/**
 * Binding for layout_gift_view_page_content: one page of the gift panel.
 */
public abstract class LayoutGiftViewPageContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView comes from the subclass, taken from the mapped view tree.
   */
  protected LayoutGiftViewPageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutGiftViewPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftViewPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutGiftViewPageContentBinding>inflateInternal(inflater, R.layout.layout_gift_view_page_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftViewPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root and parent layout params
    // do not apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftViewPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutGiftViewPageContentBinding>inflateInternal(inflater, R.layout.layout_gift_view_page_content, null, false, component);
  }

  public static LayoutGiftViewPageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftViewPageContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing tree of this layout instead of inflating a new one.
    return (LayoutGiftViewPageContentBinding)bind(component, view, R.layout.layout_gift_view_page_content);
  }
}
