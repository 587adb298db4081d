/*
 * Holds one member's account and profile fields, each typed as a String, and implements
 * Serializable so instances can go through Java serialization.
 */
package com.example.bluelive.ui.teamup.bean

import java.io.Serializable

data class MemberInfoX(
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
): Serializable
