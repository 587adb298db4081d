// Stand-in for RichAuth (carrier one-click login, a sign-in service, not served): the carrier
// knows the number of the device's SIM (here the line 1 number of the TelephonyManager) and hands
// the app a one-time token for it from the stand-in server's /carrier/token, which the app's
// server takes at /ThirdLogin/checkToken. A device without a number gets no token. No
// authorization page is ever opened here, so there is none to close.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RichAuth {
    static final String TOKEN_URL = "https://api.app.example/carrier/token";
    private static final RichAuth INSTANCE = new RichAuth();

    private final OkHttpClient http = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    /** Asks the carrier for a token for this device's number; the answer comes on the main thread. */
    public void login(Activity activity, TokenCallback callback) {
        String number = ((TelephonyManager) activity.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        if (number == null || number.isEmpty()) {
            main.post(() -> callback.onTokenFailure("未能获取本机号码"));
            return;
        }
        new Thread(() -> {
            Request request = new Request.Builder().url(TOKEN_URL).post(new FormBody.Builder().add("mobile", number).build()).build();
            try (Response response = http.newCall(request).execute()) {
                JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                String token = reply.get("data").getAsString();
                main.post(() -> callback.onTokenSuccess(token));
            } catch (Exception e) {
                main.post(() -> callback.onTokenFailure(e.toString()));
            }
        }).start();
    }

    public void closeOauthPage() {
    }

    public interface TokenCallback {
        void onTokenSuccess(String token);

        void onTokenFailure(String error);
    }
}
