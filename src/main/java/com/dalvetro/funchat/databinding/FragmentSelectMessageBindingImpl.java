/*
 * Concrete binding for fragment_select_message that connects two buttons to the current
 * ProxyClick. The constructor creates two OnClickListener instances once, with source ids 1 and 2.
 * Both call _internalCallbackOnClick, which reads mClick at click time and routes id 2 to
 * onClickBack and id 1 to onClickSetting. executeBindings attaches the listeners only when flag
 * 0x2 is set, and only invalidateAll sets that flag. A later setClick therefore triggers a pass
 * that changes no views, and the new handler is still used because the callback reads the field on
 * every click.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.greet.fragment.SelectMessageFragment;
import com.dalvetro.funchat.generated.callback.OnClickListener;

public class FragmentSelectMessageBindingImpl extends FragmentSelectMessageBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout has no includes.
    sIncludes = null;
    // The two clickable TextViews are not listed here. The constructor's casts show them in slots
    // 1 and 2, the slots of views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgImg, 3);
    sViewsWithIds.put(R.id.titleTv, 4);
    sViewsWithIds.put(R.id.layout, 5);
    sViewsWithIds.put(R.id.bgLayout, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.emptyTv, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback25;
  private final View.OnClickListener mCallback24;

  public FragmentSelectMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSelectMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are reserved, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[4]
        );
    // These tags are cleared once the references are held.
    this.cancelBtn.setTag(null);
    this.jumpToSetting.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback25 = new OnClickListener(this, 2);
    mCallback24 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is accepted; any other id returns false without changing state.
    if (3 == variableId) {
      setClick((SelectMessageFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable SelectMessageFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 gates no work in executeBindings, because the listeners read mClick on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable slots, every change report is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True on the pass after invalidateAll (mask 0x2). A pass caused only by setClick (mask 0x1)
    // skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
        this.cancelBtn.setOnClickListener(mCallback25);
        this.jumpToSetting.setOnClickListener(mCallback24);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // A null handler makes the click a no-op instead of throwing.
        SelectMessageFragment.ProxyClick click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClickBack();
        }
        break;
      }
      case 1: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        SelectMessageFragment.ProxyClick click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClickSetting();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
