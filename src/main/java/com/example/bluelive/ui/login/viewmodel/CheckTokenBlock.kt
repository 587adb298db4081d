/*
 * Runs the token check for LoginViewModel with the network call on the IO dispatcher. On success
 * it caches the user, publishes the entity to mCheckTokenEntity, sets LoadComplete and then calls
 * getUserSig. On failure it toasts the error message and sets LoadError.
 */
package com.example.bluelive.ui.login.viewmodel

import android.util.Log
import com.example.bluelive.common.UiState
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckTokenBlock constructor(private val map: Map<String, String>, private val model: LoginViewModel) {
    suspend fun run() {
        Log.e("getCheckToken",map.toString())
        // Only the request runs on the IO dispatcher; the model updates below run back on the
        // caller's context.
        val checkTokenEntityResult =
            withContext(Dispatchers.IO) {
                callRequest { handlerResponse(RetrofitFactory.instance.service.getCheckToken(map)) }
            }
        checkTokenEntityResult.onSuccess {
            CacheUtil.setUser(it)
            model.mCheckTokenEntity.value = it
            model.uiState.value = UiState.LoadComplete
            // Called only on success, after the user is cached and the entity and state are set.
            model.getUserSig()
        }.onFailure {
            ToastUtils.toast(it.message)
            model.uiState.value = UiState.LoadError
        }
    }
}
