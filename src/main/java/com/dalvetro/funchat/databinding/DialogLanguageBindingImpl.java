/*
 * Connects the dialog_language views to a LanguageDialog: the ok button gets one click listener,
 * attached on the first binding pass, and each tap calls ok() on whatever dialog is stored at that
 * moment. Two dirty bits are kept, 0x1 for the click variable and 0x2 for a full invalidate. Only
 * 0x2 causes work, because the listener object never changes. A tap before setClick, or after
 * setClick(null), does nothing.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_language: the language list and the confirm button, which calls click.ok().
 */
public class DialogLanguageBindingImpl extends com.dalvetro.funchat.databinding.DialogLanguageBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ok button has no entry here because it is found through its binding tag as slot 1,
        // which leaves slots 2 and 3 for these ids.
        sViewsWithIds.put(com.dalvetro.funchat.R.id.dialogBg, 2);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.rvLanguages, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: one bit per variable, then 0x2L for a full invalidate
    private long mDirtyFlags = -1L;

    public DialogLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the parent expects dialogBg, okBtn and
        // rvLanguages, so indexes 2, 1 and 3 are passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to place the button in slot 1.
        this.okBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        // Comes after the listener is created because the pass it schedules attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.dalvetro.funchat.BR.click == variableId) {
            setClick((com.dalvetro.funchat.dialog.LanguageDialog) variable);
        }
        else {
            // Unknown ids are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvetro.funchat.dialog.LanguageDialog Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORed in so that a pending full invalidate (0x2) is kept; with 0x1 alone,
            // executeBindings attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalvetro.funchat.BR.click);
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
        com.dalvetro.funchat.dialog.LanguageDialog click = mClick;
        // For example, flags 0x3 after construction plus setClick attach the listener, while 0x1
        // from a later setClick skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.okBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read into a local so the null check and the call see the same dialog even if
                // setClick runs meanwhile.
                com.dalvetro.funchat.dialog.LanguageDialog click = mClick;
                if (click != null) {
                    // Source id 1 is the one given to mCallback1 in the constructor, so only the
                    // ok button reaches here.
                    click.ok();
                }
                break;
            }
        }
    }
}
