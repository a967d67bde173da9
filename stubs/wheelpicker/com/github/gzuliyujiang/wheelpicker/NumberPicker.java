// Stand-in for AndroidPicker (WheelPicker), written for this project.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker extends ModalDialog {
    private final WheelView wheelView;
    private OnNumberPickedListener onNumberPickedListener;

    public NumberPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
    }

    public void setRange(int min, int max, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int number = min; number <= max; number += step) {
            numbers.add(number);
        }
        wheelView.setData(numbers);
    }

    public void setDefaultValue(Object value) {
        wheelView.setDefaultValue(value);
    }

    public void setFormatter(WheelFormatter formatter) {
        wheelView.setFormatter(formatter);
    }

    public void setOnNumberPickedListener(OnNumberPickedListener onNumberPickedListener) {
        this.onNumberPickedListener = onNumberPickedListener;
    }

    @Override
    protected View createBodyView() {
        return wheelView;
    }

    @Override
    protected void onOk() {
        if (onNumberPickedListener != null) {
            onNumberPickedListener.onNumberPicked(wheelView.getCurrentPosition(), (Number) wheelView.getCurrentItem());
        }
    }
}
