// Stand-in for TUIKit's TUILogin (sign-in to Tencent's cloud IM, which cannot be reached here):
// a user signs in with the user sig that the app's server issued for them (the IM server refuses
// another) under the app's SDKAppID (the SDK does not start without one), and stays signed in
// until another user signs in.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    private static String loginUser;
    private static String loginSig;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (sdkAppId <= 0) {
            refuse(callback, ERR_SDK_NOT_INITIALIZED, "init sdk failed: invalid sdkAppID");
            return;
        }
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            refuse(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loginUser = userId;
                loginSig = userSig;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                refuse(callback, code, desc);
            }
        });
    }

    /** A failed login leaves nobody signed in. */
    private static void refuse(TUICallback callback, int code, String desc) {
        loginUser = null;
        loginSig = null;
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    public static String getUserSig() {
        return loginSig;
    }

    public static String getLoginUser() {
        return loginUser;
    }
}
