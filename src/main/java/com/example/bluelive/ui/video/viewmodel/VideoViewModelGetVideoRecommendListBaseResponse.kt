/*
 * Wraps getVideoRecommendListRequest in callRequest, giving loadVideoRecommendList a BaseResult
 * holding the list of VideoEntity.
 */
package com.example.bluelive.ui.video.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.callRequest
import com.example.bluelive.ui.video.bean.VideoEntity

internal suspend fun fetchVideoRecommendList(map: Map<String, String>): BaseResult<List<VideoEntity>> {
    return callRequest { getVideoRecommendListRequest(map) }
}
