// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
package com.amplifyframework.core;

public interface Consumer<T> {
    void accept(T value);
}
