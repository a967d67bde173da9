/*
 * Declares the typed binding for the send-gift layout: public final fields hold each view the
 * layout exposes by id, two bindable variables carry a click handler and a view model, and static
 * factories either inflate the layout or wrap a view already inflated. Callers obtain an instance
 * through inflate or bind, then call setViewModel and setProxyClick, whose behaviour the
 * implementation subclass supplies. Fields are assigned once in the constructor, so a view
 * reference taken from the binding stays valid for its whole life.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.gift.activity.SendGiftActivity;
import com.dalvetro.funchat.client.gift.viewmodel.SendGiftActivityViewModel;

/**
 * Abstract so that setter logic and binding execution live only in the implementation subclass,
 * while other code works against this type.
 */
public abstract class ActivitySendGiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout askLayout;

  @NonNull
  public final TextView askMaskTv;

  @NonNull
  public final View bagLine;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayout bottomSubLayout;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View giftLine;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout layoutGift;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llBag;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout numSelectorView;

  @NonNull
  public final LinearLayout selectNumLl;

  @NonNull
  public final LinearLayout sendOrAskLayout;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvAskGift;

  @NonNull
  public final TextView tvAskTitle;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Read by the click callbacks at the moment a click happens, so replacing it changes handling
   * without re-attaching listeners; while null, clicks do nothing.
   */
  @Bindable
  protected SendGiftActivity.SendGiftProxyClick mProxyClick;

  /**
   * Supplies the selectedNum LiveData shown in the number view; when null, a null text is passed
   * to that view.
   */
  @Bindable
  protected SendGiftActivityViewModel mViewModel;

  /**
   * Receives views in the order the implementation pulls them from its mapped bindings array; this
   * parameter list and that order must change together or views land in the wrong fields.
   */
  protected ActivitySendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout askLayout, TextView askMaskTv, View bagLine, LinearLayout bottomPanel,
      LinearLayout bottomSubLayout, ConstraintLayout cl, EditText editText, View giftLine,
      LinearLayout inputLayout, ConstraintLayout layoutGift, LinearLayout layoutTitle,
      LinearLayout llBag, LinearLayout llGift, LinearLayout numSelectorView,
      LinearLayout selectNumLl, LinearLayout sendOrAskLayout, View titleLine, TextView tvAskGift,
      TextView tvAskTitle, TextView tvBag, TextView tvConfirm, TextView tvGift, TextView tvNum,
      TextView tvRecharge, TextView tvRemainder, TextView tvSendGift, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askLayout = askLayout;
    this.askMaskTv = askMaskTv;
    this.bagLine = bagLine;
    this.bottomPanel = bottomPanel;
    this.bottomSubLayout = bottomSubLayout;
    this.cl = cl;
    this.editText = editText;
    this.giftLine = giftLine;
    this.inputLayout = inputLayout;
    this.layoutGift = layoutGift;
    this.layoutTitle = layoutTitle;
    this.llBag = llBag;
    this.llGift = llGift;
    this.numSelectorView = numSelectorView;
    this.selectNumLl = selectNumLl;
    this.sendOrAskLayout = sendOrAskLayout;
    this.titleLine = titleLine;
    this.tvAskGift = tvAskGift;
    this.tvAskTitle = tvAskTitle;
    this.tvBag = tvBag;
    this.tvConfirm = tvConfirm;
    this.tvGift = tvGift;
    this.tvNum = tvNum;
    this.tvRecharge = tvRecharge;
    this.tvRemainder = tvRemainder;
    this.tvSendGift = tvSendGift;
    this.viewPage = viewPage;
  }

  @Nullable
  public SendGiftActivity.SendGiftProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setProxyClick(@Nullable SendGiftActivity.SendGiftProxyClick proxyClick);

  @Nullable
  public SendGiftActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SendGiftActivityViewModel viewModel);

  /**
   * Uses the process-wide default component from DataBindingUtil; attachToRoot true adds the
   * inflated tree to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate variants that take a component end in the library's inflateInternal with this
   * layout id, which creates the matching implementation.
   */
  @NonNull
  @Deprecated
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendGiftBinding>inflateInternal(inflater, R.layout.activity_send_gift, root, attachToRoot, component);
  }

  /**
   * Passes no parent and never attaches, so the returned view is detached.
   */
  @NonNull
  @Deprecated
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendGiftBinding>inflateInternal(inflater, R.layout.activity_send_gift, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_send_gift instead of inflating a new one; the view
   * should be the root of that layout.
   */
  public static ActivitySendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library chooses the implementation class from the layout id passed
   * here.
   */
  @Deprecated
  public static ActivitySendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendGiftBinding)bind(component, view, R.layout.activity_send_gift);
  }
}
