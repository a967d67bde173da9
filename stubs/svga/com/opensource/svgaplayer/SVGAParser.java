// Stand-in for SVGAPlayer-Android, written for this project.
// Decodes nothing: a source that can be read completes with an empty video entity, any other reports an error.
// Results arrive on the main thread, as with the library.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final SVGAParser SHARED = new SVGAParser(null);
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "svga-parser");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setFrameSize(int frameWidth, int frameHeight) {
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        final Context assetsContext = context;
        LOADER.execute(() -> {
            boolean readable = false;
            if (assetsContext != null) {
                try (InputStream in = assetsContext.getAssets().open(name)) {
                    readable = in.read() != -1;
                } catch (IOException ignored) {
                    // reported as an error below
                }
            }
            deliver(readable, callback);
        });
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        LOADER.execute(() -> {
            boolean readable;
            try (InputStream in = url.openStream()) {
                readable = in.read() != -1;
            } catch (IOException e) {
                readable = false;
            }
            deliver(readable, callback);
        });
    }

    private void deliver(final boolean readable, final ParseCompletion callback) {
        mainHandler.post(() -> {
            if (readable) {
                callback.onComplete(new SVGAVideoEntity());
            } else {
                callback.onError();
            }
        });
    }
}
