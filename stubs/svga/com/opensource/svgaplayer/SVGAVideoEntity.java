// Stand-in for SVGAPlayer-Android, written for this project.
// Holds no frames: the parser decodes nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
