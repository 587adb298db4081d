/*
 * Sends create and update requests for an activity to the network service and publishes the string
 * reply through LiveData. Each method runs its request on the IO dispatcher inside callRequest,
 * then on success sets its LiveData, or on failure shows a toast and sets uiState to LoadError.
 */
package com.example.bluelive.ui.teamup.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.network.RetrofitFactory
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReleaseActModel : BaseViewModel() {
    val mReleaseResult = MutableLiveData<String>()
    /**
     * Set only by updateRelease, so create and update replies never overwrite each other.
     */
    val mUpdateResult = MutableLiveData<String>()
    /**
     * 发起活动
     */
    fun subRelease(map: Map<String, String>) = launchUI {
        Log.e("map",map.toString())

        // The LiveData assignments below run only after withContext returns to the coroutine's own
        // context.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.subRelease(map).handlerResponse()
            }
        }

        result.onSuccess {
            mReleaseResult.value = it
        }.onFailure {
            // On failure the LiveData keeps its old value, so observers must also watch uiState.
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 更新活动
     */
    fun updateRelease(map: Map<String, String>) = launchUI {
        Log.e("map",map.toString())

        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.subUpdateAct(map).handlerResponse()
            }
        }

        result.onSuccess {
            mUpdateResult.value = it
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

}
