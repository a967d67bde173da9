/*
 * Wires the agreement screen's three clickable views to the AgreementDialog handler. The
 * constructor resolves six views from the inflated tree, creates one click listener per source id,
 * and marks everything dirty, so the first executeBindings attaches those listeners once. Clicks
 * arrive in _internalCallbackOnClick, which reads the handler current at that moment, so replacing
 * it through setClick needs no re-wiring. mDirtyFlags, guarded by synchronizing on the binding, is
 * the only state shared between the setters and the rebind pass.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.generated.callback.OnClickListener;

public class FragmentAgreementBindingImpl extends FragmentAgreementBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgLayout, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.llAgreementBtn, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the two tagged buttons and the three id-only views; there are
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame, slot 1 the decline button and slot 2 the agree button, which
        // matches the listener assignments in executeBindings. The zero means this binding
        // observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.bg.setTag(null);
        this.btnAgree.setTag(null);
        this.btnNotAgree.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1
        // dismisses, 2 declines, 3 agrees.
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is discarded; executeBindings
                // tests only 0x2.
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
        // Only variable id 3 is accepted; any other id returns false, telling the caller the
        // variable is unknown to this layout.
        if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.login.fragment.AgreementDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.dalvetro.funchat.client.login.fragment.AgreementDialog Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets flag 0x1 and requests a rebind, yet the listeners need no update because each
            // click reads mClick afresh.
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

    /**
     * Dispatches by the source id given to each listener. Id 1 comes from the background frame and
     * calls onClickDismiss, 2 from the decline button calls onClickNoAgreement, and 3 from the
     * agree button calls onClickAgreement. A click that arrives while no handler is set is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalvetro.funchat.client.login.fragment.AgreementDialog click = mClick;


                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickDismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalvetro.funchat.client.login.fragment.AgreementDialog click = mClick;


                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNoAgreement();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dalvetro.funchat.client.login.fragment.AgreementDialog click = mClick;


                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickAgreement();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter that runs concurrently lands
            // in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) wires listeners. After setClick alone, dirtyFlags is 0x1,
        // and 0x1 & 0x2 is 0, so nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bg.setOnClickListener(mCallback26);
            this.btnAgree.setOnClickListener(mCallback28);
            this.btnNotAgree.setOnClickListener(mCallback27);
        }
    }
    /**
     * Starts as all ones; the constructor replaces it with 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
