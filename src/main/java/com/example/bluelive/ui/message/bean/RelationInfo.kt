/*
 * Holds one post's text, media, author id, location and like, comment, collect and follow state,
 * with every field fixed except type.
 */
package com.example.bluelive.ui.message.bean

/**
 * City, district and province are typed Any, so any value shape fits; most counts and flags are
 * strings, but forwardNum is Boolean.
 */
data class RelationInfo(
    val attribute: Int,
    val city: Any,
    val collectSum: String,
    val commentNum: String,
    val create_time: String,
    val district: Any,
    val forwardNum: Boolean,
    val info: String,
    val isAttention: String,
    val isCollect: String,
    val isLike: String,
    val latitude: String,
    val likeSum: String,
    val like_num: String,
    val longitude: String,
    val member_id: String,
    val pic: String,
    val province: Any,
    val status: Int,
    val title: String,
    val video: String,
    val video_id: String,
    var type: Int
)
