/*
 * Builds the country-selection binding, with the toolbar include as a nested binding, and passes
 * the click value to that include's back handler. Bit 0x1L marks a new click value and bit 0x2L a
 * full invalidate. executeBindings checks both bits before it calls toolbar.setBack and then runs
 * the toolbar's bindings at once. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass down to the toolbar, so the two bindings stay in step.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes click to the toolbar include as its back handler.
 */
public class ActivityCountrySelectedBindingImpl extends com.dalvetro.funchat.databinding.ActivityCountrySelectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots. Index 0 means the root (slot 0) contains include_toolbar,
        // whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.dalvetro.funchat.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is the only view found by id, in slot 2.
        sViewsWithIds.put(com.dalvetro.funchat.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // dirty flags: one bit per variable, then 0x2L for a full invalidate
    private long mDirtyFlags = -1L;

    public ActivityCountrySelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCountrySelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dalvetro.funchat.databinding.IncludeToolbarBinding) bindings[1]
            );
        // Registers the toolbar as a nested binding of this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit, separate from the click bit 0x1L.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so its views also refresh on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the toolbar still has some, even if this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // click is the only id accepted; any other id returns false.
        if (com.dalvetro.funchat.BR.click == variableId) {
            setClick((com.dalvetro.funchat.client.login.activity.CountrySelectedActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.login.activity.CountrySelectedActivity.ProxyClick Click) {
        // Stores the value, sets bit 0x1L, notifies observers of click and requests a rebind; the
        // toolbar receives the value later, in executeBindings.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalvetro.funchat.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Takes the click value once, after the flags are copied, so one pass uses a single value.
        com.dalvetro.funchat.client.login.activity.CountrySelectedActivity.ProxyClick click = mClick;
        // 0x3L covers both bits. After setClick alone the flags are 0x1L and 0x1L & 0x3L is
        // nonzero, so setBack runs. A null click is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setBack(click);
        }
        // Runs the toolbar's pending bindings now, so the setBack value takes effect in the same
        // pass.
        executeBindingsOn(toolbar);
    }
}
