/*
 * Posts the given string map to the sky-bottle add endpoint off the main thread, then sets
 * mSkybottleAdd and uiState on success, or shows the error message and marks uiState as LoadError.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 请求接口 数据
 */
internal fun StartSocietyViewModel.loadSendSkybottleAdd(map: Map<String, String>) {
    viewModelScope.launch {
        // The whole request map is logged at error level before sending.
        Log.e("map", map.toString())
        val baseResponse = withContext(Dispatchers.IO) {
            //请求体
            callRequest {
                handlerResponse(RetrofitFactory.instance.service.sendSkybottleAdd(map))
            }
        }
        val e = baseResponse.exceptionOrNull()
        // A null exception from the wrapped result selects the success branch, whatever the
        // response body holds.
        if (e == null) {
            mSkybottleAdd.value = ""
            uiState.value = UiState.LoadComplete
        } else {
            //请求异常相关处理
            ToastUtils.toast(e.message)
            uiState.value = UiState.LoadError
        }
    }
}
