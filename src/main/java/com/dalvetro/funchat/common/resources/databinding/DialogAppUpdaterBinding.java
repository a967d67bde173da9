/*
 * Gives typed access to the app-updater dialog layout and its eight required child views. Each
 * inflate overload creates the view tree from the layout resource and hands the root to bind. bind
 * resolves every child by ID before it builds the object, so each public field holds a view that
 * was actually found. The first child that cannot be found stops bind with a NullPointerException
 * that carries that view's resource name.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class DialogAppUpdaterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot(). It is separate from clAppUpdaterBg, which is
   * a child found by ID inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAppUpdaterCommit;

  @NonNull
  public final ConstraintLayout clAppUpdaterBg;

  @NonNull
  public final ImageView ivAppUpdaterClose;

  @NonNull
  public final ImageView ivAppUpdaterIcon;

  @NonNull
  public final ProgressBar pbAppUpdaterProgress;

  @NonNull
  public final TextView tvAppUpdaterCancel;

  @NonNull
  public final TextView tvAppUpdaterMessage;

  @NonNull
  public final TextView tvAppUpdaterTitle;

  /**
   * Private, and called only from bind after all eight lookups succeed, so none of these arguments
   * is null when they are stored.
   */
  private DialogAppUpdaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAppUpdaterCommit, @NonNull ConstraintLayout clAppUpdaterBg,
      @NonNull ImageView ivAppUpdaterClose, @NonNull ImageView ivAppUpdaterIcon,
      @NonNull ProgressBar pbAppUpdaterProgress, @NonNull TextView tvAppUpdaterCancel,
      @NonNull TextView tvAppUpdaterMessage, @NonNull TextView tvAppUpdaterTitle) {
    this.rootView = rootView;
    this.btnAppUpdaterCommit = btnAppUpdaterCommit;
    this.clAppUpdaterBg = clAppUpdaterBg;
    this.ivAppUpdaterClose = ivAppUpdaterClose;
    this.ivAppUpdaterIcon = ivAppUpdaterIcon;
    this.pbAppUpdaterProgress = pbAppUpdaterProgress;
    this.tvAppUpdaterCancel = tvAppUpdaterCancel;
    this.tvAppUpdaterMessage = tvAppUpdaterMessage;
    this.tvAppUpdaterTitle = tvAppUpdaterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is built without parent layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching is left to the addView
    // call below. Passing true for attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.dialog_app_updater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdaterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A break jumps past the return at the end of this block and lands on the throw below it. id
    // still holds the ID that was being looked up when the break happened.
    missingId: {
      id = R.id.btnAppUpdaterCommit;
      Button btnAppUpdaterCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnAppUpdaterCommit == null) {
        break missingId;
      }

      id = R.id.clAppUpdaterBg;
      ConstraintLayout clAppUpdaterBg = ViewBindings.findChildViewById(rootView, id);
      if (clAppUpdaterBg == null) {
        break missingId;
      }

      id = R.id.ivAppUpdaterClose;
      ImageView ivAppUpdaterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAppUpdaterClose == null) {
        break missingId;
      }

      id = R.id.ivAppUpdaterIcon;
      ImageView ivAppUpdaterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppUpdaterIcon == null) {
        break missingId;
      }

      id = R.id.pbAppUpdaterProgress;
      ProgressBar pbAppUpdaterProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbAppUpdaterProgress == null) {
        break missingId;
      }

      id = R.id.tvAppUpdaterCancel;
      TextView tvAppUpdaterCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdaterCancel == null) {
        break missingId;
      }

      id = R.id.tvAppUpdaterMessage;
      TextView tvAppUpdaterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdaterMessage == null) {
        break missingId;
      }

      id = R.id.tvAppUpdaterTitle;
      TextView tvAppUpdaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdaterTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogAppUpdaterBinding((ConstraintLayout) rootView, btnAppUpdaterCommit,
          clAppUpdaterBg, ivAppUpdaterClose, ivAppUpdaterIcon, pbAppUpdaterProgress,
          tvAppUpdaterCancel, tvAppUpdaterMessage, tvAppUpdaterTitle);
    }
    // Example: if the first four lookups succeed and pbAppUpdaterProgress is absent, id equals
    // R.id.pbAppUpdaterProgress. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
