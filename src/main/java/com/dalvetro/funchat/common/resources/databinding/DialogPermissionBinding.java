/*
 * Binds the dialog_permission layout to typed fields: close and open text views, a background
 * FrameLayout and a RecyclerView for the permission list. inflate always inflates unattached and
 * then calls bind. bind checks the four child IDs in order and constructs the binding only if all
 * are present, otherwise it throws a NullPointerException naming the first missing ID. Layout IDs
 * close_tv and open_tv appear in Java as closeTv and openTv.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final FrameLayout flPermissionBg;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final RecyclerView rvPermissionList;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeTv,
      @NonNull FrameLayout flPermissionBg, @NonNull TextView openTv,
      @NonNull RecyclerView rvPermissionList) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.flPermissionBg = flPermissionBg;
    this.openTv = openTv;
    this.rvPermissionList = rvPermissionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is attached by
    // addView instead, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Remembers the ID of the lookup in progress, so the error message can name it after a break.
    int id;
    // Any failed lookup breaks to the code after this block, which skips construction.
    missingId: {
      // The XML ID is close_tv, while the field is closeTv; renaming either side changes which
      // constant must be looked up here.
      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.flPermissionBg;
      FrameLayout flPermissionBg = ViewBindings.findChildViewById(rootView, id);
      if (flPermissionBg == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.rvPermissionList;
      RecyclerView rvPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionList == null) {
        break missingId;
      }

      // Only reached when all four views exist; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new DialogPermissionBinding((ConstraintLayout) rootView, closeTv, flPermissionBg,
          openTv, rvPermissionList);
    }
    // Converts the numeric ID to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
