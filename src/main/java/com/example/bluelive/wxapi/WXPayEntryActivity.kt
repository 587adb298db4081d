package com.example.bluelive.wxapi

import android.app.Activity
import android.os.Bundle
import com.example.bluelive.pay.weixin.WXPay
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The screen WeChat opens with its answer to a payment: passes it to WXPay and closes. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)) finish()
    }

    override fun onResp(resp: BaseResp) {
        WXPay.getInstance().onResp(resp.errCode)
        finish()
    }
}
