/*
 * Follows the same flow as the plain upload and calls the same fileUpload service method, but a
 * successful result goes into fileUploadCoverBean. On failure it writes the same uiState and
 * fileFailBean fields as the other upload variants, so those fields reflect whichever upload
 * failed last.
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
 * file upload cover
 */
fun PersonInfoViewModel.fileUploadCover(map: RequestBody) {
    viewModelScope.launch {
        val baseResponse = withContext(Dispatchers.IO) {
            //开始网络请求
            callRequest {
                RetrofitFactory.instance.getService()
                    .fileUpload(map)
                    .handlerResponse()
            }
        }
        // fold runs after withContext returns, back on the scope's own dispatcher, so the fields
        // are written outside the IO thread.
        baseResponse.fold(
            onSuccess = {
                //data 保存到livedata
                fileUploadCoverBean.value = it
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
