// Stand-in for libpag (PAG animation player), written for this project.
// Holds no layers: only the still image decoded from the file, which the views draw fitted and centred.
package org.libpag;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class PAGComposition {
    final Bitmap image;

    PAGComposition(Bitmap image) {
        this.image = image;
    }

    static void draw(PAGComposition composition, Canvas canvas, int width, int height) {
        if (composition == null || composition.image == null) {
            return;
        }
        Matrix fit = new Matrix();
        fit.setRectToRect(new RectF(0, 0, composition.image.getWidth(), composition.image.getHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(composition.image, fit, null);
    }
}
