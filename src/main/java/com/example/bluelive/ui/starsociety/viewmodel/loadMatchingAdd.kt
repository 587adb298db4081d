/*
 * Sends a matching-add request off the main thread and publishes the outcome: the result goes to
 * matchingAdd with LoadComplete, or a toast and LoadError on failure.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.bluelive.common.UiState
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 添加匹配，结果写入 matchingAdd
 * */
 fun StartSocietyViewModel.loadMatchingAdd(map: Map<String,String>) {
    viewModelScope.launch {
        Log.e("map", map.toString())
        // Only the request runs on IO; the state updates below resume in viewModelScope's
        // main-thread context.
        val myLikeOtherBean = withContext(Dispatchers.IO) {
            fetchMatchingAdd(map)
        }
        myLikeOtherBean.onSuccess {
            matchingAdd.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
