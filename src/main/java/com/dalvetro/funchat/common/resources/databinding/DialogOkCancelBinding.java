/*
 * Gives typed access to the OK/cancel dialog layout: a ConstraintLayout root holding text views, a
 * relative layout, and two plain divider views. Each inflate overload builds the tree and passes
 * its root to bind. bind checks eight required children by ID in a fixed order and builds the
 * object only when all are present. Instances therefore come only from bind, and each field refers
 * to a view inside the root returned by getRoot().
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class DialogOkCancelBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind fills it by casting the passed view, so the layout's root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogOkCancelActive;

  @NonNull
  public final ConstraintLayout dialogOkCancelBg;

  @NonNull
  public final TextView dialogOkCancelBtn;

  /**
   * Typed as plain View, like dialogOkCancelLine, so whatever view type the layout uses for these
   * lines passes the lookup.
   */
  @NonNull
  public final View dialogOkCancelBtnLine;

  @NonNull
  public final View dialogOkCancelLine;

  @NonNull
  public final TextView dialogOkCancelMessage;

  @NonNull
  public final TextView dialogOkCancelTitle;

  @NonNull
  public final RelativeLayout rlOkCancelActive;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private DialogOkCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogOkCancelActive, @NonNull ConstraintLayout dialogOkCancelBg,
      @NonNull TextView dialogOkCancelBtn, @NonNull View dialogOkCancelBtnLine,
      @NonNull View dialogOkCancelLine, @NonNull TextView dialogOkCancelMessage,
      @NonNull TextView dialogOkCancelTitle, @NonNull RelativeLayout rlOkCancelActive) {
    this.rootView = rootView;
    this.dialogOkCancelActive = dialogOkCancelActive;
    this.dialogOkCancelBg = dialogOkCancelBg;
    this.dialogOkCancelBtn = dialogOkCancelBtn;
    this.dialogOkCancelBtnLine = dialogOkCancelBtnLine;
    this.dialogOkCancelLine = dialogOkCancelLine;
    this.dialogOkCancelMessage = dialogOkCancelMessage;
    this.dialogOkCancelTitle = dialogOkCancelTitle;
    this.rlOkCancelActive = rlOkCancelActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; the addView below
    // does the attaching. Setting attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ok_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first records its ID in id. A break therefore leaves id pointing at the view
    // that could not be found, and the statements after this block turn it into the error.
    missingId: {
      id = R.id.dialogOkCancelActive;
      TextView dialogOkCancelActive = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkCancelActive == null) {
        break missingId;
      }

      id = R.id.dialogOkCancelBg;
      ConstraintLayout dialogOkCancelBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkCancelBg == null) {
        break missingId;
      }

      id = R.id.dialogOkCancelBtn;
      TextView dialogOkCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogOkCancelBtnLine;
      // The lookup is generic, so any view type with this ID is accepted here.
      View dialogOkCancelBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkCancelBtnLine == null) {
        break missingId;
      }

      id = R.id.dialogOkCancelLine;
      View dialogOkCancelLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkCancelLine == null) {
        break missingId;
      }

      id = R.id.dialogOkCancelMessage;
      TextView dialogOkCancelMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkCancelMessage == null) {
        break missingId;
      }

      id = R.id.dialogOkCancelTitle;
      TextView dialogOkCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkCancelTitle == null) {
        break missingId;
      }

      id = R.id.rlOkCancelActive;
      RelativeLayout rlOkCancelActive = ViewBindings.findChildViewById(rootView, id);
      if (rlOkCancelActive == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogOkCancelBinding((ConstraintLayout) rootView, dialogOkCancelActive,
          dialogOkCancelBg, dialogOkCancelBtn, dialogOkCancelBtnLine, dialogOkCancelLine,
          dialogOkCancelMessage, dialogOkCancelTitle, rlOkCancelActive);
    }
    // Example: if the first six views exist but dialogOkCancelTitle does not, id is
    // R.id.dialogOkCancelTitle. The exception message then ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
