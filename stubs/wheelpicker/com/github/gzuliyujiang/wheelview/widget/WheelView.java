// Stand-in for AndroidPicker (WheelPicker), written for this project.
// A plain platform number picker showing the formatted items.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's WheelView, which is a custom-drawn View, this stub extends the platform
 * NumberPicker, so NumberPicker methods reachable here do not exist on the real class.
 */
public class WheelView extends NumberPicker {
    private List<?> data = Collections.emptyList();
    private WheelFormatter formatter;

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
    }

    public void setData(List<?> data) {
        this.data = data;
        refresh();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public void setDefaultValue(Object value) {
        int position = data.indexOf(value);
        if (position >= 0) {
            setValue(position);
        }
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    private void refresh() {
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = data.get(i);
            labels[i] = formatter == null ? String.valueOf(item) : formatter.formatItem(item);
        }
        int position = Math.min(getValue(), Math.max(0, labels.length - 1));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        setDisplayedValues(labels.length == 0 ? null : labels);
        setValue(position);
    }
}
