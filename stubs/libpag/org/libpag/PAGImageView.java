// Stand-in for libpag (PAG animation player), written for this project.
// Shows nothing; play() stops by itself once the repeat count is finite (a count of 0 or less loops forever).
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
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
    }

    public String getPath() {
        return path;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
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
            handler.post(() -> {
                if (thisPlay == playCount) {
                    playing = false;
                }
            });
        }
    }

    public void pause() {
        playing = false;
    }
}
