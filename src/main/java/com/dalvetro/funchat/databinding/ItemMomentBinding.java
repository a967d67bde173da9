/*
 * Declares typed handles for the twelve views of the item_moment layout and the static ways to
 * obtain a binding for it. The views include two ShapeableImageViews, a RecyclerView and several
 * text views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_moment, and both bind overloads resolve an already inflated view against the same
 * layout. The forms without a component pass DataBindingUtil.getDefaultComponent(). The fields are
 * final and set once by the protected constructor, which a subclass calls with views already found
 * in the tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvetro.funchat.R;

public abstract class ItemMomentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final LinearLayout hotCardStatusBg;

  /**
   * Typed as a plain View, so only base View calls are available on it without a cast.
   */
  @NonNull
  public final View hotCardStatusDot;

  @NonNull
  public final MaterialTextView hotCardStatusText;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final MaterialTextView nickname;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView vReview;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The other parameters
   * follow the alphabetical field order, and a subclass must pass each view in its matching
   * position.
   */
  protected ItemMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ConstraintLayout clBottom, TextView content,
      ShapeableImageView cover, LinearLayout hotCardStatusBg, View hotCardStatusDot,
      MaterialTextView hotCardStatusText, ImageView ivPlay, MaterialTextView nickname,
      RecyclerView recyclerView, TextView tvLike, AppCompatTextView vReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clBottom = clBottom;
    this.content = content;
    this.cover = cover;
    this.hotCardStatusBg = hotCardStatusBg;
    this.hotCardStatusDot = hotCardStatusDot;
    this.hotCardStatusText = hotCardStatusText;
    this.ivPlay = ivPlay;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.tvLike = tvLike;
    this.vReview = vReview;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * returned view is not attached.
   */
  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the caller's parent and attach choice. Every inflate path for this
   * class ends here or in the parentless overload below.
   */
  @NonNull
  @Deprecated
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentBinding>inflateInternal(inflater, R.layout.item_moment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentBinding>inflateInternal(inflater, R.layout.item_moment, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_moment instead of inflating a new one, using the
   * default component.
   */
  public static ItemMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentBinding)bind(component, view, R.layout.item_moment);
  }
}
