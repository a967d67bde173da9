// Stand-in for the Facebook Share SDK (facebook-share/facebook-common), written for this project.
package com.facebook.share.model;

import android.net.Uri;

/**
 * Unlike the SDK's, has no getImageUrl() or setBitmap().
 */
public final class SharePhoto extends ShareMedia {
    private final Uri imageUrl;

    private SharePhoto(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }

    public static final class Builder {
        private Uri imageUrl;

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(imageUrl);
        }
    }
}
