// Stand-in for AndroidPicker (WheelPicker), written for this project.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
