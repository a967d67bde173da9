/*
 * Base binding for the dialog_level layout. It exposes a close image and an SVGAImageView, plus
 * one bindable variable, a LevelUpDialog.ProxyClick. Factories inflate or bind
 * R.layout.dialog_level through ViewDataBinding and default to
 * DataBindingUtil.getDefaultComponent(). The abstract setProxyClick is where the implementation
 * records the variable and schedules a rebind, while getProxyClick reads the stored field.
 */
package com.dalvetro.funchat.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.service.R;
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.LevelUpDialog;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogLevelBinding
  extends ViewDataBinding
{
  public final AppCompatImageView ivClose;
  public final SVGAImageView ivSvga;
  @Bindable
  protected LevelUpDialog.ProxyClick mProxyClick;
  
  /**
   * Stores the two views found by the subclass. localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogLevelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivClose, SVGAImageView ivSvga)
  {
    super(bindingComponent, root, localFieldCount);
    this.ivClose = ivClose;
    this.ivSvga = ivSvga;
  }
  
  @Deprecated
  public static DialogLevelBinding bind(View view, Object component)
  {
    // bind maps the binding class from the layout id onto an existing dialog_level hierarchy.
    return (DialogLevelBinding)ViewDataBinding.bind(component, view, R.layout.dialog_level);
  }
  
  public static DialogLevelBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    // Inflates under parent, attaching only when asked, and returns the new root's binding.
    return (DialogLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_level, parent, attachToParent, component);
  }
  
  public static DialogLevelBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogLevelBinding inflate(LayoutInflater inflater, Object component)
  {
    // A null parent and no attach give a detached root without parent layout params.
    return (DialogLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_level, null, false, component);
  }
  
  public static DialogLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Returns whatever was last set, or null if nothing was set.
   */
  public LevelUpDialog.ProxyClick getProxyClick()
  {
    return this.mProxyClick;
  }
  
  /**
   * The implementation stores the value, marks a dirty bit, notifies BR.proxyClick and requests a
   * rebind.
   */
  public abstract void setProxyClick(LevelUpDialog.ProxyClick proxyClick);
}
