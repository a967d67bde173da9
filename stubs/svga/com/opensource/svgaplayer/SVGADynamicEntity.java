// Stand-in for SVGAPlayer-Android, written for this project.
// Keeps the pictures and texts the app puts in place of an animation's keys; the drawable built from it
// draws them over its still image and is told to redraw when one arrives later.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.TextPaint;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class SVGADynamicEntity {
    /** Sorted by key, so the pictures keep one order (picture1, picture2 ...) whichever arrives first. */
    final Map<String, Bitmap> dynamicImage = new TreeMap<>();
    final Map<String, String> dynamicText = new LinkedHashMap<>();
    final Map<String, TextPaint> dynamicTextPaint = new LinkedHashMap<>();
    /** Set by the drawable that shows this entity: it redraws. */
    Runnable onChange;

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
        changed();
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
        changed();
    }

    public void clearDynamicObjects() {
        dynamicImage.clear();
        dynamicText.clear();
        dynamicTextPaint.clear();
        changed();
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
