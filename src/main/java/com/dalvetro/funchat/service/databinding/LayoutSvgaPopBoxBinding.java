/*
 * Abstract base for the layout_svga_pop_box binding. It exposes the SVGAImageView with id ivSvga
 * as a final field set by the subclass constructor. Its static inflate and bind overloads all end
 * in ViewDataBinding with R.layout.layout_svga_pop_box, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.dalvetro.funchat.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.service.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for layout_svga_pop_box: the SVGA animation of a drift pop box.
 */
public abstract class LayoutSvgaPopBoxBinding extends ViewDataBinding {
  /**
   * Set once at construction from the bindings array. It is declared non-null, so the layout must
   * contain a view with id ivSvga.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  protected LayoutSvgaPopBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSvga = ivSvga;
  }

  @NonNull
  public static LayoutSvgaPopBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSvgaPopBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSvgaPopBoxBinding>inflateInternal(inflater, R.layout.layout_svga_pop_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSvgaPopBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSvgaPopBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the view.
    return ViewDataBinding.<LayoutSvgaPopBoxBinding>inflateInternal(inflater, R.layout.layout_svga_pop_box, null, false, component);
  }

  public static LayoutSvgaPopBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSvgaPopBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps this layout id to a LayoutSvgaPopBoxBinding.
    return (LayoutSvgaPopBoxBinding)bind(component, view, R.layout.layout_svga_pop_box);
  }
}
