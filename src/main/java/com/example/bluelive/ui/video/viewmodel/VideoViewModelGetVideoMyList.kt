/*
 * Fetches a video list for the query map on the IO dispatcher; success stores it and marks loading
 * complete, while failure toasts the message and flags an error.
 */
package com.example.bluelive.ui.video.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoViewModel.loadVideoMyList(map: Map<String, String>) {
    LogUtils.eTag("resultData-map", map)
    // After withContext, execution returns to the caller's dispatcher for the state updates.
    val result = withContext(Dispatchers.IO) { fetchVideoMyList(map) }
    result.onSuccess { data ->
        mVideoMyListEntity.value = data
        uiState.value = UiState.LoadComplete
    }.onFailure {
        ToastUtils.showShort(it.message)
        uiState.value = UiState.LoadError
    }
}
