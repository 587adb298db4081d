// Stand-in for Android-PickerView (not served): called whenever the wheels move to a new date.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
