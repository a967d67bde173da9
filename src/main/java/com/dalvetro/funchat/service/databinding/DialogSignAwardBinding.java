/*
 * Base binding for the dialog_sign_award layout. It holds an ImageView, a TextView and a
 * LinearLayout. Static factories inflate R.layout.dialog_sign_award or bind an existing view
 * through ViewDataBinding, and overloads without a component default to
 * DataBindingUtil.getDefaultComponent(). There are no bindable variables, so callers set content
 * through the public fields.
 */
package com.dalvetro.funchat.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.service.R;

public abstract class DialogSignAwardBinding
  extends ViewDataBinding
{
  public final ImageView awardIv;
  public final TextView awardNumTv;
  public final LinearLayout bgLayout;
  
  /**
   * Stores the three views located by the subclass and forwards localFieldCount, which the
   * implementation passes as 0.
   */
  protected DialogSignAwardBinding(Object bindingComponent, View root, int localFieldCount, ImageView awardIv, TextView awardNumTv, LinearLayout bgLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.awardIv = awardIv;
    this.awardNumTv = awardNumTv;
    this.bgLayout = bgLayout;
  }
  
  @Deprecated
  public static DialogSignAwardBinding bind(View view, Object component)
  {
    // bind resolves the binding class from the layout id and maps it over the given
    // dialog_sign_award root.
    return (DialogSignAwardBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sign_award);
  }
  
  public static DialogSignAwardBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogSignAwardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    // Inflates under parent, attaching only if attachToParent is true, and returns the new root's
    // binding.
    return (DialogSignAwardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_award, parent, attachToParent, component);
  }
  
  public static DialogSignAwardBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogSignAwardBinding inflate(LayoutInflater inflater, Object component)
  {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // params.
    return (DialogSignAwardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_award, null, false, component);
  }
  
  public static DialogSignAwardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
