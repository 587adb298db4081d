// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// a group chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

public class GroupChatPresenter extends ChatPresenter {
    public void setGroupInfo(GroupInfo groupInfo) {
        bind(groupInfo);
    }
}
