package com.example.bluelive.widget.at_user_helper

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View

/**
 * #labels (tags) in a video's title: each "#label" is shown in the colour and tells the listener
 * of taps. In the input field a chosen tag is "#" followed by its title under an [AtLabelSpan];
 * [toAtUser] writes it as `<label id="ID">#title</label>`, from which [getUserIds] reads the ids.
 */
object AtLabelHelper {
    private val LABEL = Regex("#[^#\\s@]+")
    private val TOKEN = Regex("<label id=\"([^\"]*)\">#([^<]*)</label>")

    class AtLabelSpan(id: String?, color: Int) : AtUserHelper.IdSpan(id, color)

    @JvmStatic
    fun toAtUser(editable: Editable): Editable =
        AtUserHelper.writeTokens(editable, AtLabelSpan::class.java, '#') { id, name -> "<label id=\"$id\">#$name</label>" }

    /** The ids of the tags a converted text holds, comma-separated. */
    @JvmStatic
    fun getUserIds(text: CharSequence): String = TOKEN.findAll(text).joinToString(",") { it.groupValues[1] }

    /** Adds a chosen tag's title after the "#" just written, marked as a tag. */
    @JvmStatic
    fun appendChooseUser(edit: SelectionEditText, name: String, id: String?, watcher: TextWatcher, color: Int) =
        AtUserHelper.appendSpan(edit, name, AtLabelSpan(id, color), watcher)

    /** Keeps the cursor out of a tag (and a mention): [AtUserHelper]'s listener covers both. */
    @JvmStatic
    fun addSelectionChangeListener(edit: SelectionEditText) = AtUserHelper.addSelectionChangeListener(edit)

    /** After a deletion that cut into a tag, removes the rest of it with its "#". */
    @JvmStatic
    fun isRemoveAt(
        edit: SelectionEditText, watcher: TextWatcher, before: CharSequence?, after: CharSequence?,
        s: Editable, editStart: Int, editEnd: Int
    ): Boolean = AtUserHelper.removeCut(edit, watcher, before, after, s, AtLabelSpan::class.java, '#')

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
