/*
 * Declares view handles and two bindable variables for item_moment_image_detail. The handles are
 * an included LayoutMomentDetailBinding, a TabLayout and a ViewPager2; the variables are a
 * MomentModel and a Boolean. The setters are abstract so the subclass can set its dirty bits and
 * request a rebind, while the getters read the protected fields directly. All inflate and bind
 * overloads resolve through R.layout.item_moment_image_detail, defaulting to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel;

public abstract class ItemMomentImageDetailBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout, not a View. The subclass feeds its variables from
   * mData and mIsSelf.
   */
  @NonNull
  public final LayoutMomentDetailBinding layoutDetail;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Written only through setData, and null until set.
   */
  @Bindable
  protected MomentModel mData;

  /**
   * Boxed Boolean, so null stays distinct from false and is passed on unchanged.
   */
  @Bindable
  protected Boolean mIsSelf;

  /**
   * Parameters follow the alphabetical field order; a subclass must pass each handle in its
   * matching position.
   */
  protected ItemMomentImageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMomentDetailBinding layoutDetail, TabLayout tab, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDetail = layoutDetail;
    this.tab = tab;
    this.vp = vp;
  }

  public abstract void setData(@Nullable MomentModel data);

  @Nullable
  public MomentModel getData() {
    return mData;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ItemMomentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentImageDetailBinding>inflateInternal(inflater, R.layout.item_moment_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentImageDetailBinding>inflateInternal(inflater, R.layout.item_moment_image_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMomentImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentImageDetailBinding)bind(component, view, R.layout.item_moment_image_detail);
  }
}
