/*
 * Concrete data binding for dialog_subscribe_vip. It differs from the other dialogs mainly in that
 * its root is a CardView. mapBindings collects the root and five tagged views into a six-slot
 * array. The constructor hands those views to the base type, tags the root and requests a first
 * rebind through invalidateAll. With no variables and no observed fields, a rebind only clears the
 * dirty flag.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.common.resources.R;

public class DialogSubscribeVipBindingImpl extends DialogSubscribeVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order set here: viewPager is 1, ivClose 2, tabLayout 3, rvVip 4 and tvSubscribe 5;
        // the constructor below reads the slots by these numbers.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.rvVip, 4);
        sViewsWithIds.put(R.id.tvSubscribe, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * All bits set at the start, so a rebind is pending until executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public DialogSubscribeVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6: slot 0 for the root and five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSubscribeVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so the slots are read out of
        // sequence: 2, 4, 3, 5, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the tag that mapping used from the root CardView.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag this binding uses and then schedules a rebind.
                mDirtyFlags = 0x1L;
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
            // Accepts any variable ID and ignores the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind for this layout.
            mDirtyFlags = 0;
        }
    }
}
