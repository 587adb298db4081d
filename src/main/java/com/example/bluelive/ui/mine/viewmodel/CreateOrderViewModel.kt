/*
 * Sends two requests, order creation and the payment callback, each with a string map, and
 * publishes each returned string in its own LiveData. Each request runs on the IO dispatcher
 * inside callRequest. On success the string is stored and uiState becomes LoadComplete; on failure
 * the error message is toasted and uiState becomes LoadError.
 */
package com.example.bluelive.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateOrderViewModel : BaseViewModel() {


    /**
     * Holds the latest string from createOrder; getMOrderInfo returns this mutable instance
     * itself, so callers can also write to it.
     */
    private val mOrderInfo = MutableLiveData<String>()
    private val mCallbackOrder = MutableLiveData<String>()
    fun getMOrderInfo(): MutableLiveData<String> {
        return mOrderInfo
    }

    fun getMCallbackOrder(): MutableLiveData<String> {
        return mCallbackOrder
    }

    //创建订单
    fun createOrder(map: Map<String, String>) = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance
                    .service
                    .createOrder(map)
                    .handlerResponse()
            }
        }

        result.onSuccess {
            // Set through value rather than postValue, after withContext has left the IO
            // dispatcher.
            mOrderInfo.value = it
            uiState.value = UiState.LoadComplete

        }
        result.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }

    }

    //支付回调
    fun callbackOrder(map: Map<String, String>) = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance
                    .service
                    .callbackOrder(map)
                    .handlerResponse()
            }
        }

        result.onSuccess {
            mCallbackOrder.value = it
            uiState.value = UiState.LoadComplete

        }
        result.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }

    }
}
