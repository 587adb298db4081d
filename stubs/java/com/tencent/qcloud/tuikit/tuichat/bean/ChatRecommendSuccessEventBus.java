// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the event of a tap on a recommended-user card, with that user's id.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ChatRecommendSuccessEventBus {
    private final boolean sucess;
    private final String userid;

    public ChatRecommendSuccessEventBus(boolean sucess, String userid) {
        this.sucess = sucess;
        this.userid = userid;
    }

    public boolean isSucess() {
        return sucess;
    }

    public String getUserid() {
        return userid;
    }
}
