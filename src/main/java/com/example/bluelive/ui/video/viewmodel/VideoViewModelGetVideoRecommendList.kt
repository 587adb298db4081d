/*
 * Requests a recommended video list on the IO dispatcher, then stores it in
 * mVideoRecommendListEntity and completes loading, or toasts the failure message and flags an
 * error.
 */
package com.example.bluelive.ui.video.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoViewModel.loadVideoRecommendList(map: Map<String, String>) {
    // Logs the query parameters under a tag before the request.
    LogUtils.eTag("resultData-map", map)
    val result = withContext(Dispatchers.IO) { fetchVideoRecommendList(map) }
    result.onSuccess { data ->
        mVideoRecommendListEntity.value = data
        uiState.value = UiState.LoadComplete
    }.onFailure {
        ToastUtils.showShort(it.message)
        uiState.value = UiState.LoadError
    }
}
