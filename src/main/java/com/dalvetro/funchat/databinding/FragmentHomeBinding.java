/*
 * Holds typed references to the views of the fragment_home layout and to its two bindable
 * variables, a HomeViewModel and a HomeFragment.HomeProxyClick. Callers get an instance from the
 * static inflate or bind methods, which go through ViewDataBinding with the fragment_home layout
 * id. The view fields are set once in the constructor and never change. The concrete subclass
 * implements the two setters and pushes the variable values into the views.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.home.fragment.HomeFragment;
import com.dalvetro.funchat.client.home.view_model.HomeViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAPlayer;

import org.libpag.PAGView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ConstraintLayout homeData;

  @NonNull
  public final AppCompatImageView homeNetworkIv;

  /**
   * Binding of the included no-internet layout rather than a view; the subclass passes it the
   * refresh callback and the no-internet flag.
   */
  @NonNull
  public final LayoutNoInternetBinding homeNoInternet;

  /**
   * Held as an SVGAPlayer, unlike matchAvatarSvga, which is an SVGAImageView.
   */
  @NonNull
  public final SVGAPlayer homeSvga;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeViewPage;

  @NonNull
  public final SVGAImageView matchAvatarSvga;

  @NonNull
  public final AppCompatTextView matchFreeTv;

  @NonNull
  public final ConstraintLayout matchInfoCl;

  @NonNull
  public final AppCompatTextView matchOnlineNumTv;

  @NonNull
  public final ConstraintLayout matchRootCl;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final View viewTop;

  /**
   * Written only by the subclass's setProxyClick; read when bindings run and when the mission
   * animation is clicked.
   */
  @Bindable
  protected HomeFragment.HomeProxyClick mProxyClick;

  /**
   * Written only by the subclass's setViewModel; may be null, in which case the view-model clicks
   * do nothing.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks; the
   * subclass passes 2.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, ConstraintLayout homeData, AppCompatImageView homeNetworkIv,
      LayoutNoInternetBinding homeNoInternet, SVGAPlayer homeSvga, TabLayout homeTabLayout,
      ViewPager2 homeViewPage, SVGAImageView matchAvatarSvga, AppCompatTextView matchFreeTv,
      ConstraintLayout matchInfoCl, AppCompatTextView matchOnlineNumTv,
      ConstraintLayout matchRootCl, PAGView pagView, AppCompatTextView tvRecharge,
      AppCompatTextView tvVip, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.homeData = homeData;
    this.homeNetworkIv = homeNetworkIv;
    this.homeNoInternet = homeNoInternet;
    this.homeSvga = homeSvga;
    this.homeTabLayout = homeTabLayout;
    this.homeViewPage = homeViewPage;
    this.matchAvatarSvga = matchAvatarSvga;
    this.matchFreeTv = matchFreeTv;
    this.matchInfoCl = matchInfoCl;
    this.matchOnlineNumTv = matchOnlineNumTv;
    this.matchRootCl = matchRootCl;
    this.pagView = pagView;
    this.tvRecharge = tvRecharge;
    this.tvVip = tvVip;
    this.viewTop = viewTop;
  }

  /**
   * Null is accepted; the included layout then gets a null refresh callback and mission clicks are
   * ignored.
   */
  public abstract void setProxyClick(@Nullable HomeFragment.HomeProxyClick proxyClick);

  @Nullable
  public HomeFragment.HomeProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way root supplies the
    // layout parameters if given.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the layout's own root layout parameters are not resolved against any parent
    // and nothing is attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_home; the lookup is keyed on that
    // layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
