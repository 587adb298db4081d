package com.example.bluelive.widget.at_user_helper

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * #labels (tags) in a video's title: each "#label" is shown in the colour and tells the listener
 * of taps. In the input field a chosen tag is "#" followed by its title under an [AtLabelSpan];
 * [toAtUser] writes it as `<label id="ID">#title</label>`, from which [getUserIds] reads the ids.
 */
object AtLabelHelper {
    private val LABEL = Regex("#[^#\\s@]+")
    private val TOKEN = Regex("<label id=\"([^\"]*)\">#([^<]*)</label>")

    /** The span that marks a chosen tag's title in the input field. */
    class AtLabelSpan(val id: String?, color: Int) : ForegroundColorSpan(color)

    @JvmStatic
    fun toAtUser(editable: Editable): Editable {
        val spans = editable.getSpans(0, editable.length, AtLabelSpan::class.java)
            .sortedByDescending { editable.getSpanStart(it) }
        for (span in spans) {
            var start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            val name = editable.substring(start, end).trim()
            if (start > 0 && editable[start - 1] == '#') start--
            editable.removeSpan(span)
            editable.replace(start, end, "<label id=\"${span.id}\">#$name</label>")
        }
        return editable
    }

    /** The ids of the tags a converted text holds, comma-separated. */
    @JvmStatic
    fun getUserIds(text: CharSequence): String = TOKEN.findAll(text).joinToString(",") { it.groupValues[1] }

    /** Adds a chosen tag's title after the "#" just written, marked as a tag. */
    @JvmStatic
    fun appendChooseUser(edit: SelectionEditText, name: String, id: String?, watcher: TextWatcher, color: Int) {
        edit.removeTextChangedListener(watcher)
        val text = edit.text!!
        val start = text.length
        text.append(name)
        text.setSpan(AtLabelSpan(id, color), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        edit.setSelection(text.length)
        edit.addTextChangedListener(watcher)
    }

    /** Keeps the cursor out of a tag, after whatever listener the field has already. */
    @JvmStatic
    fun addSelectionChangeListener(edit: SelectionEditText) {
        val previous = edit.onSelectionChange
        edit.onSelectionChange = { start, end ->
            previous?.invoke(start, end)
            val text = edit.text
            if (text != null && start == end) {
                text.getSpans(start, end, AtLabelSpan::class.java).firstOrNull {
                    text.getSpanStart(it) < start && start < text.getSpanEnd(it)
                }?.let { edit.setSelection(text.getSpanEnd(it)) }
            }
        }
    }

    /** After a deletion that cut into a tag, removes the rest of it with its "#". */
    @JvmStatic
    fun isRemoveAt(
        edit: SelectionEditText, watcher: TextWatcher, before: CharSequence?, after: CharSequence?,
        s: Editable, editStart: Int, editEnd: Int
    ): Boolean {
        if (before == null || after == null || after.length >= before.length) return false
        val cut = s.getSpans(0, s.length, AtLabelSpan::class.java).firstOrNull {
            val tag = (before as? Spanned)?.getSpans(0, before.length, AtLabelSpan::class.java)
                ?.firstOrNull { b -> b.id == it.id }
            tag != null && s.getSpanEnd(it) - s.getSpanStart(it) < before.getSpanEnd(tag) - before.getSpanStart(tag)
        } ?: return false
        edit.removeTextChangedListener(watcher)
        var start = s.getSpanStart(cut)
        if (start > 0 && s[start - 1] == '#') start--
        s.delete(start, s.getSpanEnd(cut))
        s.removeSpan(cut)
        edit.addTextChangedListener(watcher)
        return true
    }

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
