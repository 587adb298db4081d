/*
 * Wraps likeFriendListCall in callRequest so callers get one BaseResult of LikeFriendBean for the
 * given query map.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.callRequest
import com.example.bluelive.ui.starsociety.bean.LikeFriendBean

suspend fun likeFriendListResult(map: Map<String, String>): BaseResult<LikeFriendBean> {
    return callRequest {  likeFriendListCall(map) }
}
