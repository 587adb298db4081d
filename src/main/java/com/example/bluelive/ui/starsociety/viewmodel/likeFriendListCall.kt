/*
 * Fetches the like-friend list by sending the query map to the service's getLikeFriendList request
 * and passing that response through handlerResponse into a BaseResult.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.ui.starsociety.bean.LikeFriendBean

suspend fun likeFriendListCall(map: Map<String, String>): BaseResult<LikeFriendBean> {
    return handlerResponse(RetrofitFactory.instance.service.getLikeFriendList(map))
}
