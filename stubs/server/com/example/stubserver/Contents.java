// Part of the stand-in server: the launch posters and the content pages (policy, agreement, about).
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;

import java.util.Map;

final class Contents {
    static void register(StubServer server) {
        Store store = server.store;
        server.route("/poster/index", r -> Reply.ok(Map.of("list", store.posters)));
        server.route("/Content/content", r -> {
            Object content = store.contents.get(r.require("content_id"));
            if (content == null) {
                throw new Failure("内容不存在");
            }
            return Reply.ok(content);
        });
    }
}
