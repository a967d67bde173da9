/*
 * Declares typed references to the views of activity_video_record and a bindable
 * VideoRecordActivity page-info variable. It also provides static factories that either inflate
 * that layout or attach to a view already inflated from it. The subclass supplies the views
 * through the constructor and implements setPageInfo, which writes mPageInfo; getPageInfo reads it
 * back. Each inflate or bind overload without a component argument passes DataBindingUtil's
 * default component to the matching deprecated overload.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.helpers.video_record.VideoRecordActivity;

/**
 * Binding for activity_video_record: camera preview, record button, progress and the thumbnail of the recorded video.
 */
public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnVideoRecordRestart;

  @NonNull
  public final ImageView btnVideoRecordUpload;

  @NonNull
  public final FrameLayout flVideoRecord;

  @NonNull
  public final FrameLayout flVideoThumbnail;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivVideoRecordThumbnail;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoRecordRestart;

  @NonNull
  public final TextView tvVideoRecordUpload;

  @NonNull
  public final FrameLayout videoRecordLayout;

  @NonNull
  public final ProgressBar videoRecordProgress;

  /**
   * This field is protected so that ActivityVideoRecordBindingImpl can assign it in setPageInfo.
   * That class's click callbacks read it at tap time, and a null value makes them do nothing.
   */
  @Bindable
  protected VideoRecordActivity mPageInfo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * ActivityVideoRecordBindingImpl passes 0. The arguments arrive in field order, each already
   * cast from the mapped bindings array.
   */
  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnVideoRecordRestart,
      ImageView btnVideoRecordUpload,
      FrameLayout flVideoRecord,
      FrameLayout flVideoThumbnail,
      ImageView ivRecord,
      ImageView ivVideoRecordThumbnail,
      IncludeToolbarBinding toolbar,
      TextView tvRecordStatus,
      TextView tvReject,
      TextView tvTime,
      TextView tvVideoRecordRestart,
      TextView tvVideoRecordUpload,
      FrameLayout videoRecordLayout,
      ProgressBar videoRecordProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoRecordRestart = btnVideoRecordRestart;
    this.btnVideoRecordUpload = btnVideoRecordUpload;
    this.flVideoRecord = flVideoRecord;
    this.flVideoThumbnail = flVideoThumbnail;
    this.ivRecord = ivRecord;
    this.ivVideoRecordThumbnail = ivVideoRecordThumbnail;
    this.toolbar = toolbar;
    this.tvRecordStatus = tvRecordStatus;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvVideoRecordRestart = tvVideoRecordRestart;
    this.tvVideoRecordUpload = tvVideoRecordUpload;
    this.videoRecordLayout = videoRecordLayout;
    this.videoRecordProgress = videoRecordProgress;
  }

  /**
   * ActivityVideoRecordBindingImpl stores the value, sets its dirty bit, notifies property
   * listeners and requests a rebind.
   */
  public abstract void setPageInfo(@Nullable VideoRecordActivity pageInfo);

  @Nullable
  public VideoRecordActivity getPageInfo() {
    return mPageInfo;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_record through data binding and returns the binding created for it.
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is neither attached nor given a parent's
    // layout parameters.
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_record, so that layout id yields
    // this binding type.
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
