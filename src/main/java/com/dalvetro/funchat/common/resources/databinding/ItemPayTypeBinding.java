/*
 * Holds the logo ImageView and label TextView of the item_pay_type layout alongside its
 * LinearLayout root. The inflate overloads create the tree and hand its root to bind. bind
 * resolves both children by id, logo first, and either returns a new binding or throws a
 * NullPointerException naming the first id it could not find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRechargePayTypeLogo;

  @NonNull
  public final TextView tvRechargePayTypeText;

  private ItemPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRechargePayTypeLogo, @NonNull TextView tvRechargePayTypeText) {
    this.rootView = rootView;
    this.ivRechargePayTypeLogo = ivRechargePayTypeLogo;
    this.tvRechargePayTypeText = tvRechargePayTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivRechargePayTypeLogo;
      ImageView ivRechargePayTypeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRechargePayTypeLogo == null) {
        break missingId;
      }

      id = R.id.tvRechargePayTypeText;
      // Reached only when the logo was found; id is overwritten here, so a failure at this step
      // reports tvRechargePayTypeText.
      TextView tvRechargePayTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePayTypeText == null) {
        break missingId;
      }

      return new ItemPayTypeBinding((LinearLayout) rootView, ivRechargePayTypeLogo,
          tvRechargePayTypeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
