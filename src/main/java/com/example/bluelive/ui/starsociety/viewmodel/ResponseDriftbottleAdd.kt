/*
 * Posts the given string map to the drift-bottle add endpoint on a background thread, then reports
 * the outcome through mDriftbottleAdd and uiState, showing a toast on failure.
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
internal fun StartSocietyViewModel.loadResponseDriftbottleAdd(map: Map<String, String>) {
    viewModelScope.launch {
        Log.e("map", map.toString())
        // The call runs on the IO dispatcher, and the code after withContext resumes on the
        // viewModelScope dispatcher, so the state updates below run on the main thread.
        val baseResponse = withContext(Dispatchers.IO) {
            //请求体
            callRequest {
                handlerResponse(RetrofitFactory.instance.service.responseDriftbottleAdd(map))
            }
        }
        val e = baseResponse.exceptionOrNull()
        // Success means only that no exception came back; the response data is not read, and an
        // empty string is posted to signal completion.
        if (e == null) {
            mDriftbottleAdd.value = ""
            uiState.value = UiState.LoadComplete
        } else {
            //请求异常相关处理
            ToastUtils.toast(e.message)
            uiState.value = UiState.LoadError
        }
    }
}
