/*
 * Fetches a location string for the query map on the IO dispatcher and stores it in
 * mLocationEntity. Unlike the list loaders, a failure only sets the error state and shows no
 * toast.
 */
package com.example.bluelive.ui.video.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.example.bluelive.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoViewModel.loadLocation(map: Map<String, String>) {
    LogUtils.eTag("resultData-map", map)
    val result = withContext(Dispatchers.IO) { fetchLocation(map) }
    result.onSuccess { data ->
        mLocationEntity.value = data
        uiState.value = UiState.LoadComplete
    }.onFailure {
        uiState.value = UiState.LoadError
    }
}
