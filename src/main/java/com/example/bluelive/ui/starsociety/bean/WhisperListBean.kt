/*
 * Pairs a count with WhisperItem entries; count isn't checked against the list size.
 */
package com.example.bluelive.ui.starsociety.bean

data class WhisperListBean(
    val count: Int,
    val list: List<WhisperItem>
)
