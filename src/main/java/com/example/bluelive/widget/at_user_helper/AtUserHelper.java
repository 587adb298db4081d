package com.example.bluelive.widget.at_user_helper;

import android.text.Editable;

/** @-mentions of members in text: {@code <at id="MEMBER_ID">@nickname</at>}. */
public final class AtUserHelper {
    private static final Mentions MENTIONS = new Mentions("at");

    private AtUserHelper() {
    }

    public static Editable toAtUser(Editable text) {
        return MENTIONS.toMentions(text);
    }

    public static CharSequence parseAtUserLink(CharSequence text, int color, AtUserLinkOnClickListener listener) {
        return MENTIONS.link(text, color, listener);
    }
}
