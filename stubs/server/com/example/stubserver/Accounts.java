// Part of the stand-in server: members, sign-in and the IM user sig.
package com.example.stubserver;

import com.example.stubserver.StubServer.Failure;
import com.example.stubserver.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Accounts {
    private static final byte[] SIG_SECRET = "stub-im-secret".getBytes(StandardCharsets.UTF_8);

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/im/genSig", r -> Reply.ok(userSig(enabled(r.self()).member_id)));
        server.route("/Member/view", r -> {
            Store.Member m = store.members.get(r.require("member_id"));
            if (m == null) {
                throw new Failure("会员不存在");
            }
            if (m == r.member) {
                keepLocation(m, r.get("longitude"), r.get("latitude"));
            }
            return Reply.ok(Mine.view(store, r.member, m));
        });
        server.route("/Member/setOnline", r -> {
            Store.Member m = r.self();
            m.is_online = "1".equals(r.require("is_online")) ? 1 : 0;
            return Reply.ok(m.is_online);
        });
        server.route("/member/sendSns", r -> {
            String mobile = r.require("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Failure("手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            String verifyId = Store.newToken();
            store.smsCodes.put(mobile, new String[]{code, verifyId});
            return Reply.ok(verifyId);
        });
        // The SMS gateway's outbox: what the phone with this number received.
        server.route("/sms/outbox", r -> {
            String[] sent = store.smsCodes.get(r.require("mobile"));
            return Reply.ok(sent == null ? null : "【验证码】" + sent[0]);
        });
        server.route("/Member/mobileReg", r -> {
            String mobile = checkCode(store, r);
            Store.Member m = store.memberByMobile(mobile);
            if (m == null) {
                m = store.newMember(mobile);
            }
            signIn(m);
            return Reply.ok(m);
        });
        // The carrier's side of one-click login: a one-time token for the number of the SIM asking.
        server.route("/carrier/token", r -> {
            String token = Store.newToken();
            store.carrierTokens.put(token, r.require("mobile"));
            return Reply.ok(token);
        });
        // One-click login: the member of the number a carrier token is for, registered when new; a token is taken once.
        server.route("/ThirdLogin/checkToken", r -> {
            String mobile = store.carrierTokens.remove(r.require("token"));
            if (mobile == null) {
                throw new Failure("一键登录失败，请使用其他方式登录");
            }
            Store.Member m = store.memberByMobile(mobile);
            if (m == null) {
                m = store.newMember(mobile);
            }
            signIn(m);
            return Reply.ok(m);
        });
        server.route("/ThirdLogin/thirdlogin", r -> {
            String key = r.require("login_type") + ":" + r.require("openid");
            Store.ThirdLogin login = store.thirdLogins.get(key);
            if (login == null) {
                login = store.newThirdLogin(key, r.get("nickname"), r.get("avatar"));
            }
            Store.Member m = login.member_id == null ? null : store.members.get(login.member_id);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("third_login_id", login.third_login_id);
            bean.put("login_type", r.get("login_type"));
            bean.put("openid", r.get("openid"));
            bean.put("nickname", login.nickname);
            bean.put("avatar", login.avatar);
            bean.put("member_id", m == null ? null : m.member_id);
            if (m != null) {
                signIn(m);
                bean.put("token", m.token);
                bean.put("memberInfo", publicView(m));
            }
            return Reply.ok(bean);
        });
        // Binds a phone number to a first third-party login, making the member if the number is new.
        server.route("/Member/registe", r -> {
            Store.ThirdLogin login = store.thirdLoginById(r.require("third_login_id"));
            if (login == null) {
                throw new Failure("第三方登录信息不存在");
            }
            String mobile = checkCode(store, r);
            Store.Member m = store.memberByMobile(mobile);
            if (m == null) {
                m = store.newMember(mobile);
                m.nickname = login.nickname == null ? "" : login.nickname;
                m.avatar = login.avatar == null ? "" : login.avatar;
            }
            login.member_id = m.member_id;
            signIn(m);
            return Reply.ok(m);
        });
        server.route("/Member/update", r -> {
            Store.Member m = r.self();
            if (!m.member_id.equals(r.require("member_id"))) {
                throw new Failure("只能修改自己的资料");
            }
            for (String field : EDITABLE) {
                String value = r.get(field);
                if (value != null) {
                    set(m, field, value);
                }
            }
            if (r.get("birthday") != null) {
                m.age = ageOf(m.birthday);
            }
            return Reply.ok("修改成功");
        });
    }

    /** A member keeps one sign-in token, made at the first sign-in. */
    private static void signIn(Store.Member m) {
        if (m.token == null) {
            m.token = Store.newToken();
        }
    }

    private static final java.util.Random RANDOM = new java.security.SecureRandom();
    private static final String[] EDITABLE = {"nickname", "avatar", "user_bg", "sign", "attribute", "birthday",
            "height", "weight", "hobby", "like_hobby", "city", "is_push", "current_attribute"};

    /** The mobile number of a request whose SMS code is the one last sent to it; the code is used up. */
    static String checkCode(Store store, StubServer.Request r) {
        String mobile = r.require("mobile");
        String[] sent = store.smsCodes.get(mobile);
        if (sent == null || !sent[0].equals(r.get("verify")) || !sent[1].equals(r.get("verify_id"))) {
            throw new Failure("验证码错误");
        }
        store.smsCodes.remove(mobile);
        return mobile;
    }

    private static void set(Store.Member m, String field, String value) {
        try {
            Store.Member.class.getField(field).set(m, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The age in whole years of a birthday given as a timestamp in seconds. */
    static String ageOf(String birthdaySeconds) {
        try {
            java.time.LocalDate birth = java.time.Instant.ofEpochSecond(Long.parseLong(birthdaySeconds))
                    .atZone(java.time.ZoneId.of("Asia/Shanghai")).toLocalDate();
            return String.valueOf(java.time.Period.between(birth, java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"))).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A member whose account is disabled (status "0") gets no IM sig, as a deleted one gets none. */
    static Store.Member enabled(Store.Member m) {
        if (m == null || "0".equals(m.status)) {
            throw new Failure("账号已被禁用");
        }
        return m;
    }

    /** The user sig of the IM service for a member: an HMAC that only this server can make. */
    static String userSig(String memberId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIG_SECRET, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(memberId.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void keepLocation(Store.Member m, String longitude, String latitude) {
        if (longitude != null && latitude != null && !"null".equals(longitude) && !"null".equals(latitude)) {
            m.longitude = longitude;
            m.latitude = latitude;
            m.update_time = String.valueOf(System.currentTimeMillis() / 1000);
        }
    }

    /** A member as others see it: without the sign-in token. */
    static Store.Member publicView(Store.Member m) {
        Store.Member copy = StubServer.GSON.fromJson(StubServer.GSON.toJson(m), Store.Member.class);
        copy.token = null;
        return copy;
    }
}
