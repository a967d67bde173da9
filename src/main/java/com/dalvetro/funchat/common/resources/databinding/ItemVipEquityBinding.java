/*
 * Pairs the ivEquity image and tvEquity text of the item_vip_equity layout with its
 * ConstraintLayout root. The inflate overloads feed the inflated root to bind. bind looks up
 * ivEquity and then tvEquity, and returns a binding of final fields or throws a
 * NullPointerException naming the first id not found.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class ItemVipEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final TextView tvEquity;

  private ItemVipEquityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEquity,
      @NonNull TextView tvEquity) {
    this.rootView = rootView;
    this.ivEquity = ivEquity;
    this.tvEquity = tvEquity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for attaching getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached here, so bind receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_vip_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipEquityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivEquity;
      ImageView ivEquity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.tvEquity;
      TextView tvEquity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemVipEquityBinding((ConstraintLayout) rootView, ivEquity, tvEquity);
    }
    // Reached only through a break, with id naming ivEquity or tvEquity, whichever was checked
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
