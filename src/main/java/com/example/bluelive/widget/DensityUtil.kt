/*
 * Converts dp to pixels with the given context's density and reads the screen size from display
 * metrics. getScreenSize also stores the width and height in screenWidth and screenHeight for
 * later reads.
 */
package com.example.bluelive.widget

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

/**
 * Sizes of the screen and dp conversions.
 */
object DensityUtil {
    /** The screen of the last activity measured by getScreenSize, in pixels. */
    @JvmStatic
    var screenWidth = 0
        private set
    @JvmStatic
    var screenHeight = 0
        private set

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        // Without a context the dp value comes back unchanged. Otherwise it is rounded to the
        // nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, giving 28.
        val scale = (context ?: return dpValue.toInt()).resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth2(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    @JvmStatic
    fun getScreenHeight2(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0

    @JvmStatic
    fun getScreenSize(activity: Activity): DisplayMetrics {
        val metrics = activity.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        return metrics
    }
}
