package com.example.bluelive.common.base

/**
 * The envelope of every answer of the app's server: status 200 is success, any other status
 * carries its reason in msg.
 */
data class BaseResponse<T>(val status: Int, val msg: String?, val data: T)

/**
 * The same envelope where data is plain text.
 */
data class BaseResponse2(val status: Int, val msg: String?, val data: String)

/**
 * The outcome of a request: the data, or the exception that ended it.
 */
typealias BaseResult<T> = Result<T>
