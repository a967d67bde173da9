// Stand-in for libpag (PAG animation player), written for this project.
// Shows the composition (set, or loaded by setPath) as its still image.
// One play lasts a second: play() stops by itself
// once the repeat count is finite (a count of 0 or less loops forever).
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
    private static final long PLAY_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PAGComposition composition;
    private String path;
    private int repeatCount = 1;
    private boolean playing;
    private int playCount;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPath(String path) {
        this.path = path;
        setComposition(PAGFile.loadPath(getContext().getAssets(), path));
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

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        final int thisPlay = ++playCount;
        if (repeatCount > 0) {
            handler.postDelayed(() -> {
                if (thisPlay == playCount) {
                    playing = false;
                }
            }, PLAY_MS * repeatCount);
        }
    }

    public void pause() {
        playing = false;
    }
}
