/*
 * Concrete binding for dialog_sign_award with no variables. The constructor uses mapBindings to
 * fill a 4-slot array, with the root LinearLayout in slot 0 and the three id'd views in slots 1 to
 * 3, then passes them to the base constructor. mDirtyFlags, guarded by the instance lock, is set
 * by invalidateAll and cleared by executeBindings, which has nothing else to do.
 */
package com.dalvetro.funchat.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.service.R;

public class DialogSignAwardBindingImpl
  extends DialogSignAwardBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1 so a pending bind is reported before the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // The slot numbers here must line up with the casts in the private constructor and fit within
    // the array size of 4.
    viewsWithIds.put(R.id.bgLayout, 1);
    sViewsWithIds.put(R.id.awardIv, 2);
    sViewsWithIds.put(R.id.awardNumTv, 3);
  }
  
  public DialogSignAwardBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private DialogSignAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Argument order differs from slot order: awardIv comes from slot 2, awardNumTv from slot 3
    // and bgLayout from slot 1.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[3], (LinearLayout)bindings[1]);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Nothing depends on data, so resetting the flag completes the bind.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields exist, so this never requests a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
