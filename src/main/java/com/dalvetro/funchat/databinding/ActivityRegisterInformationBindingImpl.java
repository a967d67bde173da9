/*
 * Connects the register-information screen to its data by pushing a view model, a click proxy, an
 * audit response and inviter info into the submit button, three bound views and ten included
 * section bindings. Setters and observable-change handlers only set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then copies and clears those bits,
 * recomputes the values whose masks are hit, writes them out, and finally runs each child binding.
 * Bit 18 (0x40000), set by invalidateAll, is part of every mask, so a full invalidate rewrites
 * everything, including the listeners and the anchor-based visibilities, which no other bit
 * refreshes. Clicks come back through the two _internalCallback methods, which call the current
 * click proxy if one is set.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.Env;
import com.dalvetro.funchat.generated.callback.Function0;
import com.dalvetro.funchat.generated.callback.OnClickListener;

/**
 * Implements both callback listener interfaces so that the OnClickListener and Function0 objects
 * built in the constructor can call back into this instance, each carrying its own source id.
 */
public class ActivityRegisterInformationBindingImpl extends ActivityRegisterInformationBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener, com.dalvetro.funchat.generated.callback.Function0.Listener {

    /**
     * Describes which of the 17 binding slots hold included layouts: the parallel name, slot and
     * layout-resource arrays tell mapBindings where to place each child binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root view in slot 0 includes the reject layout, whose binding lands in slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"layout_reject"},
            new int[] {14},
            new int[] {com.dalvetro.funchat.R.layout.layout_reject});
        // The container in slot 2 includes the nine register sections, which fill slots 5 through
        // 13 in the order the arrays list them.
        sIncludes.setIncludes(2, 
            new String[] {"layout_register_avatar", "layout_register_photo", "layout_register_nick", "layout_register_age", "layout_register_gender", "layout_register_country", "layout_register_uid", "layout_register_invitation_code", "layout_register_inviter"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {com.dalvetro.funchat.R.layout.layout_register_avatar, com.dalvetro.funchat.R.layout.layout_register_photo, com.dalvetro.funchat.R.layout.layout_register_nick, com.dalvetro.funchat.R.layout.layout_register_age, com.dalvetro.funchat.R.layout.layout_register_gender, com.dalvetro.funchat.R.layout.layout_register_country, com.dalvetro.funchat.R.layout.layout_register_uid, com.dalvetro.funchat.R.layout.layout_register_invitation_code, com.dalvetro.funchat.R.layout.layout_register_inviter});
        // Views found by resource id rather than by binding tag: title_layout goes to slot 15 and
        // title to slot 16, and both are passed to the base class without being bound to any
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.title_layout, 15);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view from slot 1; it receives the back listener, callback id 1, during a full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Container from slot 2 that hosts the nine included sections; only its tag is cleared, and no
     * expression writes to it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener keeps a source id (3 for mCallback47, 1 here, 2 for mCallback46) that the
     * _internalCallback methods switch on; the objects are built once and attached only when bit
     * 18 is set.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback46;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 17-element array indexed by the slot numbers
     * from sIncludes and sViewsWithIds; the private constructor unpacks it.
     */
    public ActivityRegisterInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 14 as the count of local observable ids, which matches cases 0 to 13 in
     * onFieldChange, then the typed views and child bindings taken from their slots.
     */
    private ActivityRegisterInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.dalvetro.funchat.databinding.LayoutRegisterAgeBinding) bindings[8]
            , (com.dalvetro.funchat.databinding.LayoutRegisterPhotoBinding) bindings[6]
            , (com.dalvetro.funchat.databinding.LayoutRegisterAvatarBinding) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.dalvetro.funchat.databinding.LayoutRegisterCountryBinding) bindings[10]
            , (com.dalvetro.funchat.databinding.LayoutRegisterGenderBinding) bindings[9]
            , (com.dalvetro.funchat.databinding.LayoutRegisterInvitationCodeBinding) bindings[12]
            , (com.dalvetro.funchat.databinding.LayoutRegisterInviterBinding) bindings[13]
            , (com.dalvetro.funchat.databinding.LayoutRejectBinding) bindings[14]
            , (com.dalvetro.funchat.databinding.LayoutRegisterNickBinding) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dalvetro.funchat.databinding.LayoutRegisterUidBinding) bindings[11]
            );
        // Marks each included child as contained by this binding, so this parent drives its
        // rebinds; the ten children are handled the same way.
        setContainedBinding(this.ageLayout);
        setContainedBinding(this.albumLayout);
        setContainedBinding(this.avatarLayout);
        // mapBindings found these views by their tags; the tags are cleared once the references
        // are held.
        this.button.setTag(null);
        setContainedBinding(this.countryLayout);
        setContainedBinding(this.genderLayout);
        setContainedBinding(this.invitationLayout);
        setContainedBinding(this.inviterLayout);
        setContainedBinding(this.layoutReject);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.nickLayout);
        this.rejectReasonLayout.setTag(null);
        setContainedBinding(this.uidLayout);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 3);
        // The callbacks must exist before invalidateAll below, because the first executeBindings
        // attaches them.
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new Function0(this, 2);
        // Schedules the first full bind; the all-ones start value of mDirtyFlags is replaced
        // inside invalidateAll.
        invalidateAll();
    }

    /**
     * Sets only bit 18 rather than every bit: each mask tested in executeBindings contains
     * 0x40000, so this one bit makes every expression and listener be rewritten. The ten children
     * are invalidated as well, then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits set earlier by setters are dropped, which
                // loses nothing because bit 18 covers all of their blocks.
                mDirtyFlags = 0x40000L;
        }
        // Children are invalidated outside the lock; each one keeps its own flags.
        avatarLayout.invalidateAll();
        albumLayout.invalidateAll();
        nickLayout.invalidateAll();
        ageLayout.invalidateAll();
        genderLayout.invalidateAll();
        countryLayout.invalidateAll();
        uidLayout.invalidateAll();
        invitationLayout.invalidateAll();
        inviterLayout.invalidateAll();
        layoutReject.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then the children in declaration order,
     * and returns at the first one with work; it returns false only when this binding and all ten
     * children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarLayout.hasPendingBindings()) {
            return true;
        }
        if (albumLayout.hasPendingBindings()) {
            return true;
        }
        if (nickLayout.hasPendingBindings()) {
            return true;
        }
        if (ageLayout.hasPendingBindings()) {
            return true;
        }
        if (genderLayout.hasPendingBindings()) {
            return true;
        }
        if (countryLayout.hasPendingBindings()) {
            return true;
        }
        if (uidLayout.hasPendingBindings()) {
            return true;
        }
        if (invitationLayout.hasPendingBindings()) {
            return true;
        }
        if (inviterLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutReject.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter: 5 is inviter info, 17 is vm, 3 is click and 11 is
     * resp. Any other id returns false and changes nothing. A value of the wrong type for a known
     * id throws ClassCastException at the cast, while null is accepted and stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setInviterInfo((com.dc.pb.proto.PbUser.PbGetUserInfoResp) variable);
            }
            else if (17 == variableId) {
                setVm((com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel) variable);
            }
            else if (3 == variableId) {
                setClick((com.dalvetro.funchat.client.login.activity.RegisterInformationActivity.ProxyClick) variable);
            }
            else if (11 == variableId) {
                setResp((com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock (0x4000 here, 0x8000 for vm,
     * 0x10000 for click, 0x20000 for resp), notifies observers of that property id and requests a
     * rebind; the views change later, in executeBindings.
     */
    @Override
    public void setInviterInfo(@Nullable com.dc.pb.proto.PbUser.PbGetUserInfoResp InviterInfo) {
        this.mInviterInfo = InviterInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 15 is inside the masks of all four vm observable blocks, so a new vm causes all four
     * BooleanObservableFields to be read and registered again, along with the vm hand-off to four
     * children.
     */
    @Override
    public void setVm(@Nullable com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 16 only reaches the 0x50000 block, which hands the proxy to the ten children; the
     * callbacks in this class read mClick at click time, so they see a new proxy even before a
     * rebind.
     */
    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.login.activity.RegisterInformationActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 17 reaches the 0x60000 block, where six children and the submit button adapter receive
     * the response.
     */
    @Override
    public void setResp(@Nullable com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp Resp) {
        this.mResp = Resp;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the base class and then to each of the ten children, so every included
     * section uses the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarLayout.setLifecycleOwner(lifecycleOwner);
        albumLayout.setLifecycleOwner(lifecycleOwner);
        nickLayout.setLifecycleOwner(lifecycleOwner);
        ageLayout.setLifecycleOwner(lifecycleOwner);
        genderLayout.setLifecycleOwner(lifecycleOwner);
        countryLayout.setLifecycleOwner(lifecycleOwner);
        uidLayout.setLifecycleOwner(lifecycleOwner);
        invitationLayout.setLifecycleOwner(lifecycleOwner);
        inviterLayout.setLifecycleOwner(lifecycleOwner);
        layoutReject.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 1, 6, 7 and 8 are the vm observable fields registered through updateRegistration
     * in executeBindings; the other ids up to 13 are the included child bindings. Returning true
     * tells the caller a rebind is needed, and any id outside 0 to 13 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGenderLayout((com.dalvetro.funchat.databinding.LayoutRegisterGenderBinding) object, fieldId);
            case 1 :
                return onChangeVmIsShowInviterInfo((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeAlbumLayout((com.dalvetro.funchat.databinding.LayoutRegisterPhotoBinding) object, fieldId);
            case 3 :
                return onChangeUidLayout((com.dalvetro.funchat.databinding.LayoutRegisterUidBinding) object, fieldId);
            case 4 :
                return onChangeNickLayout((com.dalvetro.funchat.databinding.LayoutRegisterNickBinding) object, fieldId);
            case 5 :
                return onChangeCountryLayout((com.dalvetro.funchat.databinding.LayoutRegisterCountryBinding) object, fieldId);
            case 6 :
                return onChangeVmRejectReasonState((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 7 :
                return onChangeVmShowRejectDialog((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 8 :
                return onChangeVmButtonState((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 9 :
                return onChangeAgeLayout((com.dalvetro.funchat.databinding.LayoutRegisterAgeBinding) object, fieldId);
            case 10 :
                return onChangeInvitationLayout((com.dalvetro.funchat.databinding.LayoutRegisterInvitationCodeBinding) object, fieldId);
            case 11 :
                return onChangeInviterLayout((com.dalvetro.funchat.databinding.LayoutRegisterInviterBinding) object, fieldId);
            case 12 :
                return onChangeAvatarLayout((com.dalvetro.funchat.databinding.LayoutRegisterAvatarBinding) object, fieldId);
            case 13 :
                return onChangeLayoutReject((com.dalvetro.funchat.databinding.LayoutRejectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler has this shape: only fieldId 0 sets the bit 1 << localFieldId (0x1
     * for id 0, 0x2000 for id 13) and returns true; any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeGenderLayout(com.dalvetro.funchat.databinding.LayoutRegisterGenderBinding GenderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of mask 0x48002, so when this field changes, only the inviter section's
     * visibility is recomputed.
     */
    private boolean onChangeVmIsShowInviterInfo(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField VmIsShowInviterInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumLayout(com.dalvetro.funchat.databinding.LayoutRegisterPhotoBinding AlbumLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUidLayout(com.dalvetro.funchat.databinding.LayoutRegisterUidBinding UidLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickLayout(com.dalvetro.funchat.databinding.LayoutRegisterNickBinding NickLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryLayout(com.dalvetro.funchat.databinding.LayoutRegisterCountryBinding CountryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of mask 0x48040, which drives the visibility of the reject reason layout.
     */
    private boolean onChangeVmRejectReasonState(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField VmRejectReasonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of mask 0x48080, which drives the visibility of the included reject
     * layout's root.
     */
    private boolean onChangeVmShowRejectDialog(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField VmShowRejectDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of mask 0x48100, which feeds the enabled state of the submit button.
     */
    private boolean onChangeVmButtonState(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField VmButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgeLayout(com.dalvetro.funchat.databinding.LayoutRegisterAgeBinding AgeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvitationLayout(com.dalvetro.funchat.databinding.LayoutRegisterInvitationCodeBinding InvitationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviterLayout(com.dalvetro.funchat.databinding.LayoutRegisterInviterBinding InviterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarLayout(com.dalvetro.funchat.databinding.LayoutRegisterAvatarBinding AvatarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReject(com.dalvetro.funchat.databinding.LayoutRejectBinding LayoutReject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter running during this pass marks work
     * for the next pass instead of being lost. Fields are read into locals once; the first half
     * computes values for each mask that is hit, the second half writes them to views and
     * children, and last each child runs its own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dc.pb.proto.PbUser.PbGetUserInfoResp inviterInfo = mInviterInfo;
        int vmIsShowInviterInfoVisibility = 0;
        int vmRejectReasonStateVisibility = 0;
        int showRejectDialogVisibility = 0;
        // Reading the fields into locals keeps the whole pass on one set of values, even if a
        // setter replaces a field meanwhile.
        com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp resp = mResp;
        com.dalvetro.funchat.client.login.activity.RegisterInformationActivity.ProxyClick click = mClick;
        com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel vm = mVm;
        boolean vmButtonStateGet = false;
        java.lang.Integer vmIsShowInviterInfoVisibility1 = null;
        java.lang.Integer vmRejectReasonStateVisibility1 = null;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField vmShowRejectDialog = null;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField vmButtonState = null;
        java.lang.Integer showRejectDialogVisibility1 = null;
        boolean vmRejectReasonStateGet = false;
        boolean vmIsShowInviterInfoGet = false;
        boolean vmShowRejectDialogGet = false;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField vmIsShowInviterInfo = null;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField vmRejectReasonState = null;
        boolean envIsAnchor = false;
        int envIsAnchorViewGONEViewVISIBLE = 0;
        int envIsAnchorViewVISIBLEViewGONE = 0;

        // Mask 0x48002 covers a full invalidate, a replaced vm, or a change to isShowInviterInfo.
        // Example: with vm null the field stays null, the get is skipped, the flag stays false and
        // the inviter section becomes GONE.
        if ((dirtyFlags & 0x48002L) != 0) {

                if (vm != null) {
                    // read vm.isShowInviterInfo()
                    vmIsShowInviterInfo = vm.isShowInviterInfo();
                }
                // Points listener slot 1 at the current field object, so after a vm swap the new
                // vm's field is the one observed; the call happens even when the field is null.
                updateRegistration(1, vmIsShowInviterInfo);


                // safeUnbox maps a null Boolean to false, so a field holding no value also hides
                // the section.
                if (vmIsShowInviterInfo != null) {
                    // read vm.isShowInviterInfo().get()
                    vmIsShowInviterInfoGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowInviterInfo.get());
                }
            if((dirtyFlags & 0x48002L) != 0) {
                if(vmIsShowInviterInfoGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read vm.isShowInviterInfo().get() ? View.VISIBLE : View.GONE
                vmIsShowInviterInfoVisibility1 = ((vmIsShowInviterInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.isShowInviterInfo().get() ? View.VISIBLE : View.GONE
            vmIsShowInviterInfoVisibility = vmIsShowInviterInfoVisibility1;
        }
        // Same pattern for the reject reason link, using listener slot 6: it is VISIBLE only when
        // the field holds true.
        if ((dirtyFlags & 0x48040L) != 0) {

                if (vm != null) {
                    // read vm.getRejectReasonState()
                    vmRejectReasonState = vm.getRejectReasonState();
                }
                updateRegistration(6, vmRejectReasonState);


                if (vmRejectReasonState != null) {
                    // read vm.getRejectReasonState().get()
                    vmRejectReasonStateGet = androidx.databinding.ViewDataBinding.safeUnbox(vmRejectReasonState.get());
                }
            if((dirtyFlags & 0x48040L) != 0) {
                if(vmRejectReasonStateGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read vm.getRejectReasonState().get() ? View.VISIBLE : View.GONE
                vmRejectReasonStateVisibility1 = ((vmRejectReasonStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.getRejectReasonState().get() ? View.VISIBLE : View.GONE
            vmRejectReasonStateVisibility = vmRejectReasonStateVisibility1;
        }
        // Listener slot 7; the result controls whether the included reject layout is shown.
        if ((dirtyFlags & 0x48080L) != 0) {

                if (vm != null) {
                    // read vm.getShowRejectDialog()
                    vmShowRejectDialog = vm.getShowRejectDialog();
                }
                updateRegistration(7, vmShowRejectDialog);


                if (vmShowRejectDialog != null) {
                    // read vm.getShowRejectDialog().get()
                    vmShowRejectDialogGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowRejectDialog.get());
                }
            if((dirtyFlags & 0x48080L) != 0) {
                if(vmShowRejectDialogGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read vm.getShowRejectDialog().get() ? View.VISIBLE : View.GONE
                showRejectDialogVisibility1 = ((vmShowRejectDialogGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.getShowRejectDialog().get() ? View.VISIBLE : View.GONE
            showRejectDialogVisibility = showRejectDialogVisibility1;
        }
        // The button state needs no visibility mapping: the raw boolean, which is false when vm or
        // the field is null, goes straight to setInfoButtonEnable.
        if ((dirtyFlags & 0x48100L) != 0) {

                if (vm != null) {
                    // read vm.getButtonState()
                    vmButtonState = vm.getButtonState();
                }
                // Listener slot 8; a change to this field sets bit 0x100 through
                // onChangeVmButtonState.
                updateRegistration(8, vmButtonState);


                if (vmButtonState != null) {
                    // read vm.getButtonState().get()
                    vmButtonStateGet = androidx.databinding.ViewDataBinding.safeUnbox(vmButtonState.get());
                }
        }
        // Env.INSTANCE.isAnchor() is read only when bit 18 is set, that is, after invalidateAll; a
        // later change to it reaches the views only through another full invalidate.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read Env.INSTANCE.isAnchor()
                envIsAnchor = Env.INSTANCE.isAnchor();
                if((dirtyFlags & 0x40000L) != 0) {
                    if(envIsAnchor) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read Env.INSTANCE.isAnchor() ? View.GONE : View.VISIBLE
                envIsAnchorViewGONEViewVISIBLE = ((envIsAnchor) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Env.INSTANCE.isAnchor() ? View.VISIBLE : View.GONE
                envIsAnchorViewVISIBLEViewGONE = ((envIsAnchor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x50000L) != 0) {

            // Runs on a full invalidate or when click changes; every child receives the same proxy
            // instance.
            this.ageLayout.setClick(click);
            this.albumLayout.setClick(click);
            this.avatarLayout.setClick(click);
            this.countryLayout.setClick(click);
            this.genderLayout.setClick(click);
            this.invitationLayout.setClick(click);
            this.inviterLayout.setClick(click);
            this.layoutReject.setClick(click);
            this.nickLayout.setClick(click);
            this.uidLayout.setClick(click);
        }
        // Only a full rebind attaches the three listeners and applies the anchor-based
        // visibilities; the listener objects never change, so attaching them once per invalidate
        // is enough.
        if ((dirtyFlags & 0x40000L) != 0) {

            // Example: isAnchor true makes the album and uid sections VISIBLE and the invitation
            // section GONE; false gives the opposite.
            this.albumLayout.getRoot().setVisibility(envIsAnchorViewVISIBLEViewGONE);
            this.button.setOnClickListener(mCallback47);
            this.invitationLayout.getRoot().setVisibility(envIsAnchorViewGONEViewVISIBLE);
            this.mboundView1.setOnClickListener(mCallback45);
            // The reject reason layout gets the Function0 with id 2 through the onSingleClick
            // adapter, not a plain click listener.
            com.dalvetro.foundation.utils.BindingDataAdapter.onSingleClick(this.rejectReasonLayout, mCallback46);
            this.uidLayout.getRoot().setVisibility(envIsAnchorViewVISIBLEViewGONE);
        }
        // The response goes to six children and to the button adapter; the age, gender, country
        // and uid children are not given it.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.albumLayout.setResp(resp);
            this.avatarLayout.setResp(resp);
            com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setInfoButton(this.button, resp);
            this.invitationLayout.setResp(resp);
            this.inviterLayout.setResp(resp);
            this.layoutReject.setResp(resp);
            this.nickLayout.setResp(resp);
        }
        // Because this mask includes bits 18 and 15, even a null vm pushes false to the button.
        if ((dirtyFlags & 0x48100L) != 0) {

            com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setInfoButtonEnable(this.button, vmButtonStateGet);
        }
        // Only the invitation, inviter, nick and uid children take the vm.
        if ((dirtyFlags & 0x48000L) != 0) {

            this.invitationLayout.setVm(vm);
            this.inviterLayout.setVm(vm);
            this.nickLayout.setVm(vm);
            this.uidLayout.setVm(vm);
        }
        // The compute block above uses the same mask 0x48002, so the default 0 in
        // vmIsShowInviterInfoVisibility is never written here.
        if ((dirtyFlags & 0x48002L) != 0) {

            this.inviterLayout.getRoot().setVisibility(vmIsShowInviterInfoVisibility);
        }
        // Runs on a full invalidate or when only the inviter info (bit 14) changes; only the
        // inviter child receives it.
        if ((dirtyFlags & 0x44000L) != 0) {

            this.inviterLayout.setInviterInfo(inviterInfo);
        }
        if ((dirtyFlags & 0x48080L) != 0) {

            // The value comes from the 0x48080 block above and is applied to the reject child's
            // root view, not to a view of this layout.
            this.layoutReject.getRoot().setVisibility(showRejectDialogVisibility);
        }
        if ((dirtyFlags & 0x48040L) != 0) {

            // The value comes from the 0x48040 block above and is applied to the reject reason
            // layout view of this layout.
            this.rejectReasonLayout.setVisibility(vmRejectReasonStateVisibility);
        }
        // Children run after this pass has handed them click, resp, vm and inviter info, so they
        // bind with the values set here.
        executeBindingsOn(avatarLayout);
        executeBindingsOn(albumLayout);
        executeBindingsOn(nickLayout);
        executeBindingsOn(ageLayout);
        executeBindingsOn(genderLayout);
        executeBindingsOn(countryLayout);
        executeBindingsOn(uidLayout);
        executeBindingsOn(invitationLayout);
        executeBindingsOn(inviterLayout);
        executeBindingsOn(layoutReject);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 3 is the submit button and 1 is the back image. mClick is read into a local
        // once, so the null check and the call use the same proxy; a null proxy makes the click do
        // nothing, and any other id takes no action.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click
                com.dalvetro.funchat.client.login.activity.RegisterInformationActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onClickCommit()
                    click.onClickCommit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.dalvetro.funchat.client.login.activity.RegisterInformationActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onBack()
                    click.onBack();
                }
                break;
            }
        }
    }
    /**
     * Only one Function0 exists (source id 2), so sourceId is not checked: a tap on the reject
     * reason layout calls showReject when a proxy is set, and the method returns null.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // click
        com.dalvetro.funchat.client.login.activity.RegisterInformationActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // click.showReject()
            click.showReject();
        }

        return null;
    }
}
//flag mapping
//flag 0 (0x1L): genderLayout
//flag 1 (0x2L): vm.isShowInviterInfo()
//flag 2 (0x4L): albumLayout
//flag 3 (0x8L): uidLayout
//flag 4 (0x10L): nickLayout
//flag 5 (0x20L): countryLayout
//flag 6 (0x40L): vm.getRejectReasonState()
//flag 7 (0x80L): vm.getShowRejectDialog()
//flag 8 (0x100L): vm.getButtonState()
//flag 9 (0x200L): ageLayout
//flag 10 (0x400L): invitationLayout
//flag 11 (0x800L): inviterLayout
//flag 12 (0x1000L): avatarLayout
//flag 13 (0x2000L): layoutReject
//flag 14 (0x4000L): inviterInfo
//flag 15 (0x8000L): vm
//flag 16 (0x10000L): click
//flag 17 (0x20000L): resp
//flag 18 (0x40000L): Env.INSTANCE.isAnchor()
//flag 19 (0x80000L): vm.isShowInviterInfo().get() ? View.VISIBLE : View.GONE
//flag 20 (0x100000L): vm.isShowInviterInfo().get() ? View.VISIBLE : View.GONE
//flag 21 (0x200000L): Env.INSTANCE.isAnchor() ? View.VISIBLE : View.GONE
//flag 22 (0x400000L): Env.INSTANCE.isAnchor() ? View.VISIBLE : View.GONE
//flag 23 (0x800000L): vm.getRejectReasonState().get() ? View.VISIBLE : View.GONE
//flag 24 (0x1000000L): vm.getRejectReasonState().get() ? View.VISIBLE : View.GONE
//flag 25 (0x2000000L): vm.getShowRejectDialog().get() ? View.VISIBLE : View.GONE
//flag 26 (0x4000000L): vm.getShowRejectDialog().get() ? View.VISIBLE : View.GONE
//flag 27 (0x8000000L): Env.INSTANCE.isAnchor() ? View.GONE : View.VISIBLE
//flag 28 (0x10000000L): Env.INSTANCE.isAnchor() ? View.GONE : View.VISIBLE
//flag mapping end
