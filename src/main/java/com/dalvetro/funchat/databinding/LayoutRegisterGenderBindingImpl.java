/*
 * Binds the gender row of the registration form: it wires the views found by mapBindings, sets the
 * row's label text and click listener once, and sends taps to the click callback's onClickGender.
 * The constructor calls invalidateAll, which schedules executeBindings with flag 0x2. That pass
 * sets both the listener and the label. setClick stores the callback, and the listener reads it
 * again on every tap.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.funchat.R;

public class LayoutRegisterGenderBindingImpl extends LayoutRegisterGenderBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 to 4 are mapped by id. Slot 1, the label tv, has no id entry, so
        // mapBindings locates it through its binding tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_gender, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public LayoutRegisterGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the tagged label and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRegisterGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label and the root are the views found by binding tag; clearing their tags marks
        // them as already bound.
        this.tv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        // Queues the first binding pass that sets the label text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time flag; setting the label again after invalidation is
                // harmless because it uses the same string resource.
                mDirtyFlags = 0x2L;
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
        // Id 3 matches the id setClick notifies; other ids are reported as not handled.
        if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.login.callback.RegisterCommonCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, since the callback is read only when the
            // row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass or after invalidateAll, never after setClick alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            // The label text comes from the gender string resource and is applied through the
            // login InfoBindingAdapter rather than a plain setText.
            com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setInfoText(this.tv, this.tv.getResources().getString(R.string.gender));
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
        // A tap before any callback is set does nothing.
        if (clickNotNull) {

            Click.onClickGender();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
