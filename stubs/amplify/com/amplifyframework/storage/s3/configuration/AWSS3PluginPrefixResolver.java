// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
package com.amplifyframework.storage.s3.configuration;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageAccessLevel;
import com.amplifyframework.storage.StorageException;

public interface AWSS3PluginPrefixResolver {
    void resolvePrefix(StorageAccessLevel accessLevel, String targetIdentity, Consumer<String> onSuccess,
            Consumer<StorageException> onError);
}
