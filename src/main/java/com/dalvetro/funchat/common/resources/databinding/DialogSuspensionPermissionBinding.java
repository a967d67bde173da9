/*
 * Holds typed references to the eight named views of the dialog_suspension_permission layout plus
 * its ConstraintLayout root, so callers can reach them without their own id lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up every child by id in
 * a fixed order and either returns a filled instance or throws, naming the first absent id.
 * Instances do not change after construction, because all fields are final and only the private
 * constructor sets them.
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

public final class DialogSuspensionPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogStatusBg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private DialogSuspensionPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogStatusBg, @NonNull ImageView ivStatus,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.dialogStatusBg = dialogStatusBg;
    this.ivStatus = ivStatus;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout given to the constructor, which is the view to add to a
    // window or container.
    return rootView;
  }

  @NonNull
  public static DialogSuspensionPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuspensionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which is what bind expects; with
    // true, inflate would return the parent instead. The parent, when given, still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_suspension_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuspensionPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the return and reaches the throw with
    // id still set to the id that was not found.
    missingId: {
      id = R.id.dialogStatusBg;
      ConstraintLayout dialogStatusBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusBg == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; any other root type
      // throws ClassCastException here.
      return new DialogSuspensionPermissionBinding((ConstraintLayout) rootView, dialogStatusBg,
          ivStatus, tvCancel, tvConfirm, tvContent, tvTitle, vLine1, vLine2);
    }
    // For example, if tvConfirm is absent, id holds R.id.tvConfirm, tvContent and the later views
    // are never looked up, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
