// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): the signed-in user's
// conversations, made from the messages they can see and their groups; pinned ones first, then the
// latest first.
package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    /**
     * The SDK's getConversationList pages by nextSeq and count and answers with a
     * V2TIMConversationResult, asynchronously; this stub takes neither and hands the whole sorted
     * list to the callback before returning.
     */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMManager.UserView view = im.view(self);
        Map<String, V2TIMConversation> found = new LinkedHashMap<>();
        for (V2TIMManager.Group group : im.groups.values()) {
            if (group.members.contains(self)) {
                V2TIMConversation c = new V2TIMConversation();
                c.type = V2TIMConversation.V2TIM_GROUP;
                c.groupID = group.groupID;
                c.groupType = group.type;
                c.showName = group.name;
                c.orderKey = group.seq;
                found.put(c.getConversationID(), c);
            }
        }
        for (V2TIMMessage m : im.messages) {
            if (!im.involves(m, self)) continue;
            String id = V2TIMManager.conversationIdOf(m, self);
            V2TIMConversation c = found.get(id);
            if (c == null) {
                c = new V2TIMConversation();
                c.type = V2TIMConversation.V2TIM_C2C;
                c.userID = self.equals(m.sender) ? m.userID : m.sender;
                V2TIMUserFullInfo profile = im.profileOf(c.userID);
                c.showName = profile.getNickName() == null || profile.getNickName().isEmpty() ? c.userID : profile.getNickName();
                c.faceUrl = profile.getFaceUrl();
                found.put(id, c);
            }
            c.orderKey = m.seq;
            if (m.seq > view.clearedAt.getOrDefault(id, 0L)) {
                c.lastMessage = m;
                if (!self.equals(m.sender) && m.seq > view.readUpTo.getOrDefault(id, 0L)) c.unreadCount++;
            }
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation c : found.values()) {
            if (c.orderKey > view.deletedAt.getOrDefault(c.getConversationID(), 0L)) {
                c.pinned = view.pinned.contains(c.getConversationID());
                list.add(c);
            }
        }
        list.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        callback.onSuccess(list);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.UserView view = V2TIMManager.getInstance().view(self);
        if (isPinned) view.pinned.add(conversationID); else view.pinned.remove(conversationID);
        callback.onSuccess();
    }

    /** Takes the conversation off the list and its messages with it, until a new message comes. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        long now = im.nextSeq();
        im.view(self).deletedAt.put(conversationID, now);
        im.view(self).clearedAt.put(conversationID, now);
        im.view(self).pinned.remove(conversationID);
        callback.onSuccess();
    }

    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage, V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String id : conversationIDList) {
            long now = im.nextSeq();
            im.view(self).deletedAt.put(id, now);
            if (clearMessage) im.view(self).clearedAt.put(id, now);
            results.add(new V2TIMConversationOperationResult(id, 0));
        }
        callback.onSuccess(results);
        // This stub reports the change as a null message to the message listeners; the SDK never
        // passes null there and tells a V2TIMConversationListener of conversation changes instead.
        im.notifyListeners(null);
    }
}
