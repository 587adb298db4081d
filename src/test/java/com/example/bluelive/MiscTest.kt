/*
 * Runs three checks against live services: a REGISTER conversion sent through vivoSendData raises
 * the ad network's count; the star-sky screen offers an update and opens its download, while the
 * server's current package is parsed as no update; and opening MainActivity turns a new member's
 * is_online from 0 to 1. Each test reads a value, acts through app code, then polls with
 * waitUntil, because every change lands asynchronously.
 */
package com.example.bluelive

import com.example.bluelive.utils.vivoSendData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test

/** The ad-conversion report. */
class MiscTest : AppTest() {

    /** The ad network's count of a conversion type (an empty report changes nothing). */
    private fun conversions(type: String): Int {
        // Posting an empty dataList only reads the counts back; a type absent from the data object
        // counts as 0.
        val request = Request.Builder()
            .url("https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload?access_token=t&advertiser_id=a")
            .post("""{"dataList":[]}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            val data = com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject
            return data[type]?.asInt ?: 0
        }
    }

    @Test
    fun registerConversionReachesTheAdNetwork() {
        val before = conversions("REGISTER")
        vivoSendData(app, "REGISTER")
        // Exactly one more REGISTER is expected, so any other REGISTER report made at the same
        // time would break the equality.
        waitUntil("report") { conversions("REGISTER") == before + 1 }
    }
}

/** The update check that the star-sky screen runs. */
class UpdateCheckTest : StarSkyTests() {

    private fun offered(): android.app.AlertDialog? =
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.takeIf {
            // Only a dialog whose title starts with this prefix counts, so other dialogs the
            // screen shows are ignored.
            org.robolectric.Shadows.shadowOf(it).title?.startsWith("发现新版本") == true
        }

    @Test
    fun aNewerVersionIsOfferedAndOpensItsDownload() {
        // Overrides the installed version code in Robolectric's package manager before the tab
        // opens, so the check the star tab runs reads 125.
        org.robolectric.Shadows.shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 125
        starTab()
        waitUntil("update offer") { offered() != null }
        offered()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for any started activity with an ACTION_VIEW intent and then checks that its data
        // URI is the package link.
        val download = waitForNextActivity(Any::class.java, match = { it.action == android.content.Intent.ACTION_VIEW })
        org.junit.Assert.assertEquals("https://app.example/download/bluelive-1.2.6.apk", download.dataString)
    }

    @Test
    fun theInstalledVersionIsNoUpdate() {
        val answer = OkHttpClient().newCall(Request.Builder().url(com.example.bluelive.api.HttpsApi.PACKAGEVIEW).build())
            .execute().use { it.body!!.string() }
        // Parses the server's live answer with the app's own parser, so the result follows
        // whatever package the server lists now.
        org.junit.Assert.assertFalse(com.example.bluelive.network.CustomUpdateParser().parseJson(answer)!!.isHasUpdate)
    }
}

/** A logged-in member is online while the main screen is open. */
class OnlineStatusTest : AppTest() {
    @Test
    fun openingTheMainScreenPutsTheMemberOnline() {
        val id = registerNewMember()
        // A freshly registered member reads 0 here, so the later 1 can only come from opening the
        // main screen.
        org.junit.Assert.assertEquals(0, server("/Member/view", "member_id" to id)["data"].asJsonObject["is_online"].asInt)
        launch(MainActivity::class.java)
        waitUntil("online") { server("/Member/view", "member_id" to id)["data"].asJsonObject["is_online"].asInt == 1 }
    }
}
