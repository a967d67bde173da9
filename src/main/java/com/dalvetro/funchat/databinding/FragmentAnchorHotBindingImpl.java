/*
 * Concrete binding for fragment_anchor_hot that forwards the view model's showNoInternet field and
 * the fragment, used as refresh handler, into the included no-internet layout's binding. Its own
 * dirty bits decide what executeBindings passes down. executeBindingsOn then runs the included
 * binding's pending work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also act on the included binding, which keeps parent and child in step.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.home.fragment.AnchorHotFragment;
import com.dalvetro.funchat.client.home.view_model.AnchorHotViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAnchorHotBindingImpl extends FragmentAnchorHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 5 equals the bindings count; the include under the root in slot 0 goes
        // into slot 1 and is built from R.layout.layout_no_internet.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet"},
            new int[] {1},
            new int[] {R.layout.layout_no_internet});
        // Views that only have ids take slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchorHotData, 2);
        sViewsWithIds.put(R.id.srlAnchorHot, 3);
        sViewsWithIds.put(R.id.rvAnchorHot, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentAnchorHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for showNoInternet and slot 1 for the included binding.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[2]
            , (LayoutNoInternetBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.anchorHotNoInternet);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10, which both masks in executeBindings
                // contain, then also invalidates the include so its own views are rebound.
                mDirtyFlags = 0x10L;
        }
        anchorHotNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the include counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchorHotNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the click handler and 16 the view model, matching the ids the setters
        // notify; any other id returns false.
        if (3 == variableId) {
            setClick((AnchorHotFragment) variable);
        }
        else if (16 == variableId) {
            setViewmodel((AnchorHotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable AnchorHotFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x14, so only setRefresh is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable AnchorHotViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x19, so a new view model re-registers slot 0 and passes
            // its showNoInternet field down.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        anchorHotNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowNoInternet((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeAnchorHotNoInternet((LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowNoInternet(BooleanObservableField ViewmodelShowNoInternet, int fieldId) {
        // Field id 0 on showNoInternet marks bit 0x1, which reruns the mask 0x19 block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorHotNoInternet(LayoutNoInternetBinding AnchorHotNoInternet, int fieldId) {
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
        // Taking and zeroing the flags together keeps bits set by a concurrent change for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnchorHotFragment click = mClick;
        AnchorHotViewModel viewmodel = mViewmodel;
        BooleanObservableField viewmodelShowNoInternet = null;

        if ((dirtyFlags & 0x19L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.showNoInternet
                viewmodelShowNoInternet = viewmodel.getShowNoInternet();
            }
            // Registering slot 0 even with null drops the listener on an earlier view model's
            // field.
            updateRegistration(0, viewmodelShowNoInternet);
            if (viewmodelShowNoInternet != null) {
                // read viewmodel.showNoInternet.get()
                viewmodelShowNoInternet.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The field object itself is handed to the include, or null when there is no view
            // model; the include reads the value there.
            this.anchorHotNoInternet.setShowNoInternet(viewmodelShowNoInternet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The fragment is passed to the include as its refresh handler.
            this.anchorHotNoInternet.setRefresh(click);
        }
        // Runs after the setters above, so the include binds with the values just handed to it.
        executeBindingsOn(anchorHotNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showNoInternet
        flag 1 (0x2L): anchorHotNoInternet
        flag 2 (0x4L): click
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
