// Stand-in for XUI's XRangeSlider (not served): a range between a lower and an upper bound. The
// user's drag is setSelectedRange, which tells the listener of each bound that moved.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class XRangeSlider extends View {
    private int selectedMin;
    private int selectedMax;
    private OnRangeSliderListener listener;

    public XRangeSlider(Context context) {
        super(context);
    }

    public XRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartingMinMax(int startingMin, int startingMax) {
        selectedMin = startingMin;
        selectedMax = startingMax;
    }

    public void setSelectedRange(int min, int max) {
        boolean minMoved = min != selectedMin;
        boolean maxMoved = max != selectedMax;
        selectedMin = min;
        selectedMax = max;
        if (listener == null) return;
        if (minMoved) listener.onMinChanged(this, min);
        if (maxMoved) listener.onMaxChanged(this, max);
    }

    public void setOnRangeSliderListener(OnRangeSliderListener listener) {
        this.listener = listener;
    }

    public interface OnRangeSliderListener {
        void onMaxChanged(XRangeSlider slider, int maxValue);

        void onMinChanged(XRangeSlider slider, int minValue);
    }
}
