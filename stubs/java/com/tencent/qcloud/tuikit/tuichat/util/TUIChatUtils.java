// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// whether a chat type is a group.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMConversation;

public class TUIChatUtils {
    public static boolean isGroupChat(int chatType) {
        return chatType == V2TIMConversation.V2TIM_GROUP;
    }
}
