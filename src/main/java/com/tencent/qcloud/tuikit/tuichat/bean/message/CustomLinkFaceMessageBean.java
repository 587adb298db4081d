/*
 * Turns a custom IM message into a sticker-style chat item backed by a CustomFaceMessage that
 * carries an image URL and a name. onProcessMessage parses the custom element's bytes with Gson,
 * stores the result, and sets the extra to the payload name. If parsing gives null, the extra
 * becomes the unsupported-message string, and both getters return it. onGetDisplayString uses
 * getName, which shows 动画表情 in place of an empty or null name.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomFaceMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class CustomLinkFaceMessageBean extends TUIMessageBean {
    private CustomFaceMessage customHelloMessage;

    @Override
    public String onGetDisplayString() {
        return getName();
    }
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String customStr = new String(data);
        Gson gson = new Gson();
        // Gson returns null for empty data, which leads to the unsupported-message branch below.
        CustomFaceMessage helloCustomMessage = gson.fromJson(customStr, CustomFaceMessage.class);
        customHelloMessage = helloCustomMessage;
        if (helloCustomMessage == null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            return;
        }
        // The extra holds the raw name, which may be empty; only getName swaps in 动画表情.
        setExtra(helloCustomMessage.name);

    }


    public String getImage_url() {
        if(customHelloMessage != null){
            return customHelloMessage.image_url;
        }

        // Without a payload, the image URL getter returns the extra, which is the
        // unsupported-message text, not a URL.
        return getExtra();
    }

    public String getName() {
        if(customHelloMessage != null){
            // An empty or missing name in the JSON, for example {"image_url":"x"}, makes this
            // return 动画表情.
            if (customHelloMessage.name == null || customHelloMessage.name.equals("")) {
                return "动画表情";
            }
            return customHelloMessage.name;
        }

        return getExtra();
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
