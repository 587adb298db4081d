// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the answer of the app server's emoticon list.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

public class EmotionBean {
    private String status;
    private List<EmotionItemBean> data;

    public String getStatus() {
        return status;
    }

    public List<EmotionItemBean> getData() {
        return data;
    }

    public static class EmotionItemBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
