/*
 * Wires the click variable of layout_anchor_video_window to the root view. setClick stores the
 * handler, sets dirty bit 0x1L and requests a rebind, while invalidateAll sets bit 0x2L.
 * executeBindings takes and clears the flags, and when either bit is set it installs or removes
 * the click listener on the root. The installed listener calls onClickVideoWindow on the handler
 * held at that rebind.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout_anchor_video_window: the small video window of a call, with its camera-off hint.
 */
public class LayoutAnchorVideoWindowBindingImpl extends com.dalvetro.funchat.databinding.LayoutAnchorVideoWindowBinding {

    /**
     * Stays null: no included layouts are mapped here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the ConstraintLayout root; the video frame takes slot 1 and the
        // camera-off text slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.videoLayout, 1);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.closeCameraTv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // dirty flags: one bit per variable, then 0x1L for a full invalidate
    private long mDirtyFlags = -1L;

    public LayoutAnchorVideoWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAnchorVideoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence 0; closeCameraTv is the first argument but comes from slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root so a lookup
        // from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1L belongs to click, so the full-invalidate bit moves to 0x2L; the 0x3L
                // mask in executeBindings catches either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1L start value before the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click id is handled; a value of another type fails the cast with
        // ClassCastException, and any other id returns false and changes nothing.
        if (com.dalvetro.funchat.BR.click == variableId) {
            setClick((com.dalvetro.funchat.client.chat.fragment.anchor.AnchorVideoChatFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.dalvetro.funchat.client.chat.fragment.anchor.AnchorVideoChatFragment.ProxyClick Click) {
        // The field is written before the bit is set, so the rebind reads the new handler.
        // Example: after construction the flags are 0x2L; setClick(p) makes them 0x3L, and the
        // next executeBindings installs a listener that calls p.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that click changed.
        notifyPropertyChanged(com.dalvetro.funchat.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set by a later setClick survive for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local, so the lambda keeps this handler even if mClick changes before the
        // next rebind.
        com.dalvetro.funchat.client.chat.fragment.anchor.AnchorVideoChatFragment.ProxyClick click = mClick;
        // flag 0 (0x1L): click, flag 1 (0x2L): null
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler clears the root's listener instead of leaving an old one in place; a
            // non-null listener also makes the root clickable.
            this.mboundView0.setOnClickListener(click == null ? null : v -> click.onClickVideoWindow());
        }

    }
}
