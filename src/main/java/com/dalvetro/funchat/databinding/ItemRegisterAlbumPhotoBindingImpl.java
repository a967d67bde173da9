/*
 * Concrete binding for item_register_album_photo. At construction, mapBindings fills a six-slot
 * array with the root FrameLayout and five views found by id. Those views are reordered into the
 * parent constructor, and a first rebind is requested. No variables or observable fields are
 * bound, so the dirty flag only marks a pending rebind until executeBindings clears it.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_register_album_photo: one photo slot of the register album.
 */
public class ItemRegisterAlbumPhotoBindingImpl extends com.dalvetro.funchat.databinding.ItemRegisterAlbumPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the order of these puts; slot 0 holds the root.
        sViewsWithIds.put(com.dalvetro.funchat.R.id.layout, 1);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.image, 2);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_plus, 3);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tv_hint, 4);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    // dirty flags: one bit per variable, then 0x1L for a full invalidate
    private long mDirtyFlags = -1L;

    public ItemRegisterAlbumPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRegisterAlbumPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: image gets bindings[2], ivDelete [5], ivPlus [3], layout [1] and tvHint
        // [4]. Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the inflation tag on the root, then setRootTag stores this binding there for
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit; on the constructor's call this replaces the -1L
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, since this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroes the flags under the lock shared with invalidateAll; the views themselves are
            // not touched.
            mDirtyFlags = 0;
        }

    }
}
