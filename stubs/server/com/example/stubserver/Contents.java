// Part of the stand-in server: the launch posters, the content pages (policy, agreement, about),
// notices (which a member marks read by opening them) and the app's published version.
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;

import java.util.Map;

final class Contents {
    static void register(StubServer server) {
        Store store = server.store;
        server.route("/poster/index", r -> Reply.ok(Map.of("list", store.posters)));
        // The app's newest published version (https://app.example/api/Package/view)
        server.route("/api/Package/view", r -> Reply.ok(store.appPackage));
        server.route("/Content/content", r -> {
            Object content = store.contents.get(r.require("content_id"));
            if (content == null) {
                throw new Failure("内容不存在");
            }
            if (r.member != null) {
                store.readContents.computeIfAbsent(r.member.member_id, k -> new java.util.HashSet<>()).add(r.get("content_id"));
            }
            return Reply.ok(content);
        });
    }
}
