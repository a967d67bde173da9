/*
 * Shows reject text built from a Resp object and sends taps on the close icon to the callback's
 * onClickCloseDialog. setClick and setResp store the value, set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock. It sets the close listener once per
 * full invalidate, and reapplies the reject text whenever Resp changes or everything is
 * invalidated.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.funchat.generated.callback.OnClickListener;

public class LayoutRejectBindingImpl extends LayoutRejectBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all three views in slots 0 to 2 are found by tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private LayoutRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Clears the tags mapBindings used to locate each view.
        this.ivClose.setTag(null);
        this.layout.setTag(null);
        this.tvReject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Queues the first pass, which attaches the listener and fills tvReject.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks: 0x4 & 0x4 sets the listener, and 0x4 & 0x6 writes the
                // text.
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
        // 3 routes to setClick and 11 to setResp; any other id returns false.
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
            // 0x1 is outside both masks, so no view updates. The next tap reads the new callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setResp(@Nullable com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp Resp) {
        this.mResp = Resp;
        synchronized(this) {
            // 0x2 is inside 0x6, so the next pass reruns setRejectText, even with a null Resp.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp Resp = mResp;

        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets 0x4, so the listener is installed once per full invalidate.
            this.ivClose.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setRejectText(this.tvReject, Resp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        boolean clickNotNull = false;
        // One read of mClick, so the null check and the call see the same reference.
        com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click = mClick;

        clickNotNull = (Click) != (null);
        if (clickNotNull) {
            Click.onClickCloseDialog();
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): resp
        flag 2 (0x4L): null
    flag mapping end*/
}
