/*
 * Searches for users with the given query map and publishes the outcome to observers. serachUser
 * runs the request inside withContext(Dispatchers.IO), then handles the result in the launchUI
 * coroutine. On success it stores the SearchBean in mSerachListBean and sets uiState to
 * LoadComplete; on failure it toasts the error message and sets LoadError.
 */
package com.example.bluelive.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.message.bean.SearchBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 *@Description:搜索好友viewModel
 */
class SearchPersonViewModel:BaseViewModel() {
        var mSerachListBean: MutableLiveData<SearchBean> = MutableLiveData<SearchBean>()

    fun serachUser(map: Map<String, String>): Job = launchUI {
        withContext(Dispatchers.IO) {
            callRequest {
                handlerResponse(RetrofitFactory.getInstance().service.getSearchList(map))
            }
        }.onSuccess {
            mSerachListBean.value = it
            // Set after the list, so observers of uiState find the new data already stored.
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
