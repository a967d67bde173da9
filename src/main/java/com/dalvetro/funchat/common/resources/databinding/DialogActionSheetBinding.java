/*
 * Gives typed access to the action-sheet dialog layout. Each inflate overload builds the view tree
 * and passes its root to bind, which finds five required children by ID and stores them next to
 * the root. Only bind calls the private constructor, so an instance exists only when all five
 * views were found; if any is missing, bind throws instead.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class DialogActionSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). bind casts the incoming view to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionSheetBg;

  @NonNull
  public final TextView actionSheetCancel;

  @NonNull
  public final LinearLayout actionSheetMessageList;

  @NonNull
  public final RecyclerView actionSheetRecyclerView;

  @NonNull
  public final TextView actionSheetTitle;

  private DialogActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionSheetBg, @NonNull TextView actionSheetCancel,
      @NonNull LinearLayout actionSheetMessageList, @NonNull RecyclerView actionSheetRecyclerView,
      @NonNull TextView actionSheetTitle) {
    this.rootView = rootView;
    this.actionSheetBg = actionSheetBg;
    this.actionSheetCancel = actionSheetCancel;
    this.actionSheetMessageList = actionSheetMessageList;
    this.actionSheetRecyclerView = actionSheetRecyclerView;
    this.actionSheetTitle = actionSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // params. The view is added by hand below, and bind receives the same root either way. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so after a break id names the view that was not
    // found. When several views are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.actionSheetBg;
      ConstraintLayout actionSheetBg = ViewBindings.findChildViewById(rootView, id);
      if (actionSheetBg == null) {
        break missingId;
      }

      id = R.id.actionSheetCancel;
      TextView actionSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionSheetCancel == null) {
        break missingId;
      }

      id = R.id.actionSheetMessageList;
      LinearLayout actionSheetMessageList = ViewBindings.findChildViewById(rootView, id);
      if (actionSheetMessageList == null) {
        break missingId;
      }

      id = R.id.actionSheetRecyclerView;
      RecyclerView actionSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.actionSheetTitle;
      TextView actionSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionSheetTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after every
      // child was found.
      return new DialogActionSheetBinding((ConstraintLayout) rootView, actionSheetBg,
          actionSheetCancel, actionSheetMessageList, actionSheetRecyclerView, actionSheetTitle);
    }
    // getResourceName turns the int into its package:type/entry name. A missing cancel view
    // therefore reads "Missing required view with ID: <package>:id/actionSheetCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
