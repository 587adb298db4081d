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
 * @-mentions of members in comments and titles. In the input field a mention is "@" followed by
 * the name under an [AtUserSpan]; in the text sent to the server it is `<at id="ID">name</at>`,
 * which [parseAtUserLink] shows as a tappable "@name".
 */
object AtUserHelper {
    private val TOKEN = Regex("<at id=\"([^\"]*)\">([^<]*)</at>")

    /** The span that marks a chosen member's name (or, in [AtLabelHelper], a tag's title) in the input field. */
    open class IdSpan(val id: String?, color: Int) : ForegroundColorSpan(color)

    class AtUserSpan(id: String?, color: Int) : IdSpan(id, color)

    /** The text with each mention of the input field written in the form the server keeps. */
    @JvmStatic
    fun toAtUser(editable: Editable): Editable = writeTokens(editable, AtUserSpan::class.java, '@') { id, name -> "<at id=\"$id\">$name</at> " }

    /** Each span of the type, with the prefix before it, written as its token. */
    internal fun writeTokens(editable: Editable, type: Class<out IdSpan>, prefix: Char, token: (String?, String) -> String): Editable {
        val spans = editable.getSpans(0, editable.length, type).sortedByDescending { editable.getSpanStart(it) }
        for (span in spans) {
            var start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            val name = editable.substring(start, end).trim()
            if (start > 0 && editable[start - 1] == prefix) start--
            editable.removeSpan(span)
            editable.replace(start, end, token(span.id, name))
        }
        return editable
    }

    /** The ids of the members a text mentions, comma-separated. */
    @JvmStatic
    fun getUserIds(text: CharSequence): String = TOKEN.findAll(text).joinToString(",") { it.groupValues[1] }

    /** The text with each mention shown as "@name" in the colour, telling the listener of taps. */
    @JvmStatic
    fun parseAtUserLink(text: CharSequence, color: Int, listener: AtUserLinkOnClickListener): CharSequence {
        val out = SpannableStringBuilder(text)
        for (match in TOKEN.findAll(text).toList().reversed()) {
            val uid = match.groupValues[1]
            val shown = "@" + match.groupValues[2]
            out.replace(match.range.first, match.range.last + 1, shown)
            out.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(uid)
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                }
            }, match.range.first, match.range.first + shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return out
    }

    /** Adds a chosen member's name after the "@" just typed, marked as a mention. */
    @JvmStatic
    fun appendChooseUser(edit: SelectionEditText, name: String, id: String?, watcher: TextWatcher, color: Int) =
        appendSpan(edit, name, AtUserSpan(id, color), watcher)

    /** Adds the name at the end of the field under the span, without telling the watcher. */
    internal fun appendSpan(edit: SelectionEditText, name: String, span: IdSpan, watcher: TextWatcher) {
        edit.removeTextChangedListener(watcher)
        val text = edit.text!!
        val start = text.length
        text.append(name)
        text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        edit.setSelection(text.length)
        edit.addTextChangedListener(watcher)
    }

    /** Keeps the cursor out of a mention or a tag: it moves to its end. */
    @JvmStatic
    fun addSelectionChangeListener(edit: SelectionEditText) {
        edit.onSelectionChange = { start, end ->
            val text = edit.text
            if (text != null && start == end) {
                text.getSpans(start, end, IdSpan::class.java).firstOrNull {
                    text.getSpanStart(it) < start && start < text.getSpanEnd(it)
                }?.let { edit.setSelection(text.getSpanEnd(it)) }
            }
        }
    }

    /**
     * After a deletion that cut into a mention, removes the rest of it with its "@", so a mention
     * goes as a whole.
     */
    @JvmStatic
    fun isRemoveAt(
        edit: SelectionEditText, watcher: TextWatcher, before: CharSequence?, after: CharSequence?,
        s: Editable, editStart: Int, editEnd: Int
    ): Boolean = removeCut(edit, watcher, before, after, s, AtUserSpan::class.java, '@')

    /** After a deletion that cut into a span of the type, removes the rest of it with its prefix. */
    internal fun removeCut(
        edit: SelectionEditText, watcher: TextWatcher, before: CharSequence?, after: CharSequence?,
        s: Editable, type: Class<out IdSpan>, prefix: Char
    ): Boolean {
        if (before == null || after == null || after.length >= before.length) return false
        val cut = s.getSpans(0, s.length, type).firstOrNull {
            val name = (before as? Spanned)?.getSpans(0, before.length, type)
                ?.firstOrNull { b -> b.id == it.id }
            name != null && s.getSpanEnd(it) - s.getSpanStart(it) < (before as Spanned).getSpanEnd(name) - before.getSpanStart(name)
        } ?: return false
        edit.removeTextChangedListener(watcher)
        var start = s.getSpanStart(cut)
        if (start > 0 && s[start - 1] == prefix) start--
        s.delete(start, s.getSpanEnd(cut))
        s.removeSpan(cut)
        edit.addTextChangedListener(watcher)
        return true
    }
}
