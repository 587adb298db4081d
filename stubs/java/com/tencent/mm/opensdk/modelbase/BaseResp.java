// Stand-in for the WeChat open SDK (billing): WeChat's answer to a request (errCode 0 done, -1
// failed, -2 the user backed out).
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;
}
