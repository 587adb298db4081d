/*
 * Fetches the attribute list for the given query map on the IO dispatcher and hands it to
 * PersonInfoViewModel.
 */
package com.example.bluelive.ui.mine.viewmodel

import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads all attributes into attributeListAllBean.
 */
suspend fun PersonInfoViewModel.getAttribute(map: MutableMap<String,String>){
    val attributeResult = withContext(Dispatchers.IO){
        callRequest {
            val response = RetrofitFactory.getInstance().service.getAttributeAll(map)
            handlerResponse(response)
        }
    }
    // Unlike the upload calls, success also sets uiState to LoadComplete, and failure only shows a
    // toast and sets LoadError without touching fileFailBean.
    attributeResult.onSuccess { data->
        attributeListAllBean.value = data
        uiState.value = UiState.LoadComplete
    }.onFailure {
        ToastUtils.toast(it.message)
        uiState.value = UiState.LoadError
    }

}
