/*
 * Binds the notification layout's root LinearLayout and its four child views (reply text, avatar
 * image, nickname and message text) into one object with public final fields. Callers either
 * inflate the layout through an inflate overload, which always ends in bind, or call bind on a
 * view tree they already hold. bind looks up each child by resource ID and throws if any is
 * absent, so a binding is never returned partly filled.
 */
package com.dalvetro.funchat.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvetro.funchat.common.resources.R;

public final class LayoutDcNotificationBinding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot as the LinearLayout that bind cast it to.
     */
    private final LinearLayout rootView;

    public final TextView btnNotificationReply;           // btnNotificationReply
    public final ImageView ivNotificationAvatar;        // ivNotificationAvatar
    public final TextView tvNotificationNickname;       // tvNotificationNickname
    public final TextView tvNotificationText;           // tvNotificationText

    private LayoutDcNotificationBinding(
            LinearLayout rootView, TextView btnNotificationReply,
            ImageView ivNotificationAvatar, TextView tvNotificationNickname,
            TextView tvNotificationText) {
        this.rootView = rootView;
        this.btnNotificationReply = btnNotificationReply;
        this.ivNotificationAvatar = ivNotificationAvatar;
        this.tvNotificationNickname = tvNotificationNickname;
        this.tvNotificationText = tvNotificationText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutDcNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDcNotificationBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent's layout params apply
        // to the root without adding it; adding happens on the next lines, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dc_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDcNotificationBinding bind(View rootView) {
        // Any missing view breaks out with its ID left in "id" for the error message.
        int id;
        // Lookups run in a fixed order and the first null one stops the rest; for example, if the
        // avatar is missing, id holds R.id.ivNotificationAvatar, the nickname and text views are
        // never searched, and the exception names that ID.
        missingId: {
            id = R.id.btnNotificationReply;
            TextView btnNotificationReply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNotificationReply == null) {
                break missingId;
            }

            id = R.id.ivNotificationAvatar;
            ImageView ivNotificationAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNotificationAvatar == null) {
                break missingId;
            }

            id = R.id.tvNotificationNickname;
            TextView tvNotificationNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationNickname == null) {
                break missingId;
            }

            id = R.id.tvNotificationText;
            TextView tvNotificationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a tree whose root is another view type fails
            // here with a ClassCastException even when all four children exist.
            return new LayoutDcNotificationBinding((LinearLayout) rootView, btnNotificationReply,
                    ivNotificationAvatar, tvNotificationNickname, tvNotificationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
