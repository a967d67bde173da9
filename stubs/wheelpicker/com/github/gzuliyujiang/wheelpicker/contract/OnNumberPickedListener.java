// Stand-in for AndroidPicker (WheelPicker), written for this project.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
