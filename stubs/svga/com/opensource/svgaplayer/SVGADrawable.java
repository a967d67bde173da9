// Stand-in for SVGAPlayer-Android, written for this project.
// Draws the video entity's still image, fitted and centred in its bounds; the entity holds no frames.
// Over it go the dynamic entity's pictures, in a row in their keys' order, and its texts in one line below
// them, each in the paint the app gave (made smaller only to fit) on a dark band that keeps it readable;
// the whole block is centred in the part of the bounds that shows.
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
        // Laid out in the part of the bounds that shows (a parent may clip the view).
        Rect area = new Rect(getBounds());
        if (!area.intersect(canvas.getClipBounds())) {
            area.set(getBounds());
        }
        List<Bitmap> pictures = new ArrayList<>(dynamicItem.dynamicImage.values());
        List<String> texts = new ArrayList<>();
        List<TextPaint> paints = new ArrayList<>();
        float gap = 0;
        float textWidth = 0;
        for (Map.Entry<String, String> text : dynamicItem.dynamicText.entrySet()) {
            TextPaint paint = dynamicItem.dynamicTextPaint.get(text.getKey());
            if (text.getValue() == null || text.getValue().isEmpty() || paint == null) continue;
            gap = Math.max(gap, paint.getTextSize() / 2);
            textWidth += paint.measureText(text.getValue());
            texts.add(text.getValue());
            paints.add(paint);
        }
        textWidth += gap * Math.max(0, texts.size() - 1);
        // The texts share one line; where it is wider than the area, or taller than half of it under
        // pictures, its paints are made smaller to fit.
        float lineHeight = 0;
        for (TextPaint paint : paints) lineHeight = Math.max(lineHeight, paint.descent() - paint.ascent());
        float scale = 1;
        if (textWidth > area.width()) scale = area.width() / textWidth;
        if (!pictures.isEmpty() && lineHeight * scale > area.height() / 2f) scale = area.height() / 2f / lineHeight;
        if (scale < 1) {
            for (int i = 0; i < paints.size(); i++) {
                TextPaint smaller = new TextPaint(paints.get(i));
                smaller.setTextSize(smaller.getTextSize() * scale);
                paints.set(i, smaller);
            }
            textWidth *= scale;
            lineHeight *= scale;
            gap *= scale;
        }
        // Pictures are apart by an eighth of their side.
        int count = pictures.size();
        float side = count == 0 ? 0 : Math.max(0, Math.min(area.height() - lineHeight,
                area.width() / (count + (count - 1) / 8f)));
        float y = area.top + (area.height() - side - lineHeight) / 2;
        float x = area.exactCenterX() - (side * count + side / 8 * (count - 1)) / 2;
        for (Bitmap picture : pictures) {
            canvas.drawBitmap(picture, null, new RectF(x, y, x + side, y + side), null);
            x += side * 9 / 8;
        }
        y += side;
        x = area.exactCenterX() - textWidth / 2;
        for (int i = 0; i < texts.size(); i++) {
            TextPaint paint = paints.get(i);
            float width = paint.measureText(texts.get(i));
            canvas.drawRect(x, y, x + width, y + lineHeight, band);
            float anchor = paint.getTextAlign() == Paint.Align.CENTER ? x + width / 2
                    : paint.getTextAlign() == Paint.Align.RIGHT ? x + width : x;
            canvas.drawText(texts.get(i), anchor, y - paint.ascent(), paint);
            x += width + gap;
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
