// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// an image message, listed as [图片].
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ImageMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return "[图片]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(v2TIMMessage.getPath());
    }

    /** The image's file (or the video's snapshot). */
    public String getPath() {
        return getExtra();
    }
}
