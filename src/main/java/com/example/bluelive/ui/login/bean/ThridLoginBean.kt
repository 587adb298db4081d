/*
 * Holds a third-party login response with non-null fields, including a nested MobileLoginEntity
 * and a token.
 */
package com.example.bluelive.ui.login.bean

data class ThridLoginBean(
    val access_token: String,
    val avatar:String ,
    val create_time: Int,
    val login_type: String,
    val memberInfo: MobileLoginEntity,
    val member_id: String,
    val nickname: String,
    val openid: String,
    val third_login_id: Int,
    val token: String,
    val uid: String
)
