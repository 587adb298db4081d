// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// a message as the chat shows it, read from the IM message it holds.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    /** Takes in the IM message, then lets the bean read its content. */
    public void setCommonAttribute(V2TIMMessage message) {
        v2TIMMessage = message;
        onProcessMessage(message);
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getId() {
        return v2TIMMessage.getMsgID();
    }

    /** The IM element type: 1 text, 2 custom, 3 image, 5 video. */
    public int getMsgType() {
        return v2TIMMessage.getElemType();
    }

    public int getStatus() {
        return 0;
    }

    public String getSender() {
        return v2TIMMessage.getSender();
    }

    /** The other user of a one-to-one chat. */
    public String getUserId() {
        return isSelf() ? v2TIMMessage.getUserID() : v2TIMMessage.getSender();
    }

    public String getGroupId() {
        return v2TIMMessage.getGroupID();
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }
}
