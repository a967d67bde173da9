// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public final class StorageUploadFileOptions {
    private StorageUploadFileOptions() {
    }

    public static StorageUploadFileOptions defaultInstance() {
        return new StorageUploadFileOptions();
    }

    public StorageAccessLevel getAccessLevel() {
        return null;
    }
}
