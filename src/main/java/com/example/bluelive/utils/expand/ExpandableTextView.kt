package com.example.bluelive.utils.expand

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first lines and opens to the whole text on a tap (a second tap closes
 * it). initWidth gives the width the lines are measured against before layout.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var collapsedLines = Int.MAX_VALUE
    private var expanded = false
    private var hasAnimation = true
    private var closeInNewLine = false
    private var initWidth = 0

    init {
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener {
            expanded = !expanded
            super.setMaxLines(if (expanded) Int.MAX_VALUE else collapsedLines)
        }
    }

    fun initWidth(width: Int) {
        initWidth = width
    }

    override fun setMaxLines(maxLines: Int) {
        collapsedLines = maxLines
        super.setMaxLines(if (expanded) Int.MAX_VALUE else maxLines)
    }

    fun setHasAnimation(hasAnimation: Boolean) {
        this.hasAnimation = hasAnimation
    }

    fun setCloseInNewLine(closeInNewLine: Boolean) {
        this.closeInNewLine = closeInNewLine
    }

    fun setOriginalText(text: CharSequence) {
        expanded = false
        super.setMaxLines(collapsedLines)
        setText(text)
    }
}
