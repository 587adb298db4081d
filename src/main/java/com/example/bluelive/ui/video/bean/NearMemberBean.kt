/*
 * Holds one nearby member's profile, account and position values, all declared non-null, with
 * several typed Any to take loosely shaped values.
 */
package com.example.bluelive.ui.video.bean

data class NearMemberBean(
        val accout: String,
        val address: String,
        val age: Int,
        val attribute: String,
        val avatar: String,
        val birthday: Int,
        val characteristic: Any,
        val create_time: Int,
        val distance: Double,
        val height: Int,
        val hobby: String,
        var isHaveChat: Int,
        val is_online: Int,
        val is_vip: Int,
        val latitude: String,
        val like_hobby: Any,
        val location: Any,
        val longitude: String,
        val love_member_id: Any,
        val lulu_code: Any,
        val member_id: Int,
        val nickname: String,
        val password: String,
        val sign: String,
        val status: Int,
        val update_time: Long,
        val user_bg: Any,
        val user_ip: String,
        val user_mac: String,
        val user_phone_type: String,
        val vip_expire: Any,
        val weight: Int
)
