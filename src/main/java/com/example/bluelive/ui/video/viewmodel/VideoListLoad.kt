/*
 * Loads the video list and follows the same sequence as the like list loader: log the parameters,
 * request on Dispatchers.IO, then set mVideoListEntity and LoadComplete, or toast and set
 * LoadError.
 */
package com.example.bluelive.ui.video.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.common.UiState
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.network.RetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoViewModel.loadVideoList(map: Map<String, String>) {
    LogUtils.eTag("resultData-map", map)
    val result = withContext(Dispatchers.IO) {
        callRequest {
            val resultData = RetrofitFactory.instance.service.getVideoList(map)
            handlerResponse(resultData)
        }
    }
    result.onSuccess {
        mVideoListEntity.value = it
        uiState.value = UiState.LoadComplete
    }.onFailure {
        // The toast shows the failure's message, and the UI state records the failed load.
        ToastUtils.showShort(it.message)
        uiState.value = UiState.LoadError
    }
}
