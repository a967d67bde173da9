// Stand-in for SVGAPlayer-Android, written for this project.
// Draws the video entity's still image, fitted and centred in its bounds; the entity holds no frames.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    /** Nothing was decoded, so there is nothing to release. */
    public void clear() {
    }

    @Override
    public void draw(Canvas canvas) {
        if (videoItem.image == null) {
            return;
        }
        Matrix fit = new Matrix();
        fit.setRectToRect(new RectF(0, 0, videoItem.image.getWidth(), videoItem.image.getHeight()),
                new RectF(getBounds()), Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(videoItem.image, fit, null);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
