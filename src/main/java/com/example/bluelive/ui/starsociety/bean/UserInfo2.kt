/*
 * Holds one user's profile; every property is read-only except sign, which can be reassigned on an
 * existing instance.
 */
package com.example.bluelive.ui.starsociety.bean

/**
 * Being a data class, equality and copy cover all 27 properties; characteristic and love_member_id
 * are typed Any, so readers must type-check or cast them.
 */
data class UserInfo2(
    val accout: String,
    val address: String,
    val age: String,
    var sign: String,
    val attribute: String,
    val avatar: String,
    val birthday: Int,
    val characteristic: Any,
    val city: String,
    val create_time: Int,
    val current_attribute: String,
    val height: String,
    val hobby: String,
    val is_online: Int,
    val is_push: Int,
    val is_vip: Int,
    val latitude: String,
    val like_hobby: String,
    val location: String,
    val longitude: String,
    val love_member_id: Any,
    val lulu_code: String,
    val member_id: String,
    val nickname: String,
    val password: String,
    val weight: String,
    val status : String
)
