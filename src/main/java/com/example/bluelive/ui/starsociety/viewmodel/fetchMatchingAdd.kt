/*
 * Runs the matching-add call through callRequest; loadMatchingAdd consumes its result.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.network.callRequest

/**
 * 请求 -> 封装
 */
suspend fun fetchMatchingAdd(map: Map<String, String>) = callRequest {
    matchingAddCall(map)
}
