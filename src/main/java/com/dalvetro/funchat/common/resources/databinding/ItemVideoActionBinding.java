/*
 * Binds the item_video_action layout, giving typed access to its AppCompatImageView and
 * AppCompatTextView under a LinearLayout root. bind resolves iv_action, then tv_action_name. Both
 * must be present, or a NullPointerException names the first absent id.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class ItemVideoActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatTextView tvActionName;

  private ItemVideoActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAction, @NonNull AppCompatTextView tvActionName) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a parent lets the parent shape the root's LayoutParams while keeping the
    // root as the return value; the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_video_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoActionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_action;
      // The cast expects an AppCompatImageView or a subclass under this id; another view type
      // throws ClassCastException.
      AppCompatImageView ivAction = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      // If iv_action was missing, this line never runs, so only the first absent view is reported.
      AppCompatTextView tvActionName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      return new ItemVideoActionBinding((LinearLayout) rootView, ivAction, tvActionName);
    }
    // id holds whichever of the two ids failed, and getResourceName converts it to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
