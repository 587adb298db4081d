/*
 * Requests matching users through the service's getMaching call and converts the response with
 * handlerResponse into a BaseResult of a UserInfo list.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.ui.starsociety.bean.UserInfo

suspend fun matchingCall(map:Map<String,String>) : BaseResult<List<UserInfo>>{
 return handlerResponse(RetrofitFactory.instance.service.getMaching(map))

}
