// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the event asking to report the user with this id.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class JumpPersonEventBus {
    public String id;

    public JumpPersonEventBus(String id) {
        this.id = id;
    }
}
