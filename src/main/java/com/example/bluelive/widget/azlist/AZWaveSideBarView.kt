/*
 * Draws the 27 index letters down a 24dp-wide strip and maps a touch's height to one of them. Each
 * touch event reports a letter, so dragging walks through the alphabet.
 */
package com.example.bluelive.widget.azlist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** The A–Z bar beside a list: touching a letter tells the listener. */
class AZWaveSideBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface OnLetterChangeListener {
        fun onLetterChange(letter: String)
    }

    /**
     * The letters A to Z, then "#", matching the fallback letter of AZItemEntity.
     */
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = 11 * resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
    }
    private var listener: OnLetterChangeListener? = null

    fun setOnLetterChangeListener(listener: OnLetterChangeListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension((24 * resources.displayMetrics.density).toInt(), getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Each letter gets an equal share of the height, with its baseline at 0.8 of its share.
        val step = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter -> canvas.drawText(letter, width / 2f, step * (i + 0.8f), paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (height == 0) return false
        // The touch's fraction of the height picks the letter. With a height of 540 and y = 110,
        // 110 / 540 * 27 = 5.5 gives index 5, "F". Touches above or below the view are clamped to
        // "A" or "#".
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        listener?.onLetterChange(letters[index])
        // Returning true keeps move events coming after the down event.
        return true
    }
}
