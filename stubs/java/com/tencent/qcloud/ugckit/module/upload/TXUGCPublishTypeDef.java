// Stand-in for UGCKit's TXUGCPublishTypeDef (the VOD upload's types).
package com.tencent.qcloud.ugckit.module.upload;

public final class TXUGCPublishTypeDef {
    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }

    public static final class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static final class TXPublishResult {
        public int retCode;
        public String descMsg = "";
        public String videoURL;
        public String coverURL;
    }
}
