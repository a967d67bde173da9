/*
 * Connects the moment detail layout to its view model by handing the vm on to the included
 * layout_moment_guide binding. setVm stores the value and marks bit 0x1; executeBindings passes it
 * to the included binding when that bit or the full-rebind bit 0x4 is set, then runs that binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on the included binding too,
 * while setAdapter only stores its value.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LifecycleOwner;

public class ActivityMomentDetailBindingImpl extends ActivityMomentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0 holding layout_moment_guide in slot 1, then refresh_layout in 2 and
        // rv in 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_guide"},
            new int[] {1},
            new int[] {com.dalvetro.funchat.R.layout.layout_moment_guide});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.rv, 3);
    }
    /**
     * mboundView01 is the root ConstraintLayout from slot 0, while mboundView0 is the included
     * guide binding from slot 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.dalvetro.funchat.databinding.LayoutMomentGuideBinding mboundView0;
    /**
     * Bits: 0x1 vm changed, 0x4 rebind everything; starting at -1 marks all bits until the
     * constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMomentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMomentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false and changes inside the
        // guide binding set no bit here.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (com.dalvetro.funchat.databinding.LayoutMomentGuideBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is vm and id 1 is adapter; any other id returns false.
        if (17 == variableId) {
            setVm((com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.dalvetro.funchat.client.moment.woohu.adapter.MomentDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.dalvetro.funchat.client.moment.woohu.adapter.MomentDetailAdapter Adapter) {
        // Stores only: no dirty bit, property notification or rebind follows, and executeBindings
        // does not read the adapter.
        this.mAdapter = Adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentDetailViewModel vm = mVm;
    
        // Mask 0x5 means vm changed or a full rebind. Example: setVm right after construction
        // gives 0x4 | 0x1 = 0x5, and either bit alone also passes.
        if ((dirtyFlags & 0x5L) != 0) {
    
            this.mboundView0.setVm(vm);
        }
        // Runs the included binding's own pending work on every pass, after it has received the
        // vm.
        executeBindingsOn(mboundView0);
    }
}
