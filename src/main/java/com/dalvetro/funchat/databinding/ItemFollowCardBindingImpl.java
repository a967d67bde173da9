/*
 * Builds the follow card binding from an inflated view tree. mapBindings fills a fourteen-slot
 * array with the root and the thirteen id-bearing views, and the private constructor passes them
 * on in the parent's field order, which differs from the slot order. No variables or observables
 * are declared, so setVariable, onFieldChange and executeBindings do no binding. The only state is
 * the dirty-flag word, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_follow_card: one card of the follow list.
 */
public class ItemFollowCardBindingImpl extends com.dalvetro.funchat.databinding.ItemFollowCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the thirteen ids take slots 1 to 13 in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardAvatar, 1);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardTextBg, 2);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardVip, 3);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardSexAge, 4);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardSex, 5);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardAge, 6);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tv_age, 7);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardNickname, 8);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardSignature, 9);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardStatusBg, 10);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardStatusDot, 11);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardStatusText, 12);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.followCardVideo, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // dirty flags: one bit per variable, then 0x1L for a full invalidate
    private long mDirtyFlags = -1L;

    public ItemFollowCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the top slot, 13, plus one, so no mapped view falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFollowCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in the parent's field order, not slot order, so indices jump:
        // followCardAge is slot 6 yet first, followCardAvatar slot 1 is second, and tvAge slot 7
        // is last. followCardSex (slot 5) precedes followCardSexAge (slot 4). Several slots share
        // a type, so swapping two TextView indices would compile and bind the wrong views. The 0
        // is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root ConstraintLayout is not one of the thirteen public fields and stays private
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping, then setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with the one full-invalidate bit.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later instead of here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction because mDirtyFlags starts at -1L, and false only after
            // executeBindings has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims success for any id and drops the value, as no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so a concurrent invalidate is not lost; the copy is then
        // unused, with nothing to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
