/*
 * Connects the anchor's audio-chat screen to its ProxyClick handler and to an included toolbar
 * binding. The constructor resolves nineteen view slots, registers the toolbar as a contained
 * binding and creates five click listeners keyed by source id; invalidateAll then forces a first
 * pass. In executeBindings the handler is pushed into the toolbar whenever it changes, but the
 * five listeners are attached only on a full invalidation, because each click reads mClick when it
 * fires. Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar so
 * parent and child bind together.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.generated.callback.OnClickListener;

public class FragmentAnchorAudioChatBindingImpl extends FragmentAnchorAudioChatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots in total. Slot 0's children include the toolbar layout, which is bound
        // into slot 6 as a binding rather than mapped as a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_anchor_chat_toolbar"},
            new int[] {6},
            new int[] {com.dalvetro.funchat.R.layout.include_anchor_chat_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found only by resource id fill slots 7 to 18; slots 1 to 5 are tagged in the
        // layout.
        sViewsWithIds.put(R.id.cl_call_reward, 7);
        sViewsWithIds.put(R.id.tv_reward_content, 8);
        sViewsWithIds.put(R.id.iv_avatar_bg, 9);
        sViewsWithIds.put(R.id.maskImg, 10);
        sViewsWithIds.put(R.id.bigAvatarImg, 11);
        sViewsWithIds.put(R.id.bigNameTv, 12);
        sViewsWithIds.put(R.id.listView, 13);
        sViewsWithIds.put(R.id.countDownLayout, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.progressTv, 16);
        sViewsWithIds.put(R.id.countDownHintTv, 17);
        sViewsWithIds.put(R.id.tv_free, 18);
    }
    /**
     * Slot 0, the root, and slot 5 have no public fields, so they are kept here; slot 5 is the
     * image that triggers hideCD.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentAnchorAudioChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorAudioChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which is the toolbar binding handled
        // in onFieldChange. Slots 1 to 4 are the mic, speaker, gift and hang-up images that
        // receive listeners later.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dalvetro.funchat.databinding.IncludeAnchorChatToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.giftImg.setTag(null);
        this.hungUpImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.muteImg.setTag(null);
        this.speakerImg.setTag(null);
        // Registers the toolbar as a child so that its changes reach onFieldChange and its
        // bindings run together with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Source ids are 1 mic, 2 speaker, 3 gift, 4 hang up and 5 hideCD. The field names do not
        // follow the ids, so match each listener by its id argument.
        mCallback13 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh flag 0x8. executeBindings also accepts 0x8 through
                // its 0xc mask, so the toolbar receives the handler on the first pass.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately or its first
        // pass would be skipped.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar also counts as pending here, since this binding runs the
        // toolbar's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to setVm and id 3 to setClick; any other id returns false.
        if (17 == variableId) {
            setVm((com.dalvetro.funchat.client.chat.viewmodel.AudioChatViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.chat.fragment.anchor.AnchorAudioChatFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No flag is set and no rebind is requested, so this call changes
     * nothing on screen.
     */
    public void setVm(@Nullable com.dalvetro.funchat.client.chat.viewmodel.AudioChatViewModel Vm) {
        this.mVm = Vm;
    }

    public void setClick(@Nullable com.dalvetro.funchat.client.chat.fragment.anchor.AnchorAudioChatFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x4 makes the next pass hand the new handler to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar observes with the same lifecycle as its host.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalvetro.funchat.databinding.IncludeAnchorChatToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the toolbar marks flag 0x1 and returns true to request a rebind; other
     * ids are ignored.
     */
    private boolean onChangeToolbar(com.dalvetro.funchat.databinding.IncludeAnchorChatToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by listener source id. The handler is read once into a local, so a concurrent
     * setClick cannot turn it null between the check and the call; a click that arrives while no
     * handler is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.dalvetro.funchat.client.chat.fragment.anchor.AnchorAudioChatFragment.ProxyClick click = mClick;


                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.hideCD();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dalvetro.funchat.client.chat.fragment.anchor.AnchorAudioChatFragment.ProxyClick click = mClick;


                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickGift();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dalvetro.funchat.client.chat.fragment.anchor.AnchorAudioChatFragment.ProxyClick click = mClick;


                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickHungUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalvetro.funchat.client.chat.fragment.anchor.AnchorAudioChatFragment.ProxyClick click = mClick;


                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickSpeakerButton();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dalvetro.funchat.client.chat.fragment.anchor.AnchorAudioChatFragment.ProxyClick click = mClick;


                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickMicButton();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs after this point lands in the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalvetro.funchat.client.chat.fragment.anchor.AnchorAudioChatFragment.ProxyClick click = mClick;

        // The mask 0xc combines click (0x4) and full refresh (0x8). After setClick alone the flags
        // are 0x4: 0x4 & 0xc is nonzero, so the toolbar gets the handler, while 0x4 & 0x8 is 0, so
        // the listeners are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarClick(click);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.giftImg.setOnClickListener(mCallback11);
            this.hungUpImg.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
            this.muteImg.setOnClickListener(mCallback9);
            this.speakerImg.setOnClickListener(mCallback10);
        }
        // Runs the toolbar's own pass last, after it has received any new handler.
        executeBindingsOn(toolbar);
    }
    /**
     * Begins as all ones; the constructor narrows it to 0x8 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
