// Stand-in for Android-PickerView (not served): year/month/day/hour/minute/second wheels kept inside a date range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.Calendar;
import java.util.Locale;

/**
 * Holds one Calendar inside a start-to-end range and shows one NumberPicker for each date field.
 * Each wheel's bounds narrow wherever the higher fields match the range's ends. The time goes to
 * the change listener on every wheel move and to the select listener on submit.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;

    public TimePickerView(PickerOptions options) {
        super(options);
        // options.date is never read, so the wheels open at endDate or at the current time,
        // whereas the library's setDate would preselect that date.
        if (options.endDate != null) {
            end = (Calendar) options.endDate.clone();
            start = (Calendar) end.clone();
            start.add(Calendar.YEAR, -100);
            current = (Calendar) end.clone();
        } else {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
            current = Calendar.getInstance();
        }
        current.set(Calendar.MILLISECOND, 0);
        clamp();

        for (int i = 0; i < 6; i++) {
            final int index = i;
            final String suffix = LABELS[i];
            NumberPicker wheel = addWheel();
            wheel.setFormatter(value -> (index == 0 ? String.valueOf(value)
                    : String.format(Locale.US, "%02d", value)) + suffix);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            boolean shown = options.type == null || index >= options.type.length || options.type[index];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
        refresh();
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), v);
        }
    }

    private static int offset(int field) {
        return field == Calendar.MONTH ? 1 : 0; // months are shown 1..12
    }

    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        value -= offset(field);
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
        clamp();
        refresh();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    private void clamp() {
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
    }

    /** True when c and current agree on every field above FIELDS[index]. */
    private boolean sameAbove(Calendar c, int index) {
        for (int i = 0; i < index; i++) {
            if (c.get(FIELDS[i]) != current.get(FIELDS[i])) return false;
        }
        return true;
    }

    /** Sets each wheel's bounds so only dates inside [start, end] can be chosen, and its value. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int off = offset(field);
            int min = (sameAbove(start, i) ? start.get(field) : current.getActualMinimum(field)) + off;
            int max = (sameAbove(end, i) ? end.get(field) : current.getActualMaximum(field)) + off;
            int value = current.get(field) + off;
            NumberPicker wheel = wheels[i];
            if (wheel.getMinValue() != min || wheel.getMaxValue() != max) {
                wheel.setMinValue(0);
                wheel.setMaxValue(max);
                wheel.setMinValue(min);
                wheel.setWrapSelectorWheel(false);
            }
            if (wheel.getValue() != value) wheel.setValue(value);
        }
    }
}
