/*
 * Pays through WeChat: init creates the process-wide instance once, and doPay parses the server's
 * JSON into a PayReq and sends it while remembering the callback. onResp later delivers WeChat's
 * result code to that callback, once.
 */
package com.example.bluelive.pay.weixin

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject

/**
 * WeChat pay: hands the server's pay parameters (JSON) to WeChat; WeChat's answer comes back
 * through wxapi.WXPayEntryActivity to onResp.
 */
class WXPay private constructor(context: Context, appId: String) {
    /**
     * Registering the app id at creation lets every later sendReq go through this api.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, null).also { it.registerApp(appId) }
    private var callback: WXPayResultCallBack? = null

    interface WXPayResultCallBack {
        fun onSuccess()
        fun onError(error_code: Int)
        fun onCancel()
    }

    fun doPay(payParam: String, callback: WXPayResultCallBack) {
        this.callback = callback
        // Without WeChat installed the call ends here with NO_OR_LOW_WX, before the parameters are
        // read.
        if (!api.isWXAppInstalled) {
            callback.onError(NO_OR_LOW_WX)
            return
        }
        val req = try {
            val json = JSONObject(payParam)
            PayReq().apply {
                appId = json.optString("appid")
                partnerId = json.optString("partnerid")
                prepayId = json.optString("prepayid")
                packageValue = json.optString("package")
                nonceStr = json.optString("noncestr")
                timeStamp = json.optString("timestamp")
                sign = json.optString("sign")
            }
        } catch (e: JSONException) {
            null
        }
        // Unparsable JSON, a request failing checkArgs, or one WeChat refuses to send all report
        // ERROR_PAY_PARAM.
        if (req == null || !req.checkArgs() || !api.sendReq(req)) callback.onError(ERROR_PAY_PARAM)
    }

    fun onResp(errCode: Int) {
        val callback = callback ?: return
        // The callback is cleared before dispatch, so a repeated response for the same payment
        // reaches nothing.
        this.callback = null
        when (errCode) {
            0 -> callback.onSuccess()
            -2 -> callback.onCancel()
            else -> callback.onError(ERROR_PAY)
        }
    }

    companion object {
        const val NO_OR_LOW_WX = 1
        const val ERROR_PAY_PARAM = 2
        const val ERROR_PAY = 3
        private var instance: WXPay? = null

        @JvmStatic
        fun init(context: Context, appId: String) {
            // Only the first call creates the instance, so a later appId is ignored; holding the
            // application context keeps no activity alive.
            if (instance == null) instance = WXPay(context.applicationContext, appId)
        }

        /**
         * Throws NullPointerException if init has not run yet.
         */
        @JvmStatic
        fun getInstance(): WXPay = instance!!
    }
}
