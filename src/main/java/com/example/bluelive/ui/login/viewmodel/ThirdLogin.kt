/*
 * Performs a third-party login by running the wrapped request on the IO dispatcher. On success it
 * publishes the ThridLoginBean and completes the load; on failure it toasts the message and sets
 * LoadError.
 */
package com.example.bluelive.ui.login.viewmodel

import android.util.Log
import com.example.bluelive.common.UiState
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.thirdLogin(map: Map<String, String>){
    Log.e("getThirdLogin","$map")
    val result = withContext(Dispatchers.IO) {
        thirdLoginBlock(map)
    }
    result.onSuccess {
        mThirdLoginEntity.value = it
        uiState.value = UiState.LoadComplete
    }.onFailure {
        ToastUtils.toast(it.message)
        uiState.value = UiState.LoadError
    }
}
