/*
 * Binds the invitation-code row with two-way text binding. The view model's invite code field is
 * shown in the edit text, and user edits flow back through etTextAttrChanged. The clear icon's
 * visibility follows both the current code and the audit response, and a tap on it calls
 * onClickDeleteCode. Each setter ORs its own dirty bit and requests a rebind. The invite code
 * field reports its changes through onFieldChange as bit 0x1, and executeBindings uses the bits to
 * update only the views a change affects.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.funchat.R;

public class LayoutRegisterInvitationCodeBindingImpl extends LayoutRegisterInvitationCodeBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv and line are found by id. The root, et and ivClose occupy slots 0 to 2 and are
        // found by binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // values
    private AfterTextChangedImpl mVmInviteCodeAfterTextChanged;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text changes. It copies the current text into vm.inviteCode, and does
        // nothing if either the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of vm.inviteCode.get()
            //         is vm.inviteCode.set((java.lang.String) callbackArg_0)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // vm
            com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel vm = mVm;
            // vm.inviteCode
            com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField vmInviteCode = null;

            if (vm != null) {
                vmInviteCode = vm.getInviteCode();
                if (vmInviteCode != null) {
                    vmInviteCode.set(textString);
                }
            }
        }
    };


    public LayoutRegisterInvitationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the three tagged views and the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRegisterInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing vm.inviteCode via
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags of the views that were located by tag marks them as bound.
        this.et.setTag(null);
        this.ivClose.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time flag 0x10. Because 0x10 is part of the masks 0x13, 0x12
                // and 0x18, the first pass still refreshes text, watcher and icon state.
                mDirtyFlags = 0x10L;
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
        // The ids 17, 3 and 11 match the ids each setter notifies; an unknown id returns false.
        if (17 == variableId) {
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
    public void setVm(@Nullable com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x13 and 0x12, so a new view model refreshes the text, the
            // clear icon, the observed field and the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 appears in no mask, because the click callback is read only when the icon is
            // tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setResp(@Nullable com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp Resp) {
        this.mResp = Resp;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, so a new response updates just the invite-code
            // click visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the vm.inviteCode field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInviteCode((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInviteCode(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField VmInviteCode, int fieldId) {
        // Field id 0 signals that the whole observable changed. Returning true tells the base
        // class a rebind is needed, and bit 0x1 limits it to the text and clear-visibility step.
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
        // Snapshot and reset happen under the lock, so a setter racing with this pass sets its bit
        // again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel vm = mVm;
        // resp
        com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp resp = mResp;
        // vm.inviteCode
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField vmInviteCode = null;
        // vm.inviteCode.get()
        java.lang.String vmInviteCodeGet = null;
        // vm::inviteCodeAfterTextChanged
        AfterTextChangedImpl vmInviteCodeAfterTextChanged = null;

        // 0x13 covers invite-code change, view-model change and the initial pass. For example, a
        // plain edit of the code sets only 0x1: this block and the text step run, while the
        // watcher (0x12) and response (0x18) steps are skipped.
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.inviteCode
                    vmInviteCode = vm.getInviteCode();
                }
                // Moves observation of slot 0 to the current field. With a null view model this
                // passes null, so the earlier field is no longer observed.
                updateRegistration(0, vmInviteCode);

                if (vmInviteCode != null) {
                    // read vm.inviteCode.get()
                    vmInviteCodeGet = vmInviteCode.get();
                }
            // A new watcher is needed only when the view model changes or on the first pass. With
            // a null view model the watcher stays null, so no after-text hook is installed.
            if ((dirtyFlags & 0x12L) != 0 && vm != null) {
                // reuse the cached watcher, creating it on first use
                if (mVmInviteCodeAfterTextChanged == null) {
                    mVmInviteCodeAfterTextChanged = new AfterTextChangedImpl();
                }
                // setValue returns the watcher itself for a non-null model, letting one cached
                // instance be reused for every view model.
                vmInviteCodeAfterTextChanged = mVmInviteCodeAfterTextChanged.setValue(vm);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Writes the model's code into the edit text. With a null model or field the text is
            // set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, vmInviteCodeGet);
            // The clear icon's visibility is derived from the same code string that was just
            // shown.
            com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setClearVisible(this.ivClose, vmInviteCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener is attached once, on the initial or invalidated pass.
            this.ivClose.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs after setClearVisible in the same pass, so when both apply, the response-based
            // rule is the last one to touch ivClose.
            com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setInviteCodeClickVisible(this.ivClose, resp);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Installs the view model's after-text hook together with etTextAttrChanged, which
            // feeds edits back into vm.inviteCode; before- and on-text hooks are left unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)vmInviteCodeAfterTextChanged, etTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click = mClick;

        boolean clickNotNull = false;

        clickNotNull = (Click != null);
        // Without a callback, tapping the clear icon does nothing.
        if (clickNotNull) {

            Click.onClickDeleteCode();
        }
    }
    /**
     * Adapts the view model's inviteCodeAfterTextChanged method to the text watcher hook expected
     * by setTextWatcher, holding the model it forwards to.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel value;

        public AfterTextChangedImpl setValue(com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no after-text hook.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text straight to the held view model.
            this.value.inviteCodeAfterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inviteCode
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): resp
        flag 4 (0x10L): null
    flag mapping end*/
}
