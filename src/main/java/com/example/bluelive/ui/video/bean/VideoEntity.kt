/*
 * Holds one video record: String fields, a nested UserInfo, and several mutable numeric fields
 * that can change after construction.
 */
package com.example.bluelive.ui.video.bean

import com.example.bluelive.ui.starsociety.bean.UserInfo

/**
 * Values such as likeSum and isLike are Strings, so callers must parse them. The two ad fields
 * default to null. Because vars take part in equals and hashCode, changing one also changes both.
 */
data class VideoEntity(
    val commentNum: String,
    val create_time: String,
    val info: String,
    val isAttention: String,
    val isLike: String,
    val likeSum: String,
    val member_id: String,
    val pic: String,
    val title: String,
    val userInfo: UserInfo,
    val video: String,
    val video_id: String,
    val isCollect: String,
    val collectSum: String,
    val forwardNum: String,
    var attribute: Int,
    var type: Int,
    var distance: Double,
    var video_type: Int,
    var video_ad_field1: String? = null,
    var video_ad_field2: String? = null
)
