/*
 * Pairs a count with a list of MatchingItem entries.
 */
package com.example.bluelive.ui.starsociety.bean

data class MatchingBean(
    val count: Int,
    val list: List<MatchingItem>
)
