/*
 * Declares the app's server calls for Retrofit. Each suspend method posts to a path constant of
 * HttpsApi and returns the BaseResponse wrapper, with the payload type as its type argument. Most
 * methods are form posts: each entry of the Map becomes one form field, so the caller chooses
 * every key and value. The four upload methods instead post a RequestBody the caller has already
 * built, and getUserSig posts nothing. As with any Retrofit suspend method, a non-2xx reply throws
 * HttpException and a network failure throws its IOException out of the call, so callers must
 * catch or wrap it.
 */
package com.example.bluelive.api

import com.example.bluelive.common.base.BaseResponse
import com.example.bluelive.ui.comment.bean.CommentListEntity
import com.example.bluelive.ui.login.bean.BlackMemberBean
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.login.bean.SplashBean
import com.example.bluelive.ui.login.bean.ThridLoginBean
import com.example.bluelive.ui.message.bean.NotieInteractionBean
import com.example.bluelive.ui.message.bean.SessionList
import com.example.bluelive.ui.message.bean.SessionDetails
import com.example.bluelive.ui.mine.bean.ContentYinsiBean
import com.example.bluelive.ui.mine.bean.VipCheckOutBean
import com.example.bluelive.ui.video.bean.DeleteAnnounceBean
import com.example.bluelive.ui.mine.bean.AttributeBeanData
import com.example.bluelive.ui.message.bean.SearchBean
import com.example.bluelive.ui.mine.bean.AttentionBean
import com.example.bluelive.ui.mine.bean.VisitBean
import com.example.bluelive.ui.starsociety.bean.AttributeSingBean
import com.example.bluelive.ui.starsociety.bean.ConfigBean
import com.example.bluelive.ui.starsociety.bean.LikeFriendBean
import com.example.bluelive.ui.starsociety.bean.LikeMeBean
import com.example.bluelive.ui.starsociety.bean.MyLikeOtherBean
import com.example.bluelive.ui.starsociety.bean.SkybottleFishOutBean
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.example.bluelive.ui.starsociety.bean.WhisperItem
import com.example.bluelive.ui.starsociety.bean.WhisperListBean
import com.example.bluelive.ui.starsociety.bean.YaoDataBean
import com.example.bluelive.ui.starsociety.bean.YaoDataHomeBean
import com.example.bluelive.ui.video.bean.NearMemberBean
import com.example.bluelive.ui.videorecord.bean.TagsBean
import com.example.bluelive.ui.teamup.bean.ReportListBean
import com.example.bluelive.ui.teamup.bean.ReportTypeBean
import com.example.bluelive.ui.teamup.bean.TeamUpBean
import com.example.bluelive.ui.teamup.bean.TeamUpListBean
import com.example.bluelive.ui.teamup.bean.TeamUpListItemBean
import com.example.bluelive.ui.video.bean.VideoEntity
import com.example.bluelive.ui.video.bean.VideoListEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import com.example.bluelive.ui.mine.chat.bean.FlashMessageBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The base URL of a host type; 1, the default, is the app's server.
 */
fun getHost(hostType: Int): String = HttpsApi.RELEASE_BASE_URL

/**
 * The app's server: every call posts its form fields to a path of HttpsApi.
 */
interface ApiService {

    @POST(HttpsApi.USER_SIG)
    suspend fun getUserSig(): BaseResponse<String>

    /**
     * Returns MobileLoginEntity. The mobile login, token check, registration, member upload and
     * setLuLuCode calls return the same payload type, so one member model reads all of them.
     */
    @FormUrlEncoded
    @POST(HttpsApi.MEMBER_VIEW)
    suspend fun getMemberDetails(@FieldMap map: Map<String, String>): BaseResponse<MobileLoginEntity>

    @FormUrlEncoded
    @POST(HttpsApi.POSTER_INDEX)
    suspend fun getSplashList(@FieldMap map: Map<String, String>): BaseResponse<SplashBean>

    @FormUrlEncoded
    @POST(HttpsApi.CONTENT_YINSI)
    suspend fun getYinsiConteng(@FieldMap map: Map<String, String>): BaseResponse<ContentYinsiBean>

    /**
     * Only String data comes back. The same holds for most calls here that change something on the
     * server.
     */
    @FormUrlEncoded
    @POST(HttpsApi.SEND_SMS)
    suspend fun getSendSms(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.MOBILE_LOGIN)
    suspend fun getMobileLogin(@FieldMap map: Map<String, String>): BaseResponse<MobileLoginEntity>

    /**
     * Returns ThridLoginBean, unlike the other sign-in calls, which return MobileLoginEntity.
     */
    @FormUrlEncoded
    @POST(HttpsApi.THIRD_LOGIN)
    suspend fun getThridLogin(@FieldMap map: Map<String, String>): BaseResponse<ThridLoginBean>

    @FormUrlEncoded
    @POST(HttpsApi.CHECK_TOKEN)
    suspend fun getCheckToken(@FieldMap map: Map<String, String>): BaseResponse<MobileLoginEntity>

    @FormUrlEncoded
    @POST(HttpsApi.REGISTER)
    suspend fun getRegister(@FieldMap map: Map<String, String>): BaseResponse<MobileLoginEntity>

    @FormUrlEncoded
    @POST(HttpsApi.UPLOADMEMBER)
    suspend fun setMemberUpload(@FieldMap map: Map<String, String>): BaseResponse<MobileLoginEntity>

    /**
     * The payload is an Int, the only call in this interface that returns one.
     */
    @FormUrlEncoded
    @POST(HttpsApi.SETONLINE)
    suspend fun setOnLine(@FieldMap map: Map<String, String>): BaseResponse<Int>

    /**
     * The payload is a bare list of strings, not a bean.
     */
    @FormUrlEncoded
    @POST(HttpsApi.MEMBER_ATTENTION)
    suspend fun getMemberAttention(@FieldMap map: Map<String, String>): BaseResponse<List<String>>

    @FormUrlEncoded
    @POST(HttpsApi.DELETE_ANNOUNCE)
    suspend fun getDeleteAnnounce(@FieldMap map: Map<String, String>): BaseResponse<DeleteAnnounceBean>

    @FormUrlEncoded
    @POST(HttpsApi.MEMBER_CHECKOUT)
    suspend fun isVipCheckOut(@FieldMap map: Map<String, String>): BaseResponse<VipCheckOutBean>

    /**
     * Returns the list itself in the wrapper, with no paging bean around it.
     */
    @FormUrlEncoded
    @POST(HttpsApi.MEMBER_BLACKMEMBER)
    suspend fun getBlackMember(@FieldMap map: Map<String, String>): BaseResponse<List<BlackMemberBean>>

    @FormUrlEncoded
    @POST(HttpsApi.SUGGEST_ADD)
    suspend fun addHelp(@FieldMap map: Map<String, String>): BaseResponse<String>

    /**
     * Returns a list of ContentYinsiBean. getYinsiConteng and setReadNotice return the same type
     * as a single item.
     */
    @FormUrlEncoded
    @POST(HttpsApi.CONTENT_LIST)
    suspend fun getNoticeContent(@FieldMap map: Map<String, String>): BaseResponse<List<ContentYinsiBean>>

    @FormUrlEncoded
    @POST(HttpsApi.NOTICE_READ_CONTENT)
    suspend fun setReadNotice(@FieldMap map: Map<String, String>): BaseResponse<ContentYinsiBean>

    @FormUrlEncoded
    @POST(HttpsApi.NOTIFICATION_INDEX)
    suspend fun getNoticeInteractionContent(@FieldMap map: Map<String, String>): BaseResponse<NotieInteractionBean>

    /**
     * Two separate paths: this one posts to NOTIFICATION_UPDATE, and setTypeNoticeRead posts to
     * NOTIFICATION_TYPE_UPDATE. Both return only String data.
     */
    @FormUrlEncoded
    @POST(HttpsApi.NOTIFICATION_UPDATE)
    suspend fun setSingNoticeRead(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.NOTIFICATION_TYPE_UPDATE)
    suspend fun setTypeNoticeRead(@FieldMap map: Map<String, String>): BaseResponse<String>

    /**
     * Returns AttributeBeanData. getAttributeSingBean posts to a different path, ATTRIBUTEDATA,
     * and returns AttributeSingBean.
     */
    @FormUrlEncoded
    @POST(HttpsApi.ATTRIBUTE_INDEX)
    suspend fun getAttribute(@FieldMap map: Map<String, String>): BaseResponse<AttributeBeanData>

    @FormUrlEncoded
    @POST(HttpsApi.MEMBERUPDATE)
    suspend fun subMemberInfo(@FieldMap map: Map<String, String>): BaseResponse<String>

    @POST(HttpsApi.BASE_UPLOAD)
    suspend fun fileUpload(@Body body: RequestBody): BaseResponse<String>

    /**
     * The only upload that posts to BASE_UPLOAD_NoCheck. fileUpload, fileUploadCover and
     * fileUploadFace all post to BASE_UPLOAD and differ only in name.
     */
    @POST(HttpsApi.BASE_UPLOAD_NoCheck)
    suspend fun fileUploadNoShenhe(@Body body: RequestBody): BaseResponse<String>

    @POST(HttpsApi.BASE_UPLOAD)
    suspend fun fileUploadCover(@Body body: RequestBody): BaseResponse<String>

    @POST(HttpsApi.BASE_UPLOAD)
    suspend fun fileUploadFace(@Body body: RequestBody): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.THRIDLOGIN_ADD)
    suspend fun bindThridLogin(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.UPDATELULUCODE)
    suspend fun setLuLuCode(@FieldMap map: Map<String, String>): BaseResponse<MobileLoginEntity>

    @FormUrlEncoded
    @POST(HttpsApi.DELACCOUNT)
    suspend fun delAccount(@FieldMap map: Map<String, String>): BaseResponse<String>

    // star sky: shake, drift bottles, nearby, matching, whispers
    @FormUrlEncoded
    @POST(HttpsApi.RANDOMPIC)
    suspend fun getRandomPic(@FieldMap map: Map<String, String>): BaseResponse<List<UserInfo>>

    /**
     * The payload is String data, not a number type.
     */
    @FormUrlEncoded
    @POST(HttpsApi.ONLINE_MUMBER)
    suspend fun getLineNum(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.BASE_CONFIG)
    suspend fun getConfigBean(@FieldMap map: Map<String, String>): BaseResponse<ConfigBean>

    @FormUrlEncoded
    @POST(HttpsApi.YAO_LIST)
    suspend fun getYaoList(@FieldMap map: Map<String, String>): BaseResponse<List<YaoDataBean>>

    /**
     * Returns one YaoDataHomeBean, while getYaoList returns a list of YaoDataBean from YAO_LIST.
     */
    @FormUrlEncoded
    @POST(HttpsApi.SHAKE_INDEX)
    suspend fun getYaoListHome(@FieldMap map: Map<String, String>): BaseResponse<YaoDataHomeBean>

    @FormUrlEncoded
    @POST(HttpsApi.SKYBOTTLE_ADD)
    suspend fun sendSkybottleAdd(@FieldMap map: Map<String, String>): BaseResponse<String>

    /**
     * Returns a list of SkybottleFishOutBean in the wrapper.
     */
    @FormUrlEncoded
    @POST(HttpsApi.SKYBOTTLE_FISHOUT)
    suspend fun getSkybottleFishOutData(@FieldMap map: Map<String, String>): BaseResponse<List<SkybottleFishOutBean>>

    @FormUrlEncoded
    @POST(HttpsApi.DRIFTBOTTLE_ADD)
    suspend fun responseDriftbottleAdd(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.SKYBOTTLE_DELETE)
    suspend fun deleteSkybottle(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.NEARMEMBER)
    suspend fun getNearbyMember(@FieldMap map: Map<String, String>): BaseResponse<List<NearMemberBean>>

    /**
     * Returns the same List<NearMemberBean> shape as getNearbyMember, so one adapter type can show
     * either list.
     */
    @FormUrlEncoded
    @POST(HttpsApi.ONLINEMEMBER)
    suspend fun getOnlineMember(@FieldMap map: Map<String, String>): BaseResponse<List<NearMemberBean>>

    /**
     * Returns List<UserInfo>, the same shape as getRandomPic.
     */
    @FormUrlEncoded
    @POST(HttpsApi.MACHING)
    suspend fun getMaching(@FieldMap map: Map<String, String>): BaseResponse<List<UserInfo>>

    @FormUrlEncoded
    @POST(HttpsApi.MATCHING_INDEX)
    suspend fun getMatchingLikeMe(@FieldMap map: Map<String, String>): BaseResponse<LikeMeBean>

    /**
     * Returns MyLikeOtherBean. getMatchingLikeMe returns LikeMeBean, a different type.
     */
    @FormUrlEncoded
    @POST(HttpsApi.MATCHING_ADD)
    suspend fun getMatchingAdd(@FieldMap map: Map<String, String>): BaseResponse<MyLikeOtherBean>

    @FormUrlEncoded
    @POST(HttpsApi.LIKEFRIEND_LIST)
    suspend fun getLikeFriendList(@FieldMap map: Map<String, String>): BaseResponse<LikeFriendBean>

    @FormUrlEncoded
    @POST(HttpsApi.ATTRIBUTEDATA)
    suspend fun getAttributeSingBean(@FieldMap map: Map<String, String>): BaseResponse<AttributeSingBean>

    @FormUrlEncoded
    @POST(HttpsApi.WHISPERS_LIST)
    suspend fun getWhisperList(@FieldMap map: Map<String, String>): BaseResponse<WhisperListBean>

    @FormUrlEncoded
    @POST(HttpsApi.WHISPERS_SEND)
    suspend fun whisperSend(@FieldMap map: Map<String, String>): BaseResponse<String>

    /**
     * Returns a bare list of WhisperItem. getWhisperList returns the WhisperListBean wrapper type
     * instead.
     */
    @FormUrlEncoded
    @POST(HttpsApi.WHISPERS_RECEIVER)
    suspend fun whisperReceiver(@FieldMap map: Map<String, String>): BaseResponse<List<WhisperItem>>

    @FormUrlEncoded
    @POST(HttpsApi.SEARCH_USER)
    suspend fun getSearchList(@FieldMap map: Map<String, String>): BaseResponse<SearchBean>

    // mine: follows, visits, my videos, reports
    @FormUrlEncoded
    @POST(HttpsApi.MYATTENTION_LIST)
    suspend fun getAttentionList(@FieldMap map: Map<String, String>): BaseResponse<AttentionBean>

    /**
     * Returns AttentionBean, the same type as getAttentionList.
     */
    @FormUrlEncoded
    @POST(HttpsApi.MYFANS_LIST)
    suspend fun getFanList(@FieldMap map: Map<String, String>): BaseResponse<AttentionBean>

    @FormUrlEncoded
    @POST(HttpsApi.MEMBERVISIT)
    suspend fun getVistList(@FieldMap map: Map<String, String>): BaseResponse<VisitBean>

    /**
     * Returns VisitBean, the same type as getVistList.
     */
    @FormUrlEncoded
    @POST(HttpsApi.VISIT_LIST)
    suspend fun getMySeeList(@FieldMap map: Map<String, String>): BaseResponse<VisitBean>

    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_INDEX)
    suspend fun getVideoList(@FieldMap map: Map<String, String>): BaseResponse<VideoListEntity>

    /**
     * Returns a bare List<VideoEntity>. getVideoList, getVideoMyList, getVideoLikeList and
     * getVideoCollectList all return VideoListEntity instead.
     */
    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_RECOMMEND_INDEX)
    suspend fun getVideoRecommendList(@FieldMap map: Map<String, String>): BaseResponse<List<VideoEntity>>

    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_INDEX_MY)
    suspend fun getVideoMyList(@FieldMap map: Map<String, String>): BaseResponse<VideoListEntity>

    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_LIKE_INDEX)
    suspend fun getVideoLikeList(@FieldMap map: Map<String, String>): BaseResponse<VideoListEntity>

    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_COLLECT_INDEX)
    suspend fun getVideoCollectList(@FieldMap map: Map<String, String>): BaseResponse<VideoListEntity>

    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_LIKE)
    suspend fun getVideoLike(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_COLLECT)
    suspend fun getVideoCollect(@FieldMap map: Map<String, String>): BaseResponse<String>

    /**
     * Returns one VideoEntity rather than a list.
     */
    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_REFRESH_VIDEO)
    suspend fun getRefreshVideo(@FieldMap map: Map<String, String>): BaseResponse<VideoEntity>

    @FormUrlEncoded
    @POST(HttpsApi.MEMBERLOCATION)
    suspend fun getMemberLocation(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.MEMBERCONFROMVIEW)
    suspend fun comfromMember(@FieldMap map: Map<String, String>): BaseResponse<String>

    // Team up
    @FormUrlEncoded
    @POST(HttpsApi.ACTIVITY_CLASS)
    suspend fun getActivityClass(@FieldMap map: Map<String, String>): BaseResponse<TeamUpBean>

    @FormUrlEncoded
    @POST(HttpsApi.ACTIVITY_INDEX)
    suspend fun getActivityList(@FieldMap map: Map<String, String>): BaseResponse<TeamUpListBean>

    /**
     * Returns a single TeamUpListItemBean for the activity the map's fields identify.
     */
    @FormUrlEncoded
    @POST(HttpsApi.ACTIVITY_VIEW)
    suspend fun getActivityDetails(@FieldMap map: Map<String, String>): BaseResponse<TeamUpListItemBean>

    @FormUrlEncoded
    @POST(HttpsApi.ACTIVITY_ADD)
    suspend fun subRelease(@FieldMap map: Map<String, String>): BaseResponse<String>

    /**
     * Posts to ACTIVITY_UPDATE. subRelease posts to ACTIVITY_ADD, and both return only String
     * data.
     */
    @FormUrlEncoded
    @POST(HttpsApi.ACTIVITY_UPDATE)
    suspend fun subUpdateAct(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.ACTIVITY_DEL)
    suspend fun delActivity(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.REPORT_TYPE)
    suspend fun getReportType(@FieldMap map: Map<String, String>): BaseResponse<ReportTypeBean>

    @FormUrlEncoded
    @POST(HttpsApi.REPORT_INDEX)
    suspend fun getReportIndex(@FieldMap map: Map<String, String>): BaseResponse<ReportListBean>

    @FormUrlEncoded
    @POST(HttpsApi.REPORT_ADD)
    suspend fun reportAdd(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.CREATEORDER)
    suspend fun createOrder(@FieldMap map: Map<String, String>): BaseResponse<String>

    /**
     * Only String data comes back, as with createOrder.
     */
    @FormUrlEncoded
    @POST(HttpsApi.CALLBACK_ORDER)
    suspend fun callbackOrder(@FieldMap map: Map<String, String>): BaseResponse<String>

    // messages: drift-bottle inbox and anonymous chat
    @FormUrlEncoded
    @POST(HttpsApi.SESSIONLIST)
    suspend fun getSessionList(@FieldMap map: Map<String, String>): BaseResponse<SessionList>

    /**
     * Returns SessionDetails. getSessionList returns SessionList from SESSIONLIST.
     */
    @FormUrlEncoded
    @POST(HttpsApi.SESSIONDETAILS)
    suspend fun getSessionDetail(@FieldMap map: Map<String, String>): BaseResponse<SessionDetails>

    @FormUrlEncoded
    @POST(HttpsApi.SKYBOTTLEREADMSG)
    suspend fun setSkybottleReadMsg(@FieldMap map: Map<String, String>): BaseResponse<String>

    // video feed: comments, my video's menu
    @FormUrlEncoded
    @POST(HttpsApi.Comment_List)
    suspend fun getCommentList(@FieldMap map: Map<String, String>): BaseResponse<CommentListEntity>

    @FormUrlEncoded
    @POST(HttpsApi.Comment_Add)
    suspend fun getCommentAdd(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.Comment_like)
    suspend fun getCommentLike(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.Comment_DELETE)
    suspend fun getCommentDelete(@FieldMap map: Map<String, String>): BaseResponse<String>

    // record and publish: tags, the upload signature, videos and photo posts
    @FormUrlEncoded
    @POST(HttpsApi.TAGS_LIST)
    suspend fun getTagList(@FieldMap map: Map<String, String>): BaseResponse<TagsBean>

    @FormUrlEncoded
    @POST(HttpsApi.TAGS_ADD)
    suspend fun addTags(@FieldMap map: Map<String, String>): BaseResponse<String>

    /**
     * The result is String data.
     */
    @FormUrlEncoded
    @POST(HttpsApi.BASE_VODSIGN)
    suspend fun getVODSign(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_ADD)
    suspend fun getVideoAdd(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_DELETE)
    suspend fun getVideoDelete(@FieldMap map: Map<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST(HttpsApi.VIDEO_UPDATE)
    suspend fun getVideoUpdate(@FieldMap map: Map<String, String>): BaseResponse<String>

    /**
     * Returns FlashMessageBean, the same type as sendGuanxuan and sendGroupGuanxuan.
     */
    @FormUrlEncoded
    @POST(HttpsApi.IM_FLASHMSG)
    suspend fun sendMessage(@FieldMap map: Map<String, String>): BaseResponse<FlashMessageBean>

    @FormUrlEncoded
    @POST(HttpsApi.SENDANNOUNCE)
    suspend fun sendGuanxuan(@FieldMap map: Map<String, String>): BaseResponse<FlashMessageBean>

    @FormUrlEncoded
    @POST(HttpsApi.SENDGROUPANNOUNCE)
    suspend fun sendGroupGuanxuan(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<FlashMessageBean>

    @FormUrlEncoded
    @POST(HttpsApi.EmoticonAdd)
    suspend fun addFace(@FieldMap map: Map<String, String>): BaseResponse<String>
}
