// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the app server's answer to accepting or refusing an announcement.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GuanxuanResultBean {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
