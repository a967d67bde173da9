/*
 * Exposes the single MaterialTextView of item_main_tab and the static factory methods for it. The
 * inflate overloads pass R.layout.item_main_tab to ViewDataBinding.inflateInternal, with either a
 * caller-given component or DataBindingUtil's default. The bind overloads wrap a view already
 * inflated from that layout.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_main_tab, whose root is the tab text itself.
 */
public abstract class ItemMainTabBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvMainTab;

  /**
   * Receives the text view from the subclass once it has located it in the tree; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ItemMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvMainTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainTab = tvMainTab;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new view to root, while
    // false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainTabBinding>inflateInternal(inflater, R.layout.item_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are taken from a container.
    return ViewDataBinding.<ItemMainTabBinding>inflateInternal(inflater, R.layout.item_main_tab, null, false, component);
  }

  public static ItemMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id, so the view must come from
    // item_main_tab.
    return (ItemMainTabBinding)bind(component, view, R.layout.item_main_tab);
  }
}
