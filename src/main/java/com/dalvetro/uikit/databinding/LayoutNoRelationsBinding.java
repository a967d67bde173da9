/*
 * Gives typed access to the text and chat button of layout_no_relations, built either by inflating
 * that layout or from a view already inflated from it. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to their twins that take one. Only those twins
 * reach ViewDataBinding. The button and text references are set once, in the constructor, and stay
 * fixed.
 */
package com.dalvetro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.uikit.R;

/**
 * Binding for layout_no_relations: the empty-follow text and its chat button.
 */
public abstract class LayoutNoRelationsBinding extends ViewDataBinding {
  /**
   * Final and non-null; set once by the constructor.
   */
  @NonNull
  public final AppCompatButton btnChat;

  @NonNull
  public final AppCompatTextView tvEmpty;

  protected LayoutNoRelationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChat,
      AppCompatTextView tvEmpty) {
    // The local field count is passed through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutNoRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag mean what they mean for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_no_relations and returns the binding created with it.
    return ViewDataBinding.<LayoutNoRelationsBinding>inflateInternal(inflater, R.layout.layout_no_relations, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.<LayoutNoRelationsBinding>inflateInternal(inflater, R.layout.layout_no_relations, null, false, component);
  }

  public static LayoutNoRelationsBinding bind(@NonNull View view) {
    // Expects the root view of a layout_no_relations inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoRelationsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout id from the view, and the result is
    // cast down to this type.
    return (LayoutNoRelationsBinding)bind(component, view, R.layout.layout_no_relations);
  }
}
