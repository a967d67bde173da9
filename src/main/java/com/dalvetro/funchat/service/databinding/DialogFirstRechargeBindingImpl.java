/*
 * Concrete binding for dialog_first_recharge, which has no variables or expressions. The
 * constructor walks the inflated hierarchy once with mapBindings, using sViewsWithIds to drop each
 * id'd view into a 15-slot array with the root RelativeLayout in slot 0. It then hands those slots
 * to the base constructor. mDirtyFlags is the only mutable state and every access is synchronized
 * on the instance. invalidateAll sets it and requests a rebind, and executeBindings just clears it
 * because there is nothing to apply.
 */
package com.dalvetro.funchat.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.service.R;

import org.libpag.PAGImageView;

public class DialogFirstRechargeBindingImpl
  extends DialogFirstRechargeBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, all bits set, so hasPendingBindings reports work before the first
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Each entry maps a view id to its slot in the bindings array. Slots 1 to 14 must match the
    // casts in the private constructor, and the array size of 15 passed to mapBindings covers them
    // plus the root in slot 0.
    viewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_gold, 3);
    sViewsWithIds.put(R.id.tv_gold, 4);
    sViewsWithIds.put(R.id.tv_price, 5);
    sViewsWithIds.put(R.id.tv_origin_price, 6);
    sViewsWithIds.put(R.id.ll_countdown, 7);
    sViewsWithIds.put(R.id.tv_hour, 8);
    sViewsWithIds.put(R.id.tv_min, 9);
    sViewsWithIds.put(R.id.tv_second, 10);
    sViewsWithIds.put(R.id.tv_recharge, 11);
    sViewsWithIds.put(R.id.pag_head, 12);
    sViewsWithIds.put(R.id.pag_finger, 13);
    sViewsWithIds.put(R.id.iv_close, 14);
  }
  
  public DialogFirstRechargeBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  
  private DialogFirstRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the base constructor's order, not slot order. For example, ivClose is read
    // from slot 14 and ivGold from slot 3.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[14], (AppCompatImageView)bindings[3], (LinearLayout)bindings[1], (LinearLayout)bindings[7], (PAGImageView)bindings[13], (PAGImageView)bindings[12], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[2]);
    this.mboundView0 = ((RelativeLayout)bindings[0]);
    // The root's tag is cleared, then setRootTag stores this binding on the root view so a later
    // bind or lookup on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No views depend on data, so clearing the flag is the entire bind step.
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
      // Any non-zero value is enough here because executeBindings never inspects individual bits.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // The layout observes no fields, so no change ever schedules a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
