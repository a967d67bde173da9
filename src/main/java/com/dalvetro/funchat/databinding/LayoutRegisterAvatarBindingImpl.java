/*
 * Concrete binding for the avatar row. The audit response drives the mask and red-mark visibility
 * and the state text through InfoBindingAdapter; a tap on the root calls onClickAvatar, and the
 * label gets the avatar string. setClick sets bit 0x1, setResp sets 0x2 and invalidateAll sets
 * 0x4. executeBindings applies the response-driven views under mask 0x6 and the fixed listener and
 * label under 0x4. No fields are observed, so a change inside a response object shows only after
 * setResp is called again.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.binding.InfoBindingAdapter;

public class LayoutRegisterAvatarBindingImpl extends LayoutRegisterAvatarBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id get slots 5 to 8; the five tagged views take slots 0 to 4.
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.ivTag, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    // state
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): resp
        flag 2 (0x4L): android.databinding.multiFieldLayout
    flag mapping end*/

    public LayoutRegisterAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in all: five tagged views and four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutRegisterAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only the tagged views have their tags cleared; the id-only views carry no binding tag.
        this.avatarMask.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redMark.setTag(null);
        this.tv.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x4 masks, so a full invalidation re-runs
                // every binding.
                mDirtyFlags = 0x4L;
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
        // 3 and 11 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.login.callback.RegisterCommonCallback) variable);
        }
        else if (11 == variableId) {
            setResp((com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setResp(@Nullable com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp Resp) {
        this.mResp = Resp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The response is read once, so all three adapters receive the same object.
        com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp resp = mResp;

        // For example, setResp alone leaves the dirty bits at 0x2: 0x2 & 0x6 is nonzero, so the
        // three adapters run, and 0x2 & 0x4 is zero, so the listener and label are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            InfoBindingAdapter.setAvatarMarkVisibility(this.avatarMask, resp);
            InfoBindingAdapter.setAvatarMarkVisibility(this.redMark, resp);
            InfoBindingAdapter.setAvatarAuditState(this.tvState, resp);
        }
        // The listener and label string never change, so they are set only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback48);
            InfoBindingAdapter.setInfoText(this.tv, tv.getResources().getString(R.string.avatar));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dalvetro.funchat.client.login.callback.RegisterCommonCallback click = mClick;

        // sourceId is not checked because there is one listener; with a null callback the tap is
        // ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClickAvatar();
        }
    }
}
