// Part of the stand-in server: the "mine" part: follows and fans, profile visits, my videos, likes
// and favourites, my searchable ID, phone change, third-party binding, account deletion,
// feedback, reports and VIP orders.
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Registers the mine routes on the server; they read and change the shared Store, and most of them
 * act for the member that r.self() gives. Follow, fan, visit and video lists are built whole and
 * then cut by page, which keeps count as the full size: page 2 with limit 20 returns items 20 to
 * 39. The visit method adds one to visit_num of a viewer-and-member record, creating the record at
 * zero first. The visit lists read those records back newest first and skip any whose members are
 * no longer in store.members. The view method returns the result of Accounts.publicView for a
 * member, with follow, fan, like and visit counts and the distance filled in, and adds the
 * third-party logins only when viewers look at themselves.
 */
final class Mine {
    static void register(StubServer server) {
        Store store = server.store;
        server.route("/Member/myAttention", r -> page(r, members(store, r.self(), f -> f[0].equals(r.self().member_id), 1)));
        server.route("/Member/MyFans", r -> page(r, members(store, r.self(), f -> f[1].equals(r.self().member_id), 0)));
        server.route("/MemberVisit/meIndex", r -> page(r, visits(store, "member_id", r.self().member_id)));
        server.route("/MemberVisit/index", r -> page(r, visits(store, "comfrom_member_id", r.self().member_id)));
        server.route("/Video/myIndex", r -> page(r, videos(store, r, v -> v.get("member_id").getAsString().equals(r.require("user_id")))));
        server.route("/member/myLike", r -> page(r, videos(store, r, v -> has(store.videoLikes, r.require("user_id"), id(v)))));
        server.route("/member/myCollect", r -> page(r, videos(store, r, v -> has(store.videoCollects, r.require("user_id"), id(v)))));
        server.route("/Member/updateLuluCode", r -> {
            Store.Member m = r.self();
            String code = r.require("lulu_code");
            for (Store.Member other : store.members.values()) {
                if (other != m && code.equals(other.lulu_code)) {
                    throw new Failure("该号已被使用");
                }
            }
            m.lulu_code = code;
            return Reply.ok(m);
        });
        server.route("/Member/updateMember", r -> {
            Store.Member m = r.self();
            if (!r.require("mobile").equals(m.accout)) {
                throw new Failure("原手机号不正确");
            }
            String account = r.require("account");
            if (store.memberByMobile(account) != null) {
                throw new Failure("该手机号已注册");
            }
            // The code was sent to the current number.
            Accounts.checkCode(store, r);
            m.accout = account;
            return Reply.ok(m);
        });
        // The member's VIP state, as their record holds it.
        server.route("/Member/checkOut", r -> {
            Store.Member m = r.self();
            Map<String, Object> vip = new LinkedHashMap<>();
            vip.put("is_vip", m.is_vip);
            vip.put("vip_expire", m.vip_expire);
            vip.put("vip_expire_status", m.vip_expire_status);
            return Reply.ok(vip);
        });
        server.route("/ThirdLogin/add", r -> {
            Store.Member m = r.self();
            String key = r.require("login_type") + ":" + r.require("openid");
            Store.ThirdLogin login = store.thirdLogins.get(key);
            if (login == null) {
                login = store.newThirdLogin(key, r.get("nickname"), r.get("avatar"));
            } else if (login.member_id != null && !login.member_id.equals(m.member_id)) {
                throw new Failure("该账号已绑定其他用户");
            }
            login.member_id = m.member_id;
            return Reply.ok("绑定成功");
        });
        server.route("/Member/delAccount", r -> {
            Store.Member m = r.self();
            store.members.remove(m.member_id);
            store.follows.removeIf(f -> f[0].equals(m.member_id) || f[1].equals(m.member_id));
            store.thirdLogins.values().removeIf(l -> m.member_id.equals(l.member_id));
            return Reply.ok("注销成功");
        });
        server.route("/Suggest/add", r -> {
            Map<String, String> suggestion = new LinkedHashMap<>();
            suggestion.put("member_id", r.self().member_id);
            suggestion.put("suggests_id", r.require("suggests_id"));
            suggestion.put("quesction", r.require("quesction"));
            store.suggestions.add(suggestion);
            return Reply.ok("提交成功");
        });
        server.route("/Reporttype/index", r -> Reply.ok(list(store.reportTypes)));
        server.route("/Reportitem/index", r -> {
            String type = r.require("report_type_id");
            List<JsonObject> items = new ArrayList<>();
            store.reportItems.forEach(i -> {
                if (i.get("report_type_id").getAsString().equals(type)) items.add(i);
            });
            return Reply.ok(list(items));
        });
        server.route("/Report/add", r -> {
            Store.Member m = r.self();
            String item = r.require("report_item_id");
            String type = r.require("relation_type_id");
            boolean known = store.reportItems.stream().anyMatch(i -> i.get("report_item_id").getAsString().equals(item)
                    && i.get("report_type_id").getAsString().equals(type));
            if (!known) {
                throw new Failure("举报类型不存在");
            }
            Map<String, String> report = new LinkedHashMap<>();
            report.put("member_id", m.member_id);
            report.put("relation_id", r.require("relation_id"));
            report.put("relation_type_id", type);
            report.put("report_item_id", item);
            report.put("report_content", r.get("report_content"));
            report.put("report_img", r.get("report_img"));
            store.reports.add(report);
            return Reply.ok("举报成功");
        });
        server.route("/Base/upload", r -> upload(store, r));
        server.route("/Base/uploadNoCheck", r -> upload(store, r));
        // The shop's order service answers with the bare pay string (Alipay) or pay parameters
        // (WeChat), not in the envelope. The order stays unpaid until the pay service says
        // otherwise, which the stand-ins of Alipay and WeChat pay never do.
        server.route("/api/Order/createOrder", r -> {
            Store.Member m = r.self();
            r.require("checkStr");
            String payType = r.require("pay_type");
            if (!payType.equals("1") && !payType.equals("2")) {
                throw new Failure("支付方式不正确");
            }
            Map<String, String> order = new LinkedHashMap<>();
            order.put("order_sn", UUID.randomUUID().toString().replace("-", ""));
            order.put("member_id", m.member_id);
            order.put("amount", r.require("amount"));
            order.put("pay_type", payType);
            order.put("order_type", r.get("order_type"));
            order.put("status", "0");
            store.orders.add(order);
            if (payType.equals("1")) {
                return Reply.raw("app_id=stub&out_trade_no=" + order.get("order_sn") + "&total_amount=" + order.get("amount") + "&sign=stub");
            }
            Map<String, String> wx = new LinkedHashMap<>();
            wx.put("appid", "WX_APP_ID_PLACEHOLDER");
            wx.put("partnerid", "stub");
            wx.put("prepayid", order.get("order_sn"));
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", Store.newToken());
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "stub");
            return Reply.raw(StubServer.GSON.toJson(wx));
        });
    }

    /** A view of someone else's profile, kept as a visit (visit_num counts them). */
    static void visit(Store store, Store.Member viewer, Store.Member m) {
        if (viewer != m) {
            Map<String, Object> visit = null;
            for (Map<String, Object> v : store.visits) {
                if (v.get("comfrom_member_id").equals(viewer.member_id) && v.get("member_id").equals(m.member_id)) visit = v;
            }
            if (visit == null) {
                visit = new LinkedHashMap<>();
                visit.put("member_visit_id", String.valueOf(store.visits.size() + 1));
                visit.put("comfrom_member_id", viewer.member_id);
                visit.put("member_id", m.member_id);
                visit.put("visit_num", "0");
                store.visits.add(visit);
            }
            visit.put("visit_num", String.valueOf(Integer.parseInt((String) visit.get("visit_num")) + 1));
            visit.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        }
    }

    /** The counts /Member/view shows with a member. */
    static Store.Member view(Store store, Store.Member viewer, Store.Member m) {
        Store.Member copy = Accounts.publicView(m);
        copy.isAttention = viewer != null && store.follows.stream().anyMatch(f -> f[0].equals(viewer.member_id) && f[1].equals(m.member_id)) ? "1" : "0";
        copy.myAttention = String.valueOf(store.follows.stream().filter(f -> f[0].equals(m.member_id)).count());
        copy.myFan = String.valueOf(store.follows.stream().filter(f -> f[1].equals(m.member_id)).count());
        copy.myLike = String.valueOf(store.videoLikes.stream().filter(l -> store.videos.stream()
                .anyMatch(v -> id(v).equals(l[1]) && v.get("member_id").getAsString().equals(m.member_id))).count());
        copy.member_visit_num = String.valueOf(store.visits.stream().filter(v -> v.get("member_id").equals(m.member_id)).count());
        copy.distanceNum = Star.apart(viewer, m);
        if (viewer == m) {
            copy.third_login = new ArrayList<>();
            for (Store.ThirdLogin login : store.thirdLogins.values()) {
                if (m.member_id.equals(login.member_id)) copy.third_login.add(login);
            }
        }
        copy.isAttention = viewer != null && store.follows.stream().anyMatch(f -> f[0].equals(viewer.member_id) && f[1].equals(m.member_id)) ? "1" : "0";
        return copy;
    }

    static Reply upload(Store store, StubServer.Request r) {
        r.self();
        if (r.file == null || r.file.length == 0) {
            throw new Failure("请选择文件");
        }
        return Reply.ok(store.saveFile(r.file, "png"));
    }

    /** The members of the follows that match, the other side of each (side 1 followed, 0 follower). */
    private static List<Object> members(Store store, Store.Member self, Predicate<String[]> match, int side) {
        List<Object> list = new ArrayList<>();
        for (String[] f : store.follows) {
            Store.Member m = match.test(f) ? store.members.get(f[side]) : null;
            if (m != null) {
                Store.Member card = Accounts.publicView(m);
                card.distanceNum = Star.apart(self, m);
                list.add(card);
            }
        }
        return list;
    }

    private static List<Object> visits(Store store, String side, String memberId) {
        List<Object> list = new ArrayList<>();
        for (int i = store.visits.size() - 1; i >= 0; i--) {
            Map<String, Object> v = store.visits.get(i);
            Store.Member from = store.members.get((String) v.get("comfrom_member_id"));
            Store.Member to = store.members.get((String) v.get("member_id"));
            if (!memberId.equals(v.get(side)) || from == null || to == null) continue;
            Map<String, Object> item = new LinkedHashMap<>(v);
            item.put("comfromMemberInfo", Accounts.publicView(from));
            item.put("memberInfo", Accounts.publicView(to));
            item.put("distanceNum", String.valueOf(Star.apart(from, to)));
            list.add(item);
        }
        return list;
    }

    private static List<Object> videos(Store store, StubServer.Request r, Predicate<JsonObject> match) {
        String self = r.member == null ? "" : r.member.member_id;
        List<Object> list = new ArrayList<>();
        for (JsonObject v : store.videos) {
            if (match.test(v) && store.members.containsKey(v.get("member_id").getAsString())) list.add(Videos.item(store, v, self));
        }
        return list;
    }

    static String id(JsonObject video) {
        return video.get("video_id").getAsString();
    }

    static boolean has(List<String[]> pairs, String memberId, String videoId) {
        return pairs.stream().anyMatch(p -> p[0].equals(memberId) && p[1].equals(videoId));
    }

    private static Map<String, Object> list(List<?> items) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("count", items.size());
        page.put("list", items);
        return page;
    }

    /** One page of a list ({count, list}), by the page and limit fields (page 1, 20 when absent). */
    static Reply page(StubServer.Request r, List<?> items) {
        int limit = r.get("limit") == null ? 20 : Integer.parseInt(r.get("limit"));
        int page = r.get("page") == null ? 1 : Integer.parseInt(r.get("page"));
        int from = Math.min(items.size(), (page - 1) * limit);
        Map<String, Object> result = list(items.subList(from, Math.min(items.size(), from + limit)));
        result.put("count", items.size());
        return Reply.ok(result);
    }
}
