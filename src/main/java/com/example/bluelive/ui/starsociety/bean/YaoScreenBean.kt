/*
 * A selectable text option: content plus a mutable isSelect flag.
 */
package com.example.bluelive.ui.starsociety.bean

data class YaoScreenBean(
    var content: String,
    var isSelect: Boolean
)
