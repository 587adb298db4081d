package com.example.bluelive.utils

/** Tells a second tap within a second of the last one, so a button acts once a second. */
object ButtonUtils {
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < 1000
        if (!fast) lastClickTime = now
        return fast
    }
}
