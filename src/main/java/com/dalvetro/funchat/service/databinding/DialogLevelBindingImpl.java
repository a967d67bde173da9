/*
 * Concrete binding for dialog_level that wires the close image to the bound ProxyClick. The
 * constructor maps three slots: the root in slot 0, ivClose in slot 1 and ivSvga in slot 2. It
 * then creates a click callback with id 1 and invalidates. mDirtyFlags uses two bits: 0x1 is set
 * by setProxyClick and 0x2 by invalidateAll. executeBindings attaches the listener only when 0x2
 * is set. Because the callback reads mProxyClick at click time, a later setProxyClick takes effect
 * without re-attaching the listener.
 */
package com.dalvetro.funchat.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.service.BR;
import com.dalvetro.funchat.service.R;
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.LevelUpDialog;
import com.dalvetro.funchat.service.generated.callback.OnClickListener;
import com.opensource.svgaplayer.SVGAImageView;

public class DialogLevelBindingImpl
  extends DialogLevelBinding
  implements OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets every bit, so work is pending until the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  /**
   * A single reusable listener that routes clicks from ivClose back into _internalCallbackOnClick
   * with source id 1.
   */
  private final View.OnClickListener mCallback1;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Only ivSvga is listed by id. ivClose, in slot 1, is not in this table and is still read from
    // bindings[1] in the constructor.
    viewsWithIds.put(R.id.ivSvga, 2);
  }
  
  public DialogLevelBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private DialogLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (SVGAImageView)bindings[2]);
    // The tag on ivClose is cleared once the binding has located it.
    this.ivClose.setTag(null);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the listener exists by the time executeBindings attaches it.
    this.mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }
  
  // Close button click: dismisses the dialog through the bound ProxyClick, if any
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg)
  {
    // mProxyClick is copied to a local once, so the null check and the call use the same reference
    // even if the field changes in between. sourceId is not checked.
    int hasProxyClick = 0;
    LevelUpDialog.ProxyClick proxyClick = this.mProxyClick;
    if (proxyClick != null) {
      hasProxyClick = 1;
    }
    if (hasProxyClick != 0) {
      proxyClick.onClickDismiss();
    }
  }
  
  @Override
  protected void executeBindings()
  {
    boolean bindCloseClick = false;
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The listener is attached only when bit 0x2 is set. After the constructor's invalidateAll the
    // flags are 2, and 2 & 2 is non-zero, so it is attached. After setProxyClick alone the flags
    // are 1, and 1 & 2 is 0, so the listener is left as it was.
    if ((dirtyFlags & 0x2) != 0L) {
      bindCloseClick = true;
    }
    if (bindCloseClick) {
      this.ivClose.setOnClickListener(this.mCallback1);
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
      // Sets only bit 0x2, which is the bit that makes executeBindings attach the click listener.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setProxyClick(LevelUpDialog.ProxyClick proxyClick)
  {
    this.mProxyClick = proxyClick;
    synchronized (this)
    {
      // Bit 0x1 marks the variable as changed, but executeBindings does not test that bit.
      this.mDirtyFlags |= 0x1;
    }
    // Lets observers of BR.proxyClick know the variable changed, then schedules a rebind.
    notifyPropertyChanged(BR.proxyClick);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled;
    // Only BR.proxyClick is accepted. Any other id returns false and leaves the state unchanged.
    if (BR.proxyClick == variableId) {
      setProxyClick((LevelUpDialog.ProxyClick)variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
