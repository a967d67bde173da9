/*
 * Concrete binding for the nick layout, with two-way binding on the name. executeBindings writes
 * vm.name into the edit text, and etTextChangedListener writes edited text back into vm.name
 * through a text watcher installed on the first pass. Clicks on the close icon go through
 * mCallback1 to _internalCallbackOnClick, which calls click.onClickDeleteNick() when a callback is
 * set. The audit response is handed to three InfoBindingAdapter methods for the edit text, the
 * close icon and the state label. Each setter and the observed name field set a bit in mDirtyFlags
 * under synchronized(this), and executeBindings consumes those bits to update only the views whose
 * inputs changed.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

public class LayoutRegisterNickBindingImpl extends LayoutRegisterNickBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line has no binding expression, so it is placed in slot 5 by its id.
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener mCallback1;
    // Writes the edited text back into vm.name
    private InverseBindingListener etTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // vm
            com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name
            com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField vmName = null;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;



            // Both null checks skip the write when no view model or name field is bound, so text
            // typed before setVm is not stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    // If the field notifies its observers, onChangeVmName sets bit 0 and
                    // executeBindings writes the same text back to et.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which keeps this round trip from looping.
                    vmName.set(callbackArg_0);
                }
            }
        }
    };

    public LayoutRegisterNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 to 5, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRegisterNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only vm.name is observed, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.et.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // Must exist before the first binding pass, which invalidateAll schedules and which sets
        // this listener on ivClose.
        mCallback1 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because every mask in executeBindings (0x13, 0x10, 0x18)
                // contains it.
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
        // Ids match each setter's notifyPropertyChanged value; an unknown id returns false and a
        // wrong type throws ClassCastException.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click) {
        this.mClick = Click;
        // Bit 2 is in none of executeBindings' masks. The click callback is read from mClick at
        // click time, so a later setClick takes effect without rebinding any view.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setResp(@Nullable com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp Resp) {
        this.mResp = Resp;
        synchronized(this) {
            // Bit 3 (0x8) is in mask 0x18, which re-runs the three audit adapters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is vm.name, registered in executeBindings.
                return onChangeVmName((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField VmName, int fieldId) {
        // Only the whole-object change id 0 marks the name dirty and asks for a rebind.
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
            // Snapshot and clear under the lock, so changes made during the pass set new bits
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel vm = mVm;
        com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp resp = mResp;
        java.lang.String vmNameGet = null;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField vmName = null;

        // 0x13 is bit 0 (name changed), bit 1 (vm replaced) and bit 4 (rebind all). Example:
        // setResp alone gives 0x8, and 0x8 & 0x13 = 0, so the edit text is not rewritten.
        if ((dirtyFlags & 0x13L) != 0) {


                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                // Moves the observer to the current name field, or drops it when there is none, so
                // the old view model's field stops triggering rebinds.
                updateRegistration(0, vmName);


                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // vmNameGet is null when vm or vm.name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, vmNameGet);
        }
        // Runs only on the first pass or after invalidateAll, since these setups depend on no
        // variable. setTextWatcher installs etTextChangedListener as the after-change listener and
        // replaces any watcher it installed before, so repeated passes do not stack watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setDisableEmoji(this.et, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, null, null, null, etTextChangedListener);
            this.ivClose.setOnClickListener(mCallback1);
            // The label is read from R.string.nick through the view's resources, so it follows the
            // current configuration.
            java.lang.String tvResourcesGetString = this.tv.getResources().getString(R.string.nick);
            com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setInfoText(this.tv, tvResourcesGetString);
        }
        // 0x18 is bit 3 (resp changed) or bit 4 (rebind all); each adapter receives resp as is,
        // null included.
        if ((dirtyFlags & 0x18L) != 0) {

            com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setNickTextViewEnable(this.et, resp);
            com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setNickClickVisible(this.ivClose, resp);
            com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setNickAuditState(this.tvState, resp);
        }
    }
    /**
     * ivClose is the only click source (id 1), so sourceId is not checked; with no callback set,
     * the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.dalvetro.funchat.client.login.callback.RegisterCommonCallback click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClickDeleteNick();
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): resp
        flag 4 (0x10L): rebind all
    flag mapping end*/
}
