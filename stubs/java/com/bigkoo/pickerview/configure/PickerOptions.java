// Stand-in for Android-PickerView (not served): the settings a builder hands to its picker view.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;

    public String titleText = "";
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = Color.BLACK;
    public int submitColor = 0xFF057DFF;
    /** Wheel text size in sp. */
    public int contentTextSize = 18;
    public boolean isDialog;

    public int option1, option2, option3;

    /** year, month, day, hour, minute, second shown. */
    public boolean[] type = {true, true, true, true, true, true};
    public Calendar date;
    public Calendar endDate;

    // Accepted for API compatibility; NumberPicker wheels have a fixed look.
    public int itemVisibleCount = 5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean alphaGradient;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
