/*
 * Connects the anchor calling screen's views to a CallingViewModel, a ChatSession and an
 * AnchorCallingFragment.ProxyClick handler. Setters and observable-field callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and applies only the visibilities whose bits are set. Five BooleanObservableField
 * values on the view model, registered in slots 0 to 4, control the calling subtitle, accept
 * button, free hint texts, waiting text and price hint. Taps on the hang-up and accept images pass
 * through two numbered OnClickListener callbacks into _internalCallbackOnClick, which reads the
 * current click handler and session at tap time.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.base.service.chat.models.ChatSession;
import com.dalvetro.funchat.client.chat.fragment.anchor.AnchorCallingFragment;
import com.dalvetro.funchat.client.chat.viewmodel.CallingViewModel;
import com.dalvetro.funchat.generated.callback.OnClickListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public class FragmentAnchorCallingBindingImpl extends FragmentAnchorCallingBinding implements OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to fixed slots 8 to 14 of the bindings array,
     * so the constructor can cast each slot to its view type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed TextView in slot 4; it has no public field but still receives the free-hint
     * visibility in executeBindings.
     */
    @NonNull
    private final TextView mboundView4;
    // listeners
    private OnClickListener mCallback50;
    /**
     * Callback 50 carries source id 1 (hang-up) and callback 51 carries id 2 (accept);
     * _internalCallbackOnClick switches on these ids.
     */
    private OnClickListener mCallback51;

    public FragmentAnchorCallingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14: the root at 0, the tagged views at 1 to 7 and the
        // id-only views from sViewsWithIds at 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding may register, matching the five
        // BooleanObservableField registrations 0 to 4 in executeBindings.
        super(bindingComponent, root, 5
            , (SVGAImageView) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[13]
            , (Banner) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[12]
            , (PlayerView) bindings[10]
            , (TextView) bindings[6]
            );
        // Clearing the tags of the tagged views removes the markers that mapBindings used to find
        // them.
        this.acceptPhoneImg.setTag(null);
        this.callingSubTv.setTag(null);
        this.freeHintTv.setTag(null);
        this.hungUpImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceHitTv.setTag(null);
        this.waitingTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first executeBindings pass
        // attaches them as click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x100 bit, which the flag mapping marks as the full refresh. Every
                // mask tested in executeBindings includes this bit, so the next pass recomputes
                // all visibilities and reattaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the session or click bits that no
            // visibility depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare and leaves the variable unset; the
        // ids match those the setters pass to notifyPropertyChanged.
        if (17 == variableId) {
            setVm((CallingViewModel) variable);
        }
        else if (12 == variableId) {
            setSession((ChatSession) variable);
        }
        else if (3 == variableId) {
            setClick((AnchorCallingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CallingViewModel Vm) {
        // Bit 0x20 is in every visibility mask, so a new view model recomputes all five
        // visibilities and re-registers its fields in place of the old ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSession(@Nullable ChatSession Session) {
        // Bit 0x40 is outside every mask in executeBindings, so a new session changes no view; the
        // click callbacks read mSession when a tap happens.
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable AnchorCallingFragment.ProxyClick Click) {
        // Bit 0x80 is likewise outside every mask; the handler takes effect on the next tap
        // because the callbacks read mClick at that moment.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot. Unknown slots return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAnchorBeInvited((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeVmAcceptVisibility((BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeVmFreeHintVisibility((BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeVmWaitingTxtVisibility((BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeVmPriceHintVisibility((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true to ask for a rebind; other property ids on
     * the field are ignored.
     */
    private boolean onChangeVmAnchorBeInvited(BooleanObservableField VmAnchorBeInvited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, for bit 0x2 and the accept button.
     */
    private boolean onChangeVmAcceptVisibility(BooleanObservableField VmAcceptVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeHintVisibility(BooleanObservableField VmFreeHintVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaitingTxtVisibility(BooleanObservableField VmWaitingTxtVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceHintVisibility(BooleanObservableField VmPriceHintVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallingViewModel vm = mVm;
        // These defaults of 0 (View.VISIBLE) are never applied on their own, because each setter
        // below tests the same mask as the block that computes its value.
        int callingSubTvVisibility = 0;
        int acceptPhoneImgVisibility = 0;
        int freeHintTvVisibility = 0;
        int waitingTvVisibility = 0;
        int priceHitTvVisibility = 0;

        // 0x13f combines bits 0 to 5 with the full-refresh bit, so a session or click change alone
        // skips every read.
        if ((dirtyFlags & 0x13fL) != 0) {
            // Mask 0x121 covers anchorBeInvited, vm and full refresh. Example: when only this
            // field fires, onFieldChange sets 0x1, so only this block and the callingSubTv setter
            // run and the other four views keep their state.
            if ((dirtyFlags & 0x121L) != 0) {
                BooleanObservableField vmAnchorBeInvited = null;
                if (vm != null) {
                    // read vm.anchorBeInvited
                    vmAnchorBeInvited = vm.getAnchorBeInvited();
                }
                // Registering even a null field drops the listener on any earlier field in slot 0,
                // so a replaced or cleared view model stops triggering rebinds.
                updateRegistration(0, vmAnchorBeInvited);
                // read vm.anchorBeInvited.get()
                boolean vmAnchorBeInvitedGet = ViewDataBinding.safeUnbox(vmAnchorBeInvited != null ? vmAnchorBeInvited.get() : null);
                dirtyFlags |= vmAnchorBeInvitedGet ? 0x1000L : 0x800L;
                callingSubTvVisibility = vmAnchorBeInvitedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                BooleanObservableField vmAcceptVisibility = null;
                if (vm != null) {
                    // read vm.acceptVisibility
                    vmAcceptVisibility = vm.getAcceptVisibility();
                }
                updateRegistration(1, vmAcceptVisibility);
                // read vm.acceptVisibility.get()
                boolean vmAcceptVisibilityGet = ViewDataBinding.safeUnbox(vmAcceptVisibility != null ? vmAcceptVisibility.get() : null);
                dirtyFlags |= vmAcceptVisibilityGet ? 0x400L : 0x200L;
                acceptPhoneImgVisibility = vmAcceptVisibilityGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                BooleanObservableField vmFreeHintVisibility = null;
                if (vm != null) {
                    // read vm.freeHintVisibility
                    vmFreeHintVisibility = vm.getFreeHintVisibility();
                }
                updateRegistration(2, vmFreeHintVisibility);
                // read vm.freeHintVisibility.get()
                boolean vmFreeHintVisibilityGet = ViewDataBinding.safeUnbox(vmFreeHintVisibility != null ? vmFreeHintVisibility.get() : null);
                dirtyFlags |= vmFreeHintVisibilityGet ? 0x4000L : 0x2000L;
                freeHintTvVisibility = vmFreeHintVisibilityGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                BooleanObservableField vmWaitingTxtVisibility = null;
                if (vm != null) {
                    // read vm.waitingTxtVisibility
                    vmWaitingTxtVisibility = vm.getWaitingTxtVisibility();
                }
                updateRegistration(3, vmWaitingTxtVisibility);
                // read vm.waitingTxtVisibility.get()
                boolean vmWaitingTxtVisibilityGet = ViewDataBinding.safeUnbox(vmWaitingTxtVisibility != null ? vmWaitingTxtVisibility.get() : null);
                dirtyFlags |= vmWaitingTxtVisibilityGet ? 0x40000L : 0x20000L;
                waitingTvVisibility = vmWaitingTxtVisibilityGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                BooleanObservableField vmPriceHintVisibility = null;
                if (vm != null) {
                    // read vm.priceHintVisibility
                    vmPriceHintVisibility = vm.getPriceHintVisibility();
                }
                updateRegistration(4, vmPriceHintVisibility);
                // read vm.priceHintVisibility.get()
                boolean vmPriceHintVisibilityGet = ViewDataBinding.safeUnbox(vmPriceHintVisibility != null ? vmPriceHintVisibility.get() : null);
                dirtyFlags |= vmPriceHintVisibilityGet ? 0x10000L : 0x8000L;
                // Unlike the other four views, a false price hint makes the view INVISIBLE, so it
                // keeps its space in the layout.
                priceHitTvVisibility = vmPriceHintVisibilityGet ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // batch finished
        if ((0x100L & dirtyFlags) != 0) {
            // Listeners are attached only on a full refresh, since they read mClick and mSession
            // at tap time and need no rebinding when those change.
            this.acceptPhoneImg.setOnClickListener(mCallback51);
            this.hungUpImg.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.acceptPhoneImg.setVisibility(acceptPhoneImgVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.callingSubTv.setVisibility(callingSubTvVisibility);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // freeHintTv and the unnamed mboundView4 always share one visibility.
            this.freeHintTv.setVisibility(freeHintTvVisibility);
            this.mboundView4.setVisibility(freeHintTvVisibility);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.priceHitTv.setVisibility(priceHitTvVisibility);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            this.waitingTv.setVisibility(waitingTvVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 belongs to hungUpImg's callback and id 2 to acceptPhoneImg's, as assigned in
        // the constructor and attached in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ChatSession session = mSession;
                boolean clickJavaLangObjectNull = false;
                AnchorCallingFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClickHungUp(session);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ChatSession session = mSession;
                boolean clickJavaLangObjectNull = false;
                AnchorCallingFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClickAccept(session);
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
        flag 5 (0x20L): vm
        flag 6 (0x40L): session
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
