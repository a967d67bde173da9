/*
 * Shows the guide overlay only while the view model's isFirst ObservableBoolean is true, and sends
 * clicks on the text view to vm.onClickGuide(). The dirty bits are 0x1 when isFirst changes, 0x2
 * when the view model is replaced and 0x4 for a full rebind. Any of these makes executeBindings
 * read vm.isFirst again and register on it, so after the view model is swapped the binding follows
 * the new observable. The PAG animation, click listener and shape are constant and are set only on
 * a 0x4 pass.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMomentGuideBindingImpl extends LayoutMomentGuideBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so only the three tagged views get slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public LayoutMomentGuideBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, PAG image at 1 and text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMomentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which executeBindings uses for vm.isFirst through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (org.libpag.PAGImageView) bindings[1]
            );
        this.ivPag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in the 0x7 masks, so a full rebind also refreshes visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; anything else returns false, and a value of the wrong type
        // throws ClassCastException.
        if (17 == variableId) {
            setVm((com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentDetailViewModel) variable);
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
            // Bit 0x2 forces isFirst to be re-read and re-registered from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isFirst registration made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFirst((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFirst(androidx.databinding.ObservableBoolean VmIsFirst, int fieldId) {
        // Only fieldId 0 marks isFirst dirty and reports a change; other ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentDetailViewModel vm = mVm;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsFirst = false;
        androidx.databinding.ObservableBoolean vmIsFirst = null;

        // 0x7 covers an isFirst change, a view model swap and a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.isFirst
                vmIsFirst = vm.isFirst();
            }
            // Registers the current observable in slot 0, or clears the slot when it is null, so a
            // replaced view model's isFirst stops triggering rebinds.
            updateRegistration(0, vmIsFirst);


            // If vm or its isFirst is null the flag stays false; for example, with no vm set the
            // root is passed false and the overlay is hidden.
            if (vmIsFirst != null) {
                // read vm.isFirst.get()
                androidDatabindingViewDataBindingSafeUnboxVmIsFirst = vmIsFirst.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalvetro.funchat.client.moment.woohu.binding.MomentDetailBinding.setMomentGuidePAG(this.ivPag, -1);
            // The listener is set once, during a full rebind; it reads mVm at click time, so a
            // later setVm takes effect without setting it again.
            this.mboundView2.setOnClickListener(mCallback68);
            com.dalvetro.foundation.utils.ViewBindingAdapter.shape(this.mboundView2, null, 15f, null, 1f, -1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dalvetro.foundation.utils.ViewBindingAdapter.isVisible(this.mboundView0, androidDatabindingViewDataBindingSafeUnboxVmIsFirst);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // vm is copied once from mVm; when it is null, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClickGuide();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
