/*
 * Holds typed references to the views of the activity_face_unity_setting layout plus the
 * ProxyClick handler that its click bindings call. Callers get an instance through an inflate or
 * bind factory, which passes R.layout.activity_face_unity_setting to the data-binding runtime. The
 * runtime builds the concrete subclass, whose constructor receives each view and stores it in a
 * final field here. The handler lives in mClick and changes through setClick, whose body is in the
 * subclass.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ProxyClick;
import com.dalvetro.uikit.seekbar.DiscreteSeekBar;

/**
 * Binding for activity_face_unity_setting: the camera preview, the beauty panel and its category buttons.
 */
public abstract class ActivityFaceUnitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final DiscreteSeekBar bar;

  @NonNull
  public final LinearLayout checkGroup;

  @NonNull
  public final ImageView compareImg;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final TextView reshapeBtn;

  @NonNull
  public final TextView skinBtn;

  @NonNull
  public final View toolbar;

  @NonNull
  public final FrameLayout videoLayout;

  @Bindable
  protected ProxyClick mClick;

  /**
   * Called by the subclass with views it pulled from the inflated layout; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ActivityFaceUnitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      DiscreteSeekBar bar,
      LinearLayout checkGroup,
      ImageView compareImg,
      TextView filterBtn,
      RecyclerView listView,
      ConstraintLayout ly,
      LinearLayout resetLayout,
      TextView reshapeBtn,
      TextView skinBtn,
      View toolbar,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bar = bar;
    this.checkGroup = checkGroup;
    this.compareImg = compareImg;
    this.filterBtn = filterBtn;
    this.listView = listView;
    this.ly = ly;
    this.resetLayout = resetLayout;
    this.reshapeBtn = reshapeBtn;
    this.skinBtn = skinBtn;
    this.toolbar = toolbar;
    this.videoLayout = videoLayout;
  }

  /**
   * Stores the handler and schedules a rebind; passing null makes the buttons ignore clicks.
   */
  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFaceUnitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceUnitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFaceUnitySettingBinding>inflateInternal(inflater, R.layout.activity_face_unity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceUnitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceUnitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityFaceUnitySettingBinding>inflateInternal(inflater, R.layout.activity_face_unity_setting, null, false, component);
  }

  public static ActivityFaceUnitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceUnitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_face_unity_setting layout, since the layout id
    // given here picks the binding class.
    return (ActivityFaceUnitySettingBinding)bind(component, view, R.layout.activity_face_unity_setting);
  }
}
