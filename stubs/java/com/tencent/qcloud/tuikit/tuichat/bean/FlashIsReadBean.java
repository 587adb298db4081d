// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the app server's answer whether the member has viewed a flash photo (data 1).
package com.tencent.qcloud.tuikit.tuichat.bean;

public class FlashIsReadBean {
    private String status;
    private int data;

    public String getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }
}
