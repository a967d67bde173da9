/*
 * Binds a "no internet" layout whose LinearLayout root is shown or hidden by an observable boolean
 * field, and whose text view passes clicks to a refresh callback. Each setter stores its variable,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears those bits under
 * the instance lock and updates only the views whose inputs changed. The boolean field is also
 * watched in local field slot 0, so a change inside it sets the same bit as replacing it. Clicks
 * go through one shared OnClickListener that calls back into _internalCallbackOnClick.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNoInternetBindingImpl extends LayoutNoInternetBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone, so mapBindings collects only the two tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Built once in the constructor and attached on the first full bind; it reads mRefresh only
     * when clicked, so replacing the callback needs no re-attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    // state
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): showNoInternet
        flag 1 (0x2L): refresh
        flag 2 (0x4L): android.databinding.multiFieldLayout
        flag 3 (0x8L): showNoInternet.get() is false
        flag 4 (0x10L): showNoInternet.get() is true
    flag mapping end*/

    public LayoutNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: index 0 holds the LinearLayout root and index 1 holds the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that showNoInternet uses.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags used to locate the views during mapping are cleared once each view is held in a
        // field.
        this.llNoInternet.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings both attaches the click listener and
        // applies visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 falls inside both the 0x5 and 0x4 masks, so on
                // its own it forces every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits set by onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false, meaning the variable is not part of this layout.
        if (10 == variableId) {
            setRefresh((com.dalvetro.uikit.callback.NoInternetRefreshOnClick) variable);
        }
        else if (13 == variableId) {
            setShowNoInternet((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefresh(@Nullable com.dalvetro.uikit.callback.NoInternetRefreshOnClick Refresh) {
        // Only bit 0x2 is set, and executeBindings has no branch for it, because the click path
        // reads mRefresh when the click happens.
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setShowNoInternet(@Nullable com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField ShowNoInternet) {
        // Observes the new field in slot 0, in place of any field observed there before, so its
        // later changes reach onFieldChange.
        updateRegistration(0, ShowNoInternet);
        this.mShowNoInternet = ShowNoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other slot returns false.
                return onChangeShowNoInternet((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowNoInternet(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField ShowNoInternet, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id
        // returns false and triggers no rebind.
        if (fieldId == com.dalvetro.funchat.BR._all) {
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
            // Copying the bits and zeroing them under the lock means a setter called during
            // binding sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField showNoInternet = mShowNoInternet;
        int showNoInternetLlNoInternetAndroidVisibleGone = 0;

        // 0x5 covers a new or changed showNoInternet (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // read showNoInternet.get(), a missing field counts as false
                boolean showNoInternetGet = safeUnbox(showNoInternet != null ? showNoInternet.get() : null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(showNoInternetGet) {
                            // Bits 0x10 and 0x8 record which branch the value took, true or false.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // For example, get() returning true gives VISIBLE, while false, or a null field
                // unboxed to false, gives GONE.
                showNoInternetLlNoInternetAndroidVisibleGone = showNoInternetGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.llNoInternet.setVisibility(showNoInternetLlNoInternetAndroidVisibleGone);
        }
        // The listener is set only on full invalidation, because mCallback94 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback94);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // refresh != null
        boolean refreshJavaLangObjectNull = false;
        // refresh
        com.dalvetro.uikit.callback.NoInternetRefreshOnClick refresh = mRefresh;

        // sourceId is not checked, since only one callback exists; with no refresh set, the click
        // does nothing.
        refreshJavaLangObjectNull = (refresh) != (null);
        if (refreshJavaLangObjectNull) {
            refresh.onClick();
        }
    }
}
