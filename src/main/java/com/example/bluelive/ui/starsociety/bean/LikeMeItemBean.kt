package com.example.bluelive.ui.starsociety.bean

//喜欢我的人的响应体
data class LikeMeItemBean(
    val create_time: String,
    val delete_time: String,
    val from_id: String,
    val matching_id: String,
    val status: String,
    val toUserInfo: UserInfo,
    val to_id: String,
    val update_time: String,
    val userInfo: UserInfo
)
