/*
 * Connects the toolbar's back button and action text to a CommonBackOnClick variable. The two
 * click listeners are created once and installed only on a full rebind. Each click reads mBack at
 * that moment and switches on its source id, so replacing the callback needs no change to the
 * listeners. setBack sets only flag 0x1, which executeBindings never tests, because no view
 * depends on the callback's value.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.generated.callback.OnClickListener;
import com.dalvetro.uikit.callback.CommonBackOnClick;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title is mapped by id into slot 3; slots 0 to 2 are reached through the tags the
        // constructor clears.
        sViewsWithIds.put(R.id.title, 3);
    }
    // listeners
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback64;

    // State Field.
    private long mDirtyFlags = -1L;

    public IncludeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.action.setTag(null);
        this.backBtn.setTag(null);
        this.toolBarLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 1);
        // Source id 1 is the back button and 2 is the action text, which matches the cases in
        // _internalCallbackOnClick.
        mCallback64 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and setBack's 0x1 does not include it.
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
        // Id 2 is the back variable; any other id returns false.
        if (2 == variableId) {
            setBack((CommonBackOnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBack(@Nullable CommonBackOnClick back) {
        this.mBack = back;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setBack the flags are 0x1, and 0x1 & 0x2 is zero, so nothing is redone;
        // the installed listeners already read the new mBack.
        if ((dirtyFlags & 0x2L) != 0) {

            this.action.setOnClickListener(mCallback64);
            this.backBtn.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CommonBackOnClick back = mBack;

        switch(sourceId) {
            case 1: {

                // With no callback set, the click does nothing.
                if (back != null) {

                    back.onClickBack();
                }
                break;
            }
            case 2: {

                // An unknown source id matches no case and is ignored.
                if (back != null) {

                    back.onClickAction();
                }
                break;
            }
        }
    }

}
