// Stand-in for the WeChat open SDK (billing): WeChat answers a payment by opening the app's
// <package>.wxapi.WXPayEntryActivity; here the answer is unpaid (-2) unless a test has called
// WXAPIFactory.setPaid(true). WeChat is on the device as umeng's stand-in has it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class IWXAPI {
    static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public boolean registerApp(String appId) {
        return appId != null;
    }

    /** The device has WeChat once a WeChat account is chosen on it (UMShareAPI.setPlatformUser). */
    public boolean isWXAppInstalled() {
        return UMShareAPI.onDevice(SHARE_MEDIA.WEIXIN);
    }

    public boolean sendReq(PayReq req) {
        if (!req.checkArgs()) return false;
        Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtra(ERR_CODE, WXAPIFactory.paid ? 0 : -2)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(answer);
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(ERR_CODE)) return false;
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra(ERR_CODE, -1);
        handler.onResp(resp);
        return true;
    }
}
