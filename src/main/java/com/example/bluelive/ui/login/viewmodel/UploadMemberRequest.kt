/*
 * Makes the member-upload request that LoginViewModel.uploadMember folds into UI state.
 */
package com.example.bluelive.ui.login.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The whole call runs on Dispatchers.IO, so callers can suspend here from the main thread; the map
 * goes unchanged to setMemberUpload.
 */
internal suspend fun uploadMemberRequest(map: Map<String, String>): BaseResult<MobileLoginEntity> = withContext(Dispatchers.IO) {
    callRequest {
        RetrofitFactory.instance.service.setMemberUpload(map).handlerResponse()
    }
}
