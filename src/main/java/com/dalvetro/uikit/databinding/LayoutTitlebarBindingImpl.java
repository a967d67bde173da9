/*
 * Finds the six id'd views of layout_titlebar once, at construction, and passes them to the
 * parent's fields. The static table gives each id a slot in the array that mapBindings fills from
 * the root, with the root in slot 0. Because the parent takes its views alphabetically, the
 * constructor picks slots out of order. No variables or observed fields exist, so the dirty-flag
 * cycle changes nothing on screen.
 */
package com.dalvetro.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout_titlebar: the views TitleBar finds by id.
 */
public class LayoutTitlebarBindingImpl extends com.dalvetro.uikit.databinding.LayoutTitlebarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Slots 1 to 6 follow the table's order: status_bar first and divider last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.uikit.R.id.status_bar, 1);
        sViewsWithIds.put(com.dalvetro.uikit.R.id.iv_back, 2);
        sViewsWithIds.put(com.dalvetro.uikit.R.id.tv_title, 3);
        sViewsWithIds.put(com.dalvetro.uikit.R.id.tv_left, 4);
        sViewsWithIds.put(com.dalvetro.uikit.R.id.tv_right, 5);
        sViewsWithIds.put(com.dalvetro.uikit.R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // dirty flags: one bit per variable, then 0x1L for a full invalidate
    private long mDirtyFlags = -1L;

    public LayoutTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 entries: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. divider, in slot 6, comes first, and tvTitle, in
        // slot 3, comes last. A local field count of 0 means no observables.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This binding becomes the root's tag in place of the one just cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The starting -1, with every bit set, becomes a single set bit. requestRebind
                // then asks for executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction until executeBindings zeroes the flags, which no other
            // method does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Holds no variables: nothing is stored, and every id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock invalidateAll shares. hasPendingBindings is
        // false afterward, and no view has been touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
