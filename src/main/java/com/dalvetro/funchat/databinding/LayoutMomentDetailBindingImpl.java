/*
 * Fills the moment detail screen from a MomentModel and an isSelf flag. Each setter ORs a bit into
 * mDirtyFlags (0x1 for data, 0x2 for isSelf) and requests a rebind. executeBindings takes a
 * snapshot of the flags under the lock, clears them, and reruns only the groups whose bits are
 * set. The data group calls the MomentDetailBinding setters for avatar, follow, content, time,
 * like image, like animation, like text and nickname. The isSelf group toggles the chat, follow,
 * more and report controls. Bit 0x4 comes only from invalidateAll; it applies fixed styling, and
 * because both other masks include it, it also forces those groups to run.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

public class LayoutMomentDetailBindingImpl extends LayoutMomentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. They still get slots 16–21 in the bindings
        // array, and the constructor casts those slots, for example close_iv to closeIv at index
        // 18.
        sViewsWithIds.put(R.id.status_bar, 16);
        sViewsWithIds.put(R.id.title_layout, 17);
        sViewsWithIds.put(R.id.close_iv, 18);
        sViewsWithIds.put(R.id.like_layout, 19);
        sViewsWithIds.put(R.id.online_view, 20);
        sViewsWithIds.put(R.id.online_tv, 21);
    }
    // views
    @NonNull
    private final com.dalvetro.uikit.expandTextView.ExpandableTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final org.libpag.PAGImageView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final org.libpag.PAGView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public LayoutMomentDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 through 21: the tagged views at 0–15 and the id-only views at
        // 16–21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutMomentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, because neither MomentModel nor Boolean is registered for
        // change callbacks here.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            );
        // Only views that carried binding tags are cleared here; views found by id alone, such as
        // closeIv and likeLayout, keep their tags.
        this.avatarIv.setTag(null);
        this.chatBtn.setTag(null);
        this.chatIv.setTag(null);
        this.chatTv.setTag(null);
        this.ivFollow.setTag(null);
        // Views that are used by expressions but have no id are kept in private fields, because
        // the superclass has no public field for them.
        this.mboundView12 = (com.dalvetro.uikit.expandTextView.ExpandableTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (org.libpag.PAGImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (org.libpag.PAGView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.moreIv.setTag(null);
        this.onlineLayout.setTag(null);
        this.reportIv.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full rebind: the masks 0x5 and 0x6 in executeBindings
                // both contain it, so every group runs.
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
        // Id 4 goes to setData and id 7 to setIsSelf; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setData((com.dalvetro.funchat.client.moment.woohu.model.MomentModel) variable);
        }
        else if (7 == variableId) {
            setIsSelf((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalvetro.funchat.client.moment.woohu.model.MomentModel Data) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // reads the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            // Bit 0x2 selects only the visibility group in executeBindings, leaving the
            // data-driven views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means that a setter running during this
            // pass sets fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once, so every binding in this pass sees the same values even
        // if a setter runs during the pass.
        com.dalvetro.funchat.client.moment.woohu.model.MomentModel data = mData;
        java.lang.Boolean isSelf = mIsSelf;
        boolean androidDatabindingViewDataBindingSafeUnboxIsSelf = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIsSelfInvIsSelf = false;

        // safeUnbox maps null to false. For example, isSelf null gives false, so the inverse is
        // true and the chat, follow and report views are shown; isSelf TRUE gives an inverse of
        // false and hides them.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelf)
                androidDatabindingViewDataBindingSafeUnboxIsSelf = androidx.databinding.ViewDataBinding.safeUnbox(isSelf);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isSelf)
                androidDatabindingViewDataBindingSafeUnboxIsSelfInvIsSelf = !androidDatabindingViewDataBindingSafeUnboxIsSelf;
        }
        // 0x5 means the data changed (0x1) or a full rebind was requested (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalvetro.funchat.client.moment.woohu.binding.MomentDetailBinding.setMomentAvatar(this.avatarIv, data);
            com.dalvetro.funchat.client.moment.woohu.binding.MomentDetailBinding.setMomentFollow(this.ivFollow, data);
            com.dalvetro.funchat.client.moment.woohu.binding.MomentDetailBinding.setMomentContent(this.mboundView12, data);
            com.dalvetro.funchat.client.moment.woohu.binding.MomentDetailBinding.setMomentTime(this.mboundView13, data);
            com.dalvetro.funchat.client.moment.woohu.binding.MomentDetailBinding.setMomentLikeImg(this.mboundView5, data);
            com.dalvetro.funchat.client.moment.woohu.binding.MomentDetailBinding.setMomentLikePAG(this.mboundView6, data);
            com.dalvetro.funchat.client.moment.woohu.binding.MomentDetailBinding.setMomentLikeTxt(this.mboundView7, data);
            com.dalvetro.funchat.client.moment.woohu.binding.MomentDetailBinding.setMomentNick(this.title, data);
        }
        // 0x6 means isSelf changed (0x2) or a full rebind was requested; the unboxed values were
        // computed above under the same mask.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalvetro.foundation.utils.ViewBindingAdapter.isVisible(this.chatBtn, androidDatabindingViewDataBindingSafeUnboxIsSelfInvIsSelf);
            com.dalvetro.foundation.utils.ViewBindingAdapter.isVisible(this.chatIv, androidDatabindingViewDataBindingSafeUnboxIsSelfInvIsSelf);
            com.dalvetro.foundation.utils.ViewBindingAdapter.isVisible(this.chatTv, androidDatabindingViewDataBindingSafeUnboxIsSelfInvIsSelf);
            com.dalvetro.foundation.utils.ViewBindingAdapter.isVisible(this.ivFollow, androidDatabindingViewDataBindingSafeUnboxIsSelfInvIsSelf);
            // moreIv gets the raw Boolean rather than the inverse, so it follows isSelf directly,
            // and null is passed through unchanged to this isVisible overload.
            com.dalvetro.foundation.utils.ViewBindingAdapter.isVisible(this.moreIv, isSelf);
            com.dalvetro.foundation.utils.ViewBindingAdapter.isVisible(this.reportIv, androidDatabindingViewDataBindingSafeUnboxIsSelfInvIsSelf);
        }
        // These calls use only constant arguments, so they are reapplied only after invalidateAll
        // and not when data or isSelf changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalvetro.funchat.client.moment.woohu.binding.MomentDetailBinding.setMomentPhonePAG(this.mboundView15, -1);
            com.dalvetro.foundation.utils.ViewBindingAdapter.shape(this.onlineLayout, null, 8f, -1728053248, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
