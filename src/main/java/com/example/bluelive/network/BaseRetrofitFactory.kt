/*
 * Builds Retrofit service instances on top of a newly configured OkHttpClient, and lets subclasses
 * adjust both builders. Each getService call creates a fresh client and Retrofit, with base
 * settings applied first. handleBuilder and retrofitBuilder then run, in that order, just before
 * each builder is built. So a subclass can add to or override any default.
 */
package com.example.bluelive.network

import com.example.bluelive.api.getHost
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 描述：Retrofit构建器
 */
abstract class BaseRetrofitFactory {


    /**
     * Timeout in seconds, used for the connect, read and write limits alike.
     */
    companion object {
        /**
         * 超时时间(S)
         */
        private const val DEFAULT_TIMEOUT = 40L

    }

    /**
     * Turns a JSON array into a list by deserializing each element as the list's declared element
     * type; any non-array JSON gives an empty list instead of an error. For List<Foo>, [{..},{..}]
     * yields two Foo objects and {"a":1} yields emptyList().
     */
    private var jsonDeserializer =
        JsonDeserializer<List<Any>> { json, typeOfT, context ->
            //非数组时返回空列表
            if (json.isJsonArray) {
                val jsonArray = json.asJsonArray
                // Requires the target type to be parameterized, as in List<Foo>; a raw List type
                // makes this cast throw ClassCastException.
                val elementType: Type = (typeOfT as ParameterizedType).actualTypeArguments[0]
                jsonArray.mapIndexed { index, jsonElement ->
                    context.deserialize<Any>(
                        jsonArray[index], elementType
                    )
                }
            } else {
                emptyList()
            }
        }


    /**
     * 创建OKHttpClient
     */
    private fun getOkHttpClient() = OkHttpClient.Builder().let {
        //构建超时
        it.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        it.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        it.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        //错误重连
        it.retryOnConnectionFailure(true)
        //日志拦截
        val loggingInterceptor = HttpLoggingInterceptor()

        // BASIC logs only the request line and the response status, time and size, without headers
        // or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        it.addInterceptor(loggingInterceptor)
        //请求头处理
        it.addInterceptor(HeadersInterceptor())

        //对OKHttpClient.Builder进行配置
        handleBuilder(it)
        //OKHttpClient 创建
        it.build()
    }

    /**
     * 如果需要对OKHttpClient 进行特殊配置，请实现此方法
     */
    protected abstract fun handleBuilder(builder: okhttp3.OkHttpClient.Builder)

    /**
     * 获取对应的Service
     * @param serviceClass Class<T> 传入Service的Class对象
     * @param hostType Int 域名类型
     * @return T  实例
     */
    fun <T> getService(
        serviceClass: Class<T>,
        hostType: Int = 1,
    ): T {
        // Scalars is registered before Gson, so String and primitive return types are converted as
        // plain text and all other types go to Gson.
        val builder = Retrofit.Builder()
            .client(getOkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(getHost(hostType))

        // Runs after the defaults and before build; converter factories added here come after
        // Gson, which claims every type, so they are only reached if Gson declines.
        retrofitBuilder(builder)
        return  create(serviceClass, builder.build())

    }

    /**
     * 如果需要对Retrofit.Builder 进行额外的配置，请实现此方法
     */
    protected abstract fun retrofitBuilder(builder: Retrofit.Builder)


    /**
     * 获取实例
     */
    private fun <T> create(service: Class<T>, retrofit: Retrofit): T = retrofit.create(service)

    /**
     * 获取 Gson 对象
     */
    private fun getGson(): Gson =
        GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd hh:mm:ss")
            .registerTypeHierarchyAdapter(String::class.java, StringTypeAdapter())
            .registerTypeHierarchyAdapter(List::class.java, jsonDeserializer)
            .create()


}
