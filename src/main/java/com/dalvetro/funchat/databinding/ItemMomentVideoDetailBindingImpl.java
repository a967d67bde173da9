/*
 * Binds item_moment_video_detail and forwards its two variables to the included
 * layout_moment_detail binding. setData and setIsSelf store the value, OR a bit into mDirtyFlags
 * and schedule a rebind. executeBindings takes and clears the flags under the lock, pushes each
 * variable whose bit or the invalidate-all bit is set, and then flushes the include.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to layoutDetail, so
 * the two bindings behave as one.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LifecycleOwner;
import com.dalvetro.funchat.R;

public class ItemMomentVideoDetailBindingImpl extends ItemMomentVideoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, include 1, live_container 2, img_def 3, live_cover 4 and
        // icon_stop_video 5. The include entry fills slot 1 from inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_detail"},
            new int[] {1},
            new int[] {com.dalvetro.funchat.R.layout.layout_moment_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_container, 2);
        sViewsWithIds.put(R.id.img_def, 3);
        sViewsWithIds.put(R.id.live_cover, 4);
        sViewsWithIds.put(R.id.icon_stop_video, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMomentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMomentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for observing the include. The arguments follow the base field
        // order, so iconStopVideo comes first but reads slot 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.dalvetro.funchat.databinding.LayoutMomentDetailBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Makes the include a child whose changes arrive in onFieldChange as field 0.
        setContainedBinding(this.layoutDetail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit, which both masks in executeBindings test, then
                // invalidates the include as well.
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
        // Reports pending work in the include too, so one flush through this binding covers both.
        if (layoutDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setIsSelf, id 4 to setData, and any other id returns false. A value of the
        // wrong type throws ClassCastException.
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
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(@Nullable com.dalvetro.funchat.client.moment.woohu.model.MomentModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property listeners hear id 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so LiveData in the include follows the same lifecycle.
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
     * Only field id 0 marks bit 0x1, and returning true makes this binding report pending work.
     * Other field ids are ignored.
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
        // Reading and zeroing together under the lock means a setter racing this pass sets a new
        // bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelf = mIsSelf;
        com.dalvetro.funchat.client.moment.woohu.model.MomentModel data = mData;
        // Data is pushed before isSelf here, while the image variant uses the opposite order.
        // Example: setIsSelf alone leaves 0x2, which matches 0xa but not 0xc, so only isSelf is
        // pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutDetail.setData(data);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutDetail.setIsSelf(isSelf);
        }
        // Runs last so the include binds with the values just pushed.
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
