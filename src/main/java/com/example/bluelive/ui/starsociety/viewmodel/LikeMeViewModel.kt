/*
 * Requests the "like me" list with the given query map on the IO dispatcher, then publishes the
 * result: on success to likeFriendBean followed by LoadComplete, on failure as a toast plus
 * LoadError in uiState.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.starsociety.bean.LikeMeBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeMeViewModel : BaseViewModel() {
    /**
     * Only written on success, so a failed request leaves the previous value in place.
     */
    val likeFriendBean = MutableLiveData<LikeMeBean>()

    fun getLikeFriendList(map: Map<String, String>) = launchUI {
        withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.getInstance().service.getMatchingLikeMe(map)
                handlerResponse(response)
            }
        }.onSuccess {
            // After withContext ends, control returns to the launching context, so this direct
            // value assignment no longer runs on the IO dispatcher.
            likeFriendBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            // 请求失败
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
