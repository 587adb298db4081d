/*
 * Fetches matching users for the view model on the IO dispatcher, then stores them in matchList,
 * or toasts the error and sets LoadError.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import android.util.Log
import com.example.bluelive.common.UiState
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun StartSocietyViewModel.loadMatching(map: Map<String, String>) {
    Log.e("getMatching",map.toString())
    withContext(Dispatchers.IO) {

        matchingResult(map)
    }.onFailure {

        ToastUtils.toast(it.message)
        uiState.value = UiState.LoadError
    }.onSuccess {


        // The list is stored before LoadComplete is set.
        matchList.value = (it)
        uiState.value = (UiState.LoadComplete)
    }
}
