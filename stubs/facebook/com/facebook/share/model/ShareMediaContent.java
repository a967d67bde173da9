// Stand-in for the Facebook Share SDK (facebook-share/facebook-common), written for this project.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's, has no getMedia() to read the list back.
 */
public final class ShareMediaContent extends ShareContent {
    private final List<ShareMedia> media;

    private ShareMediaContent(List<ShareMedia> media) {
        this.media = media;
    }

    public static final class Builder {
        private final List<ShareMedia> media = new ArrayList<>();

        public Builder addMedium(ShareMedia medium) {
            media.add(medium);
            return this;
        }

        public ShareMediaContent build() {
            return new ShareMediaContent(new ArrayList<>(media));
        }
    }
}
