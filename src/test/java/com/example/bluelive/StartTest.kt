/*
 * Follows the launch from LoadActivity. It covers the consent dialog and its two terms links, and
 * that agreeing is remembered while cancelling closes the app. It covers the cached-login refresh,
 * which signs into IM, sends a disabled member to login, or still reaches the main screen when it
 * fails. It also covers the splash, with its skip and its poster without a link. Most tests launch
 * an activity, wait for the intent it starts, and assert on that intent's extras and flags and on
 * the user cached in CacheUtil.
 */
package com.example.bluelive

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.login.LoginActivity
import com.example.bluelive.ui.login.SplashActivity
import com.example.bluelive.ui.login.bean.SplashBean
import com.example.bluelive.ui.mine.PrivacyPolicyActivity
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.example.bluelive.widget.CircleProgressbar
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launch from LoadActivity to the main screen. */
class StartTest : AppTest() {

    /**
     * Waits until a dialog is showing and returns its content_tv, where the consent text and its
     * links live.
     */
    private fun consentDialogText(): TextView {
        waitUntil("consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)
    }

    @Test
    fun firstLaunchAsksConsentAndItsLinksOpenTheTerms() {
        launch(LoadActivity::class.java)
        val text = consentDialogText().text as Spanned
        // The consent text carries exactly two clickable spans; the first opens the terms page
        // with type 2.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links[0].onClick(consentDialogText())
        val agreement = waitForNextActivity(PrivacyPolicyActivity::class.java)
        assertEquals(2, agreement.getIntExtra("type", 0))

        // The terms page is run with the captured intent, so its type extra decides which text it
        // loads.
        val page = launch(PrivacyPolicyActivity::class.java, agreement)
        val content = page.findViewById<TextView>(R.id.content_tv)
        waitUntil("agreement text") { content.text.contains("用户协议：") }
    }

    @Test
    fun agreeingIsRememberedAndGoesOnToTheSplash() {
        launch(LoadActivity::class.java)
        consentDialogText()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sure_tv).performClick()
        // Consent is stored as soon as sure_tv is tapped, before the splash opens.
        assertTrue(CacheUtil.getIsXieyiFlag())
        val splash = waitForNextActivity(SplashActivity::class.java)
        // The splash receives the server's poster URL as filepath.
        assertEquals("https://api.app.example/files/poster.png", splash.getStringExtra("filepath"))

        // The next launch does not ask again
        ShadowDialog.reset()
        // Clearing ShadowDialog beforehand means a null latest dialog afterwards shows this launch
        // opened none.
        launch(LoadActivity::class.java)
        waitForNextActivity(SplashActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun cancellingConsentClosesTheApp() {
        val load = launch(LoadActivity::class.java)
        consentDialogText()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cancel_tv).performClick()
        assertTrue(load.isFinishing)
        // Cancelling leaves consent unset, so the next launch asks again.
        assertFalse(CacheUtil.getIsXieyiFlag())
    }

    @Test
    fun cachedLoginSignsInToImAndRefreshesTheMember() {
        cacheLogin("1001", "token-1001")
        launch(LoadActivity::class.java)
        waitForNextActivity(SplashActivity::class.java)
        // The cached login signs 1001 into IM. The nickname is refreshed from the server while the
        // cached token is kept.
        assertEquals("1001", TUILogin.getLoginUser())
        assertEquals("小蓝", CacheUtil.getUser()!!.nickname)
        assertEquals("token-1001", CacheUtil.getUser()!!.token)
    }

    @Test
    fun disabledMemberIsSentToLogin() {
        cacheLogin("1003", "token-1003")
        launch(LoadActivity::class.java)
        val login = waitForNextActivity(LoginActivity::class.java)
        // A disabled member is sent to login with FLAG_ACTIVITY_CLEAR_TOP, and the cached user is
        // cleared.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertNull(CacheUtil.getUser())
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun failedRefreshStillReachesTheMainScreen() {
        // Member 999999 is unknown to the server, so the refresh fails; the launch still reaches
        // the main screen with no cached user.
        cacheLogin("999999", "token-1001")
        launch(LoadActivity::class.java)
        waitForNextActivity(MainActivity::class.java)
        assertNull(CacheUtil.getUser())
    }

    @Test
    fun splashGoesOnToTheMainScreenOnSkip() {
        val intent = Intent(app, SplashActivity::class.java)
            .putExtra("filepath", "https://api.app.example/files/poster.png")
            .putExtra("open_url", "https://app.example/event")
        val splash = launch(SplashActivity::class.java, intent)
        // Skip goes on to the main screen and finishes the splash.
        splash.findViewById<CircleProgressbar>(R.id.tv_red_skip).performClick()
        waitForNextActivity(MainActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aTapOnASplashWithoutALinkOpensNothing() {
        val splash = launch(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("filepath", "https://api.app.example/files/poster.png"))
        splash.findViewById<View>(R.id.image).performClick()
        // Without open_url, a tap on the poster starts no activity.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun emptyPosterListGoesStraightToTheMainScreen() {
        CacheUtil.setIsXieyiFlag(true)
        val load = launch(LoadActivity::class.java)
        // Consent is preset so no dialog opens, and an empty poster list is fed straight into the
        // view model. LoadActivity must then skip the splash and finish.
        ViewModelProvider(load)[PersonaViewModel::class.java].mSplashList.value = SplashBean(emptyList())
        waitForNextActivity(MainActivity::class.java)
        assertTrue(load.isFinishing)
    }
}
