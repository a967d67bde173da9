/*
 * Declares the typed binding for the invitation-code row: public references to its edit text,
 * clear icon, root layout, divider and label, plus three bindable inputs. The inputs are an anchor
 * audit response, the login user-info view model and a click callback. Static inflate and bind
 * methods create the binding from the invitation code layout, and the subclass implements the
 * three setters and the rebinding logic.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dc.pb.proto.PbAudit;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.callback.RegisterCommonCallback;
import com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel;

public abstract class LayoutRegisterInvitationCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText et;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * This is the row's root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tv;

    /**
     * Audit response used by the subclass to decide the clear icon's click visibility.
     */
    @Bindable
    protected PbAudit.PbGetAnchorAuditResp mResp;

    /**
     * The view model supplies the observable invite code shown in et and receives edits back from
     * it.
     */
    @Bindable
    protected LoginUserInfoViewModel mVm;

    /**
     * Callback whose onClickDeleteCode runs when the clear icon is tapped.
     */
    @Bindable
    protected RegisterCommonCallback mClick;

    /**
     * Subclasses pass the number of observable fields they track. The implementation passes 1, for
     * the view model's invite code.
     */
    protected LayoutRegisterInvitationCodeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatEditText et, AppCompatImageView ivClose,
        ConstraintLayout layout, View line, AppCompatTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.ivClose = ivClose;
        this.layout = layout;
        this.line = line;
        this.tv = tv;
    }

    /**
     * Implementations must store the response and schedule a rebind, so the clear icon's state is
     * recomputed.
     */
    public abstract void setResp(@Nullable PbAudit.PbGetAnchorAuditResp resp);

    @Nullable
    public PbAudit.PbGetAnchorAuditResp getResp() {
        return mResp;
    }

    /**
     * Changing the view model must also move the invite-code observation and the text watcher to
     * the new model.
     */
    public abstract void setVm(@Nullable LoginUserInfoViewModel vm);

    @Nullable
    public LoginUserInfoViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable RegisterCommonCallback click);

    @Nullable
    public RegisterCommonCallback getClick() {
        return mClick;
    }

    @NonNull
    public static LayoutRegisterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRegisterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRegisterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the invitation code layout through inflateInternal, attaching the result to
        // root only when attachToRoot is true.
        return ViewDataBinding.<LayoutRegisterInvitationCodeBinding>inflateInternal(inflater, R.layout.layout_register_invitation_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRegisterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached row.
        return ViewDataBinding.<LayoutRegisterInvitationCodeBinding>inflateInternal(inflater, R.layout.layout_register_invitation_code, null, false, component);
    }

    public static LayoutRegisterInvitationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRegisterInvitationCodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view inflated from the invitation code layout.
        return (LayoutRegisterInvitationCodeBinding)bind(component, view, R.layout.layout_register_invitation_code);
    }
}
