// Part of the stand-in server: the video feed. The recommended, same-city and hot lists, one
// video for its viewer, likes, favourites, comments (a tree of comments and their replies),
// follows, my own video's pin and delete, profile visits and the member's location.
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
import java.util.stream.Collectors;

/**
 * Registers request handlers that read and change the video feed held in the shared store: the
 * feed lists, single videos, likes, favourites, comments, follows, pinning and deleting one's own
 * videos, profile visits and the member's location. Lists are sorted newest first by create_time
 * (the hot list by like count first), and each video is then copied and decorated by item with its
 * author, its counts and the viewer's like, favourite and follow marks. Likes, favourites and
 * follows toggle as member-id pairs in store lists, and only a newly added like, comment or follow
 * calls Messages.notify. Comments stay flat, with pid "0" marking a root; deleting a comment also
 * removes its direct replies, and deleting a video removes its likes, favourites and comments.
 */
final class Videos {
    static void register(StubServer server) {
        Store store = server.store;
        server.route("/Video/index", r -> {
            String type = r.form.getOrDefault("listType", "推荐");
            List<JsonObject> list = new ArrayList<>(store.videos);
            if (type.equals("同城")) {
                String city = r.form.getOrDefault("city", "");
                list.removeIf(v -> !v.has("city") || !v.get("city").getAsString().equals(city));
            } else if (type.equals("推荐")) {
                // the full-screen feed plays what it lists: videos (type 1), no photo posts
                list.removeIf(v -> v.get("type").getAsInt() != 1);
            }
            Comparator<JsonObject> newest = Comparator.comparingLong(v -> -v.get("create_time").getAsLong());
            list.sort(type.equals("热榜") ? Comparator.comparingLong((JsonObject v) -> -likes(store, v)).thenComparing(newest) : newest);
            return Mine.page(r, items(store, list, viewer(store, r)));
        });
        // The recommend grid: the newest videos of other members, a plain list of one page.
        server.route("/Video/recommendVideo", r -> {
            String self = viewer(store, r);
            List<JsonObject> list = store.videos.stream().filter(v -> !v.get("member_id").getAsString().equals(self))
                    .sorted(Comparator.comparingLong(v -> -v.get("create_time").getAsLong())).collect(Collectors.toList());
            int limit = Integer.parseInt(r.form.getOrDefault("limit", "10"));
            int page = Integer.parseInt(r.form.getOrDefault("page", "1"));
            return Reply.ok(items(store, list, self).stream().skip((long) (page - 1) * limit).limit(limit).collect(Collectors.toList()));
        });
        server.route("/Video/view", r -> Reply.ok(item(store, video(store, r.require("video_id")), viewer(store, r))));
        // A like or a favourite toggles; a new like tells the author.
        server.route("/Video/like", r -> {
            Store.Member self = r.self();
            JsonObject v = video(store, r.require("video_id"));
            if (toggle(store.videoLikes, self.member_id, Mine.id(v))) {
                Messages.notify(store, self, v.get("member_id").getAsString(), 1, "like_video", "赞了你的作品",
                        Mine.id(v), relation(store, v));
            }
            return Reply.ok(null);
        });
        server.route("/Video/collect", r -> {
            toggle(store.videoCollects, r.self().member_id, Mine.id(video(store, r.require("video_id"))));
            return Reply.ok(null);
        });
        // My own video: pinned (attribute 1) or not.
        server.route("/Video/update", r -> {
            JsonObject v = own(store, r, r.require("video_id"));
            if (r.get("attribute") != null) {
                v.addProperty("attribute", Integer.parseInt(r.get("attribute")));
            }
            return Reply.ok("修改成功");
        });
        server.route("/Video/delete", r -> {
            for (String id : r.require("video_ids").split(",")) {
                JsonObject v = own(store, r, id.trim());
                store.videos.remove(v);
                store.videoLikes.removeIf(l -> l[1].equals(Mine.id(v)));
                store.videoCollects.removeIf(l -> l[1].equals(Mine.id(v)));
                store.comments.removeIf(c -> c.video_id.equals(Mine.id(v)));
            }
            return Reply.ok("删除成功");
        });

        // Comments: the root comments of a video, newest first, each with its replies (oldest first)
        // when there are few, and their count; with pid, the replies of that comment.
        server.route("/Commentvideo/getCommentTree", r -> {
            String self = viewer(store, r);
            String pid = r.form.getOrDefault("pid", "0");
            List<Store.Comment> list;
            if (pid.equals("0")) {
                String video = Mine.id(video(store, r.require("video_id")));
                list = store.comments.stream().filter(c -> c.video_id.equals(video) && c.pid.equals("0"))
                        .sorted(Comparator.comparingInt((Store.Comment c) -> Integer.parseInt(c.id)).reversed()).collect(Collectors.toList());
            } else {
                list = replies(store, pid);
            }
            int limit = Integer.parseInt(r.form.getOrDefault("limit", "20"));
            int page = Integer.parseInt(r.form.getOrDefault("page", "1"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", list.size());
            data.put("list", list.stream().skip((long) (page - 1) * limit).limit(limit)
                    .map(c -> comment(store, c, self, pid.equals("0"))).collect(Collectors.toList()));
            data.put("commentSum", list.isEmpty() ? 0 : store.comments.stream().filter(c -> c.video_id.equals(list.get(0).video_id)).count());
            return Reply.ok(data);
        });
        server.route("/Commentvideo/add", r -> {
            Store.Member self = r.self();
            JsonObject v = video(store, r.require("video_id"));
            String content = r.require("content");
            String pid = r.form.getOrDefault("pid", "0");
            if (!pid.equals("0") && store.comments.stream().noneMatch(c -> c.id.equals(pid) && c.video_id.equals(Mine.id(v)))) {
                throw new Failure("评论不存在");
            }
            Store.Comment c = new Store.Comment();
            c.id = String.valueOf(store.nextCommentId++);
            c.video_id = Mine.id(v);
            c.member_id = self.member_id;
            c.pid = pid;
            c.content = content;
            c.create_time = System.currentTimeMillis() / 1000;
            store.comments.add(c);
            Messages.notify(store, self, v.get("member_id").getAsString(), 2, "comment_video", "评论了你的作品：" + content,
                    Mine.id(v), relation(store, v));
            return Reply.ok(c.id);
        });
        server.route("/Commentvideo/like", r -> {
            Store.Member self = r.self();
            Store.Comment c = store.comments.stream().filter(x -> x.id.equals(r.require("comment_id"))).findFirst()
                    .orElseThrow(() -> new Failure("评论不存在"));
            if (!c.likes.remove(self.member_id)) {
                c.likes.add(self.member_id);
            }
            return Reply.ok("");
        });
        server.route("/Commentvideo/delete", r -> {
            Store.Member self = r.self();
            Store.Comment c = store.comments.stream().filter(x -> x.id.equals(r.require("comment_id"))).findFirst()
                    .orElseThrow(() -> new Failure("评论不存在"));
            if (!c.member_id.equals(self.member_id)) {
                throw new Failure("只能删除自己的评论");
            }
            store.comments.removeIf(x -> x == c || x.pid.equals(c.id));
            return Reply.ok("");
        });

        // A follow toggles; a new follow tells the member followed. The answer is the ids the
        // member now follows.
        server.route("/Member/attention", r -> {
            Store.Member self = r.self();
            Store.Member other = store.members.get(r.require("member_id"));
            if (other == null) {
                throw new Failure("会员不存在");
            }
            if (other == self) {
                throw new Failure("不能关注自己");
            }
            boolean removed = store.follows.removeIf(f -> f[0].equals(self.member_id) && f[1].equals(other.member_id));
            if (!removed) {
                store.follows.add(new String[]{self.member_id, other.member_id});
                Messages.notify(store, self, other.member_id, 3, "attention_member", "关注了你", "", null);
            }
            return Reply.ok(store.follows.stream().filter(f -> f[0].equals(self.member_id)).map(f -> f[1]).collect(Collectors.toList()));
        });
        server.route("/Member/comfromView", r -> {
            Store.Member other = store.members.get(r.require("member_id"));
            if (other == null) {
                throw new Failure("会员不存在");
            }
            Mine.visit(store, r.self(), other);
            return Reply.ok("");
        });
        server.route("/Member/location", r -> {
            Store.Member self = r.self();
            self.longitude = r.require("longitude");
            self.latitude = r.require("latitude");
            self.city = r.form.getOrDefault("city", self.city);
            self.location = r.form.getOrDefault("address", self.location);
            self.update_time = String.valueOf(System.currentTimeMillis() / 1000);
            return Reply.ok("");
        });
    }

    /** A video as the app reads it, for the viewer: author, counts and the viewer's marks. */
    static JsonObject item(Store store, JsonObject v, String self) {
        JsonObject item = v.deepCopy();
        String author = v.get("member_id").getAsString();
        item.add("userInfo", StubServer.GSON.toJsonTree(Accounts.publicView(store.members.get(author))));
        item.addProperty("likeSum", String.valueOf(likes(store, v)));
        item.addProperty("collectSum", String.valueOf(store.videoCollects.stream().filter(l -> l[1].equals(Mine.id(v))).count()));
        item.addProperty("commentNum", String.valueOf(store.comments.stream().filter(c -> c.video_id.equals(Mine.id(v))).count()));
        item.addProperty("isLike", Mine.has(store.videoLikes, self, Mine.id(v)) ? "1" : "0");
        item.addProperty("isCollect", Mine.has(store.videoCollects, self, Mine.id(v)) ? "1" : "0");
        item.addProperty("isAttention", store.follows.stream().anyMatch(f -> f[0].equals(self) && f[1].equals(author)) ? "1" : "0");
        return item;
    }

    private static List<Object> items(Store store, List<JsonObject> videos, String self) {
        return videos.stream().filter(v -> store.members.containsKey(v.get("member_id").getAsString()))
                .map(v -> item(store, v, self)).collect(Collectors.toList());
    }

    /** The viewer: the member of the token, else the member the form names (as the app sends it). */
    private static String viewer(Store store, StubServer.Request r) {
        if (r.member != null) return r.member.member_id;
        String id = r.form.getOrDefault("user_id", r.form.getOrDefault("member_id", ""));
        return store.members.containsKey(id) ? id : "";
    }

    private static JsonObject video(Store store, String id) {
        return store.videos.stream().filter(v -> Mine.id(v).equals(id)).findFirst()
                .orElseThrow(() -> new Failure("视频不存在"));
    }

    private static JsonObject own(Store store, StubServer.Request r, String id) {
        JsonObject v = video(store, id);
        if (!v.get("member_id").getAsString().equals(r.self().member_id)) {
            throw new Failure("只能修改自己的作品");
        }
        return v;
    }

    private static long likes(Store store, JsonObject v) {
        return store.videoLikes.stream().filter(l -> l[1].equals(Mine.id(v))).count();
    }

    /** Adds the pair, or takes it away when it is there; true when added. */
    private static boolean toggle(List<String[]> pairs, String memberId, String videoId) {
        if (pairs.removeIf(p -> p[0].equals(memberId) && p[1].equals(videoId))) {
            return false;
        }
        pairs.add(new String[]{memberId, videoId});
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> relation(Store store, JsonObject v) {
        return StubServer.GSON.fromJson(item(store, v, ""), Map.class);
    }

    private static List<Store.Comment> replies(Store store, String pid) {
        return store.comments.stream().filter(c -> c.pid.equals(pid))
                .sorted(Comparator.comparingInt(c -> Integer.parseInt(c.id))).collect(Collectors.toList());
    }

    private static Map<String, Object> comment(Store store, Store.Comment c, String self, boolean withReplies) {
        List<Store.Comment> replies = replies(store, c.id);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", c.id);
        bean.put("video_id", c.video_id);
        bean.put("member_id", c.member_id);
        bean.put("pid", c.pid);
        bean.put("content", c.content);
        bean.put("create_time", String.valueOf(c.create_time));
        bean.put("is_recommend", "0");
        bean.put("is_top", "0");
        bean.put("status", "1");
        bean.put("isLike", c.likes.contains(self) ? "1" : "0");
        bean.put("likeSum", String.valueOf(c.likes.size()));
        bean.put("childNum", String.valueOf(replies.size()));
        Store.Member author = store.members.get(c.member_id);
        bean.put("userInfo", author == null ? null : Accounts.publicView(author));
        // The app shows a given list as all the replies, and offers "展开 N 条评论" only without one:
        // the replies go along when they are no more than two.
        bean.put("list", !withReplies ? new ArrayList<>() : replies.size() > 2 ? null
                : replies.stream().map(x -> comment(store, x, self, false)).collect(Collectors.toList()));
        return bean;
    }
}
