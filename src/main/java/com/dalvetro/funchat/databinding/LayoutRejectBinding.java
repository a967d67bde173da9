/*
 * Declares the three views of layout_reject, the click callback and Resp variables, and static
 * factories to inflate or bind the layout. A concrete subclass implements setClick and setResp so
 * that changing either schedules a rebind. The getters return the last value stored, or null if
 * none has been set.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

public abstract class LayoutRejectBinding extends ViewDataBinding {

    @Bindable
    protected com.dalvetro.funchat.client.login.callback.RegisterCommonCallback mClick;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    /**
     * The data the subclass passes to the reject-text adapter; it may be null.
     */
    @Bindable
    protected com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp mResp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReject;

    /**
     * Views arrive in the order ivClose, layout, tvReject, and the subclass must pass them in that
     * order.
     */
    protected LayoutRejectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , androidx.appcompat.widget.AppCompatTextView tvReject
    ) {
        // The superclass call must run before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layout = layout;
        this.tvReject = tvReject;
    }

    /**
     * Left abstract so the implementation can flag the change and request a rebind.
     */
    public abstract void setClick(@Nullable com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click);
    public abstract void setResp(@Nullable com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp Resp);

    @Nullable
    public com.dalvetro.funchat.client.login.callback.RegisterCommonCallback getClick() {
        return mClick;
    }

    @Nullable
    public com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp getResp() {
        return mResp;
    }

    @NonNull
    public static LayoutRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads that take a component are
        // @Deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_reject into root, attaching only if attachToRoot is true, and returns
        // the binding.
        return ViewDataBinding.<LayoutRejectBinding>inflateInternal(inflater, R.layout.layout_reject, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so no parent layout params apply.
        return ViewDataBinding.<LayoutRejectBinding>inflateInternal(inflater, R.layout.layout_reject, null, false, component);
    }
    public static LayoutRejectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRejectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from layout_reject.
        return (LayoutRejectBinding)bind(component, view, R.layout.layout_reject);
    }
}
