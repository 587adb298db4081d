/*
 * Exercises the star-sky tab of the main screen for signed-in members. It checks what the tab
 * loads (online count, config text and avatar strip), that its timers stop on removal, and the
 * shake search with its one-tap greeting. It also covers the greeting templates sheet and the
 * drift bottle: throwing, fishing, reporting and answering. Each test signs a member in through
 * StarSkyTests, opens the tab, then waits on fragment state, the newest dialog or the IM messages
 * sent. Bottle fishing is checked by calling /Skybottle/fishOut directly with member 1005's token.
 */
package com.example.bluelive

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.starsociety.StarSocietyFragment
import com.example.bluelive.ui.starsociety.bean.YaoScreenBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The star-sky home. */
class StarSkyTest : StarSkyTests() {

    @Test
    fun homeShowsTheOnlineCountTheConfigAndTheAvatarStrip() {
        signIn("1001")
        val star = starTab().fragment<StarSocietyFragment>()
        val online = star.requireView().findViewById<TextView>(R.id.online_tv)
        // The count arrives from the server after the tab opens, so the text is compared only once
        // it is set.
        waitUntil("online count") { online.text.isNotEmpty() }
        // Other tests may have put members online: the count is the server's
        assertEquals("当前${server("/Member/onlineMember")["data"].asString}人在线", online.text.toString())
        val config = star.requireView().findViewById<TextView>(R.id.config_tv)
        waitUntil("config") { config.text.isNotEmpty() }
        assertEquals("摇一摇，遇见附近的人\n捞一个漂流瓶，听听陌生人的心事", config.text.toString())
        // The strip fills to eight avatars, none of them the signed-in member's and no member
        // twice.
        waitUntil("avatars") { star.photoDisplaylist.size == 8 }
        assertTrue(star.photoDisplaylist.none { it.member_id == "1001" })
        assertEquals(8, star.photoDisplaylist.map { it.member_id }.distinct().size)
    }

    @Test
    fun theAnimationTimersStopWithTheTab() {
        // Counts live threads named Timer-, the default names java.util.Timer gives its threads.
        // The count taken before sign-in keeps timers from elsewhere out of the comparison.
        fun timers() = Thread.getAllStackTraces().keys.count { it.isAlive && it.name.startsWith("Timer-") }
        val before = timers()
        signIn("1001")
        val star = starTab().fragment<StarSocietyFragment>()
        // commitNow removes the fragment at once, which runs its teardown before the wait starts.
        star.parentFragmentManager.beginTransaction().remove(star).commitNow()
        waitUntil("timers stopped") { timers() <= before }
    }

    @Test
    fun aShakeFindsWhoShookNearbyAndOneTapGreetsThem() {
        signIn("1001")
        locationDevice()
        // The second template is the selected one; it is the text expected to be sent as the
        // greeting.
        CacheUtil.yaoContentList = listOf(YaoScreenBean("你好呀", false), YaoScreenBean("一起看星星吗", true))
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Robolectric's SensorManager reports no accelerometer until one is added, and the tab
        // needs it to listen for shakes.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        starTab().fragment<StarSocietyFragment>()

        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // A single reading with a jolt of 25 on x, on top of 9.8 on z, is enough to count as a
        // shake and open the results dialog.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(25f, 0f, 9.8f)).build())

        val list = dialog().findViewById<RecyclerView>(R.id.recyclerview)
        // Two nearby members who also shook are expected for this location.
        waitUntil("people found") { list.adapter?.itemCount == 2 }
        list.tapInRow(0, R.id.send_lv)
        // The greeting sent is the selected template, addressed to row 0's member, 1004.
        waitUntil("greeting") { lastMessage()?.text == "一起看星星吗" }
        assertEquals("1004", lastMessage()!!.userID)
    }

    @Test
    fun greetingTemplatesAreKeptUpToThree() {
        signIn("1001")
        // Starting with no templates lets the sheet's additions be checked from empty.
        CacheUtil.yaoContentList = null
        val star = starTab().fragment<StarSocietyFragment>()
        star.requireView().findViewById<android.view.View>(R.id.shaixuan_img).performClick()
        val sheet = dialog()
        for (text in listOf("嗨", "你好", "在吗", "第四条")) {
            sheet.findViewById<EditText>(R.id.content_et).setText(text)
            sheet.findViewById<android.view.View>(R.id.add_img).performClick()
        }
        // The fourth addition is dropped, so only three templates are kept.
        assertEquals(listOf("嗨", "你好", "在吗"), CacheUtil.yaoContentList!!.map { it.content })

        sheet.findViewById<RecyclerView>(R.id.recyclerview).tapInRow(1, R.id.des_lv)
        assertEquals("你好", sheet.findViewById<TextView>(R.id.con_tv).text.toString())
        // Tapping row 1 selects it and clears the others, so exactly one template is selected.
        assertEquals(listOf(false, true, false), CacheUtil.yaoContentList!!.map { it.isSelect })
    }

    @Test
    fun aThrownBottleCanBeFishedOutByAnotherMember() {
        signIn("1002")
        val star = starTab().fragment<StarSocietyFragment>()
        star.requireView().findViewById<android.view.View>(R.id.bottle_throw_tv).performClick()
        val send = dialog()
        send.findViewById<EditText>(R.id.content_et).setText("海的那边是什么")
        send.findViewById<android.view.View>(R.id.sub_btn).performClick()
        val fished = mutableListOf<String>()
        var anonymous = -1
        // Each fishOut call may return several bottles, so every title is collected until the one
        // just thrown appears.
        waitUntil("fished out") {
            server("/Skybottle/fishOut", token = "token-1005").getAsJsonArray("data").forEach {
                fished += it.asJsonObject["title"].asString
                // Remembers the anonymity flag of the thrown bottle when it comes up.
                if (fished.last() == "海的那边是什么") anonymous = it.asJsonObject["is_anonymity"].asInt
            }
            "海的那边是什么" in fished
        }
        // The anonymous switch was left off
        assertEquals(0, anonymous)
        // Each bottle comes up once for each member, and none of 1005's own
        while (true) {
            // Keeps fishing, taking each response's first bottle, until the server returns an
            // empty list.
            val more = server("/Skybottle/fishOut", token = "token-1005").getAsJsonArray("data")
            if (more.size() == 0) break
            fished += more[0].asJsonObject["title"].asString
        }
        // A title fished twice would make the distinct list shorter than the full one.
        assertEquals(fished.distinct(), fished)
    }

    @Test
    fun aFishedBottleIsAnsweredByImOrReported() {
        signIn("1006")
        val star = starTab().fragment<StarSocietyFragment>()
        star.requireView().findViewById<android.view.View>(R.id.photo_wall_IBnt).performClick()
        // Tapping the photo wall fetches a bottle into mSkyBottleBean asynchronously.
        waitUntil("bottle") { star.mSkyBottleBean != null }
        val bottle = star.mSkyBottleBean!!
        star.requireView().findViewById<android.view.View>(R.id.open_bottle_img).performClick()
        val answer = dialog()
        answer.findViewById<android.view.View>(R.id.report_tv).performClick()
        val report = waitForNextActivity(ReportContentActivity::class.java)
        // A bottle report opens ReportContentActivity with type 3 and the bottle's sender as
        // report_id.
        assertEquals(3, report.getIntExtra("type", 0))
        assertEquals(bottle.member_id.toString(), report.getStringExtra("report_id"))

        answer.findViewById<EditText>(R.id.content_et).setText("我也在看")
        answer.findViewById<android.view.View>(R.id.sub_btn).performClick()
        waitUntil("reply") { lastMessage()?.text == "我也在看" }
        // The reply goes out as an IM message to the bottle's sender.
        assertEquals(bottle.member_id.toString(), lastMessage()!!.userID)
    }
}
