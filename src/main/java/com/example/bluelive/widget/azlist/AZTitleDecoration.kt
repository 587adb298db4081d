/*
 * Reserves a band above the first row of each letter group and paints the group's letter in it. It
 * works only when the RecyclerView's adapter is an AZBaseAdapter, whose per-row letters decide
 * where groups start. getItemOffsets makes the gap, and onDraw fills that gap for each attached
 * child. Rows with letters A, A, B get bars above positions 0 and 2.
 */
package com.example.bluelive.widget.azlist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts a bar with the letter above the first row of each letter of an AZBaseAdapter's list. */
class AZTitleDecoration(private val attributes: TitleAttributes) : RecyclerView.ItemDecoration() {
    /**
     * Sizes are in pixels: the 24dp bar height becomes 72px at density 3, and the text size scales
     * the same way.
     */
    class TitleAttributes(context: Context) {
        val height = (24 * context.resources.displayMetrics.density).toInt()
        val textSize = 14 * context.resources.displayMetrics.density
        val backgroundColor = Color.parseColor("#F2F2F2")
        val textColor = Color.parseColor("#666666")
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * A position of -1 (RecyclerView.NO_POSITION) or one past the end gives false, so rows being
     * removed get no bar.
     */
    private fun startsLetter(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter as? AZBaseAdapter<*, *> ?: return false
        if (position < 0 || position >= adapter.itemCount) return false
        return position == 0 || adapter.getSortLetters(position) != adapter.getSortLetters(position - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (startsLetter(parent, parent.getChildAdapterPosition(view))) attributes.height else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? AZBaseAdapter<*, *> ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!startsLetter(parent, position)) continue
            // The bar fills exactly the space that getItemOffsets left above the child.
            val top = (child.top - attributes.height).toFloat()
            paint.color = attributes.backgroundColor
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), paint)
            paint.color = attributes.textColor
            paint.textSize = attributes.textSize
            // The text baseline sits a third of the bar height above the child's top, indented by
            // half the bar height.
            c.drawText(adapter.getSortLetters(position), parent.paddingLeft + attributes.height / 2f, child.top - attributes.height / 3f, paint)
        }
    }
}
