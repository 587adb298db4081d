package com.example.bluelive.utils

import android.content.Context
import com.example.bluelive.ui.video.bean.TiktokBean
import com.google.gson.Gson

object DataUtil {
    /** The videos listed in the app's asset tiktok_data.json; none when the app ships no such list. */
    @JvmStatic
    fun getTiktokDataFromAssets(context: Context?): List<TiktokBean> {
        val json = runCatching { context!!.assets.open("tiktok_data.json").bufferedReader().use { it.readText() } }
            .getOrNull() ?: return emptyList()
        return Gson().fromJson(json, Array<TiktokBean>::class.java).toList()
    }
}
