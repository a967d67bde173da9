/*
 * Finds all fifteen views of item_hot_card in one pass at construction and binds no data to them.
 * mapBindings fills a sixteen-slot array from the view tree: slot 0 is the ConstraintLayout root
 * and slots 1 to 15 follow the id table in the static block. The private constructor casts each
 * slot into the parent's alphabetically ordered parameters, so slot numbers and argument positions
 * differ. After storing itself on the root it invalidates, which schedules a rebind that only
 * clears the dirty flags.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_hot_card: one card of the home list.
 */
public class ItemHotCardBindingImpl extends com.dalvetro.funchat.databinding.ItemHotCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, starting at 1 because slot 0 is the root; they are
        // unrelated to the constructor's argument order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardAvatar, 1);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.viewTopBg, 2);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.viewBottomBg, 3);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardTextBg, 4);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardCountry, 5);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardVip, 6);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardSexAge, 7);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardSex, 8);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardAge, 9);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tv_age, 10);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardNickname, 11);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardStatusBg, 12);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardStatusDot, 13);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardStatusText, 14);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.hotCardVideo, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // dirty flags: one bit per variable, then 0x1L for a full invalidate
    private long mDirtyFlags = -1L;

    public ItemHotCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHotCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot, not position: hotCardAge, first here, reads bindings[9]
        // because its id maps to 9, and viewTopBg, last, reads bindings[2]. Reordering the table
        // without updating these indices would put views in the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so asking the root for its binding returns this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the long flags consistent with hasPendingBindings and executeBindings on
        // other threads.
        synchronized(this) {
                // Leaves only the full-invalidate bit in place of the starting -1L.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings resets the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is stored; every card view is reached through the parent's final fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change to answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; no view is touched, as the layout has
            // no bound data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
