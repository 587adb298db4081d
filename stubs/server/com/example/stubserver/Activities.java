// Part of the stand-in server: team-up categories and the activities members publish, edit and
// delete, with their photos and place.
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Activities {
    private static final int PAGE_SIZE = 10;
    private static final List<String> FIELDS = Arrays.asList("activity_class_id", "title", "descript", "pic",
            "start_time", "end_time", "imgs", "province", "city", "district", "map");

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/Activityclass/index", r -> Reply.ok(list(store.activityClasses)));
        server.route("/Activity/index", r -> {
            String classId = r.get("activity_class_id");
            String memberId = r.get("member_id");
            List<Object> found = new ArrayList<>();
            List<Map<String, String>> all = new ArrayList<>(store.activities.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Map<String, String> a = all.get(i);
                if ((classId == null || classId.isEmpty() || classId.equals(a.get("activity_class_id")))
                        && (memberId == null || memberId.isEmpty() || memberId.equals(a.get("member_id")))) {
                    found.add(view(store, a));
                }
            }
            int page = Math.max(1, Integer.parseInt(r.get("page") == null ? "1" : r.get("page")));
            int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
            Map<String, Object> data = list(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
            data.put("count", found.size());
            return Reply.ok(data);
        });
        server.route("/Activity/view", r -> Reply.ok(view(store, find(store, r.require("activity_id")))));
        server.route("/Activity/add", r -> {
            Map<String, String> a = new LinkedHashMap<>();
            a.put("activity_id", String.valueOf(store.nextActivityId++));
            a.put("member_id", r.self().member_id);
            a.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            fill(a, r);
            store.activities.put(a.get("activity_id"), a);
            return Reply.ok(a.get("activity_id"));
        });
        server.route("/Activity/update", r -> {
            Map<String, String> a = own(store, r.require("activity_id"), r.self());
            fill(a, r);
            return Reply.ok(a.get("activity_id"));
        });
        server.route("/Activity/delete", r -> {
            List<String> ids = Arrays.asList(r.require("activity_ids").split(","));
            for (String id : ids) {
                own(store, id, r.self());
            }
            ids.forEach(store.activities::remove);
            return Reply.ok("");
        });
    }

    private static Map<String, Object> list(List<?> items) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", items.size());
        data.put("list", items);
        return data;
    }

    private static Map<String, String> find(Store store, String id) {
        Map<String, String> a = store.activities.get(id);
        if (a == null) {
            throw new Failure("活动不存在");
        }
        return a;
    }

    private static Map<String, String> own(Store store, String id, Store.Member self) {
        Map<String, String> a = find(store, id);
        if (!self.member_id.equals(a.get("member_id"))) {
            throw new Failure("只能修改自己发布的活动");
        }
        return a;
    }

    /** Takes the posted fields; times come as "yyyy-MM-dd HH:mm" and are kept in seconds, and the
     *  description and place are kept HTML-escaped, as the backend's input filter does. */
    private static void fill(Map<String, String> a, StubServer.Request r) {
        for (String field : FIELDS) {
            String value = r.get(field);
            if (value == null) {
                continue;
            }
            if (field.endsWith("_time")) {
                value = seconds(value);
            } else if (field.equals("descript") || field.equals("map")) {
                value = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
            }
            a.put(field, value);
        }
        r.require("title");
        if (a.get("imgs") == null || a.get("imgs").isEmpty()) {
            throw new Failure("请上传图片");
        }
        a.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    private static String seconds(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000);
        } catch (ParseException e) {
            throw new Failure("时间格式不正确");
        }
    }

    /** An activity as the app reads it: with its category, its publisher and who joined. */
    private static Map<String, Object> view(Store store, Map<String, String> a) {
        Map<String, Object> item = new LinkedHashMap<>(a);
        for (Map<String, String> c : store.activityClasses) {
            if (c.get("activity_class_id").equals(a.get("activity_class_id"))) {
                item.put("classInfo", c);
            }
        }
        Store.Member m = store.members.get(a.get("member_id"));
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("member_id", m.member_id);
        member.put("nickname", m.nickname);
        member.put("avatar", m.avatar);
        member.put("age", m.age);
        member.put("sign", m.sign);
        item.put("memberInfo", member);
        item.put("joinInfo", new ArrayList<>());
        item.put("join_num", "0");
        item.put("join_max", "0");
        item.put("info", "");
        item.put("status", "1");
        item.put("delete_time", "");
        return item;
    }
}
