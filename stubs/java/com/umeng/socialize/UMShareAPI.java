// Stand-in for umeng share/auth (a sign-in service, not served): hands the app the platform
// account chosen on this device through setPlatformUser. No QQ or WeChat app is on the device
// until an account is chosen for it; sharing and WeChat pay ask the same.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> USERS = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Chooses the account the platform app of this device signs in with ("uid", "openid", "name",
     * "gender", "iconurl", and the token as "access_token" or "token"); null removes it.
     */
    public static void setPlatformUser(SHARE_MEDIA platform, Map<String, String> user) {
        synchronized (USERS) {
            if (user == null) {
                USERS.remove(platform);
            } else {
                USERS.put(platform, new HashMap<>(user));
            }
        }
    }

    /** Whether the platform's app is on this device: it is once an account is chosen for it. */
    public static boolean onDevice(SHARE_MEDIA platform) {
        synchronized (USERS) {
            return USERS.containsKey(platform);
        }
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config == null ? new UMShareConfig() : config;
    }

    /** Delivers onStart, then onComplete with a copy of the platform's account (or onError), on the main looper. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> user;
        synchronized (USERS) {
            Map<String, String> stored = USERS.get(platform);
            user = stored == null ? null : new HashMap<>(stored);
        }
        if (user != null) {
            // WeChat code reads "token", QQ code reads "access_token": offer the token under both.
            String token = user.containsKey("access_token") ? user.get("access_token") : user.get("token");
            if (token != null) {
                user.put("access_token", token);
                user.put("token", token);
            }
        }
        final Map<String, String> data = user;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            listener.onStart(platform);
            if (data != null) {
                listener.onComplete(platform, 0, data);
            } else {
                listener.onError(platform, 0,
                        new IllegalStateException("no " + platform + " account on this device"));
            }
        });
    }

    /** No platform activity is started here, so there is no result to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
