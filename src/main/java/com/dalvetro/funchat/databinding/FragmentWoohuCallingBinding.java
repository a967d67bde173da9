/*
 * Declares the view fields and bindable variables for the calling screen layout, along with the
 * static ways to get a binding for it. A concrete subclass supplies the three setters, and the
 * getters here return whatever was last stored in the protected fields. The inflate overloads
 * without a component hand off to those that take DataBindingUtil's default component. Every
 * inflate and bind path resolves against R.layout.fragment_woohu_calling.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.base.service.chat.models.ChatSession;
import com.dalvetro.funchat.client.chat.fragment.woohu.WoohuCallingFragment;
import com.dalvetro.funchat.client.chat.viewmodel.CallingViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public abstract class FragmentWoohuCallingBinding extends ViewDataBinding {
  public final SVGAImageView acceptPhoneImg;

  public final AppCompatImageView avatarBg;

  public final AppCompatImageView avatarImg;

  public final Banner banner;

  public final TextView callingSubTv;

  public final TextView freeHintTv;

  public final AppCompatImageView hungUpImg;

  public final View maskImg;

  public final TextView nameTv;

  public final TextView priceHitTv;

  public final ConstraintLayout title;

  public final PlayerView videoView;

  public final TextView waitingTv;

  /**
   * These fields are written only through the subclass's setters, and the getters below return
   * them unchanged, null included.
   */
  @Bindable
  protected WoohuCallingFragment.ProxyClick mClick;

  @Bindable
  protected ChatSession mSession;

  @Bindable
  protected CallingViewModel mVm;

  /**
   * The subclass passes the views in this order, taken from its slot array; _localFieldCount tells
   * the base class how many observed fields it tracks.
   */
  protected FragmentWoohuCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView acceptPhoneImg, AppCompatImageView avatarBg, AppCompatImageView avatarImg,
      Banner banner, TextView callingSubTv, TextView freeHintTv, AppCompatImageView hungUpImg,
      View maskImg, TextView nameTv, TextView priceHitTv, ConstraintLayout title,
      PlayerView videoView, TextView waitingTv) {
    // The base class has to be set up before the view fields are assigned, since it holds the root
    // and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPhoneImg = acceptPhoneImg;
    this.avatarBg = avatarBg;
    this.avatarImg = avatarImg;
    this.banner = banner;
    this.callingSubTv = callingSubTv;
    this.freeHintTv = freeHintTv;
    this.hungUpImg = hungUpImg;
    this.maskImg = maskImg;
    this.nameTv = nameTv;
    this.priceHitTv = priceHitTv;
    this.title = title;
    this.videoView = videoView;
    this.waitingTv = waitingTv;
  }

  public abstract void setClick(@Nullable WoohuCallingFragment.ProxyClick click);

  @Nullable
  public WoohuCallingFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setSession(@Nullable ChatSession session);

  @Nullable
  public ChatSession getSession() {
    return mSession;
  }

  public abstract void setVm(@Nullable CallingViewModel vm);

  @Nullable
  public CallingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWoohuCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component, then goes through the two-argument overload, which inflates
    // with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWoohuCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoohuCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not yet added to it.
    return ViewDataBinding.<FragmentWoohuCallingBinding>inflateInternal(inflater, R.layout.fragment_woohu_calling, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWoohuCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the inflated root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentWoohuCallingBinding>inflateInternal(inflater, R.layout.fragment_woohu_calling, null, false, component);
  }

  public static FragmentWoohuCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoohuCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_woohu_calling; the result of the base bind call
    // is cast to this abstract type.
    return (FragmentWoohuCallingBinding)bind(component, view, R.layout.fragment_woohu_calling);
  }
}
