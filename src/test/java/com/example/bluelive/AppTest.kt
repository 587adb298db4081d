package com.example.bluelive

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.bumptech.glide.Glide
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.qcloud.tuicore.TUILogin
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/** The IM SDKAppID that the app signs in under. */
const val IM_APP_ID = 1400668550

/**
 * The base of the app's tests: the app runs under Robolectric against the stand-in server, which
 * the build starts and the hosts file points the app's hosts at.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val controllers = mutableListOf<ActivityController<*>>()

    /** The audio device: every sound the app plays lasts a second. */
    @Before
    fun audioDevice() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun closeActivities() {
        System.clearProperty("stub.location")
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowLooper.idleMainLooper()
        Glide.tearDown()
    }

    /** Starts an activity as the system would, and keeps it for closing after the test. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** Starts the activity the app asked the system to start last. */
    fun <T : Activity> launchNext(type: Class<T>): T {
        val intent = waitForNextActivity(type)
        return launch(type, intent)
    }

    /** Lets the main thread run until the condition holds, while requests run on their threads. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    /** Waits for the app to start an activity of the type and hands over its intent. */
    fun waitForNextActivity(type: Class<*>, timeoutMs: Long = 10_000, match: (Intent) -> Boolean = { it.component?.className == type.name }): Intent {
        var found: Intent? = null
        val shadowApp = shadowOf(app)
        waitUntil("start of ${type.simpleName}", timeoutMs) {
            var next = shadowApp.nextStartedActivity
            while (next != null && found == null) {
                if (match(next)) found = next
                next = shadowApp.nextStartedActivity
            }
            found != null
        }
        return found!!
    }

    /** The text of the last toast, whether the app made it as text or as a view with text. */
    fun latestToast(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { return it }
        fun find(view: android.view.View?): String? = when (view) {
            is android.widget.TextView -> view.text?.toString()
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(toast.view)
    }

    /** A member of the server's seed data, cached as the app caches a logged-in user. */
    fun cacheLogin(memberId: String, token: String) {
        val user = Gson().fromJson("""{"member_id":"$memberId","token":"$token","isCheck":false,"distanceNum":0,"is_vip":0}""", MobileLoginEntity::class.java)
        CacheUtil.setUser(user)
    }

    /** The device is at West Lake, Hangzhou: the setting that the location client and the map read. */
    fun deviceAtWestLake() {
        System.setProperty("stub.location", "30.2590,120.1500,浙江省,杭州市,杭州市西湖区")
    }

    /** Signs the member in to the IM with the user sig that the server issues for their token. */
    fun imLogin(memberId: String, token: String) {
        TUILogin.login(app, IM_APP_ID, memberId, server("/im/genSig", token = token)["data"].asString, null)
    }

    /** Registers a new member on the server by phone (as the login screen does) and caches it. */
    fun registerNewMember(): String {
        val phone = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val verifyId = server("/member/sendSns", "mobile" to phone)["data"].asString
        val code = server("/sms/outbox", "mobile" to phone)["data"].asString.takeLast(6)
        val member = server("/Member/mobileReg", "mobile" to phone, "verify" to code, "verify_id" to verifyId)["data"].asJsonObject
        cacheLogin(member["member_id"].asString, member["token"].asString)
        return member["member_id"].asString
    }

    companion object {
        private val http = OkHttpClient()

        /** A call to the stand-in server outside the app (for example the SMS outbox), as a member when a token is given. */
        fun server(path: String, vararg form: Pair<String, String>, token: String? = null): com.google.gson.JsonObject {
            val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
            val request = Request.Builder().url("https://api.app.example$path").post(body)
            if (token != null) request.header("Authorization", token)
            http.newCall(request.build()).execute().use {
                return JsonParser.parseString(it.body!!.string()).asJsonObject
            }
        }

        val app: android.app.Application get() = org.robolectric.RuntimeEnvironment.getApplication()
    }
}
