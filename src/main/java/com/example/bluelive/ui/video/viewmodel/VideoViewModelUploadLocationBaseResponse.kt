/*
 * Wraps getMemberLocationRequest in callRequest, giving loadLocation a BaseResult of String.
 */
package com.example.bluelive.ui.video.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.callRequest

internal suspend fun fetchLocation(map: Map<String, String>): BaseResult<String> {
    return callRequest { getMemberLocationRequest(map) }
}
