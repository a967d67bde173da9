/*
 * Concrete binding for the inviter layout. It maps six views from the inflated tree and tracks
 * changed inputs in the bit mask mDirtyFlags. On executeBindings it passes the inviter info to the
 * avatar, container and nick views, and writes the view model's inviterInfoError text into an
 * error TextView. setInviterInfo and setVm set their bits and request a rebind, while setClick and
 * setResp only store their value. A change of the observed error field reaches onFieldChange,
 * which sets bit 0 so the error text is refreshed. Every read and write of mDirtyFlags happens
 * under synchronized(this), so bits set from another thread during a binding pass are not lost.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

public class LayoutRegisterInviterBindingImpl extends LayoutRegisterInviterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv has no binding expression, so mapBindings finds it by id and puts it in slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.tv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView errorText;

    public LayoutRegisterInviterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, matching the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRegisterInviterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only vm.inviterInfoError is observed, at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Resets the view tags that mapBindings used to locate these views.
        this.avatar.setTag(null);
        this.layout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText = (android.widget.TextView) bindings[4];
        this.errorText.setTag(null);
        this.nick.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance instead of a new one.
        setRootTag(root);
        // Sets the rebind-all bit, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because both masks in
                // executeBindings (0x25 and 0x22) contain it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by onFieldChange, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException, and an unknown id returns false so the caller can tell
        // the variable is not part of this layout.
        if (5 == variableId) {
            setInviterInfo((com.dc.pb.proto.PbUser.PbGetUserInfoResp) variable);
        }
        else if (17 == variableId) {
            setVm((com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.login.callback.RegisterCommonCallback) variable);
        }
        else if (11 == variableId) {
            setResp((com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviterInfo(@Nullable com.dc.pb.proto.PbUser.PbGetUserInfoResp InviterInfo) {
        // Stores first, then sets bit 1 (0x2) under the lock. notifyPropertyChanged(5) tells this
        // binding's listeners, and requestRebind schedules executeBindings.
        this.mInviterInfo = InviterInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 (0x4) is in mask 0x25, so a new view model makes executeBindings re-read
            // inviterInfoError and move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click) {
        // No expression in this layout reads click or resp, so these two setters store the value
        // without marking anything dirty.
        this.mClick = Click;
    }
    @Override
    public void setResp(@Nullable com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp Resp) {
        this.mResp = Resp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the field registered by updateRegistration(0, ...) in
                // executeBindings; other ids are not tracked and return false.
                return onChangeVmInviterInfoError((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInviterInfoError(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField VmInviterInfoError, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set reports; only that id
        // marks bit 0 and returns true, which tells the runtime to schedule a rebind.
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dc.pb.proto.PbUser.PbGetUserInfoResp inviterInfo = mInviterInfo;
        com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel vm = mVm;
        java.lang.String vmInviterInfoErrorGet = null;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField vmInviterInfoError = null;

        // 0x25 is bit 0 (error field changed), bit 2 (vm replaced) and bit 5 (rebind all).
        // Example: after only setVm, dirtyFlags is 0x4, and 0x4 & 0x25 = 0x4, so this block runs
        // while the 0x22 block is skipped.
        if ((dirtyFlags & 0x25L) != 0) {



                if (vm != null) {
                    // read vm.inviterInfoError
                    vmInviterInfoError = vm.getInviterInfoError();
                }
                // Moves the observer at local id 0 to the current field, or drops it when vm or
                // its field is null, so an old view model's field stops triggering rebinds.
                updateRegistration(0, vmInviterInfoError);


                if (vmInviterInfoError != null) {
                    // read vm.inviterInfoError.get()
                    vmInviterInfoErrorGet = vmInviterInfoError.get();
                }
        }
        // 0x22 is bit 1 (inviterInfo changed) or bit 5 (rebind all); each adapter receives
        // inviterInfo as is, null included.
        if ((dirtyFlags & 0x22L) != 0) {

                com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setInviterAvatar(this.avatar, inviterInfo);
                com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setInviterInfoVisible(this.layout, inviterInfo);
                com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setInviterNick(this.nick, inviterInfo);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Uses the same mask as the read above, so the value is current. It is null when vm or
            // its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, vmInviterInfoErrorGet);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x20 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inviterInfoError
        flag 1 (0x2L): inviterInfo
        flag 2 (0x4L): vm
        flag 5 (0x20L): rebind all
    flag mapping end*/
}
