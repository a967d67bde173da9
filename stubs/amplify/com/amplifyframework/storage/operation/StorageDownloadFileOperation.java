// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
package com.amplifyframework.storage.operation;

public abstract class StorageDownloadFileOperation<R> {
    public abstract void start();

    public abstract void pause();

    public abstract void resume();

    public abstract void cancel();
}
