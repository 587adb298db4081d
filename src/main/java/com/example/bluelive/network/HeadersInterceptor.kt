package com.example.bluelive.network

import com.example.bluelive.ext.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request of a logged-in user with the token of the cached user.
 */
class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = CacheUtil.user?.token
        val request = chain.request().newBuilder()
        if (!token.isNullOrEmpty()) {
            request.header("Authorization", token)
        }
        return chain.proceed(request.build())
    }
}
