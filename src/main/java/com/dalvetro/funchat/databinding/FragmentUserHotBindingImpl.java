/*
 * Keeps the user-hot screen's nested no-internet layout in step with a UserHotFragment and the
 * view model's showNoInternet field. Setters and observed-field changes each raise one bit in
 * mDirtyFlags. executeBindings takes the bits under a lock, and re-reads the field when bit 0x1,
 * 0x8 or 0x10 is set. It then passes the fragment and the field to the included binding and runs
 * that binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * act on the included binding, so the pair behaves as one.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.funchat.R;

public class FragmentUserHotBindingImpl extends FragmentUserHotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the five bindings; the root in slot 0 includes layout_no_internet,
        // whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet"},
            new int[] {1},
            new int[] {R.layout.layout_no_internet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userHotData, 2);
        sViewsWithIds.put(R.id.srlUserHot, 3);
        sViewsWithIds.put(R.id.rvUserHot, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable locals: slot 0 for the view model's showNoInternet field and
        // slot 1 for the included binding, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (LayoutNoInternetBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.userHotNoInternet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls within both masks tested in executeBindings, 0x19 and 0x14, so a
                // full invalidation redoes every step.
                mDirtyFlags = 0x10L;
        }
        userHotNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHotNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHotNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 goes to setClick and 16 goes to setViewmodel; any other id reports false.
        if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.home.fragment.UserHotFragment) variable);
        }
        else if (16 == variableId) {
            setViewmodel((com.dalvetro.funchat.client.home.view_model.UserHotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.home.fragment.UserHotFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is covered only by mask 0x14, so a new fragment redoes only the refresh
            // step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dalvetro.funchat.client.home.view_model.UserHotViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is covered only by mask 0x19, so a new view model re-reads showNoInternet
            // and re-registers it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowNoInternet((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeUserHotNoInternet((LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowNoInternet(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField ViewmodelShowNoInternet, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserHotNoInternet(LayoutNoInternetBinding UserHotNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.home.fragment.UserHotFragment click = mClick;
        com.dalvetro.funchat.client.home.view_model.UserHotViewModel viewmodel = mViewmodel;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField viewmodelShowNoInternet = null;

        // Mask 0x19 is 0x10 | 0x8 | 0x1. For example, setViewmodel leaves 0x8, and 0x8 & 0x19 is
        // 0x8, which is non-zero, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showNoInternet
                    viewmodelShowNoInternet = viewmodel.getShowNoInternet();
                }
                // Observes the field under local slot 0, so its later changes come back through
                // onFieldChange case 0 as bit 0x1; the call is made even when the field is null
                // because the view model is absent.
                updateRegistration(0, viewmodelShowNoInternet);


                if (viewmodelShowNoInternet != null) {
                    // read viewmodel.showNoInternet.get()
                    viewmodelShowNoInternet.get();
                }
        }
        // Mask 0x14 is 0x10 | 0x4, so this runs after a full invalidation or after setClick.
        if ((dirtyFlags & 0x14L) != 0) {

            this.userHotNoInternet.setRefresh(click);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.userHotNoInternet.setShowNoInternet(viewmodelShowNoInternet);
        }
        // Runs the included binding's pending work in this same pass, after its variables were set
        // above.
        executeBindingsOn(userHotNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showNoInternet
        flag 1 (0x2L): userHotNoInternet
        flag 2 (0x4L): click
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
