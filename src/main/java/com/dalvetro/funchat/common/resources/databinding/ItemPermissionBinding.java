/*
 * Binds the item_permission layout, exposing its check ImageView and text TextView, and its
 * LinearLayout root under two names, rootView and flPermissionBg. bind looks up the two children
 * by id. flPermissionBg is the root itself and needs no lookup, so only check_iv and
 * tvPermissionText can cause the missing-view exception.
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

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final LinearLayout flPermissionBg;

  @NonNull
  public final TextView tvPermissionText;

  /**
   * rootView and flPermissionBg receive the same object from bind, so a change made through one is
   * seen through the other.
   */
  private ItemPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull LinearLayout flPermissionBg, @NonNull TextView tvPermissionText) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.flPermissionBg = flPermissionBg;
    this.tvPermissionText = tvPermissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item's root; attaching, if requested, is done by
    // the addView below.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is used directly, so this step
      // cannot break out, and id keeps check_iv's value until the next assignment.
      LinearLayout flPermissionBg = (LinearLayout) rootView;

      id = R.id.tvPermissionText;
      TextView tvPermissionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionText == null) {
        break missingId;
      }

      return new ItemPermissionBinding((LinearLayout) rootView, checkIv, flPermissionBg,
          tvPermissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
