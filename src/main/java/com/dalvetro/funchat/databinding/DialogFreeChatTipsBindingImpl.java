/*
 * Builds the concrete binding for dialog_free_chat_tips by scanning the inflated tree once,
 * handing the three id'd views to the parent constructor and tagging the root with this instance.
 * The layout has no variables or observed fields, so the dirty flag only records that a first pass
 * is due. The constructor's invalidateAll sets that flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_free_chat_tips: the intro video, the close button and the go-to-match button.
 */
public class DialogFreeChatTipsBindingImpl extends com.dalvetro.funchat.databinding.DialogFreeChatTipsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are indexes into the array that mapBindings fills; slot 0 is kept for the
        // root ConstraintLayout, so these ids start at 1.
        sViewsWithIds.put(com.dalvetro.funchat.R.id.ivClose, 1);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.ivGoMatch, 2);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.videoView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // dirty flags: one bit per variable, then 0x1L for a full invalidate
    private long mDirtyFlags = -1L;

    public DialogFreeChatTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers the root plus the three views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFreeChatTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, once the scan is
        // done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variable is stored; the result is true whatever the id.
            return variableSet;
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
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll; there is nothing to apply to views.
            mDirtyFlags = 0;
        }

    }
}
