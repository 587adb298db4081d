/*
 * Clips the card's children to a rounded rectangle whose four corner radii are read from layout
 * attributes once, at construction.
 */
package com.example.bluelive.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.example.bluelive.R

/**
 * A card whose four corners each have their own radius (rcv_* attributes); the content is clipped
 * to them.
 */
class RadiusCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs) {
    private val radii: FloatArray
    private val path = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        val topLeft = a.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0f)
        val topRight = a.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0f)
        val bottomRight = a.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0f)
        val bottomLeft = a.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0f)
        a.recycle()
        // Path.addRoundRect takes an x and a y radius per corner, clockwise from top-left, so each
        // value appears twice to give circular corners.
        radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        // The card's own single radius is set to 0, so only the per-corner path shapes the
        // content.
        radius = 0f
    }

    /**
     * The path is rebuilt on every draw from the current size, so it follows resizes. Save and
     * restore keep the clip from reaching anything drawn after the children.
     */
    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
