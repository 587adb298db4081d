/*
 * Requests SkybottleFishOut data with the query map on the IO dispatcher and writes it to
 * mSkybottleFishOutBean with uiState set to LoadComplete, or toasts the error message and sets
 * LoadError.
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

suspend fun StartSocietyViewModel.loadSkybottleFishOut(map: Map<String, String>) {
    Log.e("map", "${map}")
    // Only the network call moves to IO; the logging before it and the state updates after it stay
    // on the calling context.
    withContext(Dispatchers.IO) {
        callRequest { RetrofitFactory.getInstance().service.getSkybottleFishOutData(map).handlerResponse() }
    }.onSuccess {
        mSkybottleFishOutBean.value = it
        uiState.value = UiState.LoadComplete
    }.onFailure {
        ToastUtils.toast(it.message)
        uiState.value = UiState.LoadError
    }
}
