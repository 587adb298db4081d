/*
 * Sends a request body to the upload endpoint in a coroutine tied to the view model's lifetime,
 * then stores the result for observers. Success fills fileUploadBean; failure toasts the error
 * message, sets the load-error state and marks fileFailBean.
 */
package com.example.bluelive.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.bluelive.common.UiState
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.network.RetrofitFactory
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * file upload
 */
fun PersonInfoViewModel.fileUpload(map: RequestBody) {
    viewModelScope.launch {
        // The request runs on the IO dispatcher, so the caller's thread is never held up waiting
        // for the network.
        val baseResponse = withContext(Dispatchers.IO) {
            //开始网络请求
            callRequest {
                RetrofitFactory.instance.getService()
                    .fileUpload(map)
                    .handlerResponse()
            }
        }
        baseResponse.fold(
            onSuccess = {
                //data 保存到livedata
                fileUploadBean.value = it
            },
            onFailure = {
                //errMessage保存到livedata
                ToastUtils.toast(it.message)
                uiState.value = UiState.LoadError
                fileFailBean.value = "fail"
            }
        )
    }
}
