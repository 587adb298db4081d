// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): making, sending and reading
// messages, and a conversation's history as the signed-in user sees it.
package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, text, null, null, null, 0);
    }

    /**
     * This stub drops the extension argument and keeps only data and description. The SDK keeps
     * the extension on the message's custom element.
     */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, new V2TIMCustomElem(data, description), null, null, 0);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, null, null, imagePath, null, 0);
    }

    /**
     * This stub ignores the type argument, unlike the SDK, which records it with the video
     * element.
     */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, null, null, videoFilePath, snapshotPath, duration);
    }

    /** Sends to the user receiver, or to the group groupID when it is given. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().deliver(message, receiver, groupID, callback);
        return message.getMsgID();
    }

    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, callback);
    }

    public void getGroupHistoryMessageList(String groupID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, callback);
    }

    /** The messages since the user last cleared the conversation, oldest first. */
    private void history(String conversationID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        long cleared = im.view(self).clearedAt.getOrDefault(conversationID, 0L);
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage m : im.messages) {
            if (m.seq > cleared && im.involves(m, self) && V2TIMManager.conversationIdOf(m, self).equals(conversationID)) {
                list.add(m);
            }
        }
        callback.onSuccess(list);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        long read = im.view(self).readUpTo.getOrDefault(conversationID, 0L);
        boolean unread = false;
        for (V2TIMMessage m : im.messages) {
            unread |= m.seq > read && !self.equals(m.sender) && im.involves(m, self) && V2TIMManager.conversationIdOf(m, self).equals(conversationID);
        }
        if (unread) im.view(self).readUpTo.put(conversationID, im.nextSeq());
        callback.onSuccess();
        if (unread) im.notifyListeners(null);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clear("c2c_" + userID, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clear("group_" + groupID, callback);
    }

    private void clear(String conversationID, V2TIMCallback callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        im.view(self).clearedAt.put(conversationID, im.nextSeq());
        callback.onSuccess();
    }
}
