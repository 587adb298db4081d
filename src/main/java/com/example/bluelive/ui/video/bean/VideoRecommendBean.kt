/*
 * Describes a recommended video. Every property is nullable, so each one needs a null check before
 * use.
 */
package com.example.bluelive.ui.video.bean

/**
 * latitude, longitude and the elements of tags are typed Any, so their real types must be checked
 * or cast where they are used.
 */
data class VideoRecommendBean(
    val attribute: Int?,
    val city: String?,
    val create_time: String?,
    val district: String?,
    val info: String?,
    val latitude: Any?,
    val like_num: Int?,
    val longitude: Any?,
    val member_id: String?,
    val pic: String?,
    val province: String?,
    val status: Int?,
    val tags: List<Any>?,
    val title: String?,
    val video: String?,
    val video_id: String?
)
