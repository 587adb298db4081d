/*
 * Records the height range chosen on an XRangeSlider by copying each changed bound into the shared
 * height_min and height_max variables.
 */
package com.example.bluelive.ui.starsociety

import com.example.bluelive.ext.height_max
import com.example.bluelive.ext.height_min
import com.xuexiang.xui.widget.picker.XRangeSlider

class HeightRangeListener: XRangeSlider.OnRangeSliderListener {
    override fun onMaxChanged(slider: XRangeSlider, maxValue: Int) {
        // Overwrites the previous maximum with the value the slider reports.
        height_max = maxValue
    }

    override fun onMinChanged(slider: XRangeSlider, minValue: Int) {
        height_min = minValue
    }
}
