/*
 * Runs matchingCall inside callRequest, giving loadMatching one BaseResult of a UserInfo list for
 * the query map.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.callRequest
import com.example.bluelive.ui.starsociety.bean.UserInfo

suspend fun matchingResult(map:Map<String,String>): BaseResult<List<UserInfo>> {
    return callRequest {matchingCall(map) }
}
