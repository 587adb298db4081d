/*
 * Loads the video like list for the view model. The request runs on Dispatchers.IO, and its result
 * comes back to the caller's context. On success the entity is stored and the state becomes
 * LoadComplete; on failure the error message is toasted and the state becomes LoadError.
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

internal suspend fun VideoViewModel.loadVideoLikeList(map: Map<String, String>) {
    // Logs the request parameters before the call, under the same tag the video list loader uses.
    LogUtils.eTag("resultData-map", map)
    val result = withContext(Dispatchers.IO) {
        callRequest {
            val resultData = RetrofitFactory.instance.service.getVideoLikeList(map)
            handlerResponse(resultData)
        }
    }
    // Runs after withContext returns, so these state writes happen on the calling context rather
    // than on the IO dispatcher.
    result.onSuccess {
        mVideoLikeListEntity.value = it
        uiState.value = UiState.LoadComplete
    }.onFailure {
        ToastUtils.showShort(it.message)
        uiState.value = UiState.LoadError
    }
}
