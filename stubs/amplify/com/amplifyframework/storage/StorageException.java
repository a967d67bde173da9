// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
package com.amplifyframework.storage;

import com.amplifyframework.AmplifyException;

public final class StorageException extends AmplifyException {
    public StorageException(String message, Throwable cause, String recoverySuggestion) {
        super(message, cause, recoverySuggestion);
    }
}
