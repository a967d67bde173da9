/*
 * Binds a photo and video registration layout to two variables: a click callback and a Resp
 * object. setClick and setResp store the value, set a dirty bit and ask for a rebind.
 * executeBindings later copies the bits, clears them under the instance lock, and updates only the
 * views tied to those bits. The full-invalidate bit sets the album label and the click listener on
 * videoLayout. Resp feeds both state text views through InfoBindingAdapter. Taps on videoLayout
 * come back through _internalCallbackOnClick, which calls whatever callback is set at tap time.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.binding.InfoBindingAdapter;
import com.dalvetro.funchat.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared listener object can call back into
 * _internalCallbackOnClick with its source id.
 */
public class LayoutRegisterPhotoBindingImpl extends LayoutRegisterPhotoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that have no binding expression to their slot in the bindings array.
        // Slots 0 to 4 hold the tagged views; slots 5 to 10 hold these views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_video_title, 8);
        sViewsWithIds.put(R.id.iv_ok, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
    }

    @NonNull
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRegisterPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering slots 0 to 10, the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }
    private LayoutRegisterPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot, in the order of the superclass constructor's
        // parameters. The 0 means no observable fields are tracked, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                );
        // Clears the tags mapBindings used to find these views, so the views no longer carry them.
        this.layout.setTag(null);
        this.tv.setTag(null);
        this.tvState.setTag(null);
        this.tvVideoState.setTag(null);
        this.videoLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        // Called from the constructor so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them in. 0x4 alone passes both masks in
                // executeBindings: 0x4 & 0x4 sets the label and listener, and 0x4 & 0x6 = 0x4
                // refreshes both state views.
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
        // Any id not listed returns false, telling the caller this layout has no such variable.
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
            // Bit 0x1 is outside both masks in executeBindings, so a new callback refreshes no
            // view. It takes effect on the next tap, because the click handler reads mClick at
            // that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setResp(@Nullable com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp Resp) {
        this.mResp = Resp;
        synchronized(this) {
            // 0x2 is inside mask 0x6, so the next pass reruns both state adapters with the new
            // Resp, even when it is null.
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
        // Copying and zeroing under the lock means a setter that runs during the pass marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp Resp = mResp;

        // Only invalidateAll sets 0x4, so the label text and listener are applied once per full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            InfoBindingAdapter.setInfoText(this.tv, this.tv.getResources().getString(R.string.album));
            this.videoLayout.setOnClickListener(mCallback85);
        }
        // 0x6 matches either the resp bit or the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
                com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setPicAuditState(this.tvState, Resp);
                com.dalvetro.funchat.client.login.binding.InfoBindingAdapter.setVideoAuditState(this.tvVideoState, Resp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        boolean clickNotNull = false;
        // Reads mClick once, so the null check and the call use the same reference even if
        // setClick runs meanwhile.
        com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click = mClick;

        clickNotNull = (Click) != (null);
        if (clickNotNull) {
            Click.onClickVideoCertification();
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): resp
        flag 2 (0x4L): null
    flag mapping end*/
}
