// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public final class StorageDownloadFileOptions {
    private final StorageAccessLevel accessLevel;

    private StorageDownloadFileOptions(StorageAccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public StorageAccessLevel getAccessLevel() {
        return accessLevel;
    }

    /**
     * Builds only an access level, unlike Amplify's options, which also carry a target identity
     * id.
     */
    public static final class Builder {
        private StorageAccessLevel accessLevel;

        public Builder accessLevel(StorageAccessLevel accessLevel) {
            this.accessLevel = accessLevel;
            return this;
        }

        public StorageDownloadFileOptions build() {
            return new StorageDownloadFileOptions(accessLevel);
        }
    }
}
