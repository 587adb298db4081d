/*
 * Wraps the third-party login call. run returns handlerResponse's BaseResult directly, so the
 * caller chooses the dispatcher and handles any failure.
 */
package com.example.bluelive.ui.login.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.login.bean.ThridLoginBean

class ThirdLoginRequest (val map: Map<String, String>) {

     suspend fun run(): BaseResult<ThridLoginBean> {
         return   handlerResponse(RetrofitFactory.instance.service.getThirdLogin(map))
     }
}
