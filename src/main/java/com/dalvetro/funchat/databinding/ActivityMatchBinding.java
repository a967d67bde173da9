/*
 * Declares the typed view fields and the bindable isAnchor flag for the match screen layout, plus
 * static factories that inflate R.layout.activity_match or bind an existing view of it. A subclass
 * supplies setIsAnchor and the binding logic. The non-deprecated inflate and bind overloads only
 * fill in DataBindingUtil's default component and forward to the deprecated ones, which call the
 * ViewDataBinding helpers.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;
import com.dalvetro.uikit.titlebar.TitleBar;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityMatchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView matchBgIv;
    @NonNull
    public final SVGAImageView matchBoySvga;
    @NonNull
    public final AppCompatButton matchBtn;
    @NonNull
    public final AppCompatTextView matchFreeTv;
    @NonNull
    public final SVGAImageView matchGirlSvga;
    @NonNull
    public final AppCompatTextView matchGirlTv;
    @NonNull
    public final SVGAImageView matchHeartSvga;
    @NonNull
    public final AppCompatTextView matchHintTv;
    @NonNull
    public final TitleBar matchTitleBar;
    @NonNull
    public final SVGAImageView matchingBoySvga;
    @NonNull
    public final SVGAImageView matchingGirlSvga;
    @NonNull
    public final AppCompatTextView matchingTv;
    @Bindable
    protected Boolean mIsAnchor;

    /**
     * The views arrive already cast from the slot array by the subclass; _localFieldCount is how
     * many observable fields the binding watches.
     */
    protected ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView matchBgIv, SVGAImageView matchBoySvga, AppCompatButton matchBtn,
        AppCompatTextView matchFreeTv, SVGAImageView matchGirlSvga, AppCompatTextView matchGirlTv,
        SVGAImageView matchHeartSvga, AppCompatTextView matchHintTv, TitleBar matchTitleBar,
        SVGAImageView matchingBoySvga, SVGAImageView matchingGirlSvga, AppCompatTextView matchingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matchBgIv = matchBgIv;
        this.matchBoySvga = matchBoySvga;
        this.matchBtn = matchBtn;
        this.matchFreeTv = matchFreeTv;
        this.matchGirlSvga = matchGirlSvga;
        this.matchGirlTv = matchGirlTv;
        this.matchHeartSvga = matchHeartSvga;
        this.matchHintTv = matchHintTv;
        this.matchTitleBar = matchTitleBar;
        this.matchingBoySvga = matchingBoySvga;
        this.matchingGirlSvga = matchingGirlSvga;
        this.matchingTv = matchingTv;
    }

    /**
     * Left abstract so the subclass can store the value and schedule a rebind in one call.
     */
    public abstract void setIsAnchor(@Nullable Boolean isAnchor);

    @Nullable
    public Boolean getIsAnchor() {
        return mIsAnchor;
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and goes through the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated view is returned
        // unattached.
        return (ActivityMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With a parent given, attachToRoot decides whether the inflated view is added to it.
        return (ActivityMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of R.layout.activity_match using the given component.
        return (ActivityMatchBinding)bind(component, view, com.dalvetro.funchat.R.layout.activity_match);
    }
}
