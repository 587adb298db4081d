/*
 * Holds the server endpoint addresses used by the chat UI, each built by appending a path to
 * URL_BASE. The fields are public, mutable static strings joined once when the class initializes,
 * so reassigning URL_BASE later leaves every derived endpoint unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

public class UrlAddress {
    /**
     * Prefix for every endpoint below; it is read only while the class initializes.
     */
    public static String URL_BASE = "https://app.example/api/";


    /**
     * Each path starts with a slash and is appended to URL_BASE as written, with no normalization.
     */
    public static String HOT_FACE = URL_BASE + "/Member/view";
    public static String HOT_FACE2 = URL_BASE + "/Video/index";//相关视频推荐

    public static String FLASHIMG_READ = URL_BASE + "/FlashImg/read";//阅后即焚lock
    public static String FLASH_IS_READ = URL_BASE + "/FlashImg/isRead";//阅后即焚lock


    public static String EMOTION_INDEX = URL_BASE + "/Emoticon/index";//表情
    public static String EMOTION_ADD = URL_BASE + "/Emoticon/add";
    public static String EMOTION_CANCEL = URL_BASE + "/Emoticon/delete";


    //关选确认
    public static String ANNOUNCEAGREEANNOUNCE = URL_BASE + "/Announce/agreeAnnounce";
    //关选拒绝
    public static String ANNOUNCEREFUSEANNOUNCE = URL_BASE + "/Announce/refuseAnnounce";
    //发送公告
    public static String ANNOUNCESENDANNOUNCE = URL_BASE + "/Announce/sendAnnounce";
    //删除公告
    public static String ANNOUNCEDELETEANNOUNCE = URL_BASE + "/Announce/deleteAnnounce";
    //发送群消息
    public static String IM_SENDGROUPMSG = URL_BASE + "/Im/sendGroupmsg";


    public static String QINIU_SHENHE = URL_BASE + "/ContentCheck/check";
    public static String UPLOAD_IMAGE = URL_BASE + "/Base/upload";


}
