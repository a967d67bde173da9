/*
 * Connects the send-message screen's clickable views to a SendMessageFragment.ProxyClick handler.
 * The constructor looks up the views, builds four callback objects, each tagged with a source id,
 * and calls invalidateAll. That sets flag 0x2, so the first executeBindings attaches those
 * callbacks to the views. A click then reaches _internalCallbackOnClick or
 * _internalCallbackInvoke, which reads mClick at that moment and calls the matching ProxyClick
 * method, doing nothing while mClick is null. Because the handler is read only at click time,
 * setClick needs no listener rewiring: it stores the value, sets flag 0x1 and asks for a rebind.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.funchat.R;

import kotlin.Unit;

/**
 * Acts as its own callback listener: each callback object passes its source id back here, and that
 * id picks the ProxyClick method to call.
 */
public class FragmentSendMessageBindingImpl extends FragmentSendMessageBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener, com.dalvetro.funchat.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 5 to 14; the
        // constructor also reads slots 0 to 4, which this table does not list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgImg, 5);
        sViewsWithIds.put(R.id.tvSubtitle, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.bgLayout, 8);
        sViewsWithIds.put(R.id.selectAudioLayout, 9);
        sViewsWithIds.put(R.id.voiceTv, 10);
        sViewsWithIds.put(R.id.selectTextLayout, 11);
        sViewsWithIds.put(R.id.textTv, 12);
        sViewsWithIds.put(R.id.tv_select_img, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final com.dalvetro.funchat.generated.callback.Function0 mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public FragmentSendMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the bindings array to hold slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on the root and on the four views that later get listeners are reset to null after
        // the views have been located.
        this.cancelBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.sendBtn.setTag(null);
        this.voiceImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.dalvetro.funchat.generated.callback.Function0(this, 2);
        mCallback82 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed: bit 0x2 alone is enough, because
                // executeBindings acts only on that bit.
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
        if (3 == variableId) {
            // Variable id 3 is the only one this binding accepts; any other id returns false, so
            // the caller knows the variable was not set.
            setClick((com.dalvetro.funchat.client.greet.fragment.SendMessageFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.greet.fragment.SendMessageFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 is recorded but starts no work in executeBindings, because the callbacks
            // read mClick when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a flag raised during
        // this pass stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelBtn.setOnClickListener(mCallback83);
            // This view's click goes through BindingDataAdapter.onSingleClick with the Function0
            // callback of source id 2, instead of a plain OnClickListener.
            com.dalvetro.foundation.utils.BindingDataAdapter.onSingleClick(this.mboundView2, mCallback81);
            this.sendBtn.setOnClickListener(mCallback82);
            this.voiceImage.setOnClickListener(mCallback80);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dalvetro.funchat.client.greet.fragment.SendMessageFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is copied to a local first, so the null check and the call use the same handler
        // even if setClick runs in between.
        clickJavaLangObjectNull = (click) != (null);
        // Source id 2 has no case here because only the Function0 callback uses it; any unlisted
        // id does nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.onClickPlayVoice();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.onClickCancel();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.onClickSend();
                }
                break;
            }
        }
    }
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        boolean clickJavaLangObjectNull = false;
        // localize variables for thread safety
        // click
        com.dalvetro.funchat.client.greet.fragment.SendMessageFragment.ProxyClick click = mClick;
        // click != null

        clickJavaLangObjectNull = (click) != (null);
        // sourceId is not checked, since mCallback81 is the only Function0 callback this binding
        // creates.
        if (clickJavaLangObjectNull) {
            click.onClickAlbum();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
