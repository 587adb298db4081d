package com.example.bluelive.utils

import com.blankj.utilcode.util.ActivityUtils

/** Closes every open screen of the app. */
class DestroyActivityUtil {
    fun finishAllActivity() {
        ActivityUtils.finishAllActivities()
    }
}
