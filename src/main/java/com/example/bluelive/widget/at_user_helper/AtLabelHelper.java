package com.example.bluelive.widget.at_user_helper;

/** #-topics in text: {@code <label id="TAG_ID">#topic</label>}. */
public final class AtLabelHelper {
    private static final Mentions MENTIONS = new Mentions("label");

    private AtLabelHelper() {
    }

    public static CharSequence parseAtUserLink(CharSequence text, int color, AtUserLinkOnClickListener listener) {
        return MENTIONS.link(text, color, listener);
    }
}
