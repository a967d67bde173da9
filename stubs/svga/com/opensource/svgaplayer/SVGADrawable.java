// Stand-in for SVGAPlayer-Android, written for this project.
// Draws the video entity's still image, fitted and centred in its bounds; the entity holds no frames.
// Over it go the dynamic entity's pictures, in a row in their keys' order, and its texts below them, each
// in the paint the app gave (made smaller only where the text is wider than the bounds) on a dark band
// that keeps it readable; the whole block is centred in the bounds.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint band = new Paint();

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
        band.setColor(Color.argb(0x99, 0, 0, 0));
        dynamicItem.onChange = this::invalidateSelf;
    }

    /** Nothing was decoded, so there is nothing to release. */
    public void clear() {
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public SVGADynamicEntity getDynamicItem() {
        return dynamicItem;
    }

    @Override
    public void draw(Canvas canvas) {
        if (videoItem.image != null) {
            Matrix fit = new Matrix();
            fit.setRectToRect(new RectF(0, 0, videoItem.image.getWidth(), videoItem.image.getHeight()),
                    new RectF(getBounds()), Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(videoItem.image, fit, null);
        }
        drawDynamicItems(canvas);
    }

    private void drawDynamicItems(Canvas canvas) {
        Rect bounds = getBounds();
        List<Bitmap> pictures = new ArrayList<>(dynamicItem.dynamicImage.values());
        List<String> texts = new ArrayList<>();
        List<TextPaint> paints = new ArrayList<>();
        float textHeight = 0;
        for (Map.Entry<String, String> text : dynamicItem.dynamicText.entrySet()) {
            TextPaint paint = dynamicItem.dynamicTextPaint.get(text.getKey());
            if (text.getValue() == null || text.getValue().isEmpty() || paint == null) continue;
            float width = paint.measureText(text.getValue());
            if (width > bounds.width()) {
                paint = new TextPaint(paint);
                paint.setTextSize(paint.getTextSize() * bounds.width() / width);
            }
            texts.add(text.getValue());
            paints.add(paint);
            textHeight += paint.descent() - paint.ascent();
        }
        // Pictures are apart by an eighth of their side.
        int count = pictures.size();
        float side = count == 0 ? 0 : Math.max(0, Math.min(bounds.height() - textHeight,
                bounds.width() / (count + (count - 1) / 8f)));
        float y = bounds.top + (bounds.height() - side - textHeight) / 2;
        float x = bounds.exactCenterX() - (side * count + side / 8 * (count - 1)) / 2;
        for (Bitmap picture : pictures) {
            canvas.drawBitmap(picture, null, new RectF(x, y, x + side, y + side), null);
            x += side * 9 / 8;
        }
        y += side;
        for (int i = 0; i < texts.size(); i++) {
            TextPaint paint = paints.get(i);
            float width = paint.measureText(texts.get(i));
            float lineHeight = paint.descent() - paint.ascent();
            float left = paint.getTextAlign() == Paint.Align.CENTER ? bounds.exactCenterX() - width / 2
                    : paint.getTextAlign() == Paint.Align.RIGHT ? bounds.right - width : bounds.left;
            canvas.drawRect(left, y, left + width, y + lineHeight, band);
            float anchor = paint.getTextAlign() == Paint.Align.CENTER ? bounds.exactCenterX()
                    : paint.getTextAlign() == Paint.Align.RIGHT ? bounds.right : bounds.left;
            canvas.drawText(texts.get(i), anchor, y - paint.ascent(), paint);
            y += lineHeight;
        }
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
