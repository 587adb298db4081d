package com.example.bluelive.utils

import android.os.Build

/**
 * Facts about the device.
 */
object SystemUtil {
    /** The phone's model, as sent with logins and the online status. */
    @JvmStatic
    fun getSystemModel(): String = Build.MODEL
}
