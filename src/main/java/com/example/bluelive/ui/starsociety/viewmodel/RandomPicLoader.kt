/*
 * Requests random pictures with the query map off the main thread, then stores the list in
 * randomPicList and sets uiState to LoadComplete, or toasts the error message and sets LoadError.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import android.util.Log
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StartSocietyViewModel.loadRandomPic(map: Map<String, String>) {
    Log.e("getRandomPic", map.toString())
    withContext(Dispatchers.IO) {
        callRequest { RetrofitFactory.getInstance().service.getRandomPic(map).handlerResponse() }
    }.onSuccess {
        randomPicList.value = it
        uiState.value = UiState.LoadComplete
    }.onFailure {
        ToastUtils.toast(it.message)
        uiState.value = UiState.LoadError
    }
}
