/*
 * Pairs a count with a MutableList of SessionDetailsItem, which callers can change in place.
 */
package com.example.bluelive.ui.message.bean

data class SessionDetails(
    val count: Int,
    val list: MutableList<SessionDetailsItem>
)
