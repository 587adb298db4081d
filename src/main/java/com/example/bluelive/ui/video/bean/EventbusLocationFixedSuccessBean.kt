/*
 * Wraps one mutable Boolean success flag, so instances compare by it.
 */
package com.example.bluelive.ui.video.bean

data class EventbusLocationFixedSuccessBean(
    var isSuccess: Boolean
)
