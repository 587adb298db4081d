/*
 * Sends the status map through the shared Retrofit service's setOnLine call and turns the response
 * into a BaseResult with handlerResponse.
 */
package com.example.bluelive.ui.login.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.handlerResponse

suspend fun setOnLineRequest(map: HashMap<String, String>): BaseResult<Int>{

    val response = RetrofitFactory.getInstance().service.setOnLine(map)

    return response.handlerResponse()
}
