/*
 * Holds one member record as fifteen read-only, non-nullable strings, even age, height and weight.
 */
package com.example.bluelive.ui.starsociety.bean

data class LikeFriendItemBean(
    val accout: String,
    val age: String,
    val attribute: String,
    val avatar: String,
    val characteristic: String,
    val create_time: String,
    val height: String,
    val hobby: String,
    val location: String,
    val member_id: String,
    val nickname: String,
    val password: String,
    val sign: String,
    val status: String,
    val weight: String
)
