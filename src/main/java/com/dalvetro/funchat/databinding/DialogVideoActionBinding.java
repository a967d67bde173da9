/*
 * Gives typed access to the action RecyclerView of dialog_video_action, along with static inflate
 * and bind helpers for that layout. All inflate overloads reach inflateInternal with the layout
 * id, and the bind overloads wrap a view that was already inflated from it. The single field is
 * final and set in the constructor.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;

/**
 * Binding for dialog_video_action: the list of in-call actions.
 */
public abstract class DialogVideoActionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvAction;

  protected DialogVideoActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvAction = rcvAction;
  }

  @NonNull
  public static DialogVideoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoActionBinding>inflateInternal(inflater, R.layout.dialog_video_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the caller attaches it.
    return ViewDataBinding.<DialogVideoActionBinding>inflateInternal(inflater, R.layout.dialog_video_action, null, false, component);
  }

  public static DialogVideoActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from dialog_video_action.
    return (DialogVideoActionBinding)bind(component, view, R.layout.dialog_video_action);
  }
}
