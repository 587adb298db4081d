package com.example.bluelive

import com.example.bluelive.ui.event.EventActivity
import com.example.bluelive.utils.vivoSendData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import org.junit.Test

/** H2 and H4: the ad-conversion report and the event page. */
class MiscTest : AppTest() {

    /** The ad network's count of a conversion type (an empty report changes nothing). */
    private fun conversions(type: String): Int {
        val request = Request.Builder()
            .url("https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload?access_token=t&advertiser_id=a")
            .post("""{"dataList":[]}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            val data = com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject
            return data[type]?.asInt ?: 0
        }
    }

    @Test
    fun registerConversionReachesTheAdNetwork() {
        val before = conversions("REGISTER")
        vivoSendData(app, "REGISTER")
        waitUntil("report") { conversions("REGISTER") == before + 1 }
    }

    @Test
    fun eventPageOpens() {
        assertFalse(launch(EventActivity::class.java).isFinishing)
    }
}
