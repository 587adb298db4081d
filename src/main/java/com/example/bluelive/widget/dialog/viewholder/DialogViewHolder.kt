/*
 * Wraps one inflated layout and caches each view it finds by id in a SparseArray. Helpers set
 * text, click listeners and slider ranges on views found this way.
 */
package com.example.bluelive.widget.dialog.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.xuexiang.xui.widget.picker.XRangeSlider

/**
 * The views of a CommonDialog's layout, found by id once.
 */
class DialogViewHolder(private val convertView: View) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        // An id not found in the layout caches null, so it is searched for again on the next call.
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        // The cast is unchecked, so a wrong T fails only where the result is used as that type.
        return view as T
    }

    fun setText(viewId: Int, text: String?) {
        getView<TextView>(viewId).text = text
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        getView<View>(viewId).setOnClickListener(listener)
    }

    fun setOnRangeSliderListener(viewId: Int, min: Int, max: Int, listener: XRangeSlider.OnRangeSliderListener) {
        val slider = getView<XRangeSlider>(viewId)
        // The range is set before the listener is attached.
        slider.setStartingMinMax(min, max)
        slider.setOnRangeSliderListener(listener)
    }
}
