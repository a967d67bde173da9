/*
 * Keeps the agreement check box in two-way sync with click.checked and passes check-box and
 * dialog-button events to the LoginCommonCallback. Setting the callback, a change in its checked
 * field, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags, re-reads click.checked, watches it as local field 0 and pushes its
 * value into the check box. User toggles go back into that field through the inverse listener and,
 * separately, to click.onCheckedChanged.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.callback.LoginCommonCallback;
import com.dalvetro.funchat.generated.callback.OnCheckedChangeListener;
import com.dalvetro.funchat.generated.callback.OnClickListener;

public class IncludeLoginCommonBindingImpl extends IncludeLoginCommonBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // hintTv is mapped by its id into slot 3; slots 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hintTv, 3);
    }
    // listeners
    private final View.OnClickListener mCallback74;
    private final CompoundButton.OnCheckedChangeListener mCallback73;

    // State Field.
    private long mDirtyFlags = -1L;

    public IncludeLoginCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeLoginCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the BooleanObservableField read from click.checked,
        // registered as field 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.agreementCb.setTag(null);
        this.agreementDialogBtn.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        // The numbers are source ids passed back to the _internalCallback methods; each method has
        // a single source, so neither method checks the id.
        mCallback73 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It alone reinstalls the listeners, and it also falls
                // inside the 0x7 mask that refreshes the checked state.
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
        // Id 3 is the click variable; any other id returns false.
        if (3 == variableId) {
            setClick((LoginCommonCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable LoginCommonCallback click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that click changed; the rebind then reads the new
        // callback's checked field.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClickChecked((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickChecked(BooleanObservableField clickChecked, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which lets the base class schedule a
        // rebind; other ids are ignored.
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
        LoginCommonCallback click = mClick;
        Boolean clickCheckedGet = null;
        BooleanObservableField clickChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxClickCheckedGet = false;

        // Any of the three bits re-reads the checked value. Example: after setClick alone the
        // flags are 0x2, so 0x2 & 0x7 is non-zero and the box is updated, but 0x2 & 0x4 is zero
        // and the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (click != null) {
                    // read click.checked
                    clickChecked = click.getChecked();
                }
            // This runs even when clickChecked is null, so a field watched earlier is unregistered
            // when the callback or its field goes away.
            updateRegistration(0, clickChecked);

                if (clickChecked != null) {
                    // read click.checked.get()
                    clickCheckedGet = clickChecked.get();
                }

                // A null callback, field or value unboxes to false, which leaves the box
                // unchecked.
                androidxDatabindingViewDataBindingSafeUnboxClickCheckedGet = ViewDataBinding.safeUnbox(clickCheckedGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agreementCb, androidxDatabindingViewDataBindingSafeUnboxClickCheckedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listener objects are final, so they only need to be installed on a full rebind.
            CompoundButtonBindingAdapter.setListeners(this.agreementCb, mCallback73, agreementCbandroidCheckedAttrChanged);
            this.agreementDialogBtn.setOnClickListener(mCallback74);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginCommonCallback click = mClick;

        if (click != null) {

            click.onClickShowAgreement();
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        LoginCommonCallback click = mClick;

        if (click != null) {

            // Passes on the button and its new state; the write into click.checked happens
            // separately, through the inverse listener.
            click.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }

    // Writes the check box state back into click.checked
    private InverseBindingListener agreementCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = agreementCb.isChecked();
            // localize variables for thread safety
            LoginCommonCallback click = mClick;
            BooleanObservableField clickChecked = null;

            if (click != null) {

                clickChecked = click.getChecked();

                if (clickChecked != null) {

                    // Setting the field notifies this binding through field 0. That marks bit 0x1,
                    // and the rebind reapplies the value the box already shows.
                    clickChecked.set(callbackArg_0);
                }
            }
        }
    };
}
