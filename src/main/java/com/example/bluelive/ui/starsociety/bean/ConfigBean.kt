/*
 * Holds two nullable string settings, isCheck and myConfig, both read-only.
 */
package com.example.bluelive.ui.starsociety.bean

data class ConfigBean(
    val isCheck: String?,
    val myConfig: String?
)
