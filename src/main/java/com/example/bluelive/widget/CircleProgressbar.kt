/*
 * Draws a countdown ring under the view's text and drives it with a Runnable posted on the view
 * itself. reStart resets progress and posts the first step. Each step moves progress by one,
 * redraws, reports to the listener and reposts itself while progress stays between 1 and 99, so
 * one run is 100 steps of timeMillis/100 each. stop and detaching from the window remove the
 * pending step.
 */
package com.example.bluelive.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.example.bluelive.R

/**
 * A round countdown button: a filled circle with an outline and a progress arc that runs over
 * timeMillis, reporting each step to its listener (COUNT_BACK runs from 100 down to 0).
 */
class CircleProgressbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class ProgressType { COUNT, COUNT_BACK }

    interface OnCountdownProgressListener {
        fun onProgress(what: Int, progress: Int)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcRect = RectF()
    private var inCircleColor: Int
    private var outLineColor = Color.BLACK
    private var progressColor = Color.BLUE
    private var progressLineWidth = 8
    private var progressType = ProgressType.COUNT
    private var timeMillis = 3000L
    private var progress = 0
    /**
     * Passed back unchanged with every progress report, so one listener can tell several bars
     * apart.
     */
    private var listenerWhat = 0
    private var listener: OnCountdownProgressListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar)
        inCircleColor = a.getColor(R.styleable.CircleProgressbar_in_circle_color, Color.TRANSPARENT)
        a.recycle()
        gravity = Gravity.CENTER
        if (text.isNullOrEmpty()) text = "跳过"
    }

    fun setInCircleColor(color: Int) { inCircleColor = color; invalidate() }
    fun setOutLineColor(color: Int) { outLineColor = color; invalidate() }
    fun setProgressColor(color: Int) { progressColor = color; invalidate() }
    fun setProgressLineWidth(width: Int) { progressLineWidth = width; invalidate() }
    /**
     * The time is read each time a step is posted, so a new value applies from the next step. With
     * 3000 ms each step waits 30 ms.
     */
    fun setTimeMillis(millis: Long) { timeMillis = millis }

    /**
     * Changing the type resets progress to that type's start: 0 for COUNT, 100 for COUNT_BACK.
     */
    fun setProgressType(type: ProgressType) {
        progressType = type
        resetProgress()
    }

    fun setCountdownProgressListener(what: Int, listener: OnCountdownProgressListener) {
        listenerWhat = what
        this.listener = listener
    }

    /** Starts the countdown again from its beginning. */
    fun reStart() {
        // Removing the pending step first keeps two step chains from running at once.
        removeCallbacks(step)
        resetProgress()
        postDelayed(step, timeMillis / 100)
    }

    fun stop() = removeCallbacks(step)

    private fun resetProgress() {
        progress = if (progressType == ProgressType.COUNT) 0 else 100
        invalidate()
    }

    private val step: Runnable = object : Runnable {
        override fun run() {
            progress += if (progressType == ProgressType.COUNT) 1 else -1
            invalidate()
            listener?.onProgress(listenerWhat, progress)
            // The chain ends when progress reaches 100 (COUNT) or 0 (COUNT_BACK); that last value
            // is still reported to the listener.
            if (progress in 1..99) postDelayed(this, timeMillis / 100)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // The circle fits the shorter side and is centred, so a 120×80 view gets radius 40 centred
        // at (60, 40).
        val size = minOf(width, height).toFloat()
        val half = size / 2
        paint.style = Paint.Style.FILL
        paint.color = inCircleColor
        canvas.drawCircle(width / 2f, height / 2f, half, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = progressLineWidth.toFloat()
        paint.color = outLineColor
        // The outline's radius is reduced by half the stroke width so the stroke lies inside the
        // filled circle instead of past its edge.
        canvas.drawCircle(width / 2f, height / 2f, half - progressLineWidth / 2f, paint)
        paint.color = progressColor
        val inset = progressLineWidth / 2f
        arcRect.set(width / 2f - half + inset, height / 2f - half + inset, width / 2f + half - inset, height / 2f + half - inset)
        // The arc starts at the top (-90°) and sweeps clockwise in proportion to progress: 25
        // gives 90°.
        canvas.drawArc(arcRect, -90f, 360f * progress / 100, false, paint)
        // The text is drawn last, over the circle and the arc.
        super.onDraw(canvas)
    }
}
