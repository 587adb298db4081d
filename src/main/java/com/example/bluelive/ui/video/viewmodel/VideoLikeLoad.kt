/*
 * Loads a single video like result. The network call lives in videoLikeBaseResponse, a top-level
 * function with no view model receiver. loadVideoLike runs it on Dispatchers.IO and routes the
 * outcome into mVideoLikeEntity or a toast plus LoadError.
 */
package com.example.bluelive.ui.video.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoViewModel.loadVideoLike(map: Map<String, String>) {
    val result = withContext(Dispatchers.IO) {
        videoLikeBaseResponse(map)
    }
    result.onSuccess {
        mVideoLikeEntity.value = it
        uiState.value = UiState.LoadComplete
    }.onFailure {
        ToastUtils.showShort(it.message)
        uiState.value = UiState.LoadError
    }
}

/**
 * Switches no dispatcher itself; loadVideoLike supplies Dispatchers.IO around it.
 */
internal suspend fun videoLikeBaseResponse(map: Map<String, String>) =
    callRequest { RetrofitFactory.instance.service.getVideoLike(map).handlerResponse() }
