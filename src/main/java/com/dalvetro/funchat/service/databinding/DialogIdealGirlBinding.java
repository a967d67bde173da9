/*
 * Base binding for the dialog_ideal_girl layout. It keeps final references to fifteen views: two
 * ConstraintLayouts, a ShapeableImageView, four image views, two linear layouts, three
 * AppCompatTextViews, a MaterialTextView and two plain View instances. Static factories inflate
 * the layout or bind an existing view, and each one ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_ideal_girl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There are no bindable variables, so callers use the
 * public fields directly.
 */
package com.dalvetro.funchat.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvetro.funchat.service.R;

public abstract class DialogIdealGirlBinding
  extends ViewDataBinding
{
  public final ConstraintLayout inner;
  public final ShapeableImageView ivAvatar;
  public final ImageView ivChat;
  public final AppCompatImageView ivClose;
  public final AppCompatImageView ivGender;
  public final ConstraintLayout layout;
  public final LinearLayout llStatusBg;
  public final LinearLayoutCompat llVideo;
  /**
   * Typed as an image view; the field name does not match a text view.
   */
  public final AppCompatImageView title;
  public final AppCompatTextView tvAge;
  public final AppCompatTextView tvComma;
  public final AppCompatTextView tvNick;
  public final MaterialTextView tvStatus;
  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  public final View vAvatarBg;
  public final View vStatusDot;
  
  /**
   * Only stores the views the subclass located. localFieldCount is forwarded unchanged, and the
   * implementation passes 0.
   */
  protected DialogIdealGirlBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout inner, ShapeableImageView ivAvatar, ImageView ivChat, AppCompatImageView ivClose, AppCompatImageView ivGender, ConstraintLayout layout, LinearLayout llStatusBg, LinearLayoutCompat llVideo, AppCompatImageView title, AppCompatTextView tvAge, AppCompatTextView tvComma, AppCompatTextView tvNick, MaterialTextView tvStatus, View vAvatarBg, View vStatusDot)
  {
    super(bindingComponent, root, localFieldCount);
    this.inner = inner;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.ivClose = ivClose;
    this.ivGender = ivGender;
    this.layout = layout;
    this.llStatusBg = llStatusBg;
    this.llVideo = llVideo;
    this.title = title;
    this.tvAge = tvAge;
    this.tvComma = tvComma;
    this.tvNick = tvNick;
    this.tvStatus = tvStatus;
    this.vAvatarBg = vAvatarBg;
    this.vStatusDot = vStatusDot;
  }
  
  @Deprecated
  public static DialogIdealGirlBinding bind(View view, Object component)
  {
    // bind resolves the binding class from the layout id and maps it over the given hierarchy, so
    // view must be a root of dialog_ideal_girl.
    return (DialogIdealGirlBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ideal_girl);
  }
  
  public static DialogIdealGirlBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogIdealGirlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    // Inflates under parent, attaching only if attachToParent is true, and returns the binding for
    // the new root.
    return (DialogIdealGirlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ideal_girl, parent, attachToParent, component);
  }
  
  public static DialogIdealGirlBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogIdealGirlBinding inflate(LayoutInflater inflater, Object component)
  {
    // A null parent with no attach returns a detached root that carries no parent layout params.
    return (DialogIdealGirlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ideal_girl, null, false, component);
  }
  
  public static DialogIdealGirlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Delegates with the default component, like the other non-deprecated factories.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
