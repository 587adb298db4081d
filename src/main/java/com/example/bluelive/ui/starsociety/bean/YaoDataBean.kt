/*
 * One shake entry: position, distance, member and shake ids, user info and a mutable isChat flag.
 */
package com.example.bluelive.ui.starsociety.bean

data class YaoDataBean(
    val address: String,
    val create_time: Long,
    val distance: Double,
    val latitude: Double,
    val longitude: Double,
    val member_id: Int,
    val shake_id: Int,
    val userInfo: UserInfo2,
    var isChat: Boolean
)
