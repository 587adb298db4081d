package com.example.bluelive.ui.mine.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonInfoViewModel : BaseViewModel() {

    fun setLuLuCode(map: Map<String, String>) {
        viewModelScope.launch {
            // The request runs on Dispatchers.IO, so the main thread is not blocked while it
            // waits.
            val baseResponse = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.setLuLuCode(map).handlerResponse()
                }
            }
            // This runs on viewModelScope's main dispatcher once the IO block returns, so the bean
            // is assigned before uiState changes.
            baseResponse.fold(onSuccess = { e ->
                setLuLuCodeBean.value = e
                uiState.value = UiState.LoadComplete
            }, onFailure = { error ->
                ToastUtils.toast(error.message)
                uiState.value = UiState.LoadError
            })
        }

    }

    fun subMemberInfo(map: Map<String, String>) {
        viewModelScope.launch {
            // Logs the whole request map at error level.
            Log.e("subMemberInfo", map.toString())
            val baseResponse = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.subMemberUpdate(map).handlerResponse()
                }
            }
            // Unlike setLuLuCode, a failure here also sets failBean, and does so before uiState
            // becomes LoadError.
            baseResponse.fold(onSuccess = { e ->
                subResultBean.value = e
                uiState.value = UiState.LoadComplete
            }, onFailure = { error ->
                ToastUtils.toast(error.message)
                failBean.value = "失败"
                uiState.value = UiState.LoadError
            })
        }
    }

}
