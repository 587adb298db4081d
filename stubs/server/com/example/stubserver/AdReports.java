// Part of the stand-in server: the ad network's conversion report
// (https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload), kept per conversion type.
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.TreeMap;

final class AdReports {
    static void register(StubServer server) {
        Map<String, Integer> conversions = new TreeMap<>();
        server.route("/openapi/v1/advertiser/behavior/upload", r -> {
            if (r.get("access_token") == null || r.get("advertiser_id") == null) {
                throw new Failure("missing access_token or advertiser_id");
            }
            JsonObject report = JsonParser.parseString(r.require("json")).getAsJsonObject();
            for (JsonElement data : report.getAsJsonArray("dataList")) {
                conversions.merge(data.getAsJsonObject().get("cvType").getAsString(), 1, Integer::sum);
            }
            return Reply.ok(conversions);
        });
    }
}
