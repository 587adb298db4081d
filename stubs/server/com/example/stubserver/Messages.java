// Part of the stand-in server: the messages area. System notices (contents of class 1 with a read
// mark per member), interaction notices (likes, comments, follows) with their read marks, the
// drift-bottle conversations with read marks, replies and deletion. (Search by 与他号 is
// /Member/index in Star.java.)
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Messages {
    static void register(StubServer server) {
        Store store = server.store;
        server.route("/content/list", r -> {
            String classId = r.require("class_id");
            Set<String> read = store.readContents.getOrDefault(r.self().member_id, Set.of());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : store.contents.values()) {
                if (c.get("class_id").getAsString().equals(classId)) {
                    JsonObject copy = c.deepCopy();
                    copy.addProperty("isRead", read.contains(c.get("content_id").getAsString()) ? 1 : 0);
                    list.add(copy);
                }
            }
            return Reply.ok(list);
        });

        server.route("/Notification/index", r -> {
            Store.Member self = r.self();
            Set<Integer> types = types(r.require("msg_type"));
            int page = Integer.parseInt(r.form.getOrDefault("page", "1"));
            int limit = Integer.parseInt(r.form.getOrDefault("limit", "10"));
            List<Store.Notice> mine = store.notices.stream()
                    .filter(n -> n.to_id.equals(self.member_id) && types.contains(n.msg_type))
                    .sorted(Comparator.comparingLong((Store.Notice n) -> n.create_time).reversed())
                    .collect(Collectors.toList());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", mine.size());
            data.put("unread", mine.stream().filter(n -> n.is_read == 0).count());
            data.put("list", mine.stream().skip((long) (page - 1) * limit).limit(limit)
                    .map(n -> bean(store, n)).collect(Collectors.toList()));
            return Reply.ok(data);
        });
        server.route("/Notification/update", r -> {
            Store.Notice notice = store.notices.stream()
                    .filter(n -> String.valueOf(n.notification_id).equals(r.require("notification_id"))
                            && n.to_id.equals(r.self().member_id))
                    .findFirst().orElseThrow(() -> new Failure("消息不存在"));
            notice.is_read = Integer.parseInt(r.require("is_read"));
            return Reply.ok("");
        });
        server.route("/Notification/updateRead", r -> {
            Set<Integer> types = types(r.require("msg_type"));
            int isRead = Integer.parseInt(r.require("is_read"));
            store.notices.stream()
                    .filter(n -> n.to_id.equals(r.self().member_id) && types.contains(n.msg_type))
                    .forEach(n -> n.is_read = isRead);
            return Reply.ok("");
        });

        server.route("/Skybottle/sessionList", r -> {
            Store.Member self = r.self();
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.BottleSession s : store.bottleSessions) {
                if (!involves(s, self.member_id) || s.deletedBy.contains(self.member_id)) {
                    continue;
                }
                List<Store.BottleMessage> messages = messages(store, s);
                if (messages.isEmpty()) {
                    continue;
                }
                Store.Member other = store.members.get(otherOf(s, self.member_id));
                Map<String, Object> session = new LinkedHashMap<>();
                session.put("sky_session_list_id", s.sky_session_list_id);
                session.put("sky_bottle_id", s.sky_bottle_id);
                session.put("from_id", Integer.parseInt(s.from_id));
                session.put("to_id", Integer.parseInt(s.to_id));
                session.put("create_time", s.create_time);
                session.put("fromMemberInfo", Accounts.publicView(store.members.get(s.from_id)));
                session.put("toMemberInfo", Accounts.publicView(store.members.get(s.to_id)));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("sky_bottle_id", s.sky_bottle_id);
                item.put("member_id", Integer.parseInt(s.from_id));
                item.put("is_anonymity", messages.get(0).is_anonymity);
                item.put("create_time", String.valueOf(s.create_time));
                item.put("update_time", String.valueOf(messages.get(0).create_time));
                item.put("driftbottleInfo", messages.stream().map(Messages::bean).collect(Collectors.toList()));
                item.put("skySessionList", List.of(session));
                item.put("unread_num", messages.stream().filter(m -> m.to_id.equals(self.member_id) && m.is_read == 0).count());
                item.put("memberInfo", Accounts.publicView(other));
                names(item, self, other);
                // The inbox row shows myAvatar and myNick: the other member of the conversation.
                item.put("myAvatar", item.get("otherAvatar"));
                item.put("myNick", item.get("otherNick"));
                items.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", items.size());
            data.put("per_page", items.size());
            data.put("current_page", 1);
            data.put("last_page", 1);
            data.put("data", items);
            return Reply.ok(data);
        });
        server.route("/Driftbottle/index", r -> {
            Store.Member self = r.self();
            Store.BottleSession s = session(store, r.require("sky_bottle_id"), self.member_id, r.require("to_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            Store.Member other = store.members.get(r.get("to_id"));
            for (Store.BottleMessage m : s == null ? List.<Store.BottleMessage>of() : messages(store, s)) {
                Map<String, Object> item = bean(m);
                item.put("memberInfo", Accounts.publicView(store.members.get(m.member_id)));
                names(item, self, other);
                list.add(item);
            }
            return Reply.ok(Map.of("count", list.size(), "list", list));
        });
        server.route("/Skybottle/readMsg", r -> {
            String self = r.self().member_id;
            String bottle = r.require("sky_bottle_id");
            String from = r.require("to_id");
            store.bottleMessages.stream()
                    .filter(m -> String.valueOf(m.sky_bottle_id).equals(bottle) && m.member_id.equals(from) && m.to_id.equals(self))
                    .forEach(m -> m.is_read = 1);
            return Reply.ok("");
        });
        server.route("/Driftbottle/add", r -> {
            Store.Member self = r.self();
            String bottle = r.require("sky_bottle_id");
            String to = r.require("to_id");
            if (!store.members.containsKey(to) || to.equals(self.member_id)) {
                throw new Failure("对方不存在");
            }
            Store.BottleSession s = session(store, bottle, self.member_id, to);
            if (s == null) {
                s = new Store.BottleSession();
                s.sky_session_list_id = store.bottleSessions.stream().mapToInt(x -> x.sky_session_list_id).max().orElse(0) + 1;
                s.sky_bottle_id = Integer.parseInt(bottle);
                s.from_id = to;
                s.to_id = self.member_id;
                s.create_time = now();
                store.bottleSessions.add(s);
            }
            Store.BottleMessage m = new Store.BottleMessage();
            m.drift_bottle_id = store.bottleMessages.stream().mapToInt(x -> x.drift_bottle_id).max().orElse(0) + 1;
            m.sky_bottle_id = s.sky_bottle_id;
            m.sky_session_list_id = s.sky_session_list_id;
            m.member_id = self.member_id;
            m.to_id = to;
            m.content = r.require("content");
            m.is_anonymity = Integer.parseInt(r.form.getOrDefault("is_anonymity", "1"));
            m.create_time = now();
            m.update_time = m.create_time;
            store.bottleMessages.add(m);
            s.deletedBy.remove(to);
            return Reply.ok("");
        });
        server.route("/Skybottle/skyBottleDelete", r -> {
            String self = r.self().member_id;
            Store.BottleSession s = store.bottleSessions.stream()
                    .filter(x -> String.valueOf(x.sky_session_list_id).equals(r.require("sky_session_list_id")) && involves(x, self))
                    .findFirst().orElseThrow(() -> new Failure("会话不存在"));
            s.deletedBy.add(self);
            return Reply.ok("");
        });
    }

    /**
     * Makes a notice for the member `toId` about what `from` did (for the routes that like,
     * comment or follow); none for one's own actions.
     */
    static void notify(Store store, Store.Member from, String toId, int msgType, String modelType,
                       String content, String relationId, Map<String, Object> relationInfo) {
        if (from.member_id.equals(toId)) {
            return;
        }
        Store.Notice n = new Store.Notice();
        n.notification_id = store.notices.stream().mapToInt(x -> x.notification_id).max().orElse(0) + 1;
        n.from_id = from.member_id;
        n.to_id = toId;
        n.msg_type = msgType;
        n.model_type = modelType;
        n.msg_content = content;
        n.relation_id = relationId;
        n.relationInfo = relationInfo;
        n.create_time = now();
        store.notices.add(n);
    }

    /** A message of a bottle conversation, its times as the app shows them. */
    private static Map<String, Object> bean(Store.BottleMessage m) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("drift_bottle_id", m.drift_bottle_id);
        item.put("sky_bottle_id", m.sky_bottle_id);
        item.put("sky_session_list_id", m.sky_session_list_id);
        item.put("content", m.content);
        item.put("member_id", m.member_id);
        item.put("to_id", Integer.parseInt(m.to_id));
        item.put("is_read", m.is_read);
        item.put("create_time", shown(m.create_time));
        item.put("update_time", shown(m.update_time));
        item.put("is_anonymity", m.is_anonymity);
        return item;
    }

    /** A time in seconds as the bottle screens show it, which show the value as it comes. */
    static String shown(long seconds) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneId.of("Asia/Shanghai")));
    }

    private static Map<String, Object> bean(Store store, Store.Notice n) {
        Map<String, Object> bean = new LinkedHashMap<>();
        Store.Member from = store.members.get(n.from_id);
        Store.Member to = store.members.get(n.to_id);
        bean.put("notification_id", n.notification_id);
        bean.put("msg_type", n.msg_type);
        bean.put("model_type", n.model_type);
        bean.put("msg_content", n.msg_content);
        bean.put("msg_key", "");
        bean.put("relation_id", n.relation_id.isEmpty() ? 0 : Integer.parseInt(n.relation_id));
        bean.put("relationInfo", n.relationInfo);
        bean.put("status", 1);
        bean.put("is_read", n.is_read);
        bean.put("create_time", n.create_time);
        bean.put("fromMember", from == null ? null : Accounts.publicView(from));
        bean.put("from_account", n.from_id);
        bean.put("toMember", Accounts.publicView(to));
        bean.put("to_account", n.to_id);
        return bean;
    }

    private static Set<Integer> types(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).map(Integer::valueOf).collect(Collectors.toSet());
    }

    private static boolean involves(Store.BottleSession s, String member) {
        return s.from_id.equals(member) || s.to_id.equals(member);
    }

    private static String otherOf(Store.BottleSession s, String member) {
        return s.from_id.equals(member) ? s.to_id : s.from_id;
    }

    private static Store.BottleSession session(Store store, String bottle, String a, String b) {
        return store.bottleSessions.stream()
                .filter(s -> String.valueOf(s.sky_bottle_id).equals(bottle) && involves(s, a) && involves(s, b))
                .findFirst().orElse(null);
    }

    /** The messages of a session, newest first. */
    private static List<Store.BottleMessage> messages(Store store, Store.BottleSession s) {
        return store.bottleMessages.stream()
                .filter(m -> m.sky_session_list_id == s.sky_session_list_id)
                .sorted(Comparator.comparingInt((Store.BottleMessage m) -> m.drift_bottle_id).reversed())
                .collect(Collectors.toList());
    }

    private static void names(Map<String, Object> item, Store.Member self, Store.Member other) {
        item.put("myAvatar", self.avatar);
        item.put("myNick", self.nickname);
        item.put("otherAvatar", other == null ? "" : other.avatar);
        item.put("otherNick", other == null ? "" : other.nickname);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
