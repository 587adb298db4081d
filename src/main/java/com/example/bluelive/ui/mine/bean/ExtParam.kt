/*
 * Holds a mutable payAmount and unionId; both have defaults, so it can be built with no arguments.
 */
package com.example.bluelive.ui.mine.bean

data class ExtParam(
    var payAmount:String="",
    var unionId: String = "",
)
