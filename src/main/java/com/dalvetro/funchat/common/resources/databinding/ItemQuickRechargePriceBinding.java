/*
 * Gathers the six named views of the item_quick_recharge_price layout (two ImageViews, one
 * LinearLayout and three TextViews) under its ConstraintLayout root. Either inflate overload
 * creates the tree and passes its root to bind. bind looks the children up in order:
 * ivRechargePriceGold, iv_send_icon, llGiveGold, tvRechargeGiveNum, tvRechargeNum,
 * tvRechargePrice. The first one not found stops the search and is named in a
 * NullPointerException; when all are found, a binding of final fields is returned.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class ItemQuickRechargePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRechargePriceGold;

  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final LinearLayout llGiveGold;

  @NonNull
  public final TextView tvRechargeGiveNum;

  @NonNull
  public final TextView tvRechargeNum;

  @NonNull
  public final TextView tvRechargePrice;

  private ItemQuickRechargePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRechargePriceGold, @NonNull ImageView ivSendIcon,
      @NonNull LinearLayout llGiveGold, @NonNull TextView tvRechargeGiveNum,
      @NonNull TextView tvRechargeNum, @NonNull TextView tvRechargePrice) {
    this.rootView = rootView;
    this.ivRechargePriceGold = ivRechargePriceGold;
    this.ivSendIcon = ivSendIcon;
    this.llGiveGold = llGiveGold;
    this.tvRechargeGiveNum = tvRechargeGiveNum;
    this.tvRechargeNum = tvRechargeNum;
    this.tvRechargePrice = tvRechargePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no LayoutParams from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_recharge_price, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickRechargePriceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivRechargePriceGold;
      ImageView ivRechargePriceGold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRechargePriceGold == null) {
        break missingId;
      }

      // The id resource is iv_send_icon while the field is ivSendIcon; the message takes its name
      // from the resource, so a failure here reports iv_send_icon.
      id = R.id.iv_send_icon;
      ImageView ivSendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendIcon == null) {
        break missingId;
      }

      id = R.id.llGiveGold;
      // llGiveGold must be a LinearLayout in the layout, or this cast throws ClassCastException
      // instead of the missing-view exception.
      LinearLayout llGiveGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGiveGold == null) {
        break missingId;
      }

      id = R.id.tvRechargeGiveNum;
      TextView tvRechargeGiveNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGiveNum == null) {
        break missingId;
      }

      id = R.id.tvRechargeNum;
      TextView tvRechargeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNum == null) {
        break missingId;
      }

      id = R.id.tvRechargePrice;
      TextView tvRechargePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePrice == null) {
        break missingId;
      }

      // With all six children present, the block ends here and the throw below is never reached.
      return new ItemQuickRechargePriceBinding((ConstraintLayout) rootView, ivRechargePriceGold,
          ivSendIcon, llGiveGold, tvRechargeGiveNum, tvRechargeNum, tvRechargePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
