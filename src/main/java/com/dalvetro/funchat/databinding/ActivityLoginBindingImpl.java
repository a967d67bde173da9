/*
 * Binds the login screen layout to a LoginActivity.ProxyClick handler. setClick stores the handler
 * and marks it dirty, and executeBindings later turns it into click callbacks for the two Google
 * buttons and the login button and passes it on to the included agreement layout. The included
 * layout is observed as local field 0, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all forward to it as well. Dirty bits are read and cleared under the
 * object's lock before any view is touched.
 */
package com.dalvetro.funchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import com.dalvetro.foundation.utils.BindingDataAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; slot 0 is the root ConstraintLayout, which hosts
        // include_login_common in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_login_common"},
            new int[] {4},
            new int[] {com.dalvetro.funchat.R.layout.include_login_common});
        // Views that carry ids but no binding expression still get slots, bgLayout in 5 and
        // imageViewIcon in 6, so mapBindings can hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvetro.funchat.R.id.bgLayout, 5);
        sViewsWithIds.put(com.dalvetro.funchat.R.id.imageViewIcon, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached adapter objects, created on first need and re-pointed at the current handler on each
     * rebind rather than allocated again.
     */
    @Nullable
    private Function0Impl mClickOnClickGoogleSingInKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl1 mClickOnClickQuickLoginKotlinJvmFunctionsFunction0;
    /**
     * Bits: 0x1 the included agreement layout changed, 0x2 the click handler changed, 0x4 rebind
     * everything. Starting at -1 marks every bit until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the included agreement binding; the casts
        // fix which slot from mapBindings becomes which view.
        super(bindingComponent, root, 1
            , (com.dalvetro.funchat.databinding.IncludeLoginCommonBinding) bindings[4]
            , (com.dalvetro.uikit.custom.LoopScrollFrameLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Button) bindings[1]
            );
        // Registers the included binding as a child of this one, so a change reported for it
        // arrives in onFieldChange as local field 0.
        setContainedBinding(this.agreementLayout);
        // The layout tags used to locate bound views are cleared once the views have been mapped.
        this.googleAnchorBtn.setTag(null);
        this.googleUserBtn.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x4 already stands for rebinding everything.
                mDirtyFlags = 0x4L;
        }
        agreementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included one still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (agreementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the click handler, belongs to this layout; any other id is reported
        // as not set by returning false.
        if (3 == variableId) {
            setClick((com.dalvetro.funchat.client.login.activity.LoginActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvetro.funchat.client.login.activity.LoginActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORed, not assigned, so a pending full rebind (0x4) is kept; together they give 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        agreementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgreementLayout((com.dalvetro.funchat.databinding.IncludeLoginCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgreementLayout(com.dalvetro.funchat.databinding.IncludeLoginCommonBinding AgreementLayout, int fieldId) {
        // Only field id 0, a change to the included binding as a whole, marks it dirty; other
        // field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running during the bind
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.login.activity.LoginActivity.ProxyClick click = mClick;
        com.dalvetro.funchat.databinding.ActivityLoginBindingImpl.Function0Impl clickOnClickGoogleSingInKotlinJvmFunctionsFunction0 = null;
        com.dalvetro.funchat.databinding.ActivityLoginBindingImpl.Function0Impl1 clickOnClickQuickLoginKotlinJvmFunctionsFunction0 = null;
    
        // Mask 0x6 means the handler changed or everything is invalidated; bit 0x1 alone skips the
        // view updates and only the included binding runs below. Example: after the constructor
        // and one setClick the flags are 0x4 | 0x2 = 0x6, so both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
    
    
            // With a null handler both callbacks stay null, so the buttons below receive null
            // instead of an adapter.
            if (click != null) {
                // read click::onClickGoogleSingIn
                clickOnClickGoogleSingInKotlinJvmFunctionsFunction0 = (((mClickOnClickGoogleSingInKotlinJvmFunctionsFunction0 == null) ? (mClickOnClickGoogleSingInKotlinJvmFunctionsFunction0 = new Function0Impl()) : mClickOnClickGoogleSingInKotlinJvmFunctionsFunction0).setValue(click));
                // read click::onClickQuickLogin
                clickOnClickQuickLoginKotlinJvmFunctionsFunction0 = (((mClickOnClickQuickLoginKotlinJvmFunctionsFunction0 == null) ? (mClickOnClickQuickLoginKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mClickOnClickQuickLoginKotlinJvmFunctionsFunction0).setValue(click));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
    
            this.agreementLayout.setClick(click);
            // Both Google buttons share one callback, so either one calls onClickGoogleSingIn on
            // the same handler.
            BindingDataAdapter.onSingleClick(this.googleAnchorBtn, clickOnClickGoogleSingInKotlinJvmFunctionsFunction0);
            BindingDataAdapter.onSingleClick(this.googleUserBtn, clickOnClickGoogleSingInKotlinJvmFunctionsFunction0);
            BindingDataAdapter.onSingleClick(this.loginBtn, clickOnClickQuickLoginKotlinJvmFunctionsFunction0);
        }
        // Runs the included binding's pending work after it has been given the handler above.
        executeBindingsOn(agreementLayout);
    }
    /**
     * Wraps the handler as a Kotlin Function0 for onSingleClick; setValue returns null for a null
     * handler, so no callback object is handed out then.
     */
    public static class Function0Impl implements Function0<Unit> {
        private com.dalvetro.funchat.client.login.activity.LoginActivity.ProxyClick value;
        public com.dalvetro.funchat.databinding.ActivityLoginBindingImpl.Function0Impl setValue(com.dalvetro.funchat.client.login.activity.LoginActivity.ProxyClick value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.onClickGoogleSingIn(); return null;
        }
    }
    /**
     * Same shape as Function0Impl but calls onClickQuickLogin; it backs the login button.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private com.dalvetro.funchat.client.login.activity.LoginActivity.ProxyClick value;
        public com.dalvetro.funchat.databinding.ActivityLoginBindingImpl.Function0Impl1 setValue(com.dalvetro.funchat.client.login.activity.LoginActivity.ProxyClick value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.onClickQuickLogin(); return null;
        }
    }
}
