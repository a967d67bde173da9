// Stand-in for SVGAPlayer-Android, written for this project.
// Holds no frames: only the still image the parser decoded from the source, if it was one.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

public class SVGAVideoEntity {
    final Bitmap image;

    SVGAVideoEntity(Bitmap image) {
        this.image = image;
    }
}
