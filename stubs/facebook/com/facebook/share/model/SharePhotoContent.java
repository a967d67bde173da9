// Stand-in for the Facebook Share SDK (facebook-share/facebook-common), written for this project.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public final class SharePhotoContent extends ShareContent {
    private final List<SharePhoto> photos;

    private SharePhotoContent(List<SharePhoto> photos) {
        this.photos = photos;
    }

    public static final class Builder {
        private final List<SharePhoto> photos = new ArrayList<>();

        /**
         * A null photo is added here as a null element; the SDK skips a null photo.
         */
        public Builder addPhoto(SharePhoto photo) {
            photos.add(photo);
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(new ArrayList<>(photos));
        }
    }
}
