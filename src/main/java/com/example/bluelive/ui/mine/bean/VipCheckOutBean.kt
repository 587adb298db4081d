/*
 * Immutable VIP status: is_vip is an Int, with the expiry as text plus a Boolean expiry status.
 */
package com.example.bluelive.ui.mine.bean

data class VipCheckOutBean(
    val is_vip: Int,
    val vip_expire: String,
    val vip_expire_status: Boolean
)
