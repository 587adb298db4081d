// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// a video message, shown by its snapshot and listed as [视频].
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class VideoMessageBean extends ImageMessageBean {
    @Override
    public String onGetDisplayString() {
        return "[视频]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(v2TIMMessage.getSnapshotPath());
    }
}
