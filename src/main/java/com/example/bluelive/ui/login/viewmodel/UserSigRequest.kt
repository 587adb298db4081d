/*
 * Fetches the user sig from the shared Retrofit service and converts the response into a
 * BaseResult of String through handlerResponse.
 */
package com.example.bluelive.ui.login.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.handlerResponse

suspend fun userSigRequest(): BaseResult<String>{
    val response = RetrofitFactory.getInstance().service.getUserSig()
    return response.handlerResponse()
}
