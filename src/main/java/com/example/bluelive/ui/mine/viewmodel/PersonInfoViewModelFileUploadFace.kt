/*
 * Uploads a request body through the same fileUpload service method as the other variants and
 * keeps a successful result in fileUploadFaceBean. The caller gets nothing back, so results reach
 * the screen only through the view model's fields.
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
 * file upload face
 */
fun PersonInfoViewModel.fileUploadFace(map: RequestBody) {
    // Each call launches its own coroutine, so repeated calls run concurrently and whichever
    // finishes last sets fileUploadFaceBean.
    viewModelScope.launch {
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
                fileUploadFaceBean.value = it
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
