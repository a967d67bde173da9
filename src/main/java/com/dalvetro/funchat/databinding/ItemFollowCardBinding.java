/*
 * Holds typed references to the thirteen id-bearing views of one follow-list card and offers
 * factories that inflate the card or bind to one already inflated. The fields cover five
 * TextViews, four ImageViews, two LinearLayouts and two plain Views, all final and set once
 * through the protected constructor. Every inflate and bind overload ends in a ViewDataBinding
 * helper given R.layout.item_follow_card. Callers without a component get
 * DataBindingUtil.getDefaultComponent() passed for them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for item_follow_card: one card of the follow list.
 */
public abstract class ItemFollowCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView followCardAge;

  @NonNull
  public final ImageView followCardAvatar;

  @NonNull
  public final TextView followCardNickname;

  @NonNull
  public final ImageView followCardSex;

  @NonNull
  public final LinearLayout followCardSexAge;

  @NonNull
  public final TextView followCardSignature;

  @NonNull
  public final LinearLayout followCardStatusBg;

  @NonNull
  public final View followCardStatusDot;

  @NonNull
  public final TextView followCardStatusText;

  @NonNull
  public final View followCardTextBg;

  @NonNull
  public final ImageView followCardVideo;

  @NonNull
  public final ImageView followCardVip;

  @NonNull
  public final TextView tvAge;

  protected ItemFollowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followCardAge,
      ImageView followCardAvatar,
      TextView followCardNickname,
      ImageView followCardSex,
      LinearLayout followCardSexAge,
      TextView followCardSignature,
      LinearLayout followCardStatusBg,
      View followCardStatusDot,
      TextView followCardStatusText,
      View followCardTextBg,
      ImageView followCardVideo,
      ImageView followCardVip,
      TextView tvAge) {
    // The superclass keeps the root and local field count; the thirteen view fields follow, each
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.followCardAge = followCardAge;
    this.followCardAvatar = followCardAvatar;
    this.followCardNickname = followCardNickname;
    this.followCardSex = followCardSex;
    this.followCardSexAge = followCardSexAge;
    this.followCardSignature = followCardSignature;
    this.followCardStatusBg = followCardStatusBg;
    this.followCardStatusDot = followCardStatusDot;
    this.followCardStatusText = followCardStatusText;
    this.followCardTextBg = followCardTextBg;
    this.followCardVideo = followCardVideo;
    this.followCardVip = followCardVip;
    this.tvAge = tvAge;
  }

  @NonNull
  public static ItemFollowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the card layout parameters; attachToRoot true adds it to the root,
    // false returns it for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout and binds all thirteen views in one pass.
    return ViewDataBinding.<ItemFollowCardBinding>inflateInternal(inflater, R.layout.item_follow_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout attributes become layout parameters only when a
    // container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ItemFollowCardBinding>inflateInternal(inflater, R.layout.item_follow_card, null, false, component);
  }

  public static ItemFollowCardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated follow card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general binding, which is cast to this card's type.
    return (ItemFollowCardBinding)bind(component, view, R.layout.item_follow_card);
  }
}
