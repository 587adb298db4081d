// Stand-in for TUIKit's TUILogin (sign-in to Tencent's cloud IM, which cannot be reached here):
// a user signs in with the user sig that the app's server issued for them, and stays signed in
// until another user signs in.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static final int ERR_INVALID_PARAMETERS = 6017;
    private static String loginUser;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            loginUser = null;
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            }
            return;
        }
        loginUser = userId;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static String getLoginUser() {
        return loginUser;
    }
}
