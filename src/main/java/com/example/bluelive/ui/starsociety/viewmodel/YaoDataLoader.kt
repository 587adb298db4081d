/*
 * Loads the Yao list for the query map on the IO dispatcher, then stores it in mYaoListBean and
 * sets uiState to LoadComplete, or toasts the error message and sets LoadError.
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

suspend fun StartSocietyViewModel.loadYaoData(map: Map<String, String>) {
    Log.e("map", "${map}")
    withContext(Dispatchers.IO) {
        callRequest { RetrofitFactory.getInstance().service.getYaoList(map).handlerResponse() }
    }.onSuccess {
        mYaoListBean.value = it
        uiState.value = UiState.LoadComplete
    }.onFailure {
        ToastUtils.toast(it.message)
        // This function changes uiState only after the call ends and sets no loading state before
        // the request starts.
        uiState.value = UiState.LoadError
    }
}
