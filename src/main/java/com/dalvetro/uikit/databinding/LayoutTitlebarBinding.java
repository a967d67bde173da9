/*
 * Gives typed access to the six id'd views of layout_titlebar: status bar strip, back icon, title,
 * left and right texts, and divider. The access is built either by inflating that layout or from a
 * view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. All six fields are filled
 * once, in the constructor.
 */
package com.dalvetro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.uikit.R;

/**
 * Binding for layout_titlebar: the views TitleBar finds by id.
 */
public abstract class LayoutTitlebarBinding extends ViewDataBinding {
  /**
   * Typed as a plain View because the binding exposes it only as a View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  /**
   * Also a plain View.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order by field name, which is the order the subclass must pass
   * its views in.
   */
  protected LayoutTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ImageView ivBack,
      View statusBar,
      TextView tvLeft,
      TextView tvRight,
      TextView tvTitle) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBack = ivBack;
    this.statusBar = statusBar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is an optional parent; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_titlebar and returns the binding created with it.
    return ViewDataBinding.<LayoutTitlebarBinding>inflateInternal(inflater, R.layout.layout_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated bar stands alone until the caller places it.
    return ViewDataBinding.<LayoutTitlebarBinding>inflateInternal(inflater, R.layout.layout_titlebar, null, false, component);
  }

  public static LayoutTitlebarBinding bind(@NonNull View view) {
    // The view should be the root of a layout_titlebar inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for this layout id on the view, and the result is cast
    // to this type.
    return (LayoutTitlebarBinding)bind(component, view, R.layout.layout_titlebar);
  }
}
