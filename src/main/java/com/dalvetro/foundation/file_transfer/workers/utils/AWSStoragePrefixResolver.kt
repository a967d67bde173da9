package com.dalvetro.foundation.file_transfer.workers.utils

import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.s3.configuration.AWSS3PluginPrefixResolver

/**
 * Public files live at their key as given, without Amplify's "public/" folder; protected and
 * private ones keep Amplify's "<level>/<identity>/" layout.
 */
class AWSStoragePrefixResolver : AWSS3PluginPrefixResolver {
    override fun resolvePrefix(
        accessLevel: StorageAccessLevel,
        targetIdentity: String?,
        onSuccess: Consumer<String>,
        onError: Consumer<StorageException>
    ) {
        when (accessLevel) {
            StorageAccessLevel.PUBLIC -> onSuccess.accept("")
            StorageAccessLevel.PROTECTED -> onSuccess.accept("protected/$targetIdentity/")
            StorageAccessLevel.PRIVATE -> onSuccess.accept("private/$targetIdentity/")
        }
    }
}
