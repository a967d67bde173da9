// Stand-in for SVGAPlayer-Android, written for this project.
// A source that can be read completes with a video entity holding the source decoded as one still image (the
// project's placeholder art is a small PNG under each animation's name), any other reports an error.
// Results arrive on the main thread, as with the library.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
            SVGAVideoEntity video = null;
            if (assetsContext != null) {
                try (InputStream in = assetsContext.getAssets().open(name)) {
                    video = read(in);
                } catch (IOException ignored) {
                    // reported as an error below
                }
            }
            deliver(video, callback);
        });
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        LOADER.execute(() -> {
            SVGAVideoEntity video;
            try (InputStream in = url.openStream()) {
                video = read(in);
            } catch (IOException e) {
                video = null;
            }
            deliver(video, callback);
        });
    }

    /** An empty source gives null; one that is no image gives an entity without a picture. */
    private static SVGAVideoEntity read(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        if (bytes.length == 0) {
            return null;
        }
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return new SVGAVideoEntity(image);
    }

    private void deliver(final SVGAVideoEntity video, final ParseCompletion callback) {
        mainHandler.post(() -> {
            if (video != null) {
                callback.onComplete(video);
            } else {
                callback.onError();
            }
        });
    }
}
