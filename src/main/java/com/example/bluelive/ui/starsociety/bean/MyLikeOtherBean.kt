package com.example.bluelive.ui.starsociety.bean

/*
我喜欢别人*/

data class MyLikeOtherBean(
        val create_time: Int,
        val delete_time: Any,
        val from_id: Int,
        val matching_id: Int,
        val status: Int,
        val toUserInfo: UserInfo,
        val to_id: Int,
        val update_time: Any,
        val userInfo: UserInfo
)
