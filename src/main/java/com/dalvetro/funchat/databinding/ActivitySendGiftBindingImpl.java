/*
 * Implements the send-gift binding: it finds each view once, wires click handlers that forward to
 * the proxy-click object, and keeps the number view's text in two-way sync with the view model's
 * selectedNum LiveData. Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits and refreshes just what they
 * cover. Each listener object carries a numeric id that routes the event back into
 * _internalCallbackOnClick or _internalCallbackInvoke, which read the current proxy object at that
 * moment. The text watcher on the number view writes edits back into the LiveData, closing the
 * two-way loop.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Implementing both listener interfaces lets this one instance receive every generated click and
 * no-argument callback, told apart by source id.
 */
public class ActivitySendGiftBindingImpl extends ActivitySendGiftBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener, com.dalvetro.funchat.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression map to slots 9 to 29; views with
        // expressions take slots 0 to 8 and are found through the binding tags the layout
        // processing gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputLayout, 9);
        sViewsWithIds.put(R.id.editText, 10);
        sViewsWithIds.put(R.id.cl, 11);
        sViewsWithIds.put(R.id.layoutGift, 12);
        sViewsWithIds.put(R.id.layout_title, 13);
        sViewsWithIds.put(R.id.tvGift, 14);
        sViewsWithIds.put(R.id.giftLine, 15);
        sViewsWithIds.put(R.id.tvBag, 16);
        sViewsWithIds.put(R.id.bagLine, 17);
        sViewsWithIds.put(R.id.tvAskTitle, 18);
        sViewsWithIds.put(R.id.titleLine, 19);
        sViewsWithIds.put(R.id.viewPage, 20);
        sViewsWithIds.put(R.id.bottomPanel, 21);
        sViewsWithIds.put(R.id.tvRemainder, 22);
        sViewsWithIds.put(R.id.tvRecharge, 23);
        sViewsWithIds.put(R.id.bottomSubLayout, 24);
        sViewsWithIds.put(R.id.selectNumLl, 25);
        sViewsWithIds.put(R.id.sendOrAskLayout, 26);
        sViewsWithIds.put(R.id.tvAskGift, 27);
        sViewsWithIds.put(R.id.askMaskTv, 28);
        sViewsWithIds.put(R.id.numSelectorView, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivitySendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 30 slots, one for each index 0 to 29 used below; the count must cover the
        // highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only selectedNum, registered as local
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Removes the binding tags from expression-bearing views once they are mapped, so lookup
        // tags do not linger on the views.
        this.askLayout.setTag(null);
        this.llBag.setTag(null);
        this.llGift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvNum.setTag(null);
        this.tvSendGift.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.dalvetro.funchat.generated.callback.Function0(this, 5);
        mCallback16 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners are created, since the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with only the no-dependency bit, overwriting the
                // field's initial all-ones value; because 0xd also contains 0x8, a full rebind
                // both attaches listeners and re-reads selectedNum.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 15 are the generated ids for proxyClick and viewModel; any other id returns false
        // so the caller knows the variable is not part of this layout.
        if (9 == variableId) {
            setProxyClick((com.dalvetro.funchat.client.gift.activity.SendGiftActivity.SendGiftProxyClick) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dalvetro.funchat.client.gift.viewmodel.SendGiftActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable com.dalvetro.funchat.client.gift.activity.SendGiftActivity.SendGiftProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so this rebind refreshes no view; callbacks pick up
            // the new handler through mProxyClick when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalvetro.funchat.client.gift.viewmodel.SendGiftActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings fetch selectedNum from the new view model and
            // move the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; returning true
                // tells the base class to schedule a rebind.
                return onChangeViewModelSelectedNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedNum, int fieldId) {
        // Field id 0 stands for a change to the observed object as a whole, which is how a
        // LiveData value change arrives; other ids are ignored.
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
            // Copies and clears the flags under the lock, so a change arriving while bindings run
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedNumGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedNum = null;
        com.dalvetro.funchat.client.gift.viewmodel.SendGiftActivityViewModel viewModel = mViewModel;
        // 0xd combines 0x1 (selectedNum value), 0x4 (viewModel) and 0x8 (full invalidation).
        // Example: setViewModel gives 0x4, and 0x4 & 0xd = 0x4, so the block runs; setProxyClick
        // alone gives 0x2, and 0x2 & 0xd = 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedNum
                    viewModelSelectedNum = viewModel.getSelectedNum();
                }
                // Called even when the LiveData is null, so the observer on a previous view
                // model's LiveData is dropped when the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelSelectedNum);
                if (viewModelSelectedNum != null) {
                    viewModelSelectedNumGet = viewModelSelectedNum.getValue();
                }
        }
        // Listeners are attached only on a full invalidation; they never need replacing because
        // each callback reads the current proxyClick itself.
        if ((dirtyFlags & 0x8L) != 0) {
            this.askLayout.setOnClickListener(mCallback21);
            this.llBag.setOnClickListener(mCallback19);
            this.llGift.setOnClickListener(mCallback18);
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback22);
            this.tvConfirm.setOnClickListener(mCallback17);
            // Only the after-change hook is supplied, the inverse listener below, which copies
            // typed text back into selectedNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNumandroidTextAttrChanged);
            // The send view is wired through the foundation's single-click adapter with the
            // Function0 callback instead of a plain click listener.
            com.dalvetro.foundation.utils.BindingDataAdapter.onSingleClick(this.tvSendGift, mCallback20);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for the same bits as the read above, so viewModelSelectedNumGet is current;
            // with no view model or LiveData it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelSelectedNumGet);
        }
    }

    /**
     * sourceId is the id given to the listener at construction; with no proxyClick set the click
     * is dropped. Id 5 has no case here because it arrives through _internalCallbackInvoke.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // proxyClick
        com.dalvetro.funchat.client.gift.activity.SendGiftActivity.SendGiftProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;

        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    // proxyClick.dismiss()
                    proxyClick.dismiss();
                    break;
                }
                case 2: {
                    // proxyClick.confirmOtherNum()
                    proxyClick.confirmOtherNum();
                    break;
                }
                case 3: {
                    // proxyClick.clickOnSale()
                    proxyClick.clickOnSale();
                    break;
                }
                case 4: {
                    // proxyClick.clickBag()
                    proxyClick.clickBag();
                    break;
                }
                case 6: {
                    // proxyClick.askGift()
                    proxyClick.askGift();
                    break;
                }
                case 7: {
                    // proxyClick.hideDialog()
                    proxyClick.hideDialog();
                    break;
                }
            }
        }
    }
    /**
     * Reached only from the Function0 created with id 5, so sourceId is not checked; sendGift runs
     * only when a proxyClick is set.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // proxyClick
        com.dalvetro.funchat.client.gift.activity.SendGiftActivity.SendGiftProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;

        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            // proxyClick.sendGift()
            proxyClick.sendGift();
        }
        return null;
    }
    /**
     * Reads the view's current text and stores it into selectedNum; does nothing when the view
     * model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener tvNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedNum.toString()
            //         is viewModel.selectedNum.setValue(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNum);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedNum = null;
            // viewModel
            com.dalvetro.funchat.client.gift.viewmodel.SendGiftActivityViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedNum = viewModel.getSelectedNum();

                // Setting the value makes the LiveData observer flag 0x1 and schedule a rebind
                // that sets the same text back; TextViewBindingAdapter.setText returns early on
                // unchanged text, which keeps this from looping.
                if (viewModelSelectedNum != null) {
                    // read viewModel.selectedNum.setValue(textString)
                    viewModelSelectedNum.setValue(((java.lang.String) textString));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedNum
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
