/*
 * Calls the service's getMemberLocation with the map and converts the response through
 * handlerResponse into a BaseResult of String.
 */
package com.example.bluelive.ui.video.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.handlerResponse

suspend fun getMemberLocationRequest(map: Map<String, String>): BaseResult<String> {
    val response = RetrofitFactory.instance.service.getMemberLocation(map)
    return handlerResponse(response)
}
