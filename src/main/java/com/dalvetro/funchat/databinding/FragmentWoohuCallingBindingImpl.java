/*
 * Binds the calling-screen layout to a CallingViewModel, a ChatSession and a ProxyClick handler.
 * The constructor maps the inflated view tree into an array of 15 slots, hands the typed views to
 * the superclass, and marks everything dirty through invalidateAll. Setters and observable-field
 * callbacks OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later swaps the flags to zero, re-reads only the view-model fields whose bits are set,
 * re-registers their observers, and applies visibility and text. Taps on the accept and hang-up
 * images go through _internalCallbackOnClick, which reads the current session and click handler at
 * tap time.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.base.service.chat.models.ChatSession;
import com.dalvetro.funchat.client.chat.fragment.woohu.WoohuCallingFragment;
import com.dalvetro.funchat.client.chat.viewmodel.CallingViewModel;
import com.dalvetro.funchat.generated.callback.OnClickListener;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements OnClickListener.Listener so the two OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentWoohuCallingBindingImpl extends FragmentWoohuCallingBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Slots 8
     * to 14 are found this way; the other slots hold the views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarBg, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.video_view, 10);
        sViewsWithIds.put(R.id.maskImg, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.avatarImg, 13);
        sViewsWithIds.put(R.id.nameTv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView in slot 4, kept here rather than as a public field; it shares the free-hint
     * visibility with freeHintTv.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks root and fills an array of 15 slots, which covers the highest index used
     * in sViewsWithIds (14).
     */
    public FragmentWoohuCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWoohuCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can register, matching registration slots 0
        // to 5 in executeBindings and onFieldChange. The cast order must match the superclass
        // parameter list, and each index must stay in step with sViewsWithIds and the view tags.
        super(bindingComponent, root, 6, (SVGAImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Once each tagged view is captured in its field, its tag is cleared.
        this.acceptPhoneImg.setTag(null);
        this.callingSubTv.setTag(null);
        this.freeHintTv.setTag(null);
        this.hungUpImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceHitTv.setTag(null);
        this.waitingTv.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        // Listeners are created before invalidateAll runs. This ensures the first executeBindings,
        // which attaches them under flag 0x200, finds them non-null.
        mCallback7 = new OnClickListener(this, 1);
        // Invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 9 (0x200). Every mask tested in executeBindings includes 0x200, so this
        // one bit forces a re-read of all view-model fields and re-attaches the click listeners.
        // It replaces pending bits instead of ORing with them, and 0x200 already covers every view
        // update.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. This includes the session or click bits, which change no
        // view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so callers can tell the variable does not belong to this
        // layout. Ids 17, 12 and 3 are the same ids the setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((CallingViewModel) variable);
        }
        else if (12 == variableId) {
            setSession((ChatSession) variable);
        }
        else if (3 == variableId) {
            setClick((WoohuCallingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CallingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every view-model mask (0x241 through 0x260). A new view model
            // therefore makes executeBindings re-read and re-register all six of its observable
            // fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setSession(@Nullable ChatSession Session) {
        this.mSession = Session;
        synchronized(this) {
            // Bit 0x80 appears in no mask in executeBindings. The session updates no view and is
            // only read when a button is tapped.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setClick(@Nullable WoohuCallingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x100 is likewise never tested in executeBindings. The handler is looked up from
            // mClick at tap time, so swapping it needs no view update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration in executeBindings (0
        // to 5), so each case casts to the type registered in that slot. Returning true asks the
        // superclass for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAnchorBeInvited((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeVmAcceptVisibility((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeVmFreeHintVisibility((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeVmWaitingTxtVisibility((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeVmPriceHintVisibility((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeVmFreeHintTxt((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAnchorBeInvited(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField Vm, int fieldId) {
        // Only fieldId 0, the id the data-binding library uses for a change to the whole
        // observable, marks flag 0 (0x1) dirty. Any other property id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAcceptVisibility(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) feeds only the 0x242 mask, so this change later updates just
                    // acceptPhoneImg's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeHintVisibility(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 (0x4) drives both freeHintTv and mboundView4 visibility through mask
                    // 0x244.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaitingTxtVisibility(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceHintVisibility(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 4 (0x10) drives priceHitTv through mask 0x250.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeHintTxt(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 5 (0x20) re-reads the free-hint string and resets freeHintTv's text
                    // through mask 0x260.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears mDirtyFlags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If vm is null, each observable stays null and safeUnbox turns the missing Boolean into
        // false. The views then end up GONE (INVISIBLE for the price hint) and the free-hint text
        // becomes null.
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField vmAcceptVisibility = null;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField vmFreeHintVisibility = null;
        int vmAnchorBeInvitedViewVISIBLEViewGONE = 0;
        int vmPriceHintVisibilityViewVISIBLEViewINVISIBLE = 0;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField vmPriceHintVisibility = null;
        // vm is copied to a local once, so every branch below sees the same view model even if
        // setVm runs meanwhile.
        CallingViewModel vm = mVm;
        java.lang.String vmFreeHintTxtGet = null;
        int vmAcceptVisibilityViewVISIBLEViewGONE = 0;
        int vmFreeHintVisibilityViewVISIBLEViewGONE = 0;
        int vmWaitingTxtVisibilityViewVISIBLEViewGONE = 0;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField vmFreeHintTxt = null;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField vmAnchorBeInvited = null;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField vmWaitingTxtVisibility = null;

        // 0x27f covers bits 0 to 6 plus bit 9: any view-model field, the view model itself, or a
        // full invalidation. A lone session (0x80) or click (0x100) change skips this block.
        if ((dirtyFlags & 0x27fL) != 0) {


            // 0x241 is anchorBeInvited (0x1), vm (0x40) and full invalidation (0x200). For
            // example, after invalidateAll the flags are 0x200, and 0x200 & 0x241 is 0x200, so the
            // field is fetched.
            if ((dirtyFlags & 0x241L) != 0) {

                        if (vm != null) {
                            // read vm.getAnchorBeInvited()
                            vmAnchorBeInvited = vm.getAnchorBeInvited();
                        }
                        // Registering into slot 0 replaces the observer on any earlier observable
                        // in that slot, so later changes arrive through onFieldChange case 0.
                        // Passing null just drops the old registration.
                        updateRegistration(0, vmAnchorBeInvited);


                        if ((dirtyFlags & 0x241L) != 0) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getAnchorBeInvited().get())
                            vmAnchorBeInvitedViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(vmAnchorBeInvited != null ? vmAnchorBeInvited.get() : null)) ? View.VISIBLE : View.GONE;
                        }
            }
            // Same steps for acceptVisibility, using slot 1 and mask 0x242.
            if ((dirtyFlags & 0x242L) != 0) {

                        if (vm != null) {
                            // read vm.getAcceptVisibility()
                            vmAcceptVisibility = vm.getAcceptVisibility();
                        }
                        updateRegistration(1, vmAcceptVisibility);


                        if ((dirtyFlags & 0x242L) != 0) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getAcceptVisibility().get())
                            vmAcceptVisibilityViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(vmAcceptVisibility != null ? vmAcceptVisibility.get() : null)) ? View.VISIBLE : View.GONE;
                        }
            }
            // Same steps for freeHintVisibility, using slot 2 and mask 0x244.
            if ((dirtyFlags & 0x244L) != 0) {

                        if (vm != null) {
                            // read vm.getFreeHintVisibility()
                            vmFreeHintVisibility = vm.getFreeHintVisibility();
                        }
                        updateRegistration(2, vmFreeHintVisibility);


                        if ((dirtyFlags & 0x244L) != 0) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getFreeHintVisibility().get())
                            vmFreeHintVisibilityViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(vmFreeHintVisibility != null ? vmFreeHintVisibility.get() : null)) ? View.VISIBLE : View.GONE;
                        }
            }
            // Same steps for waitingTxtVisibility, using slot 3 and mask 0x248.
            if ((dirtyFlags & 0x248L) != 0) {

                        if (vm != null) {
                            // read vm.getWaitingTxtVisibility()
                            vmWaitingTxtVisibility = vm.getWaitingTxtVisibility();
                        }
                        updateRegistration(3, vmWaitingTxtVisibility);


                        if ((dirtyFlags & 0x248L) != 0) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getWaitingTxtVisibility().get())
                            vmWaitingTxtVisibilityViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(vmWaitingTxtVisibility != null ? vmWaitingTxtVisibility.get() : null)) ? View.VISIBLE : View.GONE;
                        }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                        if (vm != null) {
                            // read vm.getPriceHintVisibility()
                            vmPriceHintVisibility = vm.getPriceHintVisibility();
                        }
                        updateRegistration(4, vmPriceHintVisibility);


                        // False maps to INVISIBLE rather than GONE here, so priceHitTv keeps its
                        // space in the layout while hidden.
                        if ((dirtyFlags & 0x250L) != 0) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getPriceHintVisibility().get())
                            vmPriceHintVisibilityViewVISIBLEViewINVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(vmPriceHintVisibility != null ? vmPriceHintVisibility.get() : null)) ? View.VISIBLE : View.INVISIBLE;
                        }
            }
            // freeHintTxt holds text rather than a flag. When the field is null, vmFreeHintTxtGet
            // stays null and is passed to setText as is.
            if ((dirtyFlags & 0x260L) != 0) {

                        if (vm != null) {
                            // read vm.getFreeHintTxt()
                            vmFreeHintTxt = vm.getFreeHintTxt();
                        }
                        updateRegistration(5, vmFreeHintTxt);


                        if (vmFreeHintTxt != null) {
                            // read vm.getFreeHintTxt().get()
                            vmFreeHintTxtGet = vmFreeHintTxt.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only when 0x200 is set, that is, on the first pass after
            // construction or after invalidateAll, because they never change.
            this.acceptPhoneImg.setOnClickListener(mCallback8);
            this.hungUpImg.setOnClickListener(mCallback7);
        }
        // Each view is written only when its own bit, vm or full invalidation is dirty. For
        // example, a lone waitingTxtVisibility change gives flags 0x8, which passes only the 0x248
        // test, and the other views are left untouched.
        if ((dirtyFlags & 0x242L) != 0) {
            this.acceptPhoneImg.setVisibility(vmAcceptVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.callingSubTv.setVisibility(vmAnchorBeInvitedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeHintTv, vmFreeHintTxtGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.freeHintTv.setVisibility(vmFreeHintVisibilityViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmFreeHintVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            this.priceHitTv.setVisibility(vmPriceHintVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.waitingTv.setVisibility(vmWaitingTxtVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 for the accept
        // image, 1 for the hang-up image.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // session
                ChatSession session = mSession;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                WoohuCallingFragment.ProxyClick click = mClick;



                // mSession and mClick are read into locals at tap time, so the handler receives
                // whatever setSession and setClick last stored. Without a click handler the tap
                // does nothing, while a null session is still passed through.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickAccept(session);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // session
                ChatSession session = mSession;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                WoohuCallingFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Hang-up follows the same rule: nothing happens without a handler, and the
                    // current session, possibly null, is passed on.
                    click.onClickHungUp(session);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.anchorBeInvited
        flag 1 (0x2L): vm.acceptVisibility
        flag 2 (0x4L): vm.freeHintVisibility
        flag 3 (0x8L): vm.waitingTxtVisibility
        flag 4 (0x10L): vm.priceHintVisibility
        flag 5 (0x20L): vm.freeHintTxt
        flag 6 (0x40L): vm
        flag 7 (0x80L): session
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
