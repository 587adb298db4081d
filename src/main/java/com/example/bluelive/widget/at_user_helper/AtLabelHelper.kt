package com.example.bluelive.widget.at_user_helper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** #labels in a video's title: each "#label" is shown in the colour and tells the listener of taps. */
object AtLabelHelper {
    private val LABEL = Regex("#[^#\\s@]+")

    fun interface AtLabelLinkOnClickListener {
        fun onClick(label: String)
    }

    @JvmStatic
    fun parseAtUserLink(text: CharSequence, color: Int, listener: AtLabelLinkOnClickListener): CharSequence {
        val out = SpannableStringBuilder(text)
        for (match in LABEL.findAll(text)) {
            out.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(match.value.substring(1))
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                }
            }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return out
    }
}
