/*
 * Gives typed access to the four views of the item_greet_voice layout and creates its binding, by
 * inflating the layout or by binding a view already inflated from it. Each inflate overload hands
 * the item_greet_voice layout to a ViewDataBinding helper, and each bind overload passes it to the
 * library bind lookup; either way the concrete binding fills the four final fields through the
 * protected constructor, so callers reach the views directly instead of searching by id.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for item_greet_voice.
 */
public abstract class ItemGreetVoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final TextView voiceTv;

  protected ItemGreetVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout,
      ImageView selectImg,
      ImageView voiceImage,
      TextView voiceTv) {
    // The views come in already cast, so each field is fixed here for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.selectImg = selectImg;
    this.voiceImage = voiceImage;
    this.voiceTv = voiceTv;
  }

  @NonNull
  public static ItemGreetVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent lend its layout params without the view being added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreetVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGreetVoiceBinding>inflateInternal(inflater, R.layout.item_greet_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGreetVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreetVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is not attached and takes no layout params from a
    // container.
    return ViewDataBinding.<ItemGreetVoiceBinding>inflateInternal(inflater, R.layout.item_greet_voice, null, false, component);
  }

  public static ItemGreetVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGreetVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_greet_voice.
    return (ItemGreetVoiceBinding)bind(component, view, R.layout.item_greet_voice);
  }
}
