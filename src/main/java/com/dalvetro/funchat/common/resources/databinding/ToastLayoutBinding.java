/*
 * Wraps the toast layout's root FrameLayout together with the ConstraintLayout, image and text
 * views inside it. Inflating always ends in bind, which finds the three children by ID in turn and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class ToastLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot as a FrameLayout rather than a plain View.
     */
    private final FrameLayout rootView;

    public final ConstraintLayout clDcToast;
    public final ImageView ivDcToast;
    public final TextView tvDcText;

    private ToastLayoutBinding(FrameLayout rootView, ConstraintLayout clDcToast,
                               ImageView ivDcToast, TextView tvDcText) {
        this.rootView = rootView;
        this.clDcToast = clDcToast;
        this.ivDcToast = ivDcToast;
        this.tvDcText = tvDcText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ToastLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToastLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the root is added afterwards when
        // attachToParent is set, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToastLayoutBinding bind(View rootView) {
        // Any missing view breaks out with its ID left in "id" for the error message.
        int id;
        // Breaking out of the block skips the constructor call with id still holding the ID that
        // failed, for example R.id.iv_dc_toast when the image is missing.
        missingId: {
            id = R.id.cl_dc_toast;
            ConstraintLayout clDcToast = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDcToast == null) {
                break missingId;
            }

            id = R.id.iv_dc_toast;
            ImageView ivDcToast = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDcToast == null) {
                break missingId;
            }

            id = R.id.tv_dc_text;
            TextView tvDcText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDcText == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a FrameLayout.
            return new ToastLayoutBinding((FrameLayout) rootView, clDcToast, ivDcToast, tvDcText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
