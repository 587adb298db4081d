package com.example.bluelive.network

import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonParser
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdateParser

/**
 * Reads the answer of the update check (HttpsApi.PACKAGEVIEW): the version the server holds is an
 * update when its code is above the installed app's.
 */
class CustomUpdateParser : IUpdateParser {
    override fun parseJson(json: String): UpdateEntity? {
        val answer = JsonParser.parseString(json).asJsonObject
        if (answer["status"]?.asInt != 200) return null
        val data = answer["data"].asJsonObject
        val versionCode = data["version_code"].asInt
        return UpdateEntity()
            .setHasUpdate(versionCode > AppUtils.getAppVersionCode())
            .setVersionCode(versionCode)
            .setVersionName(data["version_name"].asString)
            .setUpdateContent(data["content"].asString)
            .setDownloadUrl(data["url"].asString)
    }
}
