/*
 * Concrete binding for dialog_ideal_girl with no variables. The constructor runs mapBindings once
 * over a 16-slot array: slots 1 to 15 come from the sViewsWithIds table and slot 0 is the root
 * ConstraintLayout. It then passes the slots to the base constructor in that constructor's
 * parameter order. mDirtyFlags, synchronized on the instance, is the only state. invalidateAll
 * marks it and requests a rebind, and executeBindings merely resets it.
 */
package com.dalvetro.funchat.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvetro.funchat.service.R;

public class DialogIdealGirlBindingImpl
  extends DialogIdealGirlBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Initialized to -1 so the binding reports pending work until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Each id maps to a fixed slot. Changing an index requires the matching cast in the private
    // constructor and the array size of 16 to change with it.
    viewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.inner, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.v_avatar_bg, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(R.id.ll_status_bg, 6);
    sViewsWithIds.put(R.id.v_status_dot, 7);
    sViewsWithIds.put(R.id.tv_status, 8);
    sViewsWithIds.put(R.id.tv_nick, 9);
    sViewsWithIds.put(R.id.tv_comma, 10);
    sViewsWithIds.put(R.id.iv_gender, 11);
    sViewsWithIds.put(R.id.tv_age, 12);
    sViewsWithIds.put(R.id.iv_chat, 13);
    sViewsWithIds.put(R.id.ll_video, 14);
    // Unlike the other ids here, this one is camel case and must match the id spelled that way in
    // the layout.
    sViewsWithIds.put(R.id.ivClose, 15);
  }
  
  public DialogIdealGirlBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  
  private DialogIdealGirlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order differs from argument order. For example, inner takes slot 2 while layout takes
    // slot 1, and ivClose takes the last slot, 15.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (ShapeableImageView)bindings[5], (ImageView)bindings[13], (AppCompatImageView)bindings[15], (AppCompatImageView)bindings[11], (ConstraintLayout)bindings[1], (LinearLayout)bindings[6], (LinearLayoutCompat)bindings[14], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[9], (MaterialTextView)bindings[8], (View)bindings[4], (View)bindings[7]);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // With no bound expressions, the only work is to mark the binding clean.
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
      // A single bit is enough because nothing reads individual flags.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields exist, so field changes never request a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
