/*
 * Fetches the online count off the main thread, storing it in onLineNumBean with LoadComplete, or
 * toasting the message and setting LoadError on failure.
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
 * 获取在线人数
 * */
 fun StartSocietyViewModel.loadOnLineNum(map: Map<String, String>) {
    viewModelScope.launch {
        // Logs the request parameters at error level under the tag "map".
        Log.e("map", map.toString())
        val onLineNum = withContext(Dispatchers.IO) {
            fetchOnLineNum(map)
        }
        onLineNum.onSuccess {
            onLineNumBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
