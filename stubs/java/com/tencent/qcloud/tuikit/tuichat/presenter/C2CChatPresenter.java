// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class C2CChatPresenter extends ChatPresenter {
    public void setChatInfo(ChatInfo chatInfo) {
        bind(chatInfo);
    }
}
