package com.example.bluelive.widget.at_user_helper;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Mentions of one kind (a tag name): stored in text as {@code <tag id="ID">shown text</tag>},
 * shown as the inner text marked with a {@link Mention} span that keeps the id.
 */
final class Mentions {
    /** Marks a run of text as a mention of one kind with its id. */
    static final class Mention {
        final String tag;
        final String id;

        Mention(String tag, String id) {
            this.tag = tag;
            this.id = id;
        }
    }

    private final String tag;
    private final Pattern pattern;

    Mentions(String tag) {
        this.tag = tag;
        this.pattern = Pattern.compile("<" + tag + " id=\"([^\"]*)\">(.*?)</" + tag + ">");
    }

    /** Replaces each stored mention in the text by its shown text, marked with its id. */
    Editable toMentions(Editable text) {
        if (text == null) {
            return null;
        }
        Matcher m = pattern.matcher(text.toString());
        int shift = 0;
        while (m.find()) {
            int start = m.start() - shift;
            text.replace(start, m.end() - shift, m.group(2));
            text.setSpan(new Mention(tag, m.group(1)), start, start + m.group(2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shift += m.group().length() - m.group(2).length();
        }
        return text;
    }

    /** Colours each mention and makes it tell the listener its id when tapped. */
    CharSequence link(CharSequence text, int color, AtUserLinkOnClickListener listener) {
        SpannableStringBuilder out = new SpannableStringBuilder(text);
        toMentions(out);
        for (Mention mention : out.getSpans(0, out.length(), Mention.class)) {
            if (!tag.equals(mention.tag)) {
                continue;
            }
            int start = out.getSpanStart(mention);
            int end = out.getSpanEnd(mention);
            out.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            out.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onClick(mention.id);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                    ds.bgColor = Color.TRANSPARENT;
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }
}
