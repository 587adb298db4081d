// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): the entry to its managers, and
// the IM server's side kept in this process: profiles (the seed members' from the start), messages,
// groups, and each user's view of their conversations (pinned, cleared, deleted, read up to). A user
// signs in with the sig from the app's server, which the IM server checks; messages that the app's server sends through the IM server's REST API (flash
// photos, announcements) are fetched from it (/im/restMessages) every half second while signed in.
// getSentMessages is the IM server's list of every message sent.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    static final int ERR_NOT_LOGGED_IN = V2TIMFriendshipManager.ERR_NOT_LOGGED_IN;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_USER_SIG_INVALID = 70001;
    private static final String REST_MESSAGES = "https://api.app.example/im/restMessages";
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    /** A group: its members in the order they joined, the owner first. */
    static final class Group {
        String groupID;
        String name;
        String type;
        final List<String> members = new ArrayList<>();
        long seq;
    }

    /** What one user did to their own conversations, by conversation ID: a message sequence each. */
    static final class UserView {
        final Set<String> pinned = new HashSet<>();
        final Map<String, Long> clearedAt = new HashMap<>();
        final Map<String, Long> deletedAt = new HashMap<>();
        final Map<String, Long> readUpTo = new HashMap<>();
    }

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    final List<V2TIMMessage> messages = new ArrayList<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, UserView> views = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    private long seq;
    private Thread syncThread;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    /** The IM server's accounts from the start: the seed members (the file of the setting stub.im.seed) with the nickname and avatar they set. */
    private V2TIMManager() {
        String seed = System.getProperty("stub.im.seed");
        if (seed == null) return;
        try {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                info.setUserID(m.get("member_id").getAsString());
                info.setNickname(m.get("nickname").getAsString());
                info.setFaceUrl(m.has("avatar") ? m.get("avatar").getAsString() : "");
                profiles.put(info.getUserID(), info);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in (TUILogin does it) when the IM server takes the user sig, as it does for the app
     * server's messages; from then on those messages are fetched.
     */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        JsonElement taken;
        try {
            taken = fetch(userID, userSig);
        } catch (Exception e) {
            taken = null;
        }
        if (taken == null || !taken.isJsonArray()) {
            callback.onError(ERR_USER_SIG_INVALID, "userSig is not valid for " + userID);
            return;
        }
        if (syncThread == null) {
            syncThread = new Thread(this::syncLoop, "im-sync");
            syncThread.setDaemon(true);
            syncThread.start();
        }
        callback.onSuccess();
        new Handler(Looper.getMainLooper()).post(() -> notifyListeners(null));
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo profile = profileOf(self);
        profile.takeGiven(info);
        profiles.put(self, profile);
        callback.onSuccess();
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = messageManager.createTextMessage(text);
        messageManager.sendMessage(message, userID, null, callback);
        return message.getMsgID();
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = messageManager.createCustomMessage(customData, null, null);
        messageManager.sendMessage(message, userID, null, callback);
        return message.getMsgID();
    }

    public List<V2TIMMessage> getSentMessages() {
        return new ArrayList<>(messages);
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

    UserView view(String userID) {
        return views.computeIfAbsent(userID, k -> new UserView());
    }

    long nextSeq() {
        return ++seq;
    }

    /** Sends as the signed-in user: to userID, or to the group groupID. */
    void deliver(V2TIMMessage message, String userID, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID != null) {
            Group group = groups.get(groupID);
            if (group == null || !group.members.contains(self)) {
                callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of the group");
                return;
            }
        }
        message.sender = self;
        message.userID = groupID == null ? userID : null;
        message.groupID = groupID;
        V2TIMUserFullInfo me = profileOf(self);
        message.nickName = me.getNickName();
        message.faceUrl = me.getFaceUrl();
        message.seq = nextSeq();
        message.msgID = String.valueOf(message.seq);
        message.timestamp = System.currentTimeMillis() / 1000;
        messages.add(message);
        view(self).readUpTo.put(conversationIdOf(message, self), message.seq);
        callback.onSuccess(message);
        notifyListeners(message);
    }

    /** The conversation a message is in, as the user sees it. */
    static String conversationIdOf(V2TIMMessage m, String user) {
        if (m.groupID != null) {
            return "group_" + m.groupID;
        }
        return "c2c_" + (user.equals(m.sender) ? m.userID : m.sender);
    }

    /** Whether the user may see the message: in one of their groups, or sent by or to them. */
    boolean involves(V2TIMMessage m, String user) {
        if (m.groupID != null) {
            Group group = groups.get(m.groupID);
            return group != null && group.members.contains(user);
        }
        return user.equals(m.sender) || user.equals(m.userID);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    void notifyListeners(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener listener : new ArrayList<>(listeners)) {
            listener.onRecvNewMessage(message);
        }
    }

    private void syncLoop() {
        while (true) {
            try {
                Thread.sleep(500);
                String user = TUILogin.getLoginUser();
                String sig = TUILogin.getUserSig();
                if (user == null || sig == null) {
                    continue;
                }
                JsonElement data = fetch(user, sig);
                if (data != null && data.isJsonArray()) {
                    new Handler(Looper.getMainLooper()).post(() -> merge(data.getAsJsonArray()));
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                // the IM server did not answer: try again next time
            }
        }
    }

    private static JsonElement fetch(String user, String sig) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(REST_MESSAGES).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String form = "userID=" + URLEncoder.encode(user, "UTF-8") + "&userSig=" + URLEncoder.encode(sig, "UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return reply.get("data");
        }
    }

    /** Takes in the app server's messages: new ones arrive, changed ones are replaced. */
    void merge(com.google.gson.JsonArray list) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            String id = "rest-" + o.get("msgKey").getAsString();
            byte[] data = o.get("data").getAsString().getBytes(StandardCharsets.UTF_8);
            V2TIMMessage known = null;
            for (V2TIMMessage m : messages) {
                if (id.equals(m.msgID)) known = m;
            }
            if (known != null) {
                if (!java.util.Arrays.equals(known.customElem.getData(), data)) {
                    known.customElem = new V2TIMCustomElem(data, null);
                    notifyListeners(known);
                }
                continue;
            }
            V2TIMMessage m = messageManager.createCustomMessage(data, null, null);
            m.msgID = id;
            m.sender = o.get("from").getAsString();
            m.groupID = o.has("groupId") && !o.get("groupId").isJsonNull() ? o.get("groupId").getAsString() : null;
            m.userID = m.groupID == null ? o.get("to").getAsString() : null;
            m.nickName = profileOf(m.sender).getNickName();
            m.seq = nextSeq();
            m.timestamp = o.get("time").getAsLong();
            messages.add(m);
            notifyListeners(m);
        }
    }
}
