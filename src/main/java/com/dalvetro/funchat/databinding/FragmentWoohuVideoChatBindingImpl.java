/*
 * Binds the video chat fragment's layout. It locates the root's child views and two included
 * sub-layouts, wires nine clickable views to one dispatcher, and passes the fragment's ProxyClick
 * handler down to the toolbar and video window bindings. Setters and child change events set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, applies only the work they select, and then runs the included bindings. Each
 * click reaches _internalCallbackOnClick with a fixed source id, which reads the current
 * ProxyClick and calls the matching method.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LifecycleOwner;

public class FragmentWoohuVideoChatBindingImpl extends FragmentWoohuVideoChatBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    /**
     * Both included layouts sit under view slot 0, the root. Their bindings land in slots 10 and
     * 11 of the 32-entry bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"include_woohu_chat_toolbar", "layout_woohu_video_window"},
            new int[] {10, 11},
            new int[] {com.dalvetro.funchat.R.layout.include_woohu_chat_toolbar,
                com.dalvetro.funchat.R.layout.layout_woohu_video_window});
        // Maps view ids to bindings-array slots 12 to 31. For example, R.id.avatarImg goes to slot
        // 14, and the private constructor passes that slot first to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.punishTv, 12);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.video_view, 13);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.avatarImg, 14);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.maskImg, 15);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_opaqued_big, 16);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.connectingTv, 17);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.videoLayout, 18);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.listView, 19);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_show_entrance, 20);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_show_guide, 21);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.countDownLayout, 22);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.progress, 23);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.progressTv, 24);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tv_free, 25);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_opaqued, 26);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.inputLayout, 27);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.inputEt, 28);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.cl_punish_tips, 29);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tv_punish_msg, 30);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.ll_clean_punish, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 7 of the bindings array, a TextView held only in this class. Its clicks go to
     * onClickRecharge through source id 7.
     */
    @NonNull
    private final android.widget.TextView boundTextView;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each listener field holds one wrapper around this binding with a source id, and that id
     * picks the case in _internalCallbackOnClick. The id is the number given at construction, not
     * the number in the field name: mCallback59, for instance, carries id 7.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Walks root once with mapBindings into a 32-slot array, using sIncludes and sViewsWithIds to
     * decide which view or included binding fills each slot. It then hands the array to the
     * private constructor.
     */
    public FragmentWoohuVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentWoohuVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed objects, the two included bindings that
        // onFieldChange handles as local field ids 0 and 1. Each following argument is a view cast
        // from its slot, in the order the base constructor declares its parameters.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (org.libpag.PAGImageView) bindings[20]
            , (org.libpag.PAGImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.dalvetro.funchat.databinding.IncludeWoohuChatToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[18]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[13]
            , (com.dalvetro.funchat.databinding.LayoutWoohuVideoWindowBinding) bindings[11]
            );
        // Each mapped view with a click binding has the tag cleared that mapBindings used to find
        // it.
        this.cameraSwitchImg.setTag(null);
        this.closeIv.setTag(null);
        this.giftImg.setTag(null);
        this.hideClickView.setTag(null);
        this.ivCameraChange.setTag(null);
        // The base class has no field for the root, so it is read from slot 0 here, after super
        // returns.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundTextView = (android.widget.TextView) bindings[7];
        this.boundTextView.setTag(null);
        this.muteImg.setTag(null);
        this.sendTv.setTag(null);
        this.textLayout.setTag(null);
        // Registering the included bindings as children routes their changes to onFieldChange as
        // local fields 0 and 1.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.videoWindowLayout);
        // Tags the root with this binding, so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback59 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 7);
        // Source ids and the views they get attached to in executeBindings: 1 ivCameraChange, 2
        // textLayout, 3 giftImg, 4 muteImg, 5 cameraSwitchImg, 6 closeIv, 7 boundTextView, 8
        // hideClickView, 9 sendTv.
        mCallback57 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 5);
        mCallback55 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 8);
        mCallback58 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 6);
        mCallback56 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 9);
        // Must come after the listeners are created, because the invalidate-all bit it sets makes
        // the first executeBindings attach every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10, the invalidate-all flag. That bit alone
                // makes executeBindings both push the click handler and attach every listener.
                mDirtyFlags = 0x10L;
        }
        // The children keep their own dirty flags, so each is invalidated separately.
        toolbar.invalidateAll();
        videoWindowLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either included binding has dirty bits. The
        // lock guards only the read of this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (videoWindowLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 routes to setVm and 3 to setClick. Any other id returns false so the
        // caller knows the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException on the cast.
        if (17 == variableId) {
            setVm((com.dalvetro.funchat.client.chat.viewmodel.VideoChatViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.chat.fragment.woohu.WoohuVideoChatFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalvetro.funchat.client.chat.viewmodel.VideoChatViewModel Vm) {
        // Only stores the view model; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.chat.fragment.woohu.WoohuVideoChatFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 marks the handler as changed. The property notification and the requested
            // rebind then let executeBindings push the new handler into toolbar and
            // videoWindowLayout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        videoWindowLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the video window binding and 1 is the toolbar, matching the count of 2
        // given to the base constructor. A true return reports a change that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoWindowLayout((com.dalvetro.funchat.databinding.LayoutWoohuVideoWindowBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dalvetro.funchat.databinding.IncludeWoohuChatToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoWindowLayout(com.dalvetro.funchat.databinding.LayoutWoohuVideoWindowBinding VideoWindowLayout, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1, which keeps hasPendingBindings true until
        // the next executeBindings clears all bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalvetro.funchat.databinding.IncludeWoohuChatToolbarBinding Toolbar, int fieldId) {
        // Same as the video window case, with bit 0x2 for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a setter that runs during
        // binding sets fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read once, so both children get the same handler even if setClick runs
        // meanwhile.
        com.dalvetro.funchat.client.chat.fragment.woohu.WoohuVideoChatFragment.ProxyClick click = mClick;
        // Mask 0x18 covers click (0x8) or invalidate all (0x10). After only setClick, the flags
        // are 0x8: 0x8 & 0x18 is nonzero, so the handler is pushed, while 0x8 & 0x10 is zero, so
        // the listeners stay as they are.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setToolbarClick(click);
            this.videoWindowLayout.setClick(click);
        }
        // The listener objects never change, so they are attached only on a full invalidation,
        // such as the one the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cameraSwitchImg.setOnClickListener(mCallback57);
            this.closeIv.setOnClickListener(mCallback58);
            this.giftImg.setOnClickListener(mCallback55);
            this.hideClickView.setOnClickListener(mCallback60);
            this.ivCameraChange.setOnClickListener(mCallback53);
            this.boundTextView.setOnClickListener(mCallback59);
            this.muteImg.setOnClickListener(mCallback56);
            this.sendTv.setOnClickListener(mCallback61);
            this.textLayout.setOnClickListener(mCallback54);
        }
        // The included bindings run after the handler has been pushed into them, so they bind with
        // it.
        executeBindingsOn(toolbar);
        executeBindingsOn(videoWindowLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalvetro.funchat.client.chat.fragment.woohu.WoohuVideoChatFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // The dispatcher copies mClick to a local first so that the null check and the call use
        // the same reference. With no handler set, the click is dropped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Ids 1 to 9 match the views listed where the listeners are built; any other id does
            // nothing.
            switch(sourceId) {
                case 1: {
                    click.onClickCameraChange();
                    break;
                }
                case 2: {
                    click.onClickShowInputLayout();
                    break;
                }
                case 3: {
                    click.onClickGift();
                    break;
                }
                case 4: {
                    click.onClickMicButton();
                    break;
                }
                case 5: {
                    click.onClickCameraSwitch();
                    break;
                }
                case 6: {
                    click.onClickHungUp();
                    break;
                }
                case 7: {
                    click.onClickRecharge();
                    break;
                }
                case 8: {
                    click.onClickHideInputLayout();
                    break;
                }
                case 9: {
                    click.onClickSendMsg();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoWindowLayout
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): click
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
