/*
 * Holds typed references to the views of the fragment_match layout and to one bindable
 * MatchViewModel. Callers get an instance from the static inflate or bind methods, which use the
 * fragment_match layout id. The view fields are set once in the constructor. The concrete subclass
 * implements setViewModel and keeps the views in step with the model.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.match.viewmodel.MatchViewModel;
import com.dalvetro.uikit.titlebar.TitleBar;

import org.libpag.PAGView;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final FrameLayout fl;

  /**
   * A plain View whose visibility the subclass sets from the view model's isShowMask value.
   */
  @NonNull
  public final View flMask;

  @NonNull
  public final AppCompatTextView matchFreeTv;

  @NonNull
  public final TitleBar matchTitleBar;

  /**
   * Animation view that the subclass loads through a binding adapter on a full refresh, as it does
   * pagVideo.
   */
  @NonNull
  public final PAGView pagRipple;

  @NonNull
  public final PAGView pagVideo;

  @NonNull
  public final AppCompatTextView tvMatch;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final View viewBottomShadow;

  @NonNull
  public final View viewTopShadow;

  /**
   * Written only by the subclass's setViewModel; a null value makes every click a no-op.
   */
  @Bindable
  protected MatchViewModel mViewModel;

  /**
   * _localFieldCount is 1 in the subclass: the single observed slot is the mask LiveData.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStart, FrameLayout fl, View flMask, AppCompatTextView matchFreeTv,
      TitleBar matchTitleBar, PAGView pagRipple, PAGView pagVideo, AppCompatTextView tvMatch,
      AppCompatTextView tvRecharge, AppCompatTextView tvStart, TextView tvTips,
      AppCompatTextView tvVip, View viewBottomShadow, View viewTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStart = clStart;
    this.fl = fl;
    this.flMask = flMask;
    this.matchFreeTv = matchFreeTv;
    this.matchTitleBar = matchTitleBar;
    this.pagRipple = pagRipple;
    this.pagVideo = pagVideo;
    this.tvMatch = tvMatch;
    this.tvRecharge = tvRecharge;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.tvVip = tvVip;
    this.viewBottomShadow = viewBottomShadow;
    this.viewTopShadow = viewTopShadow;
  }

  /**
   * Accepts null, which hides the mask on the next pass.
   */
  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent resolves the layout's root layout parameters and nothing is
    // attached.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_match.
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
