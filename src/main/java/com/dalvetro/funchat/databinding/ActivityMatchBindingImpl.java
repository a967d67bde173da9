/*
 * Applies the match screen's single variable, isAnchor, to its views. setIsAnchor records the
 * value and marks bit 0x1, and executeBindings later shows matchGirlTv only when the value is true
 * and starts the matching SVGA on matchingGirlSvga on a full rebind. No included layouts or
 * observed fields are involved, so the dirty bits, read and cleared under the object's lock, are
 * the only state that decides what is updated.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMatchBindingImpl extends ActivityMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten id-only views fill slots 3 to 12; root slot 0 and slots 1 and 2, matchingGirlSvga
        // and matchGirlTv, are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.matchBgIv, 3);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.matchTitleBar, 4);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.matchBoySvga, 5);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.matchHeartSvga, 6);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.matchingBoySvga, 7);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.matchGirlSvga, 8);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.matchingTv, 9);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.matchHintTv, 10);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.matchBtn, 11);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.matchFreeTv, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 isAnchor changed, 0x2 rebind everything; 0x4 and 0x8 are only set on the local
     * copy in executeBindings. Starting at -1 marks all bits until the constructor's invalidateAll
     * sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.dalvetro.uikit.titlebar.TitleBar) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.matchGirlTv.setTag(null);
        this.matchingGirlSvga.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Variable id 6 is isAnchor; any other id changes nothing and returns false.
        if (6 == variableId) {
            setIsAnchor((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAnchor(@Nullable Boolean IsAnchor) {
        this.mIsAnchor = IsAnchor;
        synchronized(this) {
            // ORed so that a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAnchor = mIsAnchor;
        // Starts false so that a null isAnchor hides the label the same way false does.
        java.lang.Boolean isAnchorBoolean = false;
        int matchGirlTvVisibility = 0;
    
        if ((dirtyFlags & 0x3L) != 0) {
    
            if (isAnchor != null) {
                // read isAnchor.booleanValue()
                isAnchorBoolean = isAnchor.booleanValue();
            }
            // Records in the local flags which branch was taken: 0x8 for true, 0x4 for false.
            if ((dirtyFlags & 0x3L) != 0) {
                if(isAnchorBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    
            // the girl label is only shown to anchors
            matchGirlTvVisibility = ((isAnchorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setIsAnchor(true) alone leaves the flags at 0x1, so 0x1 & 0x3 updates the label
        // to VISIBLE, while 0x1 & 0x2 is zero and the SVGA below is not restarted.
        if ((dirtyFlags & 0x3L) != 0) {
    
            this.matchGirlTv.setVisibility(matchGirlTvVisibility);
        }
        // Only a full rebind, such as the first one from the constructor, starts the animation;
        // later isAnchor changes never replay it.
        if ((dirtyFlags & 0x2L) != 0) {
    
            com.dalvetro.funchat.client.match.binding.MatchBinding.playMatchingSvga(this.matchingGirlSvga, true);
        }
    }
}
