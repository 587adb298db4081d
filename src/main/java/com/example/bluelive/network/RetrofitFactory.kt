/*
 * Builds the app's server ApiService once through BaseRetrofitFactory.getService and hands out
 * that same instance from every accessor, while the companion holds the single lazily created
 * factory.
 */
package com.example.bluelive.network

import com.example.bluelive.api.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The one Retrofit factory of the app, with the service of the app's server.
 */
class RetrofitFactory private constructor() : BaseRetrofitFactory() {

    val service: ApiService
        @JvmName("service") get() = apiService

    /**
     * Created on first access, so the service is only built once a caller needs it.
     */
    private val apiService: ApiService by lazy { getService(ApiService::class.java) }

    fun getService(): ApiService = apiService

    override fun handleBuilder(builder: OkHttpClient.Builder) {}

    override fun retrofitBuilder(builder: Retrofit.Builder) {}

    companion object {
        val instance: RetrofitFactory
            @JvmName("instance") get() = INSTANCE

        private val INSTANCE by lazy { RetrofitFactory() }

        @JvmStatic
        fun getInstance(): RetrofitFactory = INSTANCE
    }
}
