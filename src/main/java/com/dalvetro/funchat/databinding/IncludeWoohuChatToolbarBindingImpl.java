/*
 * Binds the chat toolbar layout: it finds thirteen views, wires five click listeners and routes
 * each click to the ChatToolbarClickListener set through setToolbarClick. Listeners are attached
 * once in executeBindings, after invalidateAll marks everything dirty. Changing the listener later
 * only swaps the field that clicks read, so the views need no new listeners. Dirty flag 0x1 tracks
 * the listener variable and 0x2 a full rebind.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeWoohuChatToolbarBindingImpl extends IncludeWoohuChatToolbarBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and put in slots 6 to 12 of the
        // bindings array; slots 0 to 5 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.infoLayout, 6);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.smallName, 7);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.timeLayout, 8);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.timeTv, 9);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.priceTv, 10);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.consumeLayout, 11);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.consumeTv, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * One listener object per clickable view, each created once in the constructor and reused on
     * every rebind.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public IncludeWoohuChatToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeWoohuChatToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the tags that located the bound views, so they are not left on the views after
        // binding.
        this.hasFollowImg.setTag(null);
        this.layout.setTag(null);
        this.rechargeTv.setTag(null);
        this.reportIv.setTag(null);
        this.smallAvatar.setTag(null);
        this.zoomImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 14, the toolbar listener, is accepted; any other id returns false so
        // the caller knows it was not set.
        if (14 == variableId) {
            setToolbarClick((com.dalvetro.funchat.client.chat.callback.ChatToolbarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarClick(@Nullable com.dalvetro.funchat.client.chat.callback.ChatToolbarClickListener ToolbarClick) {
        this.mToolbarClick = ToolbarClick;
        synchronized(this) {
            // Flag 0x1 alone does not rerun the listener setup in executeBindings, and none is
            // needed because clicks read mToolbarClick at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh flags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.hasFollowImg.setOnClickListener(mCallback2);
            this.rechargeTv.setOnClickListener(mCallback5);
            this.reportIv.setOnClickListener(mCallback3);
            this.smallAvatar.setOnClickListener(mCallback1);
            this.zoomImg.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalvetro.funchat.client.chat.callback.ChatToolbarClickListener toolbarClick = mToolbarClick;
        // toolbarClick != null
        boolean toolbarClickJavaLangObjectNull = false;


        // The field was read once into toolbarClick above, so a listener cleared on another thread
        // between the check and the call causes no null dereference; with no listener the click
        // does nothing.
        toolbarClickJavaLangObjectNull = (toolbarClick) != (null);
        if (toolbarClickJavaLangObjectNull) {




            // Source ids match the listener objects: 1 avatar, 2 follow, 3 report, 4 zoom, 5
            // recharge; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    toolbarClick.onClickAvatar();
                    break;
                }
                case 2: {
                    toolbarClick.onClickFollow();
                    break;
                }
                case 3: {
                    toolbarClick.onClickReport();
                    break;
                }
                case 4: {
                    toolbarClick.onClickZoomOut();
                    break;
                }
                case 5: {
                    toolbarClick.onClickRecharge();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarClick
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
