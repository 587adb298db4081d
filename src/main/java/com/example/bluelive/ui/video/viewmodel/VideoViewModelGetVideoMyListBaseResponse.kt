/*
 * Routes the list request through callRequest and returns its BaseResult of VideoListEntity to
 * loadVideoMyList.
 */
package com.example.bluelive.ui.video.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.callRequest
import com.example.bluelive.ui.video.bean.VideoListEntity

internal suspend fun fetchVideoMyList(map: Map<String, String>): BaseResult<VideoListEntity> {
    return callRequest { videoMyListRequest(map) }
}
