/*
 * Handles a TUICallback outcome: success is only logged, while an error is logged and also shown
 * as a short toast.
 */
package com.example.bluelive.ui.login.viewmodel

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class UserSigCallback:TUICallback() {
    override fun onSuccess() {
        Log.e("TUILogin","onSuccess")
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        Log.e("TUILogin", "**" + errorMessage + errorMessage)
        ToastUtils.showShort("腾讯云登录失败");
    }

}
