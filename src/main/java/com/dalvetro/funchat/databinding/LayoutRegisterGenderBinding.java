/*
 * Declares the typed binding for the gender row of the registration form: public references to its
 * arrow, divider line and two text views, plus the bindable click callback. Its static inflate and
 * bind methods all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * gender row layout, and the result is cast to this type. The subclass implements setClick and the
 * rebinding logic. The overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.callback.RegisterCommonCallback;

public abstract class LayoutRegisterGenderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tv;

    @NonNull
    public final AppCompatTextView tvGender;

    /**
     * Holds the callback set through setClick; the implementing subclass reads it when the row is
     * tapped.
     */
    @Bindable
    protected RegisterCommonCallback mClick;

    /**
     * The view arguments arrive already resolved and cast by the subclass constructor from its
     * bindings array. The local field count says how many observable fields the subclass tracks.
     */
    protected LayoutRegisterGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivArrow, View line, AppCompatTextView tv, AppCompatTextView tvGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.line = line;
        this.tv = tv;
        this.tvGender = tvGender;
    }

    public abstract void setClick(@Nullable RegisterCommonCallback click);

    @Nullable
    public RegisterCommonCallback getClick() {
        return mClick;
    }

    @NonNull
    public static LayoutRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRegisterGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the gender row layout and returns the binding for it;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<LayoutRegisterGenderBinding>inflateInternal(inflater, R.layout.layout_register_gender, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the layout is inflated standalone, with
        // layout params not taken from any parent.
        return ViewDataBinding.<LayoutRegisterGenderBinding>inflateInternal(inflater, R.layout.layout_register_gender, null, false, component);
    }

    public static LayoutRegisterGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRegisterGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of the gender row layout; the cast holds only if the view
        // came from that layout.
        return (LayoutRegisterGenderBinding)bind(component, view, R.layout.layout_register_gender);
    }
}
