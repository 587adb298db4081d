/*
 * Holds one page of SessionListItem rows with total and page-position counters.
 */
package com.example.bluelive.ui.message.bean

data class SessionList(
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val `data`: List<SessionListItem>
)
