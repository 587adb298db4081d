// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): a message, one-to-one (userID
// is the receiver) or in a group (groupID), holding text, an image, a video or custom data.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    String msgID;
    String sender;
    String userID;
    String groupID;
    String nickName;
    String faceUrl;
    long seq;
    long timestamp;
    final int elemType;
    private final V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    private final String path;
    private final String snapshotPath;
    private final long duration;

    V2TIMMessage(int elemType, String text, V2TIMCustomElem customElem, String path, String snapshotPath, long duration) {
        this.elemType = elemType;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
        this.customElem = customElem;
        this.path = path;
        this.snapshotPath = snapshotPath;
        this.duration = duration;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** The file of an image or video message. */
    public String getPath() {
        return path;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public long getDuration() {
        return duration;
    }

    /** The text of a text message. */
    public String getText() {
        return textElem == null ? null : textElem.getText();
    }

    /** Whether the signed-in user sent it. */
    public boolean isSelf() {
        return sender != null && sender.equals(com.tencent.qcloud.tuicore.TUILogin.getLoginUser());
    }
}
