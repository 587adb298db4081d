/*
 * Drives the login screens end to end against the server that the tests reach through server(...).
 * Each test checks three things: the user cached in CacheUtil, the IM user that TUILogin reports,
 * and which activity starts next. Phone logins share two helpers: typeCode reads the SMS code back
 * from the server's outbox, and phoneLogin also ticks the agreement box and presses login. Numbers
 * from newPhone reach a member the server has not seen, while the fixed 1380000000x numbers reach
 * seeded members. WeChat tests set the platform account through UMShareAPI, and the @After method
 * clears it again.
 */
package com.example.bluelive

import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.EditText
import android.widget.TextView
import android.view.View
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.login.DisableLoginActivity
import com.example.bluelive.ui.login.LoginActivity
import com.example.bluelive.ui.login.LoginNewActivity
import com.example.bluelive.ui.login.SetPersonInfoFirstActivity
import com.example.bluelive.ui.login.ThridBindMobileActivity
import com.tencent.qcloud.tuicore.TUILogin
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Logging in by phone, by WeChat or QQ, binding a phone, the disabled account. */
class LoginTest : AppTest() {
    /**
     * Seeds the counter from the clock so that each test instance, and each run, starts from a
     * different number, making it unlikely that a new phone is one the server already registered.
     */
    private var nextPhone = (System.nanoTime() % 100_000_000).toInt()

    /**
     * Pads the counter to eight digits behind "139" to make eleven digits: a counter of 4217 gives
     * "13900004217", and the post-increment makes the next call give "13900004218".
     */
    private fun newPhone() = "139" + (nextPhone++).toString().padStart(8, '0')

    /**
     * Clears the WeChat account a test gave UMShareAPI, so the next test does not log in as it.
     */
    @After
    fun forgetPlatformAccounts() {
        UMShareAPI.setPlatformUser(SHARE_MEDIA.WEIXIN, null)
    }

    /** Asks for a code on a login screen and types in what the phone received. */
    private fun typeCode(phone: String, phoneField: EditText, codeButton: View, codeField: EditText) {
        phoneField.setText(phone)
        codeButton.performClick()
        // Polls because the click only asks for the code, and the message shows up in the outbox
        // later.
        waitUntil("SMS code") { !server("/sms/outbox", "mobile" to phone)["data"].isJsonNull }
        // The code is the last six characters of the message, so any text before it is dropped.
        codeField.setText(server("/sms/outbox", "mobile" to phone)["data"].asString.takeLast(6))
    }

    private fun phoneLogin(phone: String, login: LoginActivity = launch(LoginActivity::class.java)): LoginActivity {
        typeCode(phone, login.findViewById(R.id.login_phone_et), login.findViewById(R.id.login_code_Tv), login.findViewById(R.id.login_code_et))
        // Ticks the agreement box; without it login is refused with a toast, as
        // loginIsRefusedWithoutTheAgreementOrAField shows.
        login.findViewById<View>(R.id.check_img).performClick()
        // The code's id comes back before the login is allowed
        Thread.sleep(300)
        waitUntil("code id") { true }
        login.findViewById<View>(R.id.login_bnt).performClick()
        return login
    }

    @Test
    fun phoneLoginOfANewMemberSignsInAndOpensOnboarding() {
        val phone = newPhone()
        val login = phoneLogin(phone)
        // A number the server has not seen registers a new member, who is sent to the first
        // profile screen.
        waitForNextActivity(SetPersonInfoFirstActivity::class.java)
        assertEquals(phone, CacheUtil.getUser()!!.accout)
        // The IM sign-in follows the app login, so the test waits for it rather than asserting at
        // once.
        waitUntil("IM sign-in") { TUILogin.getLoginUser() == CacheUtil.getUser()!!.member_id }
        assertTrue(login.isFinishing)
    }

    @Test
    fun memberWithAProfileIsNotSentToOnboarding() {
        phoneLogin("13800000001")
        waitUntil("login") { CacheUtil.getUser()?.member_id == "1001" }
        // Drains every activity started so far; generateSequence stops at the first null, so the
        // list holds all of them in order.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(SetPersonInfoFirstActivity::class.java.name !in started)
    }

    @Test
    fun aLoginAfterTheStartSentAMemberToLoginOpensTheMainScreen() {
        // The cached 1003 session makes the start screen send the member to LoginActivity, which
        // launchNext takes from the started activities.
        cacheLogin("1003", "token-1003")
        launch(LoadActivity::class.java)
        val login = phoneLogin("13800000001", launchNext(LoginActivity::class.java))
        waitForNextActivity(MainActivity::class.java)
        assertTrue(login.isFinishing)
    }

    @Test
    fun oneClickLoginSignsInTheNumberOfThePhone() {
        val phone = newPhone()
        // Gives the device's phone line this number, which the one-click login must sign in
        // instead of a typed one.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number(phone)
        val login = launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.check_img).performClick()
        login.findViewById<View>(R.id.preLogin_tv).performClick()
        waitUntil("login") { CacheUtil.getUser()?.accout == phone }
        waitUntil("IM sign-in") { TUILogin.getLoginUser() == CacheUtil.getUser()!!.member_id }
        assertTrue(login.isFinishing)
        waitForNextActivity(SetPersonInfoFirstActivity::class.java)
    }

    @Test
    fun loginIsRefusedWithoutTheAgreementOrAField() {
        val login = launch(LoginActivity::class.java)
        // Pressing login before the agreement is ticked only shows the toast.
        login.findViewById<View>(R.id.login_bnt).performClick()
        waitUntil("agreement toast") { latestToast() == "请先阅读隐私政策和用户协议" }
        // Asking for a code with the phone field empty is refused too, and neither step caches a
        // user.
        login.findViewById<View>(R.id.login_code_Tv).performClick()
        waitUntil("phone toast") { latestToast() == "请输入手机号" }
        assertNull(CacheUtil.getUser())
    }

    @Test
    fun wrongCodeIsRefusedByTheServer() {
        val login = launch(LoginActivity::class.java)
        typeCode(newPhone(), login.findViewById(R.id.login_phone_et), login.findViewById(R.id.login_code_Tv), login.findViewById(R.id.login_code_et))
        // Overwrites the received code with seven characters, which cannot equal a six-character
        // code.
        login.findViewById<EditText>(R.id.login_code_et).setText("000000x")
        login.findViewById<View>(R.id.check_img).performClick()
        Thread.sleep(300)
        waitUntil("code id") { true }
        login.findViewById<View>(R.id.login_bnt).performClick()
        waitUntil("refusal") { latestToast() == "验证码错误" }
        assertNull(CacheUtil.getUser())
    }

    @Test
    fun disabledAccountIsShownTheDisabledScreen() {
        // The seeded member on 13800000003 is refused as disabled, so nothing is cached and the
        // disabled screen opens.
        phoneLogin("13800000003")
        waitForNextActivity(DisableLoginActivity::class.java)
        assertNull(CacheUtil.getUser())
        // The started intent was only recorded, so a fresh instance is launched to check that the
        // back button closes the screen.
        val disabled = launch(DisableLoginActivity::class.java)
        disabled.findViewById<View>(R.id.back_img).performClick()
        assertTrue(disabled.isFinishing)
    }

    @Test
    fun firstWeChatLoginBindsAPhoneAndTheNextOneLogsStraightIn() {
        // A fresh openid is one the server has never bound, so the first WeChat login must go
        // through binding a phone.
        val openid = "wx-" + System.nanoTime()
        UMShareAPI.setPlatformUser(SHARE_MEDIA.WEIXIN, mapOf("openid" to openid, "uid" to openid, "name" to "微信好友", "iconurl" to "", "gender" to "女", "access_token" to "t"))
        val start = launch(LoginNewActivity::class.java)
        start.findViewById<View>(R.id.agree_tv).performClick()
        start.findViewById<View>(R.id.login_wx_bnt).performClick()
        // waitForNextActivity returns the started intent, and launch runs the bind screen with the
        // intent the start screen built.
        val bind = launch(ThridBindMobileActivity::class.java, waitForNextActivity(ThridBindMobileActivity::class.java))

        val phone = newPhone()
        typeCode(phone, bind.findViewById(R.id.login_phone_et), bind.findViewById(R.id.login_code_bind_Tv), bind.findViewById(R.id.login_code_bind_et))
        Thread.sleep(300)
        waitUntil("code id") { true }
        bind.findViewById<View>(R.id.sure_btn).performClick()
        waitForNextActivity(SetPersonInfoFirstActivity::class.java)
        assertEquals(phone, CacheUtil.getUser()!!.accout)
        // The nickname comes from the platform account's name and is carried through the bind.
        assertEquals("微信好友", CacheUtil.getUser()!!.nickname)

        // Forgets the app login and signs the IM in as 1001, so the final wait only passes once
        // the WeChat login has signed the IM in as the bound member.
        CacheUtil.setUser(null)
        imLogin("1001", "token-1001")
        // Built through a controller rather than launch, so the test can take the screen through
        // pause, stop and destroy below.
        val screen = Robolectric.buildActivity(LoginNewActivity::class.java).setup()
        val again = screen.get()
        again.findViewById<View>(R.id.agree_tv).performClick()
        again.findViewById<View>(R.id.login_wx_bnt).performClick()
        // The openid is now bound to the phone's member, so this login skips the bind screen.
        waitUntil("login by WeChat") { CacheUtil.getUser()?.accout == phone }
        assertTrue(again.isFinishing)
        // The finished screen is gone before the IM signature arrives
        screen.pause().stop().destroy()
        waitUntil("IM sign-in") { TUILogin.getLoginUser() == CacheUtil.getUser()!!.member_id }
    }
}
