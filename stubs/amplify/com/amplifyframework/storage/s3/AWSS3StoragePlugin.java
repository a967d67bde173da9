// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
// No bucket here: an object is a file under <files dir>/amplify-storage/<prefix><key>, copied on one worker thread.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageAccessLevel;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StoragePlugin;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.s3.configuration.AWSS3PluginPrefixResolver;
import com.amplifyframework.storage.s3.configuration.AWSS3StoragePluginConfiguration;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AWSS3StoragePlugin extends StoragePlugin<Object> {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "amplify-storage");
        thread.setDaemon(true);
        return thread;
    });

    private final AWSS3StoragePluginConfiguration configuration;
    /**
     * Until configure runs, objects go under the JVM temp folder rather than under the app's files
     * folder.
     */
    private volatile File root = new File(System.getProperty("java.io.tmpdir"), "amplify-storage");

    public AWSS3StoragePlugin(AWSS3StoragePluginConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
        root = new File(context.getFilesDir(), "amplify-storage");
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(final String key, File local, StorageUploadFileOptions options,
            Consumer<StorageTransferProgress> onProgress, final Consumer<StorageUploadFileResult> onSuccess,
            Consumer<StorageException> onError) {
        final Transfer transfer = new Transfer(local, objectFile(options.getAccessLevel(), key, onError), onProgress, onError) {
            @Override
            void succeeded() {
                onSuccess.accept(new StorageUploadFileResult(key));
            }
        };
        // The copy is queued as soon as the method is called, so calling start on the returned
        // operation queues a second full copy.
        transfer.start();
        return new StorageUploadFileOperation<Object>() {
            @Override
            public void start() {
                transfer.start();
            }

            @Override
            public void pause() {
                transfer.stop();
            }

            @Override
            public void resume() {
                // Resume copies the whole file again from its first byte, unlike the S3 plugin,
                // whose resume continues the paused transfer.
                transfer.start();
            }

            @Override
            public void cancel() {
                transfer.stop();
            }
        };
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, final File local, StorageDownloadFileOptions options,
            Consumer<StorageTransferProgress> onProgress, final Consumer<StorageDownloadFileResult> onSuccess,
            Consumer<StorageException> onError) {
        final Transfer transfer = new Transfer(objectFile(options.getAccessLevel(), key, onError), local, onProgress, onError) {
            @Override
            void succeeded() {
                onSuccess.accept(new StorageDownloadFileResult(local));
            }
        };
        transfer.start();
        return new StorageDownloadFileOperation<Object>() {
            @Override
            public void start() {
                transfer.start();
            }

            @Override
            public void pause() {
                transfer.stop();
            }

            @Override
            public void resume() {
                transfer.start();
            }

            @Override
            public void cancel() {
                transfer.stop();
            }
        };
    }

    private File objectFile(StorageAccessLevel level, String key, Consumer<StorageException> onError) {
        StorageAccessLevel accessLevel = level == null ? StorageAccessLevel.PUBLIC : level;
        // The prefix is the lowercase level name alone, such as "protected/". The S3 plugin's
        // default protected and private prefixes also hold the user's identity id, and the
        // resolver here is given null as the target identity.
        final String[] prefix = {accessLevel.name().toLowerCase(Locale.ROOT) + "/"};
        AWSS3PluginPrefixResolver resolver = configuration.getAwsS3PluginPrefixResolver();
        if (resolver != null) {
            resolver.resolvePrefix(accessLevel, null, value -> prefix[0] = value, onError);
        }
        return new File(root, prefix[0] + key);
    }

    /** Copies source to target through a ".part" file, reporting progress per chunk. */
    private abstract static class Transfer implements Runnable {
        private final File source;
        private final File target;
        private final Consumer<StorageTransferProgress> onProgress;
        private final Consumer<StorageException> onError;
        private volatile boolean stopped;

        Transfer(File source, File target, Consumer<StorageTransferProgress> onProgress,
                Consumer<StorageException> onError) {
            this.source = source;
            this.target = target;
            this.onProgress = onProgress;
            this.onError = onError;
        }

        abstract void succeeded();

        void start() {
            stopped = false;
            WORKER.execute(this);
        }

        void stop() {
            stopped = true;
        }

        @Override
        public void run() {
            File part = new File(target.getPath() + ".part");
            try (InputStream in = new FileInputStream(source)) {
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long total = source.length();
                long done = 0;
                try (OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (stopped) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        onProgress.accept(new StorageTransferProgress(done, total));
                    }
                }
                if (!part.renameTo(target)) {
                    throw new IOException("Cannot move " + part + " to " + target);
                }
                succeeded();
            } catch (IOException e) {
                part.delete();
                onError.accept(new StorageException("Transfer from " + source + " failed", e,
                        "Check that the source file exists and the target folder is writable."));
            }
        }
    }
}
