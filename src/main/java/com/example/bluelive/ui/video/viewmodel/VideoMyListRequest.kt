/*
 * Fetches getVideoMyList and returns its handlerResponse result directly. Thread choice and UI
 * state are left to the caller.
 */
package com.example.bluelive.ui.video.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.ui.video.bean.VideoListEntity

internal suspend fun videoMyListRequest(map: Map<String, String>): BaseResult<VideoListEntity> {
    val resultData = RetrofitFactory.instance.service.getVideoMyList(map)
    return handlerResponse(resultData)
}
