// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): the entry to its managers
// the profiles of the users signed in on this device, and the one-to-one text messages they sent
// (getSentMessages is the IM server's side of them).
package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final List<V2TIMMessage> sent = new ArrayList<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMFriendshipManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        info.setUserID(self);
        profiles.put(self, info);
        callback.onSuccess();
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMFriendshipManager.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(String.valueOf(sent.size() + 1), self, userID, text);
        sent.add(message);
        callback.onSuccess(message);
        return message.getMsgID();
    }

    public List<V2TIMMessage> getSentMessages() {
        return new ArrayList<>(sent);
    }

    /** The profile a user last set on this device, or one holding only the user ID. */
    V2TIMUserFullInfo profileOf(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
        }
        return info;
    }
}
