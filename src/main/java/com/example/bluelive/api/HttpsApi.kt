/*
 * Holds the server endpoints as string constants and computes nothing. A few entries are complete
 * https URLs on one of two hosts: the bare host in RELEASE_BASE_URL, or the host with its /api
 * path in RELEASE_BASE_URL2. Most entries are paths that start with a slash and carry no scheme or
 * host, so a caller has to join them to a base before making a request. Every entry is a
 * compile-time const except PACKAGEVIEW, which is a var that can be reassigned at runtime.
 */
package com.example.bluelive.api

object HttpsApi {

    /**
     * This base already ends in /api, so the absolute URLs below on this host are this value plus
     * a controller path: RELEASE_BASE_URL2 + "/BgMusic/index" gives BGMUSIC_INDEX exactly.
     */
    const val RELEASE_BASE_URL2 = "https://app.example/api" // 正式环境地址
    const val BGMUSIC_INDEX = "https://app.example/api/BgMusic/index"
    /**
     * Spells out in full the same endpoint as RELEASE_BASE_URL + THIRD_LOGIN, so a change to the
     * host or to that path has to be made in both places.
     */
    const val THIRD_LOGIN_URL = "https://api.app.example/ThirdLogin/thirdlogin"
    const val CREATEORDER = "https://app.example/api/Order/createOrder"
    /**
     * Declared var rather than const val, so it is read through the object at each use and any
     * reassignment is seen by later readers; the const entries are instead inlined into each
     * caller at compile time, so changing one needs those callers recompiled.
     */
    var PACKAGEVIEW = "https://app.example/api/Package/view"

    /**
     * Absolute URL on the bare api host, unlike BASE_UPLOAD and BASE_UPLOAD_NoCheck, which are
     * relative paths on the same Base controller.
     */
    const val BASE_UPLOAD222 = "https://api.app.example/Base/UploadNoToken"

    const val RELEASE_BASE_URL = "https://api.app.example" // 正式环境地址

    const val DEBUG_BASE_URL = "https://" // 测试环境地址

    private const val HTTPS = "https://"

    const val TAGS_LIST = "/Tags/index"

    const val CHECK_TOKEN = "/ThirdLogin/checkToken"


    const val TAGS_ADD = "/Tags/add"

    const val REGISTER = "/Member/registe"

    const val VISIT_LIST = "/MemberVisit/index"

    const val LIKEFRIEND_LIST = "/Member/matching"

    /**
     * Separate endpoint from LIKEFRIEND_LIST; the two paths differ only by the trailing 1.
     */
    const val MACHING = "/Member/matching1"

    const val MYFANS_LIST = "/Member/MyFans"

    const val MYATTENTION_LIST = "/Member/myAttention"

    const val MATCHING_ADD = "/Matching/add"

    const val MATCHING_INDEX = "/Matching/index"

    const val MEMBER_VIEW = "/Member/view"

    const val MEMBERCONFROMVIEW = "/Member/comfromView"

    const val MEMBERUPDATE = "/Member/update"

    const val NEARMEMBER = "/Member/getNearMember"

    const val ONLINEMEMBER = "/Member/onlineIndex"

    const val THIRD_LOGIN = "/ThirdLogin/thirdlogin"

    const val THRIDLOGIN_ADD = "/ThirdLogin/add"

    /**
     * 搜索用户列表
     */
    const val SEARCH_USER = "/Member/index"

    /**
     * 拉黑
     */
    const val MEMBER_BLACKMEMBER = "/member/blackMember"

    /**
     * 检查账号可否退出接口
     */
    const val MEMBER_CHECKOUT = "/Member/checkOut"

    const val MEMBER_ATTENTION = "/Member/attention"

    const val NOTIFICATION_TYPE_UPDATE = "/Notification/updateRead"

    /**
     * 通知详情
     */
    const val NOTIFICATION_INDEX = "/Notification/index"

    const val ACTIVITY_INDEX = "/Activity/index"

    const val ACTIVITY_ADD = "/Activity/add"

    const val ACTIVITY_DEL = "/Activity/delete"

    const val ACTIVITY_UPDATE = "/Activity/update"

    const val ACTIVITY_VIEW = "/Activity/view"

    /**
     * 发布通知
     */
    const val NOTIFICATION_UPDATE = "/Notification/update"


    const val EmoticonAdd = "/Emoticon/add"
    /**
     * 获取系统公告详情
     */
    const val NOTICE_READ_CONTENT = "/content/content"

    /**
     * 获取手机验证码
     */
    const val SEND_SMS = "/member/sendSns"

    const val MOBILE_LOGIN= "/Member/mobileReg"

    /**
     *  举报类型列表
     */
    const val REPORT_TYPE = "/Reporttype/index"

    /**
     *  举报原因列表
     */
    const val REPORT_INDEX = "/Reportitem/index"

    const val REPORT_ADD = "/Report/add"


    const val UPDATELULUCODE = "/Member/updateLuluCode"

    const val RANDOMPIC = "/Member/randomPic"

    const val DELACCOUNT = "/Member/delAccount"

    const val ONLINE_MUMBER = "/Member/onlineMember"

    const val SETONLINE = "/Member/setOnline"

    const val POSTER_INDEX = "/poster/index"

    const val CONTENT_LIST = "/content/list"

    const val CONTENT_YINSI = "/Content/content"

    const val MEMBERLOCATION = "/Member/location"

    const val USER_SIG = "/im/genSig"



    // 首页视频列表
    const val VIDEO_INDEX = "/Video/index"

    const val SHAKE_INDEX = "/Shake/index"

    const val YAO_LIST = "/Shake/add"

    const val ATTRIBUTE_INDEX = "/Attribute/index"

    const val ATTRIBUTEDATA = "/Attribute/getSearchData"

    const val VIDEO_RECOMMEND_INDEX = "/Video/recommendVideo"

    const val MEMBERVISIT = "/MemberVisit/meIndex"

    /**
    *  我的视频
    */
    const val VIDEO_INDEX_MY = "/Video/myIndex"

    /**
     *  视频收藏点赞我的列表
     */
    const val VIDEO_COLLECT_INDEX = "/member/myCollect"
    const val VIDEO_LIKE_INDEX = "/member/myLike"
    //评论
    const val Comment_List = "/Commentvideo/getCommentTree"

    //评论
    const val Comment_DELETE = "/Commentvideo/delete"
    //发布评论地址
    const val Comment_Add = "/Commentvideo/add"

    //视频点赞地址接口
    const val VIDEO_LIKE = "/Video/like"

    //评论点赞
    const val Comment_like = "/Commentvideo/like"
    //视频分享地址接口

    const val VIDEO_FORWARD = "/Video/forward"

    /**
     * Same path as VIDEO_DETAILS, so both names reach one endpoint, and editing one without the
     * other makes them diverge.
     */
    const val VIDEO_REFRESH_VIDEO = "/Video/view"



    //视频详情地址接口

    const val VIDEO_DETAILS = "/Video/view"

    //发布视频地址接口

    const val VIDEO_ADD = "/Video/add"
//修改视频地址接口

    const val VIDEO_UPDATE = "/Video/update"

    //视频收藏地址接口

    const val VIDEO_COLLECT = "/Video/collect"

    /*删除视频地址接口*/

    const val VIDEO_DELETE = "/Video/delete"
    //上传图片附件地址接口

    const val BASE_UPLOAD = "/Base/upload"

    const val BASE_UPLOAD_NoCheck= "/Base/uploadNoCheck"

    const val SKYBOTTLE_FISHOUT = "/Skybottle/fishOut"
    const val BASE_CONFIG = "/Base/getConfig"

    //视频上传签名地址接口
    const val BASE_VODSIGN = "/Base/getVODSign"

    //消息回调
    const val IM_FLASHMSG = "/im/flashMsg"

    //删除公告
    const val DELETE_ANNOUNCE = "/Announce/deleteAnnounce"

    //发送公告
    const val SENDANNOUNCE = "/Announce/sendAnnounce"

    //发送群公告
    const val SENDGROUPANNOUNCE = "/Im/sendGroupmsg"

    const val ACTIVITY_CLASS = "/Activityclass/index"

    const val UPLOADMEMBER = "/Member/updateMember"

    const val SKYBOTTLE_ADD = "/Skybottle/add"

    // 漂流瓶列表接口
    const val SESSIONLIST = "/Skybottle/sessionList"

    // 漂流瓶详情页面
    const val SESSIONDETAILS = "/Driftbottle/index"

    const val WHISPERS_LIST = "/Whispers/lists"

    // 发送漂流瓶
    const val DRIFTBOTTLE_ADD = "/Driftbottle/add"

    const val WHISPERS_SEND = "/Whispers/send"

    const val WHISPERS_RECEIVER = "/Whispers//whisperReceive"

    // 回调订单
    const val CALLBACK_ORDER = "/Order/wxCallback"

    // 删除漂流瓶
    const val SKYBOTTLE_DELETE = "/Skybottle/skyBottleDelete"

    const val SKYBOTTLEREADMSG = "/Skybottle/readMsg"

    const val SUGGEST_ADD = "/Suggest/add"

}
