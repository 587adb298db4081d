// Stand-in for the WeChat open SDK (billing): a payment request.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    public boolean checkArgs() {
        return appId != null && !appId.isEmpty() && partnerId != null && prepayId != null
                && nonceStr != null && timeStamp != null && sign != null;
    }
}
