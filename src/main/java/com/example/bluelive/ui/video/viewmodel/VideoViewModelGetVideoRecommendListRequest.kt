/*
 * Calls the shared Retrofit service for recommended videos and turns the raw response into a
 * BaseResult.
 */
package com.example.bluelive.ui.video.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.video.bean.VideoEntity

suspend fun getVideoRecommendListRequest(map: Map<String, String>): BaseResult<List<VideoEntity>> {
    val response = RetrofitFactory.instance.service.getVideoRecommendList(map)
    // handlerResponse decides whether this response becomes a success or a failure result.
    return handlerResponse(response)
}
