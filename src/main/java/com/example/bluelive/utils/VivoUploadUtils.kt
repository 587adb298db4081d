/*
 * Reports a conversion event for this device to a marketing upload endpoint. It gets the OAID
 * asynchronously through UMConfigure.getOaid and wraps it with the cvType in a one-item
 * VivoUploadBean. The bean is serialized with Gson and POSTed as JSON, with timestamp and nonce as
 * query parameters. The outcome is only logged.
 */
package com.example.bluelive.utils

import android.content.Context
import android.util.Log
import com.example.bluelive.ui.mine.bean.VivoData
import com.example.bluelive.ui.mine.bean.VivoUploadBean
import com.google.gson.Gson
import com.umeng.commonsdk.UMConfigure
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Returns at once; the request is built and sent only when the OAID callback fires.
 */
fun vivoSendData(context: Context,cvType: String){
    UMConfigure.getOaid(context) { s ->
        val nonce = CommonUtils.getUUID();
        val timestamp = System.currentTimeMillis()
        val vivoData = VivoData()
        vivoData.userIdType = "OAID"
        vivoData.userId = s
        vivoData.cvType = cvType
        // Reads the clock again, so cvTime can differ from the URL timestamp by a few
        // milliseconds.
        vivoData.cvTime = System.currentTimeMillis()

        val arrayList= ArrayList<VivoData>()
        arrayList.add(vivoData)
        val vivoUploadBean=VivoUploadBean(arrayList)
        val gson = Gson()
        val jsonStr = gson.toJson(vivoUploadBean)
        Log.e("vivoSendData",jsonStr)
        OkHttpUtils
            .postString()
            .url("https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload?access_token=YOUR_ACCESS_TOKEN&timestamp=$timestamp&nonce=$nonce&advertiser_id=YOUR_ADVERTISER_ID")
            .content(jsonStr)
            .mediaType("application/json; charset=utf-8".toMediaTypeOrNull())
            .build()
            .execute(object : StringCallback() {
                // There is no retry: a failed request is only logged, and the event is not sent
                // again.
                override fun onError(call: Call, e: Exception, id: Int) {
                    Log.e("OkHttpUtils", e.message ?: e.toString())
                }

                override fun onResponse(response: String, id: Int) {
                    Log.e("OkHttpUtils", response)
                }
            })

    }
}
