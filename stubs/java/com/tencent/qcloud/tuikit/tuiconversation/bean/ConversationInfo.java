// Stand-in for TUIKit's TUIConversation (the IM conversation list, a source module that cannot be had here):
// a row of the list: the IM conversation with what the list shows of it.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationInfo {
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public String getConversationId() {
        return conversation.getConversationID();
    }

    public boolean isGroup() {
        return conversation.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public String getId() {
        return isGroup() ? conversation.getGroupID() : conversation.getUserID();
    }

    public String getTitle() {
        return conversation.getShowName();
    }

    public String getIconPath() {
        return conversation.getFaceUrl();
    }

    public String getGroupType() {
        return conversation.getGroupType();
    }

    public boolean isTop() {
        return conversation.isPinned();
    }

    public int getUnRead() {
        return conversation.getUnreadCount();
    }

    /** No draft is kept in the IM conversation here (the input keeps it). */
    public DraftInfo getDraft() {
        return null;
    }

    public List<Object> getGroupAtInfoList() {
        return new ArrayList<>();
    }

    /** What the row shows of the last message. */
    public String getLastMessageText() {
        V2TIMMessage last = conversation.getLastMessage();
        if (last == null) return "";
        switch (last.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return last.getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            default:
                return "[自定义消息]";
        }
    }
}
