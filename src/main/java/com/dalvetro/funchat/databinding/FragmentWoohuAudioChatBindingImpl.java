/*
 * Connects the audio chat screen's layout to a click handler. It maps the inflated views into
 * fields, routes five clickable views through one shared click dispatcher, and passes the handler
 * down to the included toolbar binding. Setters and change notices set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits, does only the view
 * work they call for, and then runs the toolbar's own pending bindings.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LifecycleOwner;

public class FragmentWoohuAudioChatBindingImpl extends FragmentWoohuAudioChatBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots in all; slot 0, the root, includes the toolbar layout,
        // whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_woohu_chat_toolbar"},
            new int[] {6},
            new int[] {com.dalvetro.funchat.R.layout.include_woohu_chat_toolbar});
        // These views have ids but no bound expressions; mapping them to slots 7 to 15 lets the
        // constructor hand them to the base class like the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.iv_avatar_bg, 7);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.maskImg, 8);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.bigAvatarImg, 9);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.bigNameTv, 10);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.listView, 11);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.countDownLayout, 12);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.progress, 13);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.progressTv, 14);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tv_free, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback78;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own source id, and the number in
     * the field name is not that id: for example, mCallback78 carries id 4.
     */
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback75;

    public FragmentWoohuAudioChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads each view by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWoohuAudioChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; local field 0 is the toolbar, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.dalvetro.funchat.databinding.IncludeWoohuChatToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tags on the views that receive bindings, before setRootTag below tags
        // the root with this binding.
        this.giftImg.setTag(null);
        this.hungUpImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.muteImg.setTag(null);
        this.speakerImg.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback78 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 4);
        mCallback79 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 5);
        mCallback76 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        // This must run after the callbacks exist, because the first executeBindings pass, driven
        // by flag 0x8, attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, which drops other pending bits; 0x8
                // alone makes executeBindings redo every step, because it is also inside mask 0xc.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included toolbar also counts as pending here, since executeBindings
        // runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 17 and 3 are accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (17 == variableId) {
            setVm((com.dalvetro.funchat.client.chat.viewmodel.AudioChatViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.chat.fragment.woohu.WoohuAudioChatFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalvetro.funchat.client.chat.viewmodel.AudioChatViewModel Vm) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.chat.fragment.woohu.WoohuAudioChatFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings pass hand the new handler to the toolbar; the
            // five view listeners need no rebind, because they read mClick at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same lifecycle as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalvetro.funchat.databinding.IncludeWoohuChatToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalvetro.funchat.databinding.IncludeWoohuChatToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; executeBindings tests no such bit, but the bit makes
        // hasPendingBindings true, and the pass still ends with executeBindingsOn(toolbar).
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
        // Copy and clear under the lock, so that a setter running during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.chat.fragment.woohu.WoohuAudioChatFragment.ProxyClick click = mClick;

        if ((dirtyFlags & 0x8L) != 0) {
            this.giftImg.setOnClickListener(mCallback77);
            this.hungUpImg.setOnClickListener(mCallback78);
            this.mboundView5.setOnClickListener(mCallback79);
            this.muteImg.setOnClickListener(mCallback75);
            this.speakerImg.setOnClickListener(mCallback76);
        }
        // 0xc is 0x4 | 0x8, so the toolbar gets the handler after setClick or after a full
        // invalidation; a null handler is passed through as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarClick(click);
        }
        // Runs the toolbar's pending bindings after its click handler has been set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dalvetro.funchat.client.chat.fragment.woohu.WoohuAudioChatFragment.ProxyClick click = mClick;



        // mClick is read once into click, so a concurrent setClick cannot change it between the
        // null check and the call; with no handler set, a tap does nothing. Source ids: 1 is the
        // mute view to onClickMicButton, 2 speaker, 3 gift, 4 hang-up, and 5 the mboundView5 text
        // to onClickRecharge.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickMicButton();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickSpeakerButton();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickGift();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickHungUp();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickRecharge();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
