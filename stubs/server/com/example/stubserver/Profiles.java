// Part of the stand-in server: the choices of a member's profile (heights, weights, hobbies…) and
// uploaded pictures.
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the profile choices as unchecked name-value beans (heights 140 to 220, weights 35 to 120,
 * then every store.attributes entry) and an upload route that saves the file as png.
 */
final class Profiles {
    static void register(StubServer server) {
        Store store = server.store;
        StubServer.Route attributes = r -> Reply.ok(attributeData(store));
        server.route("/Attribute/index", attributes);
        server.route("/Attribute/getSearchData", attributes);
        StubServer.Route upload = r -> {
            r.self();
            if (r.file == null || r.file.length == 0) {
                throw new Failure("请选择要上传的文件");
            }
            return Reply.ok(store.saveFile(r.file, "png"));
        };
        server.route("/Base/upload", upload);
        server.route("/Base/uploadNoCheck", upload);
    }

    private static Map<String, Object> attributeData(Store store) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("heightArr", range(140, 220));
        data.put("weightArr", range(35, 120));
        store.attributes.forEach((name, values) -> data.put(name, choices(values)));
        return data;
    }

    private static List<Map<String, Object>> range(int from, int to) {
        List<String> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(String.valueOf(i));
        }
        return choices(values);
    }

    private static List<Map<String, Object>> choices(List<String> values) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String value : values) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("checked", false);
            bean.put("name", value);
            bean.put("value", value);
            list.add(bean);
        }
        return list;
    }
}
