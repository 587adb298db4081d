/*
 * Pairs a count with a list of team-up list item beans.
 */
package com.example.bluelive.ui.teamup.bean

data class TeamUpListBean(
    val count: Int,
    val list: List<TeamUpListItemBean>
)
