/*
 * Draws the src picture twice, side by side, and shifts both by an offset that grows each frame.
 * The second copy fills the gap the first leaves, so the picture seems to scroll forever. The
 * optional mask colour is painted over the picture, and child views still draw on top.
 */
package com.example.bluelive.widget.src_scroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.example.bluelive.R

/**
 * A frame whose background picture (src) slides without end, horizontally or vertically, under
 * an optional mask colour.
 */
class SrcLoopScrollFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val src: Drawable?
    private val maskLayerColor: Int
    private val vertical: Boolean
    private val speed: Int
    private val isScroll: Boolean
    private var offset = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SrcLoopScrollFrameLayout)
        src = a.getDrawable(R.styleable.SrcLoopScrollFrameLayout_src)
        maskLayerColor = a.getColor(R.styleable.SrcLoopScrollFrameLayout_maskLayerColor, 0)
        // The value 1 means vertical; anything else scrolls horizontally.
        vertical = a.getInt(R.styleable.SrcLoopScrollFrameLayout_scrollOrientation, 0) == 1
        // Pixels moved per drawn frame, 2 by default.
        speed = a.getInt(R.styleable.SrcLoopScrollFrameLayout_speed, 2)
        isScroll = a.getBoolean(R.styleable.SrcLoopScrollFrameLayout_isScroll, true)
        a.recycle()
        // A FrameLayout skips onDraw by default, so drawing is turned on only when there is a
        // picture or a mask.
        setWillNotDraw(src == null && maskLayerColor == 0)
    }

    override fun onDraw(canvas: Canvas) {
        val picture = src
        if (picture != null && width > 0 && height > 0) {
            val length = if (vertical) height else width
            // With a width of 1000 and an offset of 300, the copies span -300 to 700 and 700 to
            // 1700, which covers the view.
            for (start in listOf(-offset, length - offset)) {
                if (vertical) picture.setBounds(0, start, width, start + height)
                else picture.setBounds(start, 0, start + width, height)
                picture.draw(canvas)
            }
            if (isScroll) {
                // The offset wraps at one picture length, so the copies never drift apart.
                offset = (offset + speed) % length
                // Asks for another frame, so the scroll continues for as long as the view keeps
                // drawing.
                postInvalidateOnAnimation()
            }
        }
        // Drawn after the picture, so it tints the picture; children are drawn later, over it.
        if (maskLayerColor != 0) canvas.drawColor(maskLayerColor)
        super.onDraw(canvas)
    }
}
