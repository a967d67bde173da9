/*
 * Wires the activity_face_unity_setting views to a ProxyClick handler. The constructor collects
 * the views into a 13-slot array, passes them to the parent class and creates six OnClickListener
 * objects, each tagged with a source id. invalidateAll then schedules the first executeBindings,
 * which attaches those listeners. A click comes back through _internalCallbackOnClick, which reads
 * mClick at that moment and calls the matching handler method. mDirtyFlags is shared between the
 * setters and executeBindings and is only touched under the binding's lock.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_face_unity_setting: the camera preview, the beauty panel and its category buttons.
 */
public class ActivityFaceUnitySettingBindingImpl extends com.dalvetro.funchat.databinding.ActivityFaceUnitySettingBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; slots 0 to 4, the root and the four
        // buttons, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.toolbar, 5);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.videoLayout, 6);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.compareImg, 7);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.ly, 8);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.checkGroup, 9);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.listView, 10);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.bar, 11);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.resetLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags: one bit per variable, then 0x2L for a full invalidate
    private long mDirtyFlags = -1L;

    public ActivityFaceUnitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, one slot per index 0 to 12; for example R.id.bar maps to
        // 11, so bindings[11] becomes the DiscreteSeekBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFaceUnitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding observes no objects, which is why onFieldChange
        // never reacts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalvetro.uikit.seekbar.DiscreteSeekBar) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.backBtn.setTag(null);
        this.skinBtn.setTag(null);
        this.reshapeBtn.setTag(null);
        this.filterBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x2 and requests a rebind so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing, which drops bit 0x1; nothing is lost
                // since executeBindings tests only 0x2L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags, and again after any setClick or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.click is the only id accepted; any other id returns false and changes nothing.
        if (com.dalvetro.funchat.BR.click == variableId) {
            setClick((com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ProxyClick Click) {
        // mClick is set before notifying, so observers and later clicks see the new handler; the
        // listeners need no re-attaching because they look it up on every click.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable; executeBindings does not test it, so the rebind
            // this requests leaves the views unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalvetro.funchat.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ProxyClick click = mClick;
        // Listeners are attached only after a full invalidate: the initial -1L or 0x2L passes,
        // while a pass holding only 0x1L from setClick skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backBtn.setOnClickListener(mCallback1);
            this.skinBtn.setOnClickListener(mCallback2);
            this.reshapeBtn.setOnClickListener(mCallback3);
            this.filterBtn.setOnClickListener(mCallback4);
            this.resetLayout.setOnClickListener(mCallback5);
            this.videoLayout.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onClickBack();
                }
                break;
            }
            case 2: {
                com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onClickCategory(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onClickCategory(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onClickCategory(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.reset();
                }
                break;
            }
            case 6: {
                com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.hideBottom();
                }
                break;
            }
        }
    }
}
