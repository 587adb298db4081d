/*
 * Sends the request body to the service's no-check upload endpoint on the IO dispatcher and hands
 * the outcome to PersonInfoViewModel, following the face upload except that success goes to
 * fileUploadBean.
 */
package com.example.bluelive.ui.mine.viewmodel

import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Uploads a file without review; the result goes to fileUploadBean, a failure marks fileFailBean.
 */
suspend fun PersonInfoViewModel.fileUploadNoShenhe(map: RequestBody){
    val fileUploadResult = withContext(Dispatchers.IO){
        callRequest {
            val response = RetrofitFactory.getInstance().service.fileUploadNoCheck(map)
            handlerResponse(response)
        }
    }
    // These handlers run after withContext returns, so the fields are set on the caller's
    // dispatcher rather than on IO; success does not change uiState.
    fileUploadResult.onSuccess { data->
        fileUploadBean.value = data
    }.onFailure {
        ToastUtils.toast(it.message)
        uiState.value = UiState.LoadError
        fileFailBean.value = "fail"
    }

}
