/*
 * Maps fifteen views of activity_video_record, including the toolbar include, and sends taps on
 * four image views to a VideoRecordActivity. Each of those views gets its own OnClickListener,
 * built with this binding as its Listener and a source id from 1 to 4. _internalCallbackOnClick
 * then dispatches on that id, reads mPageInfo at that moment and calls the matching method.
 * setPageInfo only sets dirty bit 0x1, while executeBindings attaches the listeners only when the
 * full-invalidate bit 0x2 is set. Invalidation, pending checks and the lifecycle owner are passed
 * on to the toolbar binding.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_video_record: camera preview, record button, progress and the thumbnail of the recorded video.
 */
public class ActivityVideoRecordBindingImpl extends com.dalvetro.funchat.databinding.ActivityVideoRecordBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots. Slot 0 is the root, and slots 1 to 4 are the tagged views
        // ivRecord, ivVideoRecordThumbnail, btnVideoRecordRestart and btnVideoRecordUpload. The
        // include_toolbar layout inside the root goes to slot 5, and slots 6 to 14 are views found
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.dalvetro.funchat.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.videoRecordLayout, 6);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.flVideoRecord, 7);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.flVideoThumbnail, 8);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tvRecordStatus, 9);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tvReject, 10);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tvTime, 11);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tvVideoRecordRestart, 12);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.tvVideoRecordUpload, 13);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.videoRecordProgress, 14);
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
    // dirty flags: one bit per variable, then 0x2L for a full invalidate
    private long mDirtyFlags = -1L;

    public ActivityVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 3 is
        // passed first as btnVideoRecordRestart and slot 1 fifth as ivRecord.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dalvetro.funchat.databinding.IncludeToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            );
        // Registers the toolbar as a contained binding; its pending work is run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbar);
        // Clears the binding tags on the four tagged views once mapping has read them.
        this.ivRecord.setTag(null);
        this.ivVideoRecordThumbnail.setTag(null);
        this.btnVideoRecordRestart.setTag(null);
        this.btnVideoRecordUpload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 4 are the cases of _internalCallbackOnClick: 1 for ivRecord, 2 for the
        // thumbnail, 3 for restart and 4 for upload, matching the views each listener is attached
        // to in executeBindings.
        mCallback2 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 4);
        // Runs after all four listeners exist, so the pass it requests never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is the single bit that executeBindings tests before
                // attaching the listeners.
                mDirtyFlags = 0x2L;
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
        // Pending work in the toolbar counts here, because only this binding's pass runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only pageInfo is accepted and other ids return false. An object that is not a
        // VideoRecordActivity throws ClassCastException.
        if (com.dalvetro.funchat.BR.pageInfo == variableId) {
            setPageInfo((com.dalvetro.funchat.helpers.video_record.VideoRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageInfo(@Nullable com.dalvetro.funchat.helpers.video_record.VideoRecordActivity PageInfo) {
        this.mPageInfo = PageInfo;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. A new page info takes effect when the
            // click callbacks next read mPageInfo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalvetro.funchat.BR.pageInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a flag set during this pass stays
            // for the next one.
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.helpers.video_record.VideoRecordActivity pageInfo = mPageInfo;
        // Listeners are attached only on a full invalidate. For example, flags of 0x1 after
        // setPageInfo alone skip this block, because the callbacks read mPageInfo themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivRecord.setOnClickListener(mCallback1);
            this.ivVideoRecordThumbnail.setOnClickListener(mCallback2);
            this.btnVideoRecordRestart.setOnClickListener(mCallback3);
            this.btnVideoRecordUpload.setOnClickListener(mCallback4);
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 4 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // Reading mPageInfo at tap time uses the current value. A tap before setPageInfo,
                // or after it is set to null, does nothing.
                com.dalvetro.funchat.helpers.video_record.VideoRecordActivity pageInfo = mPageInfo;
                if (pageInfo != null) {
                    pageInfo.videoClick();
                }
                break;
            }
            case 2: {
                com.dalvetro.funchat.helpers.video_record.VideoRecordActivity pageInfo = mPageInfo;
                if (pageInfo != null) {
                    pageInfo.showVideoPreview();
                }
                break;
            }
            case 3: {
                com.dalvetro.funchat.helpers.video_record.VideoRecordActivity pageInfo = mPageInfo;
                if (pageInfo != null) {
                    pageInfo.restart();
                }
                break;
            }
            case 4: {
                com.dalvetro.funchat.helpers.video_record.VideoRecordActivity pageInfo = mPageInfo;
                if (pageInfo != null) {
                    pageInfo.upload();
                }
                break;
            }
        }
    }
}
