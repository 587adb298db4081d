/*
 * Checks the two rules that shape every request's Result. handlerResponse gives the data for
 * status 200 and fails with the server's message for 400. callRequest turns an exception thrown by
 * the call into a failure carrying that same exception.
 */
package com.example.bluelive

import android.content.Context
import android.net.ConnectivityManager
import com.example.bluelive.common.base.BaseResponse
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** The rules every request of the app goes through. */
class NetworkRulesTest : AppTest() {

    @Test
    fun onlyStatus200IsSuccess() = runBlocking {
        assertEquals("ok", BaseResponse(200, "done", "ok").handlerResponse().getOrNull())
        val refused = BaseResponse(400, "验证码错误", "ok").handlerResponse()
        assertEquals("验证码错误", refused.exceptionOrNull()!!.message)
        // The extension and the top-level form of handlerResponse must fail with the same message
        // for the same response.
        assertEquals(refused.exceptionOrNull()!!.message, handlerResponse(BaseResponse(400, "验证码错误", "ok")).exceptionOrNull()!!.message)
    }

    @Test
    fun aThrowingCallBecomesAFailure() = runBlocking {
        val error = IllegalStateException("boom")
        assertSame(error, callRequest<String> { throw error }.exceptionOrNull())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, callRequest swaps the thrown exception for an IOException
        // carrying 网络连接错误.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = callRequest<String> { throw error }.exceptionOrNull()
        assertTrue(offline is IOException)
        assertEquals("网络连接错误", offline!!.message)
    }
}
