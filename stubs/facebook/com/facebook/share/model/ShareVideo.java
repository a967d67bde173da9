// Stand-in for the Facebook Share SDK (facebook-share/facebook-common), written for this project.
package com.facebook.share.model;

import android.net.Uri;

/**
 * Unlike the SDK's, has no getLocalUrl() getter.
 */
public final class ShareVideo extends ShareMedia {
    private final Uri localUrl;

    private ShareVideo(Uri localUrl) {
        this.localUrl = localUrl;
    }

    public static final class Builder {
        private Uri localUrl;

        public Builder setLocalUrl(Uri localUrl) {
            this.localUrl = localUrl;
            return this;
        }

        public ShareVideo build() {
            return new ShareVideo(localUrl);
        }
    }
}
