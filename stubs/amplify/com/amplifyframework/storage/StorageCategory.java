// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
package com.amplifyframework.storage;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import java.io.File;

public final class StorageCategory {
    private StoragePlugin<?> plugin;

    /**
     * Each call replaces the previous plugin, so only the last one added is used, unlike Amplify,
     * which keeps each added plugin under its key.
     */
    public void addPlugin(StoragePlugin<?> plugin) {
        this.plugin = plugin;
    }

    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options,
            Consumer<StorageTransferProgress> onProgress, Consumer<StorageUploadFileResult> onSuccess,
            Consumer<StorageException> onError) {
        return selectedPlugin().uploadFile(key, local, options, onProgress, onSuccess, onError);
    }

    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
            Consumer<StorageTransferProgress> onProgress, Consumer<StorageDownloadFileResult> onSuccess,
            Consumer<StorageException> onError) {
        return selectedPlugin().downloadFile(key, local, options, onProgress, onSuccess, onError);
    }

    private StoragePlugin<?> selectedPlugin() {
        if (plugin == null) {
            throw new IllegalStateException("Tried to use the Storage category without adding a plugin.");
        }
        return plugin;
    }
}
