/*
 * Builds the beauty item binding from an inflated view tree. mapBindings fills a six-slot array
 * with the root and the five id-bearing views, and the private constructor passes them to the
 * abstract parent in the parent's field order. No variables are declared and no observable field
 * is watched, so setVariable, onFieldChange and executeBindings bind nothing. The dirty-flag word
 * is the only state: invalidateAll sets it, executeBindings clears it, hasPendingBindings tests
 * it.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_face_unity_beauty: one beauty setting.
 */
public class ItemFaceUnityBeautyBindingImpl extends com.dalvetro.funchat.databinding.ItemFaceUnityBeautyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the five view ids are placed in slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.itemLayout, 1);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.icon, 2);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.text, 3);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.dot, 4);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.mask, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // dirty flags: one bit per variable, then 0x1L for a full invalidate
    private long mDirtyFlags = -1L;

    public ItemFaceUnityBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the highest slot, 5, plus one, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFaceUnityBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, dot, icon, itemLayout, mask, text, while slots
        // follow the map: dot is stored in slot 4, so bindings[4] comes first and slot 1 comes
        // third. The 0 is the local field count, since no observable is watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a LinearLayout distinct from the itemLayout in slot 1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that identified the root during mapping, then setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-invalidate bit, replacing whatever was there.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true since mDirtyFlags begins at -1L and stays true until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value, as there are no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps an invalidate that arrives afterwards for the
        // next pass; the read value goes unused because there is nothing to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
