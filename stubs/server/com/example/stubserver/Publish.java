// Part of the stand-in server: recording and publishing. Tags of videos and photo posts, the
// signature for an upload to the video-on-demand service, that service's upload (whose stand-in
// in the app, TXUGCPublish, posts here), and new videos and photo posts, which join store.videos.
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Publish {
    static void register(StubServer server) {
        Store store = server.store;
        Set<String> signatures = new HashSet<>();
        server.route("/Tags/index", r -> {
            int limit = r.get("limit") == null ? 20 : Integer.parseInt(r.get("limit"));
            int page = r.get("pages") == null ? 1 : Integer.parseInt(r.get("pages"));
            int from = Math.min(store.tags.size(), (page - 1) * limit);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("count", store.tags.size());
            result.put("list", new ArrayList<>(store.tags.subList(from, Math.min(store.tags.size(), from + limit))));
            return Reply.ok(result);
        });
        server.route("/Tags/add", r -> {
            r.self();
            String title = r.require("title");
            for (JsonObject tag : store.tags) {
                if (tag.get("title").getAsString().equals(title)) return Reply.ok(tag.get("tags_id").getAsString());
            }
            JsonObject tag = new JsonObject();
            tag.addProperty("tags_id", String.valueOf(store.tags.stream().mapToInt(t -> t.get("tags_id").getAsInt()).max().orElse(0) + 1));
            tag.addProperty("title", title);
            tag.addProperty("type", r.get("type"));
            tag.addProperty("status", "1");
            store.tags.add(tag);
            return Reply.ok(tag.get("tags_id").getAsString());
        });
        server.route("/Base/getVODSign", r -> {
            String signature = r.self().member_id + ":" + Store.newToken();
            signatures.add(signature);
            return Reply.ok(signature);
        });
        // The video-on-demand service: a file with a signature from /Base/getVODSign.
        server.route("/Vod/upload", r -> {
            if (!signatures.contains(r.get("signature"))) {
                throw new Failure("签名无效");
            }
            if (r.file == null || r.file.length == 0) {
                throw new Failure("请选择文件");
            }
            String name = r.get("file_name") == null ? "" : r.get("file_name");
            String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "mp4";
            String url = store.saveFile(r.file, extension);
            Map<String, String> sent = new LinkedHashMap<>();
            sent.put("url", url);
            sent.put("file_id", url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.')));
            return Reply.ok(sent);
        });
        // A video (type 1, the default) or a photo post (type 0, its photos comma-joined in video).
        server.route("/Video/add", r -> {
            Store.Member m = r.self();
            JsonObject video = new JsonObject();
            int id = store.videos.stream().mapToInt(v -> v.get("video_id").getAsInt()).max().orElse(500) + 1;
            video.addProperty("video_id", String.valueOf(id));
            video.addProperty("member_id", m.member_id);
            video.addProperty("title", r.get("title") == null ? "" : r.get("title"));
            video.addProperty("info", r.get("info") == null ? r.get("title") : r.get("info"));
            video.addProperty("pic", r.require("pic"));
            video.addProperty("video", r.require("video"));
            video.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            video.addProperty("commentNum", "0");
            video.addProperty("forwardNum", "0");
            video.addProperty("isAttention", "0");
            // Not pinned: only /Video/update pins a video.
            video.addProperty("attribute", 0);
            video.addProperty("type", "0".equals(r.get("type")) ? 0 : 1);
            video.addProperty("distance", 0);
            video.addProperty("video_type", 1);
            // With no location fix the app sends the text "null": the post then has no place.
            for (String field : List.of("longitude", "latitude", "province", "city", "tags", "notice_user")) {
                String value = r.get(field);
                video.addProperty(field, value == null || value.equals("null") ? "" : value);
            }
            store.videos.add(video);
            return Reply.ok(String.valueOf(id));
        });
    }
}
