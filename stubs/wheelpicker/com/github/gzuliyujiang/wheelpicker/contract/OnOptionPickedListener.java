// Stand-in for AndroidPicker (WheelPicker), written for this project.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
