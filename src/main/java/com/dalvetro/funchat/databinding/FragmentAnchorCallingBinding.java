/*
 * Provides typed references to the views of the fragment_anchor_calling layout, among them an SVGA
 * animation for accepting, a Banner, an ExoPlayer PlayerView and several TextViews. It also holds
 * three bindable variables: a CallingViewModel, a ProxyClick handler from AnchorCallingFragment
 * and a ChatSession. Each view field is filled once by the constructor and never reassigned. The
 * setters are abstract, so a concrete subclass decides how each variable feeds the layout, while
 * the getters return the last stored value. Instances come from the static inflate and bind
 * factories, which resolve to ViewDataBinding's internals with this layout id.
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
import com.dalvetro.funchat.client.chat.fragment.anchor.AnchorCallingFragment;
import com.dalvetro.funchat.client.chat.viewmodel.CallingViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public abstract class FragmentAnchorCallingBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView acceptPhoneImg;

  @NonNull
  public final AppCompatImageView avatarBg;

  @NonNull
  public final AppCompatImageView avatarImg;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView callingSubTv;

  @NonNull
  public final TextView freeHintTv;

  @NonNull
  public final AppCompatImageView hungUpImg;

  @NonNull
  public final View maskImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceHitTv;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final TextView waitingTv;

  /**
   * Holds the view model last stored by setVm; null until then.
   */
  @Bindable
  protected CallingViewModel mVm;

  /**
   * Handler for the screen's click events; null until setClick stores one.
   */
  @Bindable
  protected AnchorCallingFragment.ProxyClick mClick;

  /**
   * The chat session stored by setSession; null until set.
   */
  @Bindable
  protected ChatSession mSession;

  /**
   * Arguments arrive in this fixed order from the concrete binding. Several share a type, so
   * swapped arguments would compile yet map views to the wrong fields.
   */
  protected FragmentAnchorCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView acceptPhoneImg, AppCompatImageView avatarBg, AppCompatImageView avatarImg,
      Banner banner, TextView callingSubTv, TextView freeHintTv, AppCompatImageView hungUpImg,
      View maskImg, TextView nameTv, TextView priceHitTv, ConstraintLayout title,
      PlayerView videoView, TextView waitingTv) {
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

  public abstract void setVm(@Nullable CallingViewModel vm);

  public abstract void setClick(@Nullable AnchorCallingFragment.ProxyClick click);

  public abstract void setSession(@Nullable ChatSession session);

  /**
   * Returns the stored field as is, with no rebind; the result may be null.
   */
  @Nullable
  public CallingViewModel getVm() {
    return mVm;
  }

  @Nullable
  public AnchorCallingFragment.ProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public ChatSession getSession() {
    return mSession;
  }

  /**
   * The default component is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorCallingBinding>inflateInternal(inflater, R.layout.fragment_anchor_calling, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout params from the root element are not
    // applied against any parent.
    return ViewDataBinding.<FragmentAnchorCallingBinding>inflateInternal(inflater, R.layout.fragment_anchor_calling, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the fragment_anchor_calling layout.
    return (FragmentAnchorCallingBinding)bind(component, view, R.layout.fragment_anchor_calling);
  }
}
