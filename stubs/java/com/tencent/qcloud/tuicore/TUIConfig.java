// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here): the
// signed-in user's own IM nickname as TUIKit's config keeps it, which here it does not.
package com.tencent.qcloud.tuicore;

public class TUIConfig {
    /** Nothing in the app gives TUIKit's config a nickname, so it has none: the app falls back to the user ID. */
    public static String getSelfNickName() {
        return null;
    }
}
