/*
 * Gives typed access to the views of the dialog_pay_status_get_props layout: a background
 * container, an image, two text views for content and success text, and a "use" text view. inflate
 * creates the view tree and delegates to bind. bind checks the five required children in a fixed
 * order and builds the immutable binding only when all of them exist. Callers read the public
 * final fields directly, and getRoot returns the view to display.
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

public final class DialogPayStatusGetPropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogGiveExtraBg;

  @NonNull
  public final ImageView ivExtra;

  @NonNull
  public final TextView tvExtraContent;

  @NonNull
  public final TextView tvExtraSuccess;

  @NonNull
  public final TextView tvUse;

  private DialogPayStatusGetPropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogGiveExtraBg, @NonNull ImageView ivExtra,
      @NonNull TextView tvExtraContent, @NonNull TextView tvExtraSuccess, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.dialogGiveExtraBg = dialogGiveExtraBg;
    this.ivExtra = ivExtra;
    this.tvExtraContent = tvExtraContent;
    this.tvExtraSuccess = tvExtraSuccess;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayStatusGetPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayStatusGetPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so addView below is the
    // only attach path. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_status_get_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayStatusGetPropsBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, so the error after the labeled block reports the
    // exact missing child.
    int id;
    // A break out of this block skips the constructor and falls through to the exception. The
    // checks run top to bottom, so only the first missing view is reported, even when several are
    // absent.
    missingId: {
      id = R.id.dialogGiveExtraBg;
      ConstraintLayout dialogGiveExtraBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogGiveExtraBg == null) {
        break missingId;
      }

      id = R.id.ivExtra;
      ImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.tvExtraContent;
      TextView tvExtraContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraContent == null) {
        break missingId;
      }

      id = R.id.tvExtraSuccess;
      TextView tvExtraSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraSuccess == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Only reached when all five views were found; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new DialogPayStatusGetPropsBinding((ConstraintLayout) rootView, dialogGiveExtraBg,
          ivExtra, tvExtraContent, tvExtraSuccess, tvUse);
    }
    // Produces a readable package:type/name string from the integer ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
