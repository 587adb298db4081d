// Part of the stand-in server: its data, loaded from seed.json and changed by what the app posts.
package com.example.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    /** A member as the app reads it (the fields of MobileLoginEntity). */
    public static final class Member {
        public String member_id;
        public String accout;
        public String nickname = "";
        public String avatar = "";
        public String user_bg = "";
        public String sign = "";
        public String attribute = "";
        public String birthday = "";
        public String age = "";
        public String height = "";
        public String weight = "";
        public String hobby = "";
        public String like_hobby = "";
        public String city = "";
        public String location = "";
        public String status = "1";
        public String token;
        public String lulu_code = "";
        public String longitude = "";
        public String latitude = "";
        public int is_vip;
        /** The end of the member's VIP time, and whether it has passed; set by no call of the app. */
        public String vip_expire = "";
        public boolean vip_expire_status;
        public int is_online;
        public String current_attribute = "";
        public String is_push = "1";
        public String isAttribute = "0";
        public String isAttention = "0";
        public String create_time;
        public String update_time;
        /** Counts as /Member/view gives them: follows, fans, likes of the member's videos, visitors. */
        public String myAttention;
        public String myFan;
        public String myLike;
        public String member_visit_num;
        /** The metres between the member and whoever asks, and the member's bound QQ/WeChat logins (for themselves). */
        public double distanceNum;
        public List<ThirdLogin> third_login;
    }

    /** A QQ or WeChat account that signed in, and the member it is bound to once a phone is bound. */
    static final class ThirdLogin {
        int third_login_id;
        String login_type;
        String openid;
        String member_id;
        String nickname;
        String avatar;
    }

    /** An interaction notice to a member: 1 like, 2 comment, 3 follow, 4 violation; relationInfo is the video. */
    static final class Notice {
        int notification_id;
        String from_id;
        String to_id;
        int msg_type;
        String model_type;
        String msg_content;
        String relation_id = "";
        Map<String, Object> relationInfo;
        int is_read;
        long create_time;
    }

    /** A drift-bottle conversation on one bottle between its thrower (from_id) and a replier (to_id). */
    static final class BottleSession {
        int sky_session_list_id;
        int sky_bottle_id;
        String from_id;
        String to_id;
        long create_time;
        /** The members who deleted it from their list. */
        java.util.Set<String> deletedBy = new java.util.HashSet<>();
    }

    /** One message of a bottle conversation. */
    static final class BottleMessage {
        int drift_bottle_id;
        int sky_bottle_id;
        int sky_session_list_id;
        String member_id;
        String to_id;
        String content;
        int is_anonymity = 1;
        int is_read;
        long create_time;
        long update_time;
    }

    /** A comment on a video; pid is the comment it replies to ("0" for none). */
    static final class Comment {
        String id;
        String video_id;
        String member_id;
        String pid;
        String content;
        java.util.Set<String> likes = new java.util.LinkedHashSet<>();
        long create_time;
    }

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, ThirdLogin> thirdLogins = new LinkedHashMap<>();
    final List<Map<String, Object>> posters = new ArrayList<>();
    Map<?, ?> appPackage;
    final Map<String, JsonObject> contents = new LinkedHashMap<>();
    /** Team-up categories, and the activities members published, by id. */
    final List<Map<String, String>> activityClasses = new ArrayList<>();
    final Map<String, Map<String, String>> activities = new LinkedHashMap<>();
    int nextActivityId = 1;
    /** The choices of each profile attribute other than height and weight, by list name. */
    final Map<String, List<String>> attributes = new LinkedHashMap<>();
    /** Per member, the ids of the contents (notices) that member has read. */
    final Map<String, java.util.Set<String>> readContents = new HashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<BottleSession> bottleSessions = new ArrayList<>();
    final List<BottleMessage> bottleMessages = new ArrayList<>();
    /** The star sky's data of seed.json (Star.java keeps it). */
    JsonObject starSeed;
    /** The last code sent to each mobile number, with the id the app sends back with it. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    /** The one-click login tokens the carrier issued, each for a phone number, by token. */
    final Map<String, String> carrierTokens = new HashMap<>();
    /** Who follows whom: {follower, followed}. */
    final List<String[]> follows = new ArrayList<>();
    /** Profile visits: visitor, visited, count and time of the last one. */
    final List<Map<String, Object>> visits = new ArrayList<>();
    final List<JsonObject> videos = new ArrayList<>();
    /** The videos each member liked or collected: {member_id, video_id}. */
    final List<String[]> videoLikes = new ArrayList<>();
    final List<String[]> videoCollects = new ArrayList<>();
    /** The tags of videos and photo posts: {tags_id, title, type, status}. */
    final List<JsonObject> tags = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    int nextCommentId = 1;
    final List<JsonObject> reportTypes = new ArrayList<>();
    final List<JsonObject> reportItems = new ArrayList<>();
    final List<Map<String, String>> reports = new ArrayList<>();
    final List<Map<String, String>> suggestions = new ArrayList<>();
    final List<Map<String, String>> orders = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Path fileDir;
    private int nextMemberId = 1000;

    private Store(Path fileDir) {
        this.fileDir = fileDir;
    }

    static Store load(String seedJson, Path fileDir) {
        Store store = new Store(fileDir);
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        seed.getAsJsonArray("members").forEach(e -> {
            Member m = StubServer.GSON.fromJson(e, Member.class);
            if (m.update_time == null) m.update_time = m.create_time;
            store.members.put(m.member_id, m);
            store.nextMemberId = Math.max(store.nextMemberId, Integer.parseInt(m.member_id) + 1);
        });
        store.appPackage = StubServer.GSON.fromJson(seed.get("package"), Map.class);
        seed.getAsJsonArray("posters").forEach(e -> store.posters.add(StubServer.GSON.fromJson(e, Map.class)));
        seed.getAsJsonObject("attributes").entrySet().forEach(e -> {
            List<String> values = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(v -> values.add(v.getAsString()));
            store.attributes.put(e.getKey(), values);
        });
        store.starSeed = seed.getAsJsonObject("star");
        seed.getAsJsonArray("follows").forEach(e -> store.follows.add(StubServer.GSON.fromJson(e, String[].class)));
        seed.getAsJsonArray("videos").forEach(e -> store.videos.add(e.getAsJsonObject()));
        seed.getAsJsonArray("videoLikes").forEach(e -> store.videoLikes.add(StubServer.GSON.fromJson(e, String[].class)));
        seed.getAsJsonArray("videoCollects").forEach(e -> store.videoCollects.add(StubServer.GSON.fromJson(e, String[].class)));
        seed.getAsJsonArray("reportTypes").forEach(e -> store.reportTypes.add(e.getAsJsonObject()));
        seed.getAsJsonArray("reportItems").forEach(e -> store.reportItems.add(e.getAsJsonObject()));
        seed.getAsJsonArray("contents").forEach(e -> store.contents.put(e.getAsJsonObject().get("content_id").getAsString(), e.getAsJsonObject()));
        seed.getAsJsonArray("activityClasses").forEach(e -> store.activityClasses.add(StubServer.GSON.fromJson(e, Map.class)));
        seed.getAsJsonArray("activities").forEach(e -> {
            Map<String, String> a = StubServer.GSON.fromJson(e, Map.class);
            store.activities.put(a.get("activity_id"), a);
            store.nextActivityId = Math.max(store.nextActivityId, Integer.parseInt(a.get("activity_id")) + 1);
        });
        if (seed.has("notices")) {
            seed.getAsJsonArray("notices").forEach(e -> store.notices.add(StubServer.GSON.fromJson(e, Notice.class)));
        }
        if (seed.has("bottleSessions")) {
            seed.getAsJsonArray("bottleSessions").forEach(e -> store.bottleSessions.add(StubServer.GSON.fromJson(e, BottleSession.class)));
        }
        if (seed.has("bottleMessages")) {
            seed.getAsJsonArray("bottleMessages").forEach(e -> store.bottleMessages.add(StubServer.GSON.fromJson(e, BottleMessage.class)));
        }
        if (seed.has("tags")) {
            seed.getAsJsonArray("tags").forEach(e -> store.tags.add(e.getAsJsonObject()));
        }
        return store;
    }

    Member memberByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Member m : members.values()) {
            if (token.equals(m.token)) {
                return m;
            }
        }
        return null;
    }

    Member memberByMobile(String mobile) {
        for (Member m : members.values()) {
            if (mobile.equals(m.accout)) {
                return m;
            }
        }
        return null;
    }

    Member newMember(String mobile) {
        Member m = new Member();
        m.member_id = String.valueOf(nextMemberId++);
        m.accout = mobile;
        m.nickname = "";
        m.create_time = String.valueOf(System.currentTimeMillis() / 1000);
        m.update_time = m.create_time;
        members.put(m.member_id, m);
        return m;
    }

    /** A new QQ or WeChat login under its key, "login_type:openid". */
    ThirdLogin newThirdLogin(String key, String nickname, String avatar) {
        ThirdLogin login = new ThirdLogin();
        login.third_login_id = thirdLogins.size() + 1;
        login.login_type = key.substring(0, key.indexOf(':'));
        login.openid = key.substring(key.indexOf(':') + 1);
        login.nickname = nickname;
        login.avatar = avatar;
        thirdLogins.put(key, login);
        return login;
    }

    ThirdLogin thirdLoginById(String id) {
        for (ThirdLogin login : thirdLogins.values()) {
            if (String.valueOf(login.third_login_id).equals(id)) {
                return login;
            }
        }
        return null;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Stores an uploaded file and gives the address it is served at. */
    String saveFile(byte[] data, String extension) {
        String name = UUID.randomUUID() + "." + extension;
        files.put(name, data);
        return "https://api.app.example/files/" + name;
    }

    byte[] file(String name) throws IOException {
        byte[] data = files.get(name);
        if (data == null && !name.contains("/") && !name.contains("..")) {
            Path path = fileDir.resolve(name);
            if (Files.isRegularFile(path)) {
                data = Files.readAllBytes(path);
            }
        }
        return data;
    }
}
