/*
 * Turns a custom IM message into a location chat item backed by a LocationMessage.
 * onProcessMessage parses the custom element's bytes with Gson, stores the result, and sets the
 * extra to the location title, which onGetDisplayString shows. A null parse sets the extra to the
 * unsupported-message string. After that, title and address return the extra, while the coordinate
 * and region getters return an empty string. Each of those getters returns text built by string
 * concatenation.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.LocationMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class CustomLocationMessageBean extends TUIMessageBean {
    private LocationMessage customHelloMessage;

    @Override
    public String onGetDisplayString() {
        return getTitle();
    }
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        // Converted with the platform default charset, UTF-8 on Android.
        String customStr = new String(data);
        Gson gson = new Gson();
        LocationMessage helloCustomMessage = gson.fromJson(customStr, LocationMessage.class);
        // Stored before the null check so that the getters can tell a missing payload apart and
        // use their fallbacks.
        customHelloMessage = helloCustomMessage;
        if (helloCustomMessage == null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            return;
        }
        // The title may be null if the JSON lacks it; the extra then holds null.
        setExtra(helloCustomMessage.title);

    }


    public String getTitle() {
        if(customHelloMessage != null){
            return customHelloMessage.title;
        }

        return getExtra();
    }
    public String getAddress() {
        if(customHelloMessage != null){
            return customHelloMessage.address;
        }

        // Title and address fall back to the extra, so with no payload both give the
        // unsupported-message text.
        return getExtra();
    }

    public String getLat() {
        if (customHelloMessage != null){
            // Concatenation turns the double into text, so 22.5 gives "22.5" and a coordinate
            // missing from the JSON gives "0.0".
            return customHelloMessage.lat+"" ;
        }
        return "";
    }

    public String getLon() {
        if (customHelloMessage != null){
            return customHelloMessage.lng+"" ;
        }
        // Only a missing payload gives the empty string here. A present payload always gives a
        // number.
        return "";
    }

    public String getProvince() {
        if (customHelloMessage != null){
            // A province missing from the JSON is null, and concatenation turns it into the text
            // "null". Only a missing payload gives "".
            return customHelloMessage.province+"" ;
        }
        return "";
    }

    public String getCity() {
        if (customHelloMessage != null){
            // City follows the same rule: a null field becomes "null", and no payload gives "".
            return customHelloMessage.city+"" ;
        }
        return "";
    }

    public String getDistrict() {
        if (customHelloMessage != null){
            // District follows the same rule as province and city.
            return customHelloMessage.district+"" ;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
