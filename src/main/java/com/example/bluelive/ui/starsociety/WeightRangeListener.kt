/*
 * Records the weight range chosen on an XRangeSlider by writing each changed bound into the shared
 * weight_min and weight_max variables.
 */
package com.example.bluelive.ui.starsociety

import com.example.bluelive.ext.weight_max
import com.example.bluelive.ext.weight_min
import com.xuexiang.xui.widget.picker.XRangeSlider

class WeightRangeListener: XRangeSlider.OnRangeSliderListener {
    override fun onMaxChanged(slider: XRangeSlider, maxValue: Int) {
        weight_max = maxValue
    }

    /**
     * Only the minimum changes here; weight_max keeps its last value.
     */
    override fun onMinChanged(slider: XRangeSlider, minValue: Int) {
        weight_min = minValue
    }
}
