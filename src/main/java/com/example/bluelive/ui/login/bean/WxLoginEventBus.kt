/*
 * Bundles a login flag with openid, access token, nickname and avatar strings.
 */
package com.example.bluelive.ui.login.bean

data class WxLoginEventBus(
    var isLogin: Boolean,
    var openid: String,
    var access_token: String,
    var nickname: String,
    var avatar:String
)
