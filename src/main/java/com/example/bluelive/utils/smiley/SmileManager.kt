package com.example.bluelive.utils.smiley

import android.widget.TextView
import com.example.bluelive.R
import kotlin.math.ceil

/**
 * The emoji set, and its pages of 20 for the emoji panel.
 */
class SmileManager {
    fun initSmileData(): ArrayList<ArrayList<Smiley>> =
        getSmileData().chunked(PAGE_SIZE).mapTo(ArrayList()) { ArrayList(it) }

    companion object {
        private const val PAGE_SIZE = 20
        private val SMILEYS = listOf(
            Smiley("[微笑]", R.drawable.smiley_smile),
            Smiley("[大笑]", R.drawable.smiley_laugh),
            Smiley("[爱心]", R.drawable.smiley_heart)
        )

        @JvmStatic
        fun getSmileData(): List<Smiley> = SMILEYS

        /** The height of a line of the view's text, in pixels: an emoji is drawn that tall. */
        @JvmStatic
        fun getFontHeight(textView: TextView): Int {
            val metrics = textView.paint.fontMetrics
            return ceil((metrics.descent - metrics.ascent).toDouble()).toInt()
        }
    }
}
