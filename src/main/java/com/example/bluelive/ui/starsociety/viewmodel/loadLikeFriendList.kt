/*
 * Loads the like-friend list into the view model, updating likeFriendBean and uiState from the
 * outcome.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.common.UiState
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun StartSocietyViewModel.loadLikeFriendList(map:Map<String,String>) {
    // The request runs on Dispatchers.IO, and the result callbacks run back in the caller's
    // context once withContext returns.
    withContext(Dispatchers.IO){
        likeFriendListResult(map)
    }.onFailure {
        ToastUtils.toast(it.message)
        uiState.value = UiState.LoadError
    }.onSuccess {
        likeFriendBean.value = it
        uiState.value = UiState.LoadComplete
    }
}
