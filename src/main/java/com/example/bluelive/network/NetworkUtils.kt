/*
 * Turns suspend network calls and server response envelopes into BaseResult values. callRequest
 * turns any thrown exception into a failure result and rewrites it when the device is offline.
 * handlerResponse and handlerResponse2 treat status 200 as success and anything else as failure,
 * running the optional callback before returning. Each logs the class, file, line and method of
 * stack frame 4 through d.
 */
package com.example.bluelive.network

import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.example.bluelive.R
import com.example.bluelive.common.base.BaseResponse
import com.example.bluelive.common.base.BaseResponse2
import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.ext.d
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * 网络请求 并捕获异常
 */
suspend fun <T> callRequest(call: suspend () -> BaseResult<T>): BaseResult<T> {
    return try {
        call.invoke()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation keeps propagating instead of being
        // reported as a failed request.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // Frame index 4 counts from the top of the current thread's stack, so the location logged
        // depends on how deeply this function was called.
        d(
            "className = ${Thread.currentThread().stackTrace[4].className} fileName = ${
                Thread.currentThread().stackTrace[4].fileName
            } lineNumber = ${
                Thread.currentThread().stackTrace[4].lineNumber
            } methodName = ${
                Thread.currentThread().stackTrace[4].methodName
            }"
        )
        // When offline, the real exception is replaced by an IOException holding the localized
        // connection-error text; when connected, the original exception is kept.
        BaseResult.failure(
            if (NetworkUtils.isConnected()) e else IOException(StringUtils.getString(R.string.common_connect_error))
        )
    }
}

/**
 * 原生接口请求结果,返回值对象有data
 */
suspend fun <T> handlerResponse(
    response: BaseResponse<T>,
    successBlock: (suspend () -> Unit)? = null,
    errorBlock: (suspend () -> Unit)? = null,
): BaseResult<T> {
    Log.e("resultData", response.toString())
    // Only exactly 200 is success; a status such as 500 returns a failure built from msg.
    return if (response.status == 200) {
        d(
            "className = ${Thread.currentThread().stackTrace[4].className} fileName = ${
                Thread.currentThread().stackTrace[4].fileName
            } lineNumber = ${
                Thread.currentThread().stackTrace[4].lineNumber
            } methodName = ${
                Thread.currentThread().stackTrace[4].methodName
            }"
        )
        // The callback runs before the result is returned, and an exception it throws propagates
        // out of this function uncaught.
        successBlock?.invoke()
        BaseResult.success(response.data)
    } else {
        d(
            "className = ${Thread.currentThread().stackTrace[4].className} fileName = ${
                Thread.currentThread().stackTrace[4].fileName
            } lineNumber = ${
                Thread.currentThread().stackTrace[4].lineNumber
            } methodName = ${
                Thread.currentThread().stackTrace[4].methodName
            }"
        )
        errorBlock?.invoke()
        BaseResult.failure(Exception(response.msg.toString()))
    }
}

/**
 * 原生接口请求结果,返回值data为String
 */
suspend fun <T> handlerResponse2(
    response: BaseResponse2,
    successBlock: (suspend () -> Unit)? = null,
    errorBlock: (suspend () -> Unit)? = null,
): BaseResult<String> {
    return if (response.status == 200) {
        d(
            "className = ${Thread.currentThread().stackTrace[4].className} fileName = ${
                Thread.currentThread().stackTrace[4].fileName
            } lineNumber = ${
                Thread.currentThread().stackTrace[4].lineNumber
            } methodName = ${
                Thread.currentThread().stackTrace[4].methodName
            }"
        )
        successBlock?.invoke()
        // Unlike handlerResponse, the payload is logged only on success.
        Log.e("resultData", response.data.toString())
        BaseResult.success(response.data)
    } else {
        //调用栈在errorBlock之前取得，失败信息沿用同一份
        val stackTrace = Thread.currentThread().stackTrace
        d(
            "className = ${stackTrace[4].className} fileName = ${
                stackTrace[4].fileName
            } lineNumber = ${
                stackTrace[4].lineNumber
            } methodName = ${
                stackTrace[4].methodName
            }"
        )
        errorBlock?.invoke()
        // The parts are joined without a separator: class com.x.Repo and msg "bad" give "Failed to
        // com.x.Repobad".
        BaseResult.failure(Exception("Failed to ${stackTrace[4].className}${response.msg}"))
    }
}

/**
 * The same rule as handlerResponse(response), called on the response.
 */
suspend fun <T> BaseResponse<T>.handlerResponse(): BaseResult<T> = handlerResponse(this)
