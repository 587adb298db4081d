/*
 * Runs requestRandomPic through callRequest, returning its result to the caller.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.network.callRequest

/**
 * 请求 -> 封装
 */
suspend fun fetchRandomPic(map: Map<String, String>) = callRequest {
    requestRandomPic(map)
}
