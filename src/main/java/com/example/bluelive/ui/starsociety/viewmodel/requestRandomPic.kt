package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.handlerResponse

/**
 * 处理请求的结果，并把结果封装到 BaseResult 当中
 */
suspend fun requestRandomPic(map: Map<String, String>) =
    handlerResponse(RetrofitFactory.instance.service.getRandomPic(map))
