/*
 * Holds typed references to the two animation players in activity_gift_anim, a PAGView and an
 * SVGAImageView, and offers factories that inflate or bind that layout through the data-binding
 * runtime. The class declares no binding variables, so there is no setter; callers reach the
 * players through the public final fields.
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
import com.opensource.svgaplayer.SVGAImageView;
import org.libpag.PAGView;

/**
 * Binding for activity_gift_anim: the PAG and SVGA players of a gift animation.
 */
public abstract class ActivityGiftAnimBinding extends ViewDataBinding {
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final SVGAImageView svga;

  /**
   * Receives the two players from the subclass constructor and stores each once.
   */
  protected ActivityGiftAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGView pagView,
      SVGAImageView svga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagView = pagView;
    this.svga = svga;
  }

  @NonNull
  public static ActivityGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityGiftAnimBinding>inflateInternal(inflater, R.layout.activity_gift_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityGiftAnimBinding>inflateInternal(inflater, R.layout.activity_gift_anim, null, false, component);
  }

  public static ActivityGiftAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // Fits only a view that is the root of an activity_gift_anim layout.
    return (ActivityGiftAnimBinding)bind(component, view, R.layout.activity_gift_anim);
  }
}
