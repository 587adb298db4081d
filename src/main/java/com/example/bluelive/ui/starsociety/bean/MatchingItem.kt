/*
 * Read-only record for one entry of MatchingBean.list; being a data class, equals, hashCode and
 * copy cover all fifteen fields.
 */
package com.example.bluelive.ui.starsociety.bean

data class MatchingItem(
        val accout: String,
        val age: Int,
        val attribute: String,
        val avatar: String,
        val characteristic: String,
        val create_time: Int,
        val height: Int,
        val hobby: String,
        val location: String,
        val member_id: Int,
        val nickname: String,
        val password: String,
        val sign: String,
        val status: Int,
        val weight: Int
)
