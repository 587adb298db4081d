/*
 * Runs requestOnLineNum through callRequest; loadOnLineNum handles the returned result.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.network.callRequest

/**
 * 请求 -> 封装
 */
suspend fun fetchOnLineNum(map: Map<String, String>) = callRequest {
        requestOnLineNum(map)
    }
