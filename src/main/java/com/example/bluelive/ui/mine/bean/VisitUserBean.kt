/*
 * Holds one user's profile, counts and follow flag as strings; every field except isAttention and
 * status may be null.
 */
package com.example.bluelive.ui.mine.bean

/**
 * Only update_time and status are read-only; the rest can be reassigned after construction.
 */
data class VisitUserBean (
    var weight: String?,
    var avatar: String?,
    var age: String?,
    var user_bg: String?,
    var height: String?,
    var hobby: String?,
    var like_hobby: String?,
    var location: String?,
    var member_id: String?,
    var nickname: String?,
    var password: String?,
    var sign: String?,
    var myFan: String?,
    var myLike: String?,
    var isAttention: String,
    val update_time: String?,
    val status: String
)
