package com.example.bluelive.ui.video.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each loader runs its request off the main thread and reports the outcome through uiState as
 * LoadComplete or LoadError.
 */
class VideoViewModel : ViewModel() {

    fun getVideoCollect(map: Map<String, String>) {
        viewModelScope.launch {
            // The request runs on IO. Once withContext returns, the code is back on
            // viewModelScope's main dispatcher, where the results are assigned.
            val baseResponse = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getVideoCollect(map).handlerResponse()
                }
            }
            // The entity is assigned before uiState turns LoadComplete, so observers reacting to
            // the state already see the data.
            baseResponse.onSuccess {
                mVideoCollectEntity.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }

    fun getVideoCollectList(map: Map<String, String>) {
        viewModelScope.launch {
            LogUtils.eTag("resultData-map", map)
            val baseResponse = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getVideoCollectList(map).handlerResponse()
                }
            }
            baseResponse.onSuccess {
                mVideoCollectListEntity.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }

    /**
     * On success, only uiState changes; any returned data is dropped.
     */
    fun getVideoLike(map: Map<String, String>) {
        viewModelScope.launch {
            val baseResponse = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getVideoLike(map).handlerResponse()
                }
            }
            baseResponse.onSuccess {
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }
}
