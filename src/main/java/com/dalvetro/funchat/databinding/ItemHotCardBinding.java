/*
 * Gives typed access to the fifteen views of the item_hot_card layout and creates its binding, by
 * inflating the layout or by binding a view already inflated from it. The inflate and bind
 * overloads all end in ViewDataBinding helpers keyed by item_hot_card; the concrete binding then
 * fills every final field through the protected constructor. Callers set avatar, text and
 * visibility on these fields directly, since the binding itself applies no data.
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
 * Binding for item_hot_card: one card of the home list.
 */
public abstract class ItemHotCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotCardAge;

  @NonNull
  public final ImageView hotCardAvatar;

  @NonNull
  public final ImageView hotCardCountry;

  @NonNull
  public final TextView hotCardNickname;

  @NonNull
  public final ImageView hotCardSex;

  @NonNull
  public final LinearLayout hotCardSexAge;

  @NonNull
  public final LinearLayout hotCardStatusBg;

  /**
   * Typed only as View, so just View methods such as background and visibility are available on
   * it.
   */
  @NonNull
  public final View hotCardStatusDot;

  @NonNull
  public final TextView hotCardStatusText;

  /**
   * Also a plain View, with no text or image of its own.
   */
  @NonNull
  public final View hotCardTextBg;

  @NonNull
  public final ImageView hotCardVideo;

  @NonNull
  public final ImageView hotCardVip;

  /**
   * Comes from the id tv_age, a different view from hotCardAge.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewTopBg;

  /**
   * Parameters run in field-name order, not in the slot order used to find the views.
   */
  protected ItemHotCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotCardAge,
      ImageView hotCardAvatar,
      ImageView hotCardCountry,
      TextView hotCardNickname,
      ImageView hotCardSex,
      LinearLayout hotCardSexAge,
      LinearLayout hotCardStatusBg,
      View hotCardStatusDot,
      TextView hotCardStatusText,
      View hotCardTextBg,
      ImageView hotCardVideo,
      ImageView hotCardVip,
      TextView tvAge,
      View viewBottomBg,
      View viewTopBg) {
    // Zero local fields means the parent tracks no observable objects for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotCardAge = hotCardAge;
    this.hotCardAvatar = hotCardAvatar;
    this.hotCardCountry = hotCardCountry;
    this.hotCardNickname = hotCardNickname;
    this.hotCardSex = hotCardSex;
    this.hotCardSexAge = hotCardSexAge;
    this.hotCardStatusBg = hotCardStatusBg;
    this.hotCardStatusDot = hotCardStatusDot;
    this.hotCardStatusText = hotCardStatusText;
    this.hotCardTextBg = hotCardTextBg;
    this.hotCardVideo = hotCardVideo;
    this.hotCardVip = hotCardVip;
    this.tvAge = tvAge;
    this.viewBottomBg = viewBottomBg;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static ItemHotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent lends only its layout params; adding the card is left to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotCardBinding>inflateInternal(inflater, R.layout.item_hot_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is not attached and gets no container layout params.
    return ViewDataBinding.<ItemHotCardBinding>inflateInternal(inflater, R.layout.item_hot_card, null, false, component);
  }

  public static ItemHotCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from item_hot_card.
    return (ItemHotCardBinding)bind(component, view, R.layout.item_hot_card);
  }
}
