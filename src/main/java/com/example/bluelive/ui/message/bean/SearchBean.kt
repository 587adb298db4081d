/*
 * Pairs a count with a read-only list of UserInfo entries.
 */
package com.example.bluelive.ui.message.bean

import com.example.bluelive.ui.starsociety.bean.UserInfo

data class SearchBean(
    val count: Int,
    val list: List<UserInfo>
)
