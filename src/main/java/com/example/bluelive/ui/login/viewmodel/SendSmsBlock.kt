/*
 * Requests an SMS code with the given parameters and reports the outcome to LoginViewModel.
 * Success shows a fixed confirmation toast, stores the entity in mSmsEntity and sets LoadComplete;
 * failure toasts the error message and sets LoadError.
 */
package com.example.bluelive.ui.login.viewmodel

import android.util.Log
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendSmsBlock constructor(private val map: Map<String, String>, private val model: LoginViewModel) {
    suspend fun run() {
        // Logs the full parameter map at error level before the request is sent.
        Log.e("getSendSms",map.toString())
        val result =
            withContext(Dispatchers.IO) {
                callRequest { handlerResponse(RetrofitFactory.instance.service.getSendSms(map)) }
            }
        result.onSuccess {
            ToastUtils.toast("验证码发送成功")
            model.mSmsEntity.value = it
            model.uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            model.uiState.value = UiState.LoadError
        }
    }
}
