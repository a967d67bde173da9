/*
 * Connects the fragment_home views to a HomeViewModel and a click proxy, and forwards both into
 * the included no-internet layout. Four click listeners share one dispatch method,
 * _internalCallbackOnClick, which chooses an action by integer source id. Changes are tracked in a
 * long of dirty bits. Setters and observed-field callbacks set a bit and request a rebind.
 * executeBindings then copies and clears the bits under the instance lock and updates only the
 * views tied to those bits. Bit 0x10 means a full refresh and gates the one-time work: the
 * listeners, the online-count text and the mission animation path.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.dalvetro.funchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; the root at slot 0 includes layout_no_internet, whose binding is
        // stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet"},
            new int[] {6},
            new int[] {R.layout.layout_no_internet});
        // Slots 7 to 15 are found by view id; slots 0 to 5 are found through binding tags, which
        // the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeData, 7);
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.homeTabLayout, 9);
        sViewsWithIds.put(R.id.homeSvga, 10);
        sViewsWithIds.put(R.id.homeViewPage, 11);
        sViewsWithIds.put(R.id.homeNetworkIv, 12);
        sViewsWithIds.put(R.id.matchRootCl, 13);
        sViewsWithIds.put(R.id.matchAvatarSvga, 14);
        sViewsWithIds.put(R.id.matchFreeTv, 15);
    }
    /**
     * Each callback wraps this binding with a source id: 1 for VIP, 2 for recharge, 3 for the
     * mission animation and 4 for the match panel, as assigned in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 16-entry array according to the
        // two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field slot 0 is the view model's showNoInternet field and slot 1 is the included
        // binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.dalvetro.funchat.databinding.LayoutNoInternetBinding) bindings[6]
            , (com.opensource.svgaplayer.SVGAPlayer) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (org.libpag.PAGView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags used for lookup leaves these views' tags free for other use.
        this.fl.setTag(null);
        // Registers the included binding as a child, so rebinds it requests are routed through
        // this binding.
        setContainedBinding(this.homeNoInternet);
        this.matchInfoCl.setTag(null);
        this.matchOnlineNumTv.setTag(null);
        this.pagView.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 1);
        mCallback72 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 4);
        mCallback70 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.dalvetro.funchat.generated.callback.OnClickListener(this, 3);
        // Run last, after the callbacks exist, so the first executeBindings does a full pass that
        // installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is inside every mask tested in
                // executeBindings (0x19, 0x14 and 0x10), so every block runs anyway. For example,
                // 0x10 & 0x19 = 0x10 and 0x10 & 0x14 = 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included layout must be invalidated too, or its views would keep stale values after
        // a full refresh.
        homeNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that setters use when writing the bits; the child's pending work
            // also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the viewModel variable id and 9 is proxyClick. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (15 == variableId) {
            setViewModel((com.dalvetro.funchat.client.home.view_model.HomeViewModel) variable);
        }
        else if (9 == variableId) {
            setProxyClick((com.dalvetro.funchat.client.home.fragment.HomeFragment.HomeProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes its data with the same lifecycle.
        homeNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.dalvetro.funchat.client.home.view_model.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x19, so replacing the view model makes executeBindings
            // re-read showNoInternet and re-register for its changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.dalvetro.funchat.client.home.fragment.HomeFragment.HomeProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, so a new proxy reaches just the included layout's
            // refresh callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNoInternet((com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeHomeNoInternet((com.dalvetro.funchat.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNoInternet(com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField ViewModelShowNoInternet, int fieldId) {
        // Field id 0 stands for a change to the whole observable; changes reported under other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeNoInternet(com.dalvetro.funchat.databinding.LayoutNoInternetBinding HomeNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true schedules a pass, and executeBindingsOn at its end runs the
                    // included binding's own pending work.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.home.fragment.HomeFragment.HomeProxyClick proxyClick = mProxyClick;
        com.dalvetro.funchat.client.home.view_model.HomeViewModel viewModel = mViewModel;
        com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField viewModelShowNoInternet = null;

        // Mask 0x19 covers a showNoInternet change (0x1), a new view model (0x8) and a full
        // refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNoInternet
                    viewModelShowNoInternet = viewModel.getShowNoInternet();
                }
                // Moves slot 0's observation to the current field, or drops it when the view model
                // or field is null.
                updateRegistration(0, viewModelShowNoInternet);

                if (viewModelShowNoInternet != null) {
                    viewModelShowNoInternet.get();
                }
        }
        // Mask 0x14 covers a new proxy (0x4) or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.homeNoInternet.setRefresh(proxyClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.homeNoInternet.setShowNoInternet(viewModelShowNoInternet);
        }
        // The listeners and fixed text do not depend on either variable, so they are applied only
        // on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.matchInfoCl.setOnClickListener(mCallback72);
            // Formats the online-count string with 0 as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchOnlineNumTv, this.matchOnlineNumTv.getResources().getString(R.string.number_of_people_online, 0));
            this.pagView.setOnClickListener(mCallback71);
            com.dalvetro.funchat.client.home.adapter.HomeMissionBinding.setMissionPAGPath(this.pagView, -1);
            this.tvRecharge.setOnClickListener(mCallback70);
            this.tvVip.setOnClickListener(mCallback69);
        }
        // Runs on every pass, whatever the bits, so the included layout applies its own changes
        // after this one's.
        executeBindingsOn(homeNoInternet);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalvetro.funchat.client.home.view_model.HomeViewModel viewModel = mViewModel;
        // Copied into locals so a setter running at the same time cannot null a field between the
        // check and the call.
        com.dalvetro.funchat.client.home.fragment.HomeFragment.HomeProxyClick proxyClick = mProxyClick;
        boolean viewModelJavaLangObjectNull = false;

        // Every case does nothing when its target is null; only case 3 uses the proxy, the rest
        // call the view model.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVIPClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMatchClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (proxyClick) != (null);
                if (viewModelJavaLangObjectNull) {
                    proxyClick.onClickShowMission();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRechargeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
