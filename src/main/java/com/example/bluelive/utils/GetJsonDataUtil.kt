package com.example.bluelive.utils

import android.content.Context

/** Reads a JSON file of the app's assets as text; empty when it cannot be read. */
class GetJsonDataUtil {
    fun getJson(context: Context, fileName: String): String =
        try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: java.io.IOException) {
            e.printStackTrace()
            ""
        }
}
