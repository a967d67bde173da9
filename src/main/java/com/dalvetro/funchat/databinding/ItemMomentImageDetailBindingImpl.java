/*
 * Binds item_moment_image_detail and forwards its two variables to the included
 * layout_moment_detail binding. setData and setIsSelf store the value, OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the flags under the lock, pushes
 * each variable whose own bit or the invalidate-all bit is set, and finally runs the include's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into
 * layoutDetail, so the two bindings act as one.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LifecycleOwner;
import com.dalvetro.funchat.R;

public class ItemMomentImageDetailBindingImpl extends ItemMomentImageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, include 1, ViewPager2 2 and TabLayout 3. The include entry says that
        // under slot 0 the layout_moment_detail include fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_detail"},
            new int[] {1},
            new int[] {com.dalvetro.funchat.R.layout.layout_moment_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.tab, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMomentImageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMomentImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the include be observed as field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.dalvetro.funchat.databinding.LayoutMomentDetailBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Registers the include as a child so its change notifications reach onFieldChange as
        // field 0.
        setContainedBinding(this.layoutDetail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both push masks in executeBindings, so the next pass pushes
                // every variable.
                mDirtyFlags = 0x8L;
        }
        layoutDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the include has work, so a flush through this binding covers
        // both.
        if (layoutDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 routes to setIsSelf and 4 to setData, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setIsSelf((Boolean) variable);
        }
        else if (4 == variableId) {
            setData((com.dalvetro.funchat.client.moment.woohu.model.MomentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelf(@Nullable Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners hear id 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(@Nullable com.dalvetro.funchat.client.moment.woohu.model.MomentModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDetail((com.dalvetro.funchat.databinding.LayoutMomentDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A field-0 change on the include sets bit 0x1 and returns true, so this binding counts as
     * pending. executeBindings has no mask for 0x1 because it calls executeBindingsOn every time
     * anyway.
     */
    private boolean onChangeLayoutDetail(LayoutMomentDetailBinding LayoutDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock together, so a setter running during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelf = mIsSelf;
        com.dalvetro.funchat.client.moment.woohu.model.MomentModel data = mData;
        // Example: after only setData the flags are 0x4. 0x4 & 0xa is 0, so isSelf is skipped; 0x4
        // & 0xc is 0x4, so data is pushed. After invalidateAll, 0x8 matches both masks.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutDetail.setIsSelf(isSelf);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutDetail.setData(data);
        }
        // Runs after the pushes so the include binds the values just set.
        executeBindingsOn(layoutDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDetail
        flag 1 (0x2L): isSelf
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
