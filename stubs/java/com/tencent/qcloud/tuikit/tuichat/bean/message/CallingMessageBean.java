// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// a record of an audio (1) or video (2) call. No call is made in this build, so none is listed.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CallingMessageBean extends TUIMessageBean {
    private int callType;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(callType == 2 ? "[视频通话]" : "[语音通话]");
    }

    public int getCallType() {
        return callType;
    }
}
