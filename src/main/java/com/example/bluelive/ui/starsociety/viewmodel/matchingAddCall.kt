/*
 * Sends the query map to the service's getMatchingAdd request and hands the response to
 * handlerResponse, returning a BaseResult of MyLikeOtherBean.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.ui.starsociety.bean.MyLikeOtherBean

 suspend fun matchingAddCall(
    map: Map<String, String>
): BaseResult<MyLikeOtherBean> {
    return handlerResponse(RetrofitFactory.instance.service.getMatchingAdd(map))
}
