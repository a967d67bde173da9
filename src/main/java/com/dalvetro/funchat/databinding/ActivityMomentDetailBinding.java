/*
 * Declares the moment detail screen's refresh layout and list views plus two bindable variables,
 * an adapter and a view model, together with static factories that inflate
 * R.layout.activity_moment_detail or bind an existing view of it. The setters are abstract and
 * left to a subclass, while the getters only return the stored fields. The non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated overloads, which call the
 * ViewDataBinding helpers.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.moment.woohu.adapter.MomentDetailAdapter;
import com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMomentDetailBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    /**
     * Stored by the subclass's setAdapter and returned by getAdapter.
     */
    @Bindable
    protected MomentDetailAdapter mAdapter;
    /**
     * Set by the subclass through setVm and returned by getVm.
     */
    @Bindable
    protected MomentDetailViewModel mVm;

    /**
     * Only these two views are passed in; other views of the layout get no field here.
     */
    protected ActivityMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    public abstract void setAdapter(@Nullable MomentDetailAdapter adapter);

    @Nullable
    public MomentDetailAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable MomentDetailViewModel vm);

    @Nullable
    public MomentDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMomentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is returned unattached.
        return (ActivityMomentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_moment_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With a parent given, attachToRoot decides whether the inflated view is added to it.
        return (ActivityMomentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_moment_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMomentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMomentDetailBinding)bind(component, view, R.layout.activity_moment_detail);
    }
}
