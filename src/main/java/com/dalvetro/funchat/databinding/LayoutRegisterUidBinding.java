/*
 * Declares the view fields and bindable variables for layout_register_uid, plus the static
 * factories that inflate or bind it. Callers get an instance from inflate or bind, then supply the
 * callback and view model through setClick and setVm, which the concrete subclass implements. The
 * four view fields are final and set once by the constructor from views the subclass finds.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

public abstract class LayoutRegisterUidBinding extends ViewDataBinding {

    @Bindable
    protected com.dalvetro.funchat.client.login.callback.RegisterCommonCallback mClick;
    @Bindable
    protected com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel mVm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUid;

    /**
     * The views arrive already located. _localFieldCount tells the base class how many observable
     * fields the subclass tracks.
     */
    protected LayoutRegisterUidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tv
        , androidx.appcompat.widget.AppCompatTextView tvUid
    ) {
        // The superclass call must come first, before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.line = line;
        this.tv = tv;
        this.tvUid = tvUid;
    }

    /**
     * Left abstract so the implementation can mark a dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setClick(@Nullable com.dalvetro.funchat.client.login.callback.RegisterCommonCallback Click);
    public abstract void setVm(@Nullable com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel Vm);

    @Nullable
    public com.dalvetro.funchat.client.login.callback.RegisterCommonCallback getClick() {
        // Returns the last callback set, or null before any setClick.
        return mClick;
    }

    @Nullable
    public com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutRegisterUidBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component; the
        // overloads that take one are @Deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRegisterUidBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_register_uid into root, attaching it only when attachToRoot is true, and
        // returns the binding for the new views.
        return ViewDataBinding.<LayoutRegisterUidBinding>inflateInternal(inflater, R.layout.layout_register_uid, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRegisterUidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRegisterUidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the view is inflated detached and gets no layout params
        // from a parent.
        return ViewDataBinding.<LayoutRegisterUidBinding>inflateInternal(inflater, R.layout.layout_register_uid, null, false, component);
    }
    public static LayoutRegisterUidBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRegisterUidBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast holds only if the view came from
        // layout_register_uid.
        return (LayoutRegisterUidBinding)bind(component, view, R.layout.layout_register_uid);
    }
}
