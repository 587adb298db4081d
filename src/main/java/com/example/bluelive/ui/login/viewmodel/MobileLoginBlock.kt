/*
 * Sends the mobile-login request with the given parameter map and reports the outcome to
 * LoginViewModel. Success stores the entity in mMobileLoginEntity and sets LoadComplete; failure
 * toasts the error message and sets LoadError.
 */
package com.example.bluelive.ui.login.viewmodel

import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MobileLoginBlock constructor(private val map: Map<String, String>, private val model: LoginViewModel) {
    suspend fun run() {
        val result =
            withContext(Dispatchers.IO) {
                // The map is sent unchanged as the request parameters, on the IO dispatcher.
                callRequest { handlerResponse(RetrofitFactory.instance.service.getMobileLogin(map)) }
            }
        result.onSuccess {
            model.mMobileLoginEntity.value = it
            model.uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            model.uiState.value = UiState.LoadError
        }
    }
}
