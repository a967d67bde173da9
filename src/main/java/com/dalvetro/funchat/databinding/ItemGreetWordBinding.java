/*
 * Gives typed access to the three views of the item_greet_word layout and creates its binding,
 * either by inflating the layout or by binding a view already inflated from it. Each overload
 * without a component fills in the default component and forwards; the component-taking overloads
 * call the ViewDataBinding helpers with the item_greet_word layout. The concrete binding then sets
 * the three final fields through the protected constructor.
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
 * Binding for item_greet_word.
 */
public abstract class ItemGreetWordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectAudioLayout;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView wordTv;

  protected ItemGreetWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout selectAudioLayout,
      ImageView selectImg,
      TextView wordTv) {
    // Fields are set once from views already found and cast, so no id lookups happen later.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAudioLayout = selectAudioLayout;
    this.selectImg = selectImg;
    this.wordTv = wordTv;
  }

  @NonNull
  public static ItemGreetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only provides layout params when attachToRoot is false; attaching is left to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGreetWordBinding>inflateInternal(inflater, R.layout.item_greet_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGreetWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the inflated root carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false: the root stays detached and takes no params from any parent.
    return ViewDataBinding.<ItemGreetWordBinding>inflateInternal(inflater, R.layout.item_greet_word, null, false, component);
  }

  public static ItemGreetWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGreetWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast on the assumption that the view came from item_greet_word.
    return (ItemGreetWordBinding)bind(component, view, R.layout.item_greet_word);
  }
}
