// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here): the
// signed-in user's own IM nickname.
package com.tencent.qcloud.tuicore;

public class TUIConfig {
    private static String selfNickName;

    public static String getSelfNickName() {
        return selfNickName;
    }

    public static void setSelfNickName(String nickName) {
        selfNickName = nickName;
    }
}
