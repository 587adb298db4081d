/*
 * One visit record pairing two VisitUserBean profiles with their member ids, plus time, visit
 * number and distance, all kept as strings that callers must parse themselves.
 */
package com.example.bluelive.ui.mine.bean

data class VisitItemBean(
    val comfromMemberInfo: VisitUserBean,
    val comfrom_member_id: String,
    val create_time: String,
    val memberInfo: VisitUserBean,
    val member_id: String,
    val member_visit_id: String,
    val visit_num: String,
    val distanceNum: String
)
