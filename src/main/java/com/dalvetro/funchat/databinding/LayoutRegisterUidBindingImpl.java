/*
 * Keeps the UID text view in step with a view model and sends taps on the whole layout to the
 * callback's copyUID. setVm and setClick store the value, set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock, then reads the uid only when the vm
 * bit or the full-invalidate bit is set. The click listener is attached once per full invalidate,
 * and each tap reads the current callback.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.generated.callback.OnClickListener;

public class LayoutRegisterUidBindingImpl extends LayoutRegisterUidBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold views without expressions; slots 0 and 1 are the tagged layout and
        // tvUid.
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRegisterUidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private LayoutRegisterUidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Clears the tags used to find the root layout and tvUid.
        this.layout.setTag(null);
        this.tvUid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // Queues the first pass, which sets both the listener and the uid text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks: 0x4 & 0x4 attaches the listener, and 0x4 & 0x5 =
                // 0x4 loads the uid text.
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
        // 17 routes to setVm and 3 to setClick; any other id returns false.
        if (17 == variableId) {
            setVm((com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.login.callback.RegisterCommonCallback) variable);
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
            // 0x1 is inside mask 0x5, so the next pass rereads the uid and rewrites tvUid.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is outside both masks (0x2 & 0x5 = 0), so no view changes. The new callback is
            // used on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        // localize variables for thread safety
        com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel Vm = mVm;
        // vm != null
        boolean vmNotNull = false;
        // vm != null ? vm.uid : null
        java.lang.String vmUid = null;
        // vm.uid
        java.lang.String vmUidGetValue = null;
        com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel nonNullVm = null;

        // Worked example: dirty 0x1 gives 0x1 & 0x5 = 1, so the uid is read. Dirty 0x2 gives 0, so
        // this is skipped. A null Vm leaves vmUid null, and tvUid then shows null text.
        if ((dirtyFlags & 0x5L) != 0) {
                vmNotNull = (Vm) != (null);
            if (vmNotNull) {
                nonNullVm = Vm;

                    // Called once per pass and not observed, since no local fields are tracked. A
                    // change behind getUid reaches the screen only after setVm or invalidateAll
                    // runs again.
                    vmUidGetValue = nonNullVm.getUid();

                vmUid = vmUidGetValue;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Uses the same mask as the read, so tvUid is written only when vmUid was
                // computed. Otherwise the null default would wipe the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUid, vmUid);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        boolean clickNotNull = false;
        // One read of mClick, so the check and the copyUID call see the same object.
        com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click = mClick;

        clickNotNull = (Click) != (null);
        if (clickNotNull) {
            Click.copyUID();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
