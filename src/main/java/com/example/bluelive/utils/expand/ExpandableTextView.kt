package com.example.bluelive.utils.expand

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first lines and opens to the whole text on a tap (a second tap closes
 * it). The lines are measured by the view's own layout and it shows no open/close suffix, so the
 * width, animation, new-line and suffix colour settings are accepted and change nothing.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var collapsedLines = Int.MAX_VALUE
    private var expanded = false

    init {
        if (maxLines >= 0) collapsedLines = maxLines
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener {
            expanded = !expanded
            super.setMaxLines(if (expanded) Int.MAX_VALUE else collapsedLines)
        }
    }

    fun initWidth(width: Int) {}

    override fun setMaxLines(maxLines: Int) {
        collapsedLines = maxLines
        super.setMaxLines(if (expanded) Int.MAX_VALUE else maxLines)
    }

    fun setHasAnimation(hasAnimation: Boolean) {}

    fun setCloseInNewLine(closeInNewLine: Boolean) {}

    fun setOpenSuffixColor(color: Int) {}

    fun setCloseSuffixColor(color: Int) {}

    fun setOriginalText(text: CharSequence) {
        expanded = false
        super.setMaxLines(collapsedLines)
        setText(text)
    }
}
