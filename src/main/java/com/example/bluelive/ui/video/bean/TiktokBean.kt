/*
 * Holds one video item's data and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly that order as positional constructor arguments, so the two methods must always
 * change together. Nullable Int, Double and UserInfo fields are preceded by a 0/1 presence flag.
 * Strings are written directly because writeString and readString carry null themselves.
 */
package com.example.bluelive.ui.video.bean

import android.os.Parcel
import android.os.Parcelable
import com.example.bluelive.ui.starsociety.bean.UserInfo

data class TiktokBean(
    var coverImgUrl: String? = null,//视频封面
    var title: String? = null,//视频标题
    var attribute: Int? = null,
    var videoDownloadUrl: String? = null,//视频播放链接
    var video_id: String? = null,//视频id
    var info: String? = null,//视频描述
    var member_id: String? = null,//视频作者用户id
    var create_time: String? = null,//视频发布/修改时间
    var userInfo: UserInfo? = null,//用户信息
    var isAttention: String? = null,//是否关注该作者
    var isLike: String? = null,//是否点过赞
    var isCollect: String? = null,//是否收藏视频
    var likeNum: String? = null,//点赞数
    var collectSum: String? = null,//收藏数
    var commentNum: String? = null,//评论数
    var forwardNum: String? = null,//转发数
    var video_type: Int? = null,
    var video_ad_field1: String? = null,
    var video_ad_field2: String? = null,
    var type: Int? = null,

    // 距离
    val distance: Double? = null

) : Parcelable {
    /**
     * Returns 0 because nothing written to the parcel is a special object such as a file
     * descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverImgUrl)
        parcel.writeString(title)
        // Presence flag: attribute = 5 writes 1 then 5, while null writes only 0, so the reader
        // must read the flag before deciding whether to read a value.
        if (attribute == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(attribute!!)
        }
        parcel.writeString(videoDownloadUrl)
        parcel.writeString(video_id)
        parcel.writeString(info)
        parcel.writeString(member_id)
        parcel.writeString(create_time)
        // UserInfo is written inline without its class name, so the reader must call
        // UserInfo.CREATOR.createFromParcel at this same position.
        if (userInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            userInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(isAttention)
        parcel.writeString(isLike)
        parcel.writeString(isCollect)
        parcel.writeString(likeNum)
        parcel.writeString(collectSum)
        parcel.writeString(commentNum)
        parcel.writeString(forwardNum)
        if (video_type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(video_type!!)
        }
        parcel.writeString(video_ad_field1)
        parcel.writeString(video_ad_field2)
        if (type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        // distance is a val, so the compiler smart-casts it after the null check and no !! is
        // needed, unlike the var fields above.
        if (distance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
    }

    companion object CREATOR : Parcelable.Creator<TiktokBean> {
        override fun createFromParcel(parcel: Parcel): TiktokBean {
            // Arguments are positional and follow the write order. Reading one field out of order
            // shifts every later field.
            return TiktokBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Creates an all-null array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<TiktokBean?> = arrayOfNulls(size)
    }
}
