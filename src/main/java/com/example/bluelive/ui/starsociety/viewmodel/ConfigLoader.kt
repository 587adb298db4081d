/*
 * Requests the config bean through the shared Retrofit service and reports the outcome into the
 * view model: mConfigBean and LoadComplete on success, a toast and LoadError on failure.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.starsociety.bean.ConfigBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigLoader(
    private val map: Map<String, String>,
    private val model: StartSocietyViewModel,
) {
    suspend fun load() {
        // The call runs on the IO dispatcher and load suspends until it ends. The handlers below
        // then run in the caller's context.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.getInstance().service.getConfigBean(map)
                response.handlerResponse()
            }
        }
        result.onSuccess { bean: ConfigBean ->
            model.mConfigBean.value = bean
            model.uiState.value = UiState.LoadComplete
        }.onFailure { e ->
            ToastUtils.toast(e.message)
            // The other loaders write this same uiState, so when they share one model, whichever
            // finishes last sets the final state.
            model.uiState.value = UiState.LoadError
        }
    }
}
