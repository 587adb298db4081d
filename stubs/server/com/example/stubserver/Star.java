// Part of the stand-in server: the star sky. Shakes, drift bottles, nearby and online members with
// their filters, random matches, likes and whispers, kept per member; the online count and the
// config text of the star-sky home.
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Keeps the star-sky state in one Data object, read as JSON from store.starSeed when that is set,
 * and serves its routes from it and the Store. Shakes, bottles, likes and whispers take their ids
 * from their list size plus one. These routes only add to them or mark them and never remove them.
 * Member lists pass through others, which drops the caller and members whose status is not "1".
 * Range and attribute filters then treat a missing, empty or "null" value as no limit, and pageOf
 * pages by limit (10 by default) and page. The card method turns a member into a map holding the
 * great-circle distance from a given position, rounded to whole metres, or 0 when either position
 * is missing, and filtered sorts those cards nearest first.
 */
final class Star {
    private static final int PAGE_SIZE = 10;
    private static final int RANDOM_PICS = 10;
    private static final Random RANDOM = new Random();

    static final class Shake {
        int shake_id;
        String member_id;
        double longitude;
        double latitude;
        String address;
        long create_time;
        /** The members this shake found: they see it in "who shook me". */
        Set<String> found = new HashSet<>();
    }

    static final class Bottle {
        int sky_bottle_id;
        String member_id;
        String title;
        int is_anonymity;
        String longitude;
        String latitude;
        long create_time;
        int fish_out;
        Set<String> fishedBy = new HashSet<>();
    }

    static final class Like {
        int matching_id;
        String from_id;
        String to_id;
        long create_time;
    }

    static final class Whisper {
        int whispers_id;
        String send_member_id;
        String receive_member_id = "";
        String info;
        int type;
        long create_time;
    }

    static final class Data {
        Map<String, Object> config = new LinkedHashMap<>();
        List<Shake> shakes = new ArrayList<>();
        List<Bottle> bottles = new ArrayList<>();
        List<Like> likes = new ArrayList<>();
        List<Whisper> whispers = new ArrayList<>();
    }

    static void register(StubServer server) {
        Store store = server.store;
        Data data = store.starSeed == null ? new Data() : StubServer.GSON.fromJson(store.starSeed, Data.class);

        server.route("/Base/getConfig", r -> Reply.ok(data.config));
        server.route("/Member/onlineMember", r -> Reply.ok(String.valueOf(
                store.members.values().stream().filter(m -> m.is_online == 1 && active(m)).count())));
        // Up to ten avatars of other members drawn at random, each member once.
        server.route("/Member/randomPic", r -> {
            List<Store.Member> pool = others(store, r.member).stream().filter(m -> !m.avatar.isEmpty())
                    .collect(Collectors.toList());
            java.util.Collections.shuffle(pool, RANDOM);
            return Reply.ok(pool.stream().limit(RANDOM_PICS).map(m -> card(m, null, null)).collect(Collectors.toList()));
        });

        // Shake: the members whose latest shake is not filtered out, nearest first.
        server.route("/Shake/add", r -> {
            Store.Member self = r.self();
            Shake shake = new Shake();
            shake.shake_id = data.shakes.size() + 1;
            shake.member_id = self.member_id;
            shake.longitude = number(r.require("longitude"));
            shake.latitude = number(r.require("latitude"));
            shake.address = r.get("address");
            shake.create_time = now();
            Set<String> filtered = new HashSet<>(Arrays.asList(String.valueOf(r.get("filter_user_ids")).split(",")));
            Map<String, Shake> latest = new LinkedHashMap<>();
            for (Shake s : data.shakes) {
                Store.Member m = store.members.get(s.member_id);
                if (m != null && active(m) && m != self && !filtered.contains(m.member_id)) latest.put(m.member_id, s);
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Shake s : latest.values()) {
                found.add(shakeBean(store, s, shake.latitude, shake.longitude));
                shake.found.add(s.member_id);
            }
            found.sort(Comparator.comparingDouble(b -> (Double) b.get("distance")));
            data.shakes.add(shake);
            return Reply.ok(found);
        });
        server.route("/Shake/index", r -> {
            Store.Member self = r.self();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = data.shakes.size() - 1; i >= 0; i--) {
                Shake s = data.shakes.get(i);
                if (s.found.contains(self.member_id)) list.add(shakeBean(store, s, number(r.get("latitude")), number(r.get("longitude"))));
            }
            return Reply.ok(Map.of("list", list, "count", list.size()));
        });

        // Drift bottles: thrown by one member, fished out by others, each bottle once per member.
        server.route("/Skybottle/add", r -> {
            Store.Member self = r.self();
            Bottle bottle = new Bottle();
            bottle.sky_bottle_id = data.bottles.size() + 1;
            bottle.member_id = self.member_id;
            bottle.title = r.require("title");
            bottle.is_anonymity = "1".equals(r.get("is_anonymity")) ? 1 : 0;
            bottle.longitude = r.get("longitude");
            bottle.latitude = r.get("latitude");
            bottle.create_time = now();
            data.bottles.add(bottle);
            return Reply.ok("投放成功");
        });
        server.route("/Skybottle/fishOut", r -> {
            Store.Member self = r.self();
            List<Bottle> sea = data.bottles.stream().filter(b -> !b.member_id.equals(self.member_id)
                    && !b.fishedBy.contains(self.member_id) && active(store.members.get(b.member_id)))
                    .collect(Collectors.toList());
            if (sea.isEmpty()) return Reply.ok(List.of());
            Bottle bottle = sea.get(RANDOM.nextInt(sea.size()));
            bottle.fishedBy.add(self.member_id);
            bottle.fish_out++;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("sky_bottle_id", bottle.sky_bottle_id);
            bean.put("member_id", Integer.parseInt(bottle.member_id));
            bean.put("title", bottle.title);
            bean.put("is_anonymity", bottle.is_anonymity);
            bean.put("fish_out", bottle.fish_out);
            bean.put("reply_num", store.bottleMessages.stream().filter(m -> m.sky_bottle_id == bottle.sky_bottle_id).count());
            bean.put("status", 1);
            bean.put("create_time", String.valueOf(bottle.create_time));
            bean.put("update_time", Messages.shown(bottle.create_time));
            bean.put("memberInfo", card(store.members.get(bottle.member_id), null, null));
            bean.put("myAvatar", self.avatar);
            bean.put("myNick", self.nickname);
            return Reply.ok(List.of(bean));
        });

        // Nearby (with a location, nearest first) and online members, through the filter sheet.
        server.route("/Member/getNearMember", r -> Reply.ok(page(r, filtered(store, r, m -> located(m)))));
        server.route("/Member/onlineIndex", r -> Reply.ok(page(r, filtered(store, r, m -> m.is_online == 1))));
        server.route("/Member/index", r -> {
            String hobby = r.get("hobby");
            // By 与他号 a disabled member is found too: the app itself does not open such a profile.
            String code = r.get("lulu_code");
            List<Object> list = (code == null ? others(store, r.member).stream()
                    : store.members.values().stream().filter(m -> m != r.member && code.equals(m.lulu_code)))
                    .filter(m -> hobby == null || hobby.isEmpty() || "null".equals(hobby) || shares(m.hobby, hobby))
                    .map(m -> card(m, at(r, r.member)[0], at(r, r.member)[1])).collect(Collectors.toList());
            return Reply.ok(Map.of("count", list.size(), "list", pageOf(r, list)));
        });

        // Random match: one member who fits what was asked, not filtered out.
        server.route("/Member/matching1", r -> {
            Set<String> filtered = new HashSet<>(Arrays.asList(String.valueOf(r.get("filter_user_ids")).split(",")));
            List<Store.Member> fits = others(store, r.self()).stream()
                    .filter(m -> !filtered.contains(m.member_id))
                    .filter(m -> within(m.age, r.get("age")) && within(m.height, r.get("height")) && within(m.weight, r.get("weight")))
                    .filter(m -> anyOf(m.attribute, r.get("attribute")))
                    .collect(Collectors.toList());
            if (fits.isEmpty()) return Reply.ok(List.of());
            return Reply.ok(List.of(card(fits.get(RANDOM.nextInt(fits.size())), null, null)));
        });

        // Likes: the cards are the members I have not liked yet; a like back makes a match.
        server.route("/Member/matching", r -> {
            Store.Member self = r.self();
            List<Object> list = others(store, self).stream()
                    .filter(m -> data.likes.stream().noneMatch(l -> l.from_id.equals(self.member_id) && l.to_id.equals(m.member_id)))
                    .map(m -> card(m, null, null)).collect(Collectors.toList());
            return Reply.ok(Map.of("count", list.size(), "list", pageOf(r, list)));
        });
        server.route("/Matching/add", r -> {
            Store.Member self = r.self();
            Store.Member other = store.members.get(r.require("to_id"));
            if (other == null || !active(other) || other == self) throw new Failure("会员不存在");
            Like like = data.likes.stream().filter(l -> l.from_id.equals(self.member_id) && l.to_id.equals(other.member_id))
                    .findFirst().orElse(null);
            if (like == null) {
                like = new Like();
                like.matching_id = data.likes.size() + 1;
                like.from_id = self.member_id;
                like.to_id = other.member_id;
                like.create_time = now();
                data.likes.add(like);
            }
            return Reply.ok(likeBean(store, data, like));
        });
        server.route("/Matching/index", r -> {
            Store.Member self = r.self();
            boolean likedMe = !"1".equals(r.get("type"));
            List<Object> list = new ArrayList<>();
            for (int i = data.likes.size() - 1; i >= 0; i--) {
                Like l = data.likes.get(i);
                if ((likedMe ? l.to_id : l.from_id).equals(self.member_id)) list.add(likeBean(store, data, l));
            }
            return Reply.ok(Map.of("count", list.size(), "list", pageOf(r, list)));
        });

        // Whispers: sent into a pool without an addressee, received by one other member at random.
        server.route("/Whispers/send", r -> {
            Whisper w = new Whisper();
            w.whispers_id = data.whispers.size() + 1;
            w.send_member_id = r.self().member_id;
            w.info = r.require("info");
            w.type = Integer.parseInt(r.get("type") == null ? "1" : r.get("type"));
            w.create_time = now();
            data.whispers.add(w);
            return Reply.ok("发送成功");
        });
        server.route("/Whispers/whisperReceive", r -> {
            Store.Member self = r.self();
            List<Whisper> pool = data.whispers.stream()
                    .filter(w -> w.receive_member_id.isEmpty() && !w.send_member_id.equals(self.member_id))
                    .collect(Collectors.toList());
            if (pool.isEmpty()) return Reply.ok(List.of());
            Whisper w = pool.get(RANDOM.nextInt(pool.size()));
            w.receive_member_id = self.member_id;
            return Reply.ok(List.of(whisperBean(store, w)));
        });
        server.route("/Whispers/lists", r -> {
            String self = r.self().member_id;
            List<Object> list = data.whispers.stream()
                    .filter(w -> w.send_member_id.equals(self) || w.receive_member_id.equals(self))
                    .map(w -> whisperBean(store, w)).collect(Collectors.toList());
            return Reply.ok(Map.of("count", list.size(), "list", list));
        });
    }

    /** Members other than the caller, not disabled. */
    private static List<Store.Member> others(Store store, Store.Member self) {
        return store.members.values().stream().filter(m -> m != self && active(m)).collect(Collectors.toList());
    }

    private static boolean active(Store.Member m) {
        return m != null && "1".equals(m.status);
    }

    private static boolean located(Store.Member m) {
        return !m.latitude.isEmpty() && !m.longitude.isEmpty();
    }

    /** The members the filter sheet lets through: ages, heights, weights, attributes, hobbies, city. */
    static List<Map<String, Object>> filtered(Store store, StubServer.Request r, Predicate<Store.Member> kind) {
        Store.Member self = r.member != null ? r.member : store.members.get(String.valueOf(r.get("member_id")));
        String city = r.get("city");
        List<Map<String, Object>> list = others(store, self).stream().filter(kind)
                .filter(m -> between(m.age, r.get("age_s"), r.get("age_e")))
                .filter(m -> between(m.height, r.get("height_s"), r.get("height_e")))
                .filter(m -> between(m.weight, r.get("weight_s"), r.get("weight_e")))
                .filter(m -> anyOf(m.attribute, r.get("attribute")))
                .filter(m -> r.get("hobby") == null || r.get("hobby").isEmpty() || shares(m.hobby, r.get("hobby")))
                .filter(m -> city == null || city.isEmpty() || city.equals(m.city))
                .map(m -> card(m, at(r, self)[0], at(r, self)[1]))
                .collect(Collectors.toList());
        list.sort(Comparator.comparingDouble(c -> (Double) c.get("distance")));
        return list;
    }

    /** Where the asker is: the position the request sends, else the one stored for them. */
    private static String[] at(StubServer.Request r, Store.Member self) {
        boolean sent = !isBlank(r.get("latitude")) && !isBlank(r.get("longitude"));
        return sent || self == null ? new String[]{r.get("latitude"), r.get("longitude")} : new String[]{self.latitude, self.longitude};
    }

    /** A value inside the range from..to (both ends included); a range not sent lets all through. */
    static boolean between(String value, String from, String to) {
        if (isBlank(from) && isBlank(to)) return true;
        if (isBlank(value)) return false;
        double v = number(value);
        return (isBlank(from) || v >= number(from)) && (isBlank(to) || v <= number(to));
    }

    /** A value within a "from-to" range or equal to a single value; nothing asked lets all through. */
    private static boolean within(String value, String asked) {
        if (isBlank(asked)) return true;
        String[] ends = asked.split("[-,]");
        return between(value, ends[0], ends[ends.length - 1]);
    }

    private static boolean anyOf(String value, String commaList) {
        return isBlank(commaList) || Arrays.asList(commaList.split(",")).contains(value);
    }

    private static boolean shares(String hobbies, String wanted) {
        Set<String> mine = new HashSet<>(Arrays.asList(hobbies.split(",")));
        return Arrays.stream(wanted.split(",")).anyMatch(mine::contains);
    }

    private static boolean isBlank(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            throw new Failure("参数错误 " + s);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static <T> List<T> pageOf(StubServer.Request r, List<T> list) {
        int size = r.get("limit") == null ? PAGE_SIZE : Integer.parseInt(r.get("limit"));
        int page = r.get("page") == null ? 1 : Integer.parseInt(r.get("page"));
        int from = Math.min((page - 1) * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }

    private static List<Map<String, Object>> page(StubServer.Request r, List<Map<String, Object>> list) {
        return pageOf(r, list);
    }

    /** A member as the star-sky lists show one, with the distance in metres from the asker. */
    static Map<String, Object> card(Store.Member m, String latitude, String longitude) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("member_id", m.member_id);
        c.put("accout", "");
        c.put("nickname", m.nickname);
        c.put("avatar", m.avatar);
        c.put("sign", m.sign);
        c.put("attribute", m.attribute);
        c.put("current_attribute", m.current_attribute);
        c.put("age", m.age);
        c.put("height", m.height);
        c.put("weight", m.weight);
        c.put("hobby", m.hobby);
        c.put("city", m.city);
        c.put("address", m.city);
        c.put("location", m.location);
        c.put("status", m.status);
        c.put("is_vip", m.is_vip);
        c.put("is_online", m.is_online);
        c.put("isHaveChat", 0);
        c.put("latitude", m.latitude);
        c.put("longitude", m.longitude);
        c.put("create_time", m.create_time);
        c.put("update_time", m.update_time);
        double distance = 0;
        if (!isBlank(latitude) && !isBlank(longitude) && located(m)) {
            distance = metres(number(latitude), number(longitude), number(m.latitude), number(m.longitude));
        }
        c.put("distance", distance);
        return c;
    }

    private static Map<String, Object> shakeBean(Store store, Shake s, double latitude, double longitude) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("shake_id", s.shake_id);
        bean.put("member_id", Integer.parseInt(s.member_id));
        bean.put("address", s.address);
        bean.put("latitude", s.latitude);
        bean.put("longitude", s.longitude);
        bean.put("create_time", s.create_time);
        bean.put("distance", metres(latitude, longitude, s.latitude, s.longitude));
        bean.put("userInfo", card(store.members.get(s.member_id), null, null));
        bean.put("isChat", false);
        return bean;
    }

    /** A like: status 2 when it is liked back (a match), else 1. */
    private static Map<String, Object> likeBean(Store store, Data data, Like l) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("matching_id", l.matching_id);
        bean.put("from_id", l.from_id);
        bean.put("to_id", l.to_id);
        bean.put("status", data.likes.stream().anyMatch(b -> b.from_id.equals(l.to_id) && b.to_id.equals(l.from_id)) ? 2 : 1);
        bean.put("create_time", l.create_time);
        bean.put("userInfo", card(store.members.get(l.from_id), null, null));
        bean.put("toUserInfo", card(store.members.get(l.to_id), null, null));
        return bean;
    }

    private static Map<String, Object> whisperBean(Store store, Whisper w) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("whispers_id", w.whispers_id);
        bean.put("info", w.info);
        bean.put("type", w.type);
        bean.put("create_time", w.create_time);
        bean.put("send_member_id", w.send_member_id);
        bean.put("receive_member_id", w.receive_member_id);
        bean.put("is_read", w.receive_member_id.isEmpty() ? 0 : 1);
        bean.put("sendUserInfo", card(store.members.get(w.send_member_id), null, null));
        Store.Member receiver = store.members.get(w.receive_member_id);
        bean.put("receiveUserInfo", receiver == null ? null : card(receiver, null, null));
        return bean;
    }

    /** The metres between two members' stored positions; 0 when either has none. */
    static double apart(Store.Member a, Store.Member b) {
        if (a == null || b == null || isBlank(a.latitude) || isBlank(a.longitude) || isBlank(b.latitude) || isBlank(b.longitude)) return 0;
        return metres(number(a.latitude), number(a.longitude), number(b.latitude), number(b.longitude));
    }

    /** The great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
