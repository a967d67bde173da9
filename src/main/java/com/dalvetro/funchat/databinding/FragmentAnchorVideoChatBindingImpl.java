/*
 * Implements the anchor video-chat binding by mapping the inflated tree into an index-addressed
 * array, then wiring nine click listeners that all funnel into one dispatch method. It also passes
 * the click proxy down to the two included bindings. State is a single dirty-flag word guarded by
 * synchronizing on this object. setClick and child changes set bits in it, and executeBindings
 * reads and clears the word, then applies only the groups whose bits were set. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and each binding pass are forwarded to the toolbar and
 * video-window bindings.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.generated.callback.OnClickListener;

public class FragmentAnchorVideoChatBindingImpl extends FragmentAnchorVideoChatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 slots match the array size given to mapBindings; the include entries under root slot
        // 0 place the toolbar at slot 10 and the video window at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"include_anchor_chat_toolbar", "layout_anchor_video_window"},
            new int[] {10, 11},
            new int[] {com.dalvetro.funchat.R.layout.include_anchor_chat_toolbar,
                com.dalvetro.funchat.R.layout.layout_anchor_video_window});
        // Views located by id fill slots 12 to 31; slots 1 to 9 have no id entry here and are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.video_view, 12);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.cl_call_reward, 13);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tv_reward_content, 14);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.avatarImg, 15);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.maskImg, 16);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.connectingTv, 17);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.punishTv, 18);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.videoLayout, 19);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_opaqued_big, 20);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.listView, 21);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_show_entrance, 22);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_show_guide, 23);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.countDownLayout, 24);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.progress, 25);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.progressTv, 26);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.countDownHintTv, 27);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_opaqued, 28);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.inputLayout, 29);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.inputEt, 30);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tv_punish_msg, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable image view with no public field, kept only so a listener can be attached to it;
     * the same holds for mboundView7.
     */
    @NonNull
    private final AppCompatImageView mboundView6;
    @NonNull
    private final AppCompatImageView mboundView7;
    /**
     * Each listener carries a source id from 1 to 9 that _internalCallbackOnClick switches on; the
     * field suffix is not that id, e.g. mCallback39 carries id 7.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback41;

    public FragmentAnchorVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 32-slot array, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorVideoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 gives two observed slots, matching the two cases in onFieldChange: slot 0 for
        // videoWindowLayout and slot 1 for toolbar.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (org.libpag.PAGImageView) bindings[22]
            , (org.libpag.PAGImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dalvetro.funchat.databinding.IncludeAnchorChatToolbarBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[12]
            , (com.dalvetro.funchat.databinding.LayoutAnchorVideoWindowBinding) bindings[11]
            );
        // Clears the lookup tags that mapBindings used to find slots 1 to 9, leaving each tag
        // null.
        this.cameraSwitchImg.setTag(null);
        this.closeIv.setTag(null);
        this.giftImg.setTag(null);
        this.hideClickView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.muteImg.setTag(null);
        this.sendTv.setTag(null);
        this.textLayout.setTag(null);
        // Registers both included bindings as children of this one, so their rebinds run under
        // this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.videoWindowLayout);
        // Stores this binding on the root view, so a later bind or getBinding on the same root
        // finds it instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 7);
        mCallback37 = new OnClickListener(this, 5);
        mCallback35 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 8);
        mCallback38 = new OnClickListener(this, 6);
        mCallback36 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 9);
        // Sets the initial bit 0x10, so the first binding pass attaches all nine listeners and
        // pushes the click proxy down.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects both groups in
                // executeBindings: the listener group directly, and the proxy group through the
                // 0x18 mask.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full rebind reaches the included layouts.
        toolbar.invalidateAll();
        videoWindowLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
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
        // Variable id 17 routes to setVm and id 3 to setClick; any other id returns false, so the
        // caller can tell the variable was not handled.
        if (17 == variableId) {
            setVm((com.dalvetro.funchat.client.chat.viewmodel.VideoChatViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.chat.fragment.anchor.AnchorVideoChatFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so their LiveData-style observations follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        videoWindowLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observed slot; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoWindowLayout((com.dalvetro.funchat.databinding.LayoutAnchorVideoWindowBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dalvetro.funchat.databinding.IncludeAnchorChatToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoWindowLayout(LayoutAnchorVideoWindowBinding VideoWindowLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false, which tells the caller no
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeAnchorChatToolbarBinding Toolbar, int fieldId) {
        // Same rule as the video-window handler, but it sets bit 0x2 for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.chat.fragment.anchor.AnchorVideoChatFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 makes the next pass push the new proxy into both included bindings; the
            // listeners themselves are not reattached.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of variable id 3, the same id setVariable maps to click.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dalvetro.funchat.client.chat.viewmodel.VideoChatViewModel Vm) {
        // Only stores the view model; no dirty bit is set and no rebind follows, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so bits set while binding runs survive for the next
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mClick once so both groups below use the same instance even if setClick runs
        // concurrently.
        com.dalvetro.funchat.client.chat.fragment.anchor.AnchorVideoChatFragment.ProxyClick click = mClick;
        // Listeners are attached only on an initial or invalidateAll pass; they look up mClick at
        // click time, so a later setClick needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cameraSwitchImg.setOnClickListener(mCallback36);
            this.closeIv.setOnClickListener(mCallback37);
            this.giftImg.setOnClickListener(mCallback34);
            this.hideClickView.setOnClickListener(mCallback40);
            this.mboundView6.setOnClickListener(mCallback38);
            this.mboundView7.setOnClickListener(mCallback39);
            this.muteImg.setOnClickListener(mCallback35);
            this.sendTv.setOnClickListener(mCallback41);
            this.textLayout.setOnClickListener(mCallback33);
        }
        // 0x18 is 0x8 or 0x10. After setClick the dirty word is 0x8, and 0x8 & 0x18 is nonzero, so
        // the proxy is pushed. A toolbar-only change gives 0x2 & 0x18 = 0, so this group is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setToolbarClick(click);
            this.videoWindowLayout.setClick(click);
        }
        // Runs the children's own pending bindings on every pass, whether or not any bit here was
        // set.
        executeBindingsOn(toolbar);
        executeBindingsOn(videoWindowLayout);
    }
    /**
     * One entry point for all nine listeners: it looks up mClick when the click happens and does
     * nothing when it is null. For example, id 4 from cameraSwitchImg calls onClickCameraSwitch,
     * while id 7 from mboundView7 calls onClickCameraChange.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // A local copy, so the null check and the call see the same reference.
        com.dalvetro.funchat.client.chat.fragment.anchor.AnchorVideoChatFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 7: {
                // click != null
                if (clickJavaLangObjectNull) {


                    click.onClickCameraChange();
                }
                break;
            }
            // Id 5 comes from closeIv.
            case 5: {
                // click != null
                if (clickJavaLangObjectNull) {


                    click.onClickHungUp();
                }
                break;
            }
            case 3: {
                // click != null
                if (clickJavaLangObjectNull) {


                    click.onClickMicButton();
                }
                break;
            }
            // Id 1 comes from textLayout and opens the input row; id 8 from hideClickView closes
            // it.
            case 1: {
                // click != null
                if (clickJavaLangObjectNull) {


                    click.onClickShowInputLayout();
                }
                break;
            }
            case 8: {
                // click != null
                if (clickJavaLangObjectNull) {


                    click.onClickHideInputLayout();
                }
                break;
            }
            // Id 6 comes from mboundView6.
            case 6: {
                // click != null
                if (clickJavaLangObjectNull) {


                    click.hideCD();
                }
                break;
            }
            case 4: {
                // click != null
                if (clickJavaLangObjectNull) {


                    click.onClickCameraSwitch();
                }
                break;
            }
            case 2: {
                // click != null
                if (clickJavaLangObjectNull) {


                    click.onClickGift();
                }
                break;
            }
            // Id 9 comes from sendTv.
            case 9: {
                // click != null
                if (clickJavaLangObjectNull) {


                    click.onClickSendMsg();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, so any pass before invalidateAll would apply all groups; the
     * constructor's invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: videoWindowLayout
        0x2L: toolbar
        0x8L: click
        0x10L: initial bindings
    flag mapping end*/
}
