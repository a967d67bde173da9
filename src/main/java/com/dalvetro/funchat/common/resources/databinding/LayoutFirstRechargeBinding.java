/*
 * Declares typed handles for the first-recharge layout: two ConstraintLayout groups, a time icon
 * and five text views, all fixed at construction. The static inflate and bind methods create
 * instances without naming a concrete subclass. They pass R.layout.layout_first_recharge and a
 * binding component to ViewDataBinding, which finds the matching implementation through the
 * registered mappers and returns it cast to this type. The overloads without a component argument
 * fill in DataBindingUtil's default component, and the deprecated ones let a caller supply its
 * own.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.common.resources.R;

public abstract class LayoutFirstRechargeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clGold;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final AppCompatImageView ivTime;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvGold;

    @NonNull
    public final AppCompatTextView tvOriginPrice;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
     * observable fields the subclass tracks, and the views are the ones the subclass found in the
     * inflated tree.
     */
    protected LayoutFirstRechargeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clGold,
            ConstraintLayout clPrice,
            AppCompatImageView ivTime,
            AppCompatTextView tvDiscount,
            AppCompatTextView tvGold,
            AppCompatTextView tvOriginPrice,
            AppCompatTextView tvPrice,
            AppCompatTextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGold = clGold;
        this.clPrice = clPrice;
        this.ivTime = ivTime;
        this.tvDiscount = tvDiscount;
        this.tvGold = tvGold;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    public static LayoutFirstRechargeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the component overload further down.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFirstRechargeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // Passing the parent lets its layout params apply to the inflated root; attachToRoot
        // decides whether the root is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_first_recharge,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_first_recharge,
                null, false, component);
    }

    public static LayoutFirstRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFirstRechargeBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // This call resolves to ViewDataBinding's static bind, which takes the component first,
        // not to this class's two-argument overload, so there is no recursion; the cast assumes
        // the view was inflated from layout_first_recharge.
        return (LayoutFirstRechargeBinding)bind(component, view, R.layout.layout_first_recharge);
    }
}
