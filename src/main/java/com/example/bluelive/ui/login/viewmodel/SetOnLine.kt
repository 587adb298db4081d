/*
 * Sends an online or offline status update. When going online it first writes device details into
 * the caller's own map. It then runs the wrapped request on the IO dispatcher and sets uiState
 * from the outcome.
 */
package com.example.bluelive.ui.login.viewmodel

import android.util.Log
import com.example.bluelive.common.UiState
import com.example.bluelive.utils.CommonUtils
import com.example.bluelive.utils.SystemUtil
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.setOnLine(map: HashMap<String, String>) {


    // Going online also reports the device's IP, MAC and model
    if (map["is_online"] == "1"){
        val ipAddress = CommonUtils.getIPAddress()
        map["user_ip"] = ipAddress;

        val mac = CommonUtils.getMac()
        map["user_mac"] = mac
        val systemModel = SystemUtil.getSystemModel()
        map["user_phone_type"] = systemModel
    }
    Log.e("setOnLine","$map")

    // Only the network call runs on the IO dispatcher, and the state writes below happen after
    // control returns to the caller's context.
    val result = withContext(Dispatchers.IO) {
        setOnLineBlock(map)
    }
    result.onSuccess {
        // An online update ("1") only completes the load, while an offline update ("0") also
        // publishes the returned Int.
        if (map["is_online"] == "0") {
            mOnLineEntity.value = it
        }
        uiState.value = UiState.LoadComplete
    }.onFailure {
        ToastUtils.toast(it.message)
        uiState.value = UiState.LoadError
    }
}
