// Part of the stand-in server: the app server's side of chat. The server's black list (members
// whose account is disabled); the member's collected
// emoticons; flash photos (viewed once); relationship announcements (官宣: send, accept, refuse);
// and the IM messages the server sends through the IM service's REST API, which the IM SDK's
// stand-in fetches with the user's sig (/im/restMessages).
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Chat {
    /** A message sent through the IM REST API: to a member, or to a group (groupId). */
    private static final class ImMessage {
        int msgKey;
        String from;
        String to;
        String groupId;
        String data;
        long time;
    }

    private static final class Flash {
        int id;
        ImMessage message;
        String url;
        final Set<String> viewers = new LinkedHashSet<>();
    }

    /** An announcement from one member to another: 0 waiting, 1 accepted, 2 refused. */
    private static final class Announce {
        String from;
        String to;
        int state;
    }

    static void register(StubServer server) {
        Store store = server.store;
        List<ImMessage> im = new ArrayList<>();
        List<Flash> flashes = new ArrayList<>();
        List<Announce> announces = new ArrayList<>();
        Map<String, List<Map<String, String>>> emoticons = new LinkedHashMap<>();
        int[] emoticonIds = {0};

        server.route("/member/blackMember", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Member m : store.members.values()) {
                if ("0".equals(m.status)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("member_id", Integer.parseInt(m.member_id));
                    item.put("nickname", m.nickname);
                    item.put("status", 0);
                    list.add(item);
                }
            }
            return Reply.ok(list);
        });
        both(server, "/Emoticon/index", r -> Reply.ok(emoticons.getOrDefault(r.self().member_id, new ArrayList<>())));
        both(server, "/Emoticon/add", r -> {
            Map<String, String> face = new LinkedHashMap<>();
            face.put("emoticon_id", String.valueOf(++emoticonIds[0]));
            face.put("pic", r.require("pic"));
            emoticons.computeIfAbsent(r.self().member_id, k -> new ArrayList<>()).add(face);
            return Reply.ok(face.get("emoticon_id"));
        });
        server.route("/im/restMessages", r -> {
            String user = r.require("userID");
            Accounts.enabled(store.members.get(user));
            if (!Accounts.userSig(user).equals(r.require("userSig"))) {
                throw new Failure("userSig 无效");
            }
            List<ImMessage> list = new ArrayList<>();
            for (ImMessage m : im) {
                if (m.groupId != null || user.equals(m.from) || user.equals(m.to)) list.add(m);
            }
            return Reply.ok(list);
        });
        server.route("/im/flashMsg", r -> {
            Store.Member self = r.self();
            Flash flash = new Flash();
            flash.id = flashes.size() + 1;
            flash.url = r.require("imgUrl");
            String group = r.get("groupId");
            flash.message = send(im, self.member_id, r.require("toAccount"), group, flashData(flash));
            flashes.add(flash);
            return Reply.ok(restAnswer(flash.message));
        });
        both(server, "/FlashImg/isRead", r -> {
            Flash flash = flash(flashes, r.require("flash_img_id"));
            return Reply.ok(flash.viewers.contains(r.self().member_id) ? 1 : 0);
        });
        // Viewing a flash photo: it is marked viewed by the member, in the message too.
        both(server, "/FlashImg/read", r -> {
            Flash flash = flash(flashes, r.require("flash_img_id"));
            flash.viewers.add(r.self().member_id);
            flash.message.data = flashData(flash);
            return Reply.ok(1);
        });
        both(server, "/Announce/sendAnnounce", r -> {
            Store.Member self = r.self();
            String to = r.require("toAccount");
            if (!store.members.containsKey(to) || to.equals(self.member_id)) {
                throw new Failure("会员不存在");
            }
            for (Announce a : announces) {
                if (a.state != 2 && (a.from.equals(self.member_id) && a.to.equals(to) || a.from.equals(to) && a.to.equals(self.member_id))) {
                    throw new Failure(a.state == 0 ? "官宣申请已发出，等待对方回应" : "你们已经官宣");
                }
            }
            Announce a = new Announce();
            a.from = self.member_id;
            a.to = to;
            announces.add(a);
            ImMessage m = send(im, self.member_id, to, r.get("groupId"), announceData("friend_link", self.member_id, to));
            return Reply.ok(restAnswer(m));
        });
        both(server, "/Announce/agreeAnnounce", r -> answerAnnounce(im, announces, r, 1, "friend_accept_link"));
        both(server, "/Announce/refuseAnnounce", r -> answerAnnounce(im, announces, r, 2, "friend_refuse_link"));
        server.route("/api/Base/upload", r -> Mine.upload(store, r));
        server.route("/Im/sendGroupmsg", r -> {
            r.self();
            ImMessage m = send(im, r.require("fromAccount"), null, r.require("groupId"), r.require("msgContent"));
            return Reply.ok(restAnswer(m));
        });
    }

    /** A route at its path and under /api, where the chat module's addresses (UrlAddress) lead. */
    private static void both(StubServer server, String path, StubServer.Route route) {
        server.route(path, route);
        server.route("/api" + path, route);
    }

    /** The addressee (fromAccount) answers the announcement that toAccount sent them. */
    private static Reply answerAnnounce(List<ImMessage> im, List<Announce> announces, StubServer.Request r, int state, String businessID) {
        Store.Member self = r.self();
        String sender = r.require("toAccount");
        for (Announce a : announces) {
            if (a.state == 0 && a.from.equals(sender) && a.to.equals(self.member_id)) {
                a.state = state;
                send(im, self.member_id, sender, r.get("groupId"), announceData(businessID, self.member_id, sender));
                return Reply.ok(null);
            }
        }
        throw new Failure("没有待回应的官宣申请");
    }

    private static ImMessage send(List<ImMessage> im, String from, String to, String groupId, String data) {
        ImMessage m = new ImMessage();
        m.msgKey = im.size() + 1;
        m.from = from;
        m.to = groupId == null || groupId.isEmpty() ? to : null;
        m.groupId = groupId == null || groupId.isEmpty() ? null : groupId;
        m.data = data;
        m.time = System.currentTimeMillis() / 1000;
        im.add(m);
        return m;
    }

    /** What the IM REST API answers to a sent message. */
    private static Map<String, Object> restAnswer(ImMessage m) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ActionStatus", "OK");
        answer.put("ErrorCode", 0);
        answer.put("ErrorInfo", "");
        answer.put("MsgKey", String.valueOf(m.msgKey));
        answer.put("MsgTime", m.time);
        return answer;
    }

    private static Flash flash(List<Flash> flashes, String id) {
        for (Flash f : flashes) {
            if (String.valueOf(f.id).equals(id)) return f;
        }
        throw new Failure("闪照不存在");
    }

    private static String flashData(Flash flash) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("businessID", "flash_link");
        data.put("flash_url", flash.url);
        data.put("img_id", String.valueOf(flash.id));
        data.put("members_id", String.join(",", flash.viewers));
        return StubServer.GSON.toJson(data);
    }

    private static String announceData(String businessID, String from, String to) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("businessID", businessID);
        data.put("fromAccount", from);
        data.put("toAccount", to);
        data.put("type", 0);
        return StubServer.GSON.toJson(data);
    }
}
