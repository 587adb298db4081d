/*
 * Describes one team-up activity entry, mostly as strings plus nested ClassInfo, MemberInfoX and
 * JoinInfo values. Java serialization of an instance succeeds only if those nested types are
 * serializable as well.
 */
package com.example.bluelive.ui.teamup.bean

import java.io.Serializable

/**
 * joinInfo is the only nullable property, so code reading it must handle null.
 */
data class TeamUpListItemBean(
        val activity_class_id: String,
        val activity_id: String,
        val city: String,
        val classInfo: ClassInfo,
        val create_time: String,
        val delete_time: String,
        val descript: String,
        val district: String,
        val end_time: String,
        val info: String,
        val joinInfo: List<JoinInfo>?,
        val join_max: String,
        val join_num: String,
        val map: String,
        val memberInfo: MemberInfoX,
        val member_id: String,
        val pic: String,
        val imgs: String,
        val province: String,
        val start_time: String,
        val status: String,
        val title: String,
        val update_time: String
):Serializable
