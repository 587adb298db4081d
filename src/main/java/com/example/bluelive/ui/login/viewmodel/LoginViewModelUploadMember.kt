/*
 * Uploads member fields, then stores the returned entity in mUpdateMobile and sets uiState to
 * LoadComplete, or toasts the failure message and sets LoadError.
 */
package com.example.bluelive.ui.login.viewmodel

import android.util.Log
import com.example.bluelive.common.UiState
import com.xuexiang.xutil.tip.ToastUtils

internal suspend fun LoginViewModel.uploadMember(map: Map<String, String>) {
    Log.e("uploadMember", map.toString())
    uploadMemberRequest(map).fold(
        onSuccess = {
            mUpdateMobile.value = it
            uiState.value = UiState.LoadComplete
        },
        onFailure = {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    )
}
