// Stand-in for libpag (PAG animation player), written for this project.
// Shows the composition (set, or loaded by setPath) as its still image.
// One play lasts a second: play() reports start, then end
// once the repeat count is finite (a count of 0 or less loops forever).
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners hear start, end and cancel only: onAnimationRepeat and onAnimationUpdate are never
 * called here, whereas the library calls them on each loop and on each frame. Nothing is rendered
 * frame by frame either; the view repaints only when a composition is set.
 */
public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private static final long PLAY_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private String path;
    private int repeatCount = 1;
    private boolean playing;
    private int playCount;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean setPath(String path) {
        this.path = path;
        setComposition(PAGFile.loadPath(getContext().getAssets(), path));
        return composition != null;
    }

    public String getPath() {
        return path;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PAGComposition.draw(composition, canvas, getWidth(), getHeight());
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void play() {
        playing = true;
        final int thisPlay = ++playCount;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        if (repeatCount > 0) {
            handler.postDelayed(() -> {
                if (playing && thisPlay == playCount) {
                    playing = false;
                    for (PAGViewListener listener : new ArrayList<>(listeners)) {
                        listener.onAnimationEnd(this);
                    }
                }
            }, PLAY_MS * repeatCount);
        }
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        if (playing) {
            playing = false;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCancel(this);
            }
        }
    }
}
