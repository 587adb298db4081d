/*
 * Uploads a face image on the IO dispatcher and hands the outcome to PersonInfoViewModel's
 * observable fields.
 */
package com.example.bluelive.ui.mine.viewmodel

import com.example.bluelive.common.UiState
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Uploads a face image; the result goes to fileUploadFaceBean, a failure marks fileFailBean.
 */
suspend fun PersonInfoViewModel.fileUploadFace(map: RequestBody){
    val fileUploadFaceResult = withContext(Dispatchers.IO){
        fileUploadFaceRequest(map)
    }
    // Success only stores the data and leaves uiState alone; failure shows the message as a toast,
    // sets LoadError and writes "fail" to fileFailBean.
    fileUploadFaceResult.onSuccess { data->
        fileUploadFaceBean.value = data
    }.onFailure {
        ToastUtils.toast(it.message)
        uiState.value = UiState.LoadError
        fileFailBean.value = "fail"
    }

}
