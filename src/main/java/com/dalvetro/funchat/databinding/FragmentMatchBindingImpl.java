/*
 * Connects the fragment_match views to a MatchViewModel: four click targets go through one
 * dispatch method, and a mask view's visibility follows the model's isShowMask LiveData. Dirty
 * bits in a long record what changed. Bit 0x1 is the LiveData, 0x2 the view model and 0x4 a full
 * refresh. Setters and change callbacks set bits and request a rebind; executeBindings copies and
 * clears them under the lock and updates the views those bits cover. Listeners and the two
 * animations are set up only on a full refresh, which the constructor requests.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        // Slots 8 to 14 are found by view id; slots 0 to 7 are found through binding tags, which
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.matchTitleBar, 8);
        sViewsWithIds.put(R.id.fl, 9);
        sViewsWithIds.put(R.id.view_top_shadow, 10);
        sViewsWithIds.put(R.id.view_bottom_shadow, 11);
        sViewsWithIds.put(R.id.tv_start, 12);
        sViewsWithIds.put(R.id.matchFreeTv, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
    }
    /**
     * The root layout, kept only here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids: 1 recharge, 2 VIP, 3 tvMatch and 4 clStart, as assigned in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-entry array from the view tree using the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.dalvetro.uikit.titlebar.TitleBar) bindings[8]
            , (org.libpag.PAGView) bindings[4]
            , (org.libpag.PAGView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.clStart.setTag(null);
        this.flMask.setTag(null);
        // Taken from slot 0, which the base constructor does not receive.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagRipple.setTag(null);
        this.pagVideo.setTag(null);
        this.tvMatch.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 3);
        // Called last so the first pass installs the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested later, 0x7 and 0x4, so every block runs.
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
        // 15 is the viewModel variable id; any other id returns false.
        if (15 == variableId) {
            setViewModel((com.dalvetro.funchat.client.match.viewmodel.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvetro.funchat.client.match.viewmodel.MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so a new model re-reads isShowMask and moves the LiveData
            // observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the mask LiveData.
                return onChangeViewModelIsShowMask((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMask(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> ViewModelIsShowMask, int fieldId) {
        // Field id 0 means the whole value changed; other ids are ignored.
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
            // Clearing under the lock keeps changes made during this pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.match.viewmodel.MatchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowMaskGetValue = false;
        int viewModelIsShowMaskGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowMask = null;

        // Mask 0x7 covers a LiveData change (0x1), a new view model (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowMask
                    viewModelIsShowMask = viewModel.isShowMask();
                }
                // Changes from this LiveData reach onFieldChange slot 0 only once a lifecycle
                // owner has been set; a null LiveData removes the observation.
                updateLiveDataRegistration(0, viewModelIsShowMask);

                // read ViewDataBinding.safeUnbox(viewModel.isShowMask.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsShowMaskGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowMask != null ? viewModelIsShowMask.getValue() : null);
            // Records the chosen branch in the local bit set: 0x10 for true, 0x8 for false.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowMaskGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (ViewDataBinding.safeUnbox(viewModel.isShowMask.getValue())) ? View.VISIBLE : View.GONE
                viewModelIsShowMaskGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowMaskGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and animation setup do not depend on the model, so they run only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clStart.setOnClickListener(mCallback32);
            com.dalvetro.funchat.client.match.binding.MatchBinding.setRipplePAG(this.pagRipple, -1);
            com.dalvetro.funchat.client.match.binding.MatchBinding.setMatchVideoButtonPAG(this.pagVideo, -1);
            this.tvMatch.setOnClickListener(mCallback31);
            this.tvRecharge.setOnClickListener(mCallback29);
            this.tvVip.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every model-related pass, so replacing the model also updates the mask.
            this.flMask.setVisibility(viewModelIsShowMaskGetValueViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalvetro.funchat.client.match.viewmodel.MatchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Cases 3 and 4 both call onMatchClick, so tvMatch and clStart act the same.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRechargeClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMatchClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMatchClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVIPClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
