/*
 * Binds the item_action_sheet layout. inflate builds the view tree, and bind finds the text and
 * icon children by id and wraps them, with the ConstraintLayout root, in a holder of final fields.
 * bind throws with the missing id's name if either child is absent.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class ItemActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionSheetItemText;

  @NonNull
  public final AppCompatImageView icon;

  private ItemActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionSheetItemText, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.actionSheetItemText = actionSheetItemText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's root, while the parent, when present, still
    // supplies its LayoutParams; attaching happens just below.
    View root = inflater.inflate(R.layout.item_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionSheetItemText;
      TextView actionSheetItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionSheetItemText == null) {
        break missingId;
      }

      id = R.id.icon;
      // The view under this id must be an AppCompatImageView or a subclass; any other type throws
      // ClassCastException rather than the NullPointerException below.
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemActionSheetBinding((ConstraintLayout) rootView, actionSheetItemText, icon);
    }
    // Reached only through a break; if actionSheetItemText is missing, icon is never looked up, so
    // its absence would not be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
