/*
 * Loads the home list through the shared Retrofit service and writes it into the view model,
 * taking the same success and failure path as the other loaders.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import android.util.Log
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.starsociety.bean.YaoDataHomeBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeYaoLoader(
    private val map: Map<String, String>,
    private val model: StartSocietyViewModel,
) {
    suspend fun load() {
        // Prints the full request parameter map at error level under the tag "map" before any
        // request is sent.
        Log.e("map", map.toString())
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.getInstance().service.getYaoListHome(map)
                response.handlerResponse()
            }
        }
        result.onSuccess { bean: YaoDataHomeBean ->
            model.mYaoHomeListBean.value = bean
            // The bean is set before LoadComplete, so a uiState observer sees the new list.
            model.uiState.value = UiState.LoadComplete
        }.onFailure { e ->
            ToastUtils.toast(e.message)
            model.uiState.value = UiState.LoadError
        }
    }
}
