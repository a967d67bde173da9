/*
 * Concrete binding for the age row. The ConstraintLayout root forwards clicks to
 * RegisterCommonCallback.onClickAge, and the label gets the age string through InfoBindingAdapter.
 * No observable fields are watched, so only setClick and invalidateAll mark the binding dirty, and
 * executeBindings does work only for the full-invalidation bit. The click path reads mClick at
 * click time, so a new callback takes effect without a rebind.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.binding.InfoBindingAdapter;

public class LayoutRegisterAgeBindingImpl extends LayoutRegisterAgeBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id get fixed slots 2 to 4; slots 0 and 1 hold the tagged root and
        // label.
        sViewsWithIds.put(R.id.tv_age, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    // state
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): android.databinding.multiFieldLayout
    flag mapping end*/

    public LayoutRegisterAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in all: root, label, age text, arrow and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRegisterAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observed fields, the count is 0. Views are passed in constructor order, not slot
        // order: the arrow comes from slot 3, the line from 4, the label from 1 and the age text
        // from 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        // Bit 0x2 makes the first pass set the root listener and the label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the id the setter passes to notifyPropertyChanged; any other id returns false.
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
            // Bit 0x1 has no branch in executeBindings, because the listener reads mClick when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Both steps run only on full invalidation, because the listener and the string resource
        // stay fixed for the life of the binding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
            InfoBindingAdapter.setInfoText(this.tv, tv.getResources().getString(R.string.age));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dalvetro.funchat.client.login.callback.RegisterCommonCallback click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // sourceId is not checked because this binding has one listener; with a null callback the
        // tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClickAge();
        }
    }
}
