/*
 * Tests the mine tab and the screens it opens. Tests sign in as seeded members such as 1001, or as
 * members registered with newMember. They check the cached user from CacheUtil, what the server
 * holds for a member, and which activity starts. mineTab opens the tab in a fresh MainActivity,
 * and grid, pages and rows read the list fragments it holds. Payment and WeChat tests put PayTask,
 * WXAPIFactory and UMShareAPI into a paid or signed-in state, which the @After method undoes.
 * serverAs posts under any member's token, so a test can act as a second member.
 */
package com.example.bluelive

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alipay.sdk.app.PayTask
import com.cn.photobrowse.ImagePagerActivity
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.login.LoginActivity
import com.example.bluelive.ui.login.LoginNewActivity
import com.example.bluelive.ui.mine.AccountSafeActivity
import com.example.bluelive.ui.mine.BlackUserActivity
import com.example.bluelive.ui.mine.EditContentActivity
import com.example.bluelive.ui.mine.EditInfoActivity
import com.example.bluelive.ui.mine.EditYuTaActivity
import com.example.bluelive.ui.mine.HelpFeedbackActivity
import com.example.bluelive.ui.mine.MemberAcvitationActivity
import com.example.bluelive.ui.mine.MineFragment
import com.example.bluelive.ui.mine.MineLikeFragment
import com.example.bluelive.ui.mine.PrivacyPolicyActivity
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.SetActivity
import com.example.bluelive.ui.mine.UpdateMobileActivity
import com.example.bluelive.ui.mine.attentionlist.AttentionListActivity
import com.example.bluelive.ui.mine.attentionlist.AttentionListFragment
import com.example.bluelive.ui.mine.attentionlist.MemberVisitListFragment
import com.example.bluelive.ui.mine.shop.ShopActivity
import com.example.bluelive.ui.video.activity.PhotoDisplayActivity
import com.example.bluelive.wxapi.WXPayEntryActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.suke.widget.SwitchButton
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mine tab and the screens it opens. */
class MineTest : AppTest() {

    /** Signs in as a seed member, in place of whoever the last test left cached. */
    private fun login(memberId: String, token: String) {
        CacheUtil.setUser(null)
        cacheLogin(memberId, token)
    }

    @After
    fun unpaid() {
        // Resets the paid flags and the WeChat account so one payment test's outcome does not
        // carry into the next.
        PayTask.setPaid(false)
        WXAPIFactory.setPaid(false)
        UMShareAPI.setPlatformUser(SHARE_MEDIA.WEIXIN, null)
    }

    /** A call to the stand-in server as the member of the token. */
    private fun serverAs(token: String, path: String, vararg form: Pair<String, String>): com.google.gson.JsonObject {
        // Posts the pairs as a form with the token as Authorization, closing the response after
        // parsing it.
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url("https://api.app.example$path").header("Authorization", token).post(body).build()
        OkHttpClient().newCall(request).execute().use {
            return com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /** A member signed up by phone on the server, and signed in here. */
    private fun newMember(mobile: String): com.google.gson.JsonObject {
        // sendSns answers with the id of the code it sent, which mobileReg needs together with the
        // code.
        val sent = server("/member/sendSns", "mobile" to mobile).get("data").asString
        // The code is the last six characters of the message in the server's outbox for the
        // number.
        val code = server("/sms/outbox", "mobile" to mobile).get("data").asString.takeLast(6)
        val member = server("/Member/mobileReg", "mobile" to mobile, "verify" to code, "verify_id" to sent).getAsJsonObject("data")
        // Registration returns the new member's id and token, which become the cached login.
        login(member.get("member_id").asString, member.get("token").asString)
        return member
    }

    /**
     * Reads the member as the server holds it, so tests check what was saved, not only what the
     * app cached.
     */
    private fun memberOnServer(id: String) = server("/Member/view", "member_id" to id).getAsJsonObject("data")

    private fun mineTab(): MineFragment {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.mine).performClick()
        // single() fails if the fragment manager holds no MineFragment or several.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * Keeps the two page types in fragment-manager order; tests take index 0 as the first pager
     * page and 1 as the second.
     */
    private fun pages(activity: AttentionListActivity) =
        activity.supportFragmentManager.fragments.filter { it is AttentionListFragment || it is MemberVisitListFragment }

    private fun rows(view: View) = view.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount

    /**
     * The mine tab holds one MineLikeFragment per type; tests use type 0 for works, 2 for likes
     * and 3 for favourites.
     */
    private fun grid(mine: MineFragment, type: Int) =
        mine.childFragmentManager.fragments.filterIsInstance<MineLikeFragment>().single { it.getType() == type }.requireView()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun myProfileShowsItsCountsWorksLikesAndFavourites() {
        login("1001", "token-1001")
        val mine = mineTab()
        val root = mine.requireView()
        // Waits on the nickname so the counts are read after the profile has loaded.
        waitUntil("profile") { text(root, R.id.nikeName) == "小蓝" }
        assertEquals("1", text(root, R.id.myattention_tv))
        assertEquals("1", text(root, R.id.myFan_tv))
        assertEquals("1", text(root, R.id.myLike_tv))
        // Each of 1001's seeded lists holds one row.
        waitUntil("my works") { rows(grid(mine, 0)) == 1 }

        val pager = root.findViewById<ViewPager>(R.id.view_pager)
        // The second and third pages show the likes and favourites grids, which fill once shown.
        pager.currentItem = 1
        waitUntil("my likes") { rows(grid(mine, 2)) == 1 }
        pager.currentItem = 2
        waitUntil("my favourites") { rows(grid(mine, 3)) == 1 }
    }

    @Test
    fun aGuestIsSentToLoginFromTheMineTab() {
        CacheUtil.setUser(null)
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.mine).performClick()
        waitForNextActivity(LoginNewActivity::class.java)
        // With no cached user, the tab switch opens login and leaves the mine fragment hidden.
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().isHidden)
    }

    @Test
    fun aPhotoPostInMyWorksOpensOnItsOwnScreen() {
        // "139" plus eight digits from the clock, so a fresh member is registered for this run.
        val member = newMember("139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0'))
        val images = "https://api.app.example/files/poster.png,https://api.app.example/files/avatar.png"
        // Type 0 posts photos: video holds both image urls separated by a comma, and pic holds the
        // first one as the cover.
        serverAs(member.get("token").asString, "/Video/add", "type" to "0", "title" to "两张照片", "pic" to images.substringBefore(","), "video" to images)
        val mine = mineTab()
        waitUntil("my works") { rows(grid(mine, 0)) == 1 }
        val works = grid(mine, 0).findViewById<RecyclerView>(R.id.recyclerview)
        // Measures and lays out the list by hand so its first row gets a view holder to click.
        works.measure(0, 0); works.layout(0, 0, 1000, 1000)
        works.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // launchNext runs the activity the click started.
        val post = launchNext(PhotoDisplayActivity::class.java)
        waitUntil("post") { text(post.window.decorView, R.id.title_tv) == "两张照片" }
    }

    @Test
    fun followsAndFansOpenOnTheirOwnTab() {
        login("1001", "token-1001")
        val mine = mineTab()
        mine.requireView().findViewById<View>(R.id.myFan_tv).performClick()
        val fans = launchNext(AttentionListActivity::class.java)
        val pager = fans.findViewById<ViewPager>(R.id.view_pager)
        // Opening from the fans count starts the pager on its second page, the fans list.
        assertEquals(1, pager.currentItem)
        val page = pages(fans)[1].requireView()
        waitUntil("fans") { rows(page) == 1 }
        pager.currentItem = 0
        waitUntil("follows") { rows(pages(fans)[0].requireView()) == 1 }
    }

    @Test
    fun visitorsAndTheProfilesIViewed() {
        // 1002 visits 1001's profile, so 1001 has one visitor.
        serverAs("token-1002", "/Member/comfromView", "member_id" to "1001")
        login("1001", "token-1001")
        val mine = mineTab()
        waitUntil("visit count") { text(mine.requireView(), R.id.visit_num_tv) == "1" }
        mine.requireView().findViewById<View>(R.id.fangke_lv).performClick()
        val visits = launchNext(AttentionListActivity::class.java)
        waitUntil("visitors") { rows(pages(visits)[0].requireView()) == 1 }
        // Moves to the second page; the wait below reads its count only once that page is resumed.
        visits.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        // 1001 viewed nobody
        waitUntil("viewed") { pages(visits)[1].isResumed }
        assertEquals(0, rows(pages(visits)[1].requireView()))
    }

    @Test
    fun visitorsShowHowFarAwayTheyAre() {
        // 1006 visits 1004; the distance comes from the positions both seeded members have on the
        // server.
        serverAs("token-1006", "/Member/comfromView", "member_id" to "1004")
        login("1004", "token-1004")
        mineTab().requireView().findViewById<View>(R.id.fangke_lv).performClick()
        val page = pages(launchNext(AttentionListActivity::class.java))[0].requireView()
        @Suppress("UNCHECKED_CAST")
        val visits = (page.findViewById<RecyclerView>(R.id.recyclerview).adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.example.bluelive.ui.mine.bean.VisitItemBean, *>).data
        waitUntil("visitors") { visits.any { it.comfrom_member_id == "1006" } }
        // both have a position on the server
        assertTrue(visits.first { it.comfrom_member_id == "1006" }.distanceNum.toDouble() > 0)
    }

    /**
     * Opens the edit screen for one field and submits it: type 1 is the nickname, 2 the bio and 3
     * the searchable id, as the tests use them.
     */
    private fun editContent(type: Int, value: String): EditContentActivity {
        val edit = launch(EditContentActivity::class.java, Intent().putExtra("type", type))
        edit.findViewById<EditText>(R.id.sign_et).setText(value)
        edit.findViewById<View>(R.id.sub_btn).performClick()
        return edit
    }

    @Test
    fun nicknameAndBioAreSavedAndReadBack() {
        login("1002", "token-1002")
        val nickname = editContent(1, "阿辉辉")
        waitUntil("nickname saved") { nickname.isFinishing }
        // A saved nickname also updates the cached user.
        assertEquals("阿辉辉", CacheUtil.getUser()!!.nickname)
        val bio = editContent(2, "周末打球")
        waitUntil("bio saved") { bio.isFinishing }
        assertEquals("周末打球", memberOnServer("1002").get("sign").asString)
        // Saving rewrites the cached user, which must keep the token.
        assertEquals("token-1002", CacheUtil.getUser()!!.token)
    }

    @Test
    fun avatarIsPickedCroppedUploadedAndReadBack() {
        login("1002", "token-1002")
        // Grants the permissions the camera button asks for, so the tap goes straight to the
        // picker.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val edit = launch(EditInfoActivity::class.java)
        edit.findViewById<View>(R.id.camera_img).performClick()
        // The picker is never run; its intent is used to hand back a result as if a cropped image
        // had been chosen.
        val picker = shadowOf(edit).nextStartedActivityForResult
        val cropped = java.io.File(app.cacheDir, "crop.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47)) }
        // isCut with cutPath marks the image as cropped, so the screen uploads the crop file.
        val media = LocalMedia().apply { isCut = true; cutPath = cropped.path; path = cropped.path }
        val result = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media))
        shadowOf(edit).receiveResult(picker.intent, android.app.Activity.RESULT_OK, result)
        // The avatar must be a new png, not the seeded avatar.png, before it is compared with the
        // server's.
        waitUntil("avatar saved") { CacheUtil.getUser()!!.avatar?.endsWith(".png") == true && !CacheUtil.getUser()!!.avatar!!.endsWith("/avatar.png") }
        assertEquals(CacheUtil.getUser()!!.avatar, memberOnServer("1002").get("avatar").asString)
    }

    @Test
    fun nicknameLongerThanSixCharactersIsRefused() {
        login("1001", "token-1001")
        // Seven characters, one more than the six a nickname may have.
        val edit = editContent(1, "一二三四五六七")
        // Runs all queued main-thread work, so any finish caused by the submit has happened before
        // the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(edit.isFinishing)
        assertEquals("小蓝", memberOnServer("1001").get("nickname").asString)
    }

    @Test
    fun searchableIdIsSetAndMustBeUnique() {
        login("1001", "token-1001")
        val account = launch(AccountSafeActivity::class.java)
        account.findViewById<View>(R.id.lulu_num_rl).performClick()
        // The id row of the account screen opens the screen where the searchable id is set.
        val yuTa = launchNext(EditYuTaActivity::class.java)
        yuTa.findViewById<EditText>(R.id.sign_et).setText("lan2024")
        yuTa.findViewById<View>(R.id.sub_btn).performClick()
        waitUntil("id saved") { yuTa.isFinishing }
        assertEquals("lan2024", CacheUtil.getUser()!!.lulu_code)

        login("1002", "token-1002")
        // 1002 tries the id that 1001 now holds.
        val taken = editContent(3, "lan2024")
        // Gives the server's refusal time to arrive before the main looper is drained.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(taken.isFinishing)
        // 1002's id stays empty on the server.
        assertEquals("", memberOnServer("1002").get("lulu_code").asString)
    }

    @Test
    fun phoneNumberIsChangedWithACodeSentToTheCurrentNumber() {
        login("1002", "token-1002")
        // Sets the cached phone to 1002's seeded number, which is where the change code is sent.
        CacheUtil.setUser(CacheUtil.getUser()!!.apply { accout = "13800000002" })
        val change = launch(UpdateMobileActivity::class.java)
        val send = change.findViewById<TextView>(R.id.login_code_bind_Tv)
        val label = send.text.toString()
        send.performClick()
        // The button's label changes once the code is sent, which signals that the outbox can be
        // read.
        waitUntil("code sent") { send.text.toString() != label }
        val code = server("/sms/outbox", "mobile" to "13800000002").get("data").asString.takeLast(6)
        change.findViewById<EditText>(R.id.login_code_bind_et).setText(code)
        change.findViewById<EditText>(R.id.new_phone_et).setText("13800000001")
        change.findViewById<View>(R.id.sure_btn).performClick()
        // 13800000001 belongs to 1001, so the change is refused.
        waitUntil("taken number refused") { latestToast() == "该手机号已注册" }
        // the same code still serves for a free number (a tap a second later, as the button takes one a second)
        Thread.sleep(1100)
        change.findViewById<EditText>(R.id.new_phone_et).setText("13900000009")
        change.findViewById<View>(R.id.sure_btn).performClick()
        waitUntil("phone changed") { change.isFinishing }
        assertEquals("13900000009", memberOnServer("1002").get("accout").asString)
    }

    @Test
    fun weChatIsBoundToTheAccount() {
        val member = newMember("13900000066")
        // The openid wx-1001 becomes bound to the new member.
        UMShareAPI.setPlatformUser(SHARE_MEDIA.WEIXIN, mapOf("openid" to "wx-1001", "name" to "蓝", "iconurl" to "https://api.app.example/files/avatar.png"))
        val account = launch(AccountSafeActivity::class.java)
        account.findViewById<View>(R.id.webchat_rl).performClick()
        waitUntil("bound") { text(account.window.decorView, R.id.webchat_tv) == "已绑定" }
        // Signing in with that WeChat account now reaches member 1001
        val login = server("/ThirdLogin/thirdlogin", "login_type" to "wx", "openid" to "wx-1001").getAsJsonObject("data")
        // A third-party login with that openid returns the newly registered member.
        assertEquals(member.get("member_id").asString, login.get("member_id").asString)
        // Reopened once the mine tab has the member again, the screen still shows it bound
        val mine = mineTab()
        // Opening the mine tab reloads the member, whose third_login now holds the binding.
        waitUntil("member reloaded") { CacheUtil.getUser()!!.third_login?.isNotEmpty() == true }
        val again = launch(AccountSafeActivity::class.java)
        assertEquals("已绑定", text(again.window.decorView, R.id.webchat_tv))
        // Only WeChat was bound, so the QQ row does not show as bound.
        assertNotEquals("已绑定", text(again.window.decorView, R.id.bind_qq_tv))
    }

    @Test
    fun deletingTheAccountRemovesTheMemberAndOpensLogin() {
        val member = newMember("13900000077")
        val account = launch(AccountSafeActivity::class.java)
        account.findViewById<View>(R.id.logout_rl).performClick()
        // Deleting asks for confirmation in a popup.
        account.dialogPopwindow.contentView.findViewById<View>(R.id.sure_tv).performClick()
        waitForNextActivity(LoginActivity::class.java)
        assertNull(CacheUtil.getUser())
        // The server answers status 400 for a member that no longer exists.
        assertEquals(400, server("/Member/view", "member_id" to member.get("member_id").asString).get("status").asInt)
    }

    @Test
    fun logOutClearsTheUserAndReturnsToTheMainScreen() {
        login("1001", "token-1001")
        val settings = launch(SetActivity::class.java)
        settings.findViewById<View>(R.id.quit_tv).performClick()
        // Logging out returns to the main screen, not to login.
        waitForNextActivity(MainActivity::class.java)
        assertNull(CacheUtil.getUser())
        assertTrue(settings.isFinishing)
    }

    @Test
    fun settingsClearTheCacheKeepTheSwitchAndOpenThePages() {
        login("1001", "token-1001")
        // Writes 2048 bytes into the cache, shown as 2048 / 1024 = 2.00 KB.
        java.io.File(app.cacheDir, "cached.bin").writeBytes(ByteArray(2048))
        val settings = launch(SetActivity::class.java)
        assertEquals("2.00KB", text(settings.window.decorView, R.id.clear_tv))
        settings.findViewById<View>(R.id.clear_tv).performClick()
        // Clearing empties the cache, so the size reads 0B.
        assertEquals("0B", text(settings.window.decorView, R.id.clear_tv))

        settings.findViewById<SwitchButton>(R.id.switch_btn).toggle()
        // The switch's state is kept in CacheUtil.isTjClose.
        waitUntil("switch") { CacheUtil.isTjClose }
        assertTrue(text(settings.window.decorView, R.id.version_name_tv).startsWith("V "))

        settings.findViewById<View>(R.id.about_me).performClick()
        // The about row opens the policy screen with type 5.
        assertEquals(5, waitForNextActivity(PrivacyPolicyActivity::class.java).getIntExtra("type", 0))
        settings.findViewById<View>(R.id.yinsi_tv).performClick()
        // The privacy row opens the same screen, which loads its text.
        val policy = launch(PrivacyPolicyActivity::class.java, waitForNextActivity(PrivacyPolicyActivity::class.java))
        waitUntil("policy text") { text(policy.window.decorView, R.id.content_tv).isNotEmpty() }
    }

    @Test
    fun feedbackIsSent() {
        login("1001", "token-1001")
        val help = launch(HelpFeedbackActivity::class.java)
        help.findViewById<EditText>(R.id.sign_et).setText("视频加载慢")
        help.findViewById<View>(R.id.sub_btn).performClick()
        waitUntil("sent") { help.isFinishing }
    }

    private fun imBlackList(): List<String> {
        // Set only from the callback, so ids!! holds only if onSuccess ran before getBlackList
        // returned.
        var ids: List<String>? = null
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(list: List<V2TIMFriendInfo>) { ids = list.map { it.userID } }
            override fun onError(code: Int, desc: String) {}
        })
        return ids!!
    }

    @Test
    fun blockListShowsAndUnblocks() {
        login("1001", "token-1001")
        imLogin("1001", "token-1001")
        // Blocks 1002 and 1003 in IM, which the block list shows as two rows.
        V2TIMManager.getFriendshipManager().addToBlackList(listOf("1002", "1003"), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
            override fun onSuccess(t: List<V2TIMFriendOperationResult>) {}
            override fun onError(code: Int, desc: String) {}
        })
        val black = launch(BlackUserActivity::class.java)
        val list = black.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(2, list.adapter!!.itemCount)
        // Lays out the list so its first row gets a view holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_tv).performClick()
        waitUntil("unblocked") { list.adapter!!.itemCount == 1 }
        // The first row was 1002, so unblocking it leaves only 1003 in IM.
        assertEquals(listOf("1003"), imBlackList())
    }

    @Test
    fun vipPurchaseIsOnlyOfferedToNonVipMembers() {
        login("1001", "token-1001")
        val mine = mineTab()
        waitUntil("profile") { text(mine.requireView(), R.id.nikeName) == "小蓝" }
        mine.requireView().findViewById<View>(R.id.member_active_rl).performClick()
        waitForNextActivity(MemberAcvitationActivity::class.java)

        // With is_vip set in the cached user, the same tap starts nothing.
        CacheUtil.setUser(CacheUtil.getUser()!!.apply { is_vip = 1 })
        mine.requireView().findViewById<View>(R.id.member_active_rl).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Opens the VIP screen and presses buy. In the dialog it picks Alipay for type 1 or WeChat for
     * any other type, then confirms.
     */
    private fun pay(type: Int): MemberAcvitationActivity {
        val vip = launch(MemberAcvitationActivity::class.java)
        vip.findViewById<View>(R.id.sub_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(if (type == 1) R.id.alipy_rl else R.id.wx_rl).performClick()
        dialog.findViewById<View>(R.id.sub_btn).performClick()
        return vip
    }

    @Test
    fun unpaidAlipayLeavesTheMemberWithoutVip() {
        login("1001", "token-1001")
        // Counts the toasts before paying, so the wait ends on the answer to this payment.
        val toasts = ShadowToast.shownToastCount()
        val vip = pay(1)
        waitUntil("pay answer") { ShadowToast.shownToastCount() > toasts }
        assertFalse(vip.isFinishing)
        // is_vip stays 0 on the server.
        assertEquals(0, memberOnServer("1001").get("is_vip").asInt)
    }

    @Test
    fun paidAlipayClosesTheScreenButOnlyTheServerGrantsVip() {
        PayTask.setPaid(true)
        login("1001", "token-1001")
        val vip = pay(1)
        // A paid answer closes the screen, yet the server still has 1001 without VIP.
        waitUntil("paid") { vip.isFinishing }
        assertEquals(0, memberOnServer("1001").get("is_vip").asInt)
    }

    @Test
    fun weChatPayAnswersThroughItsEntryScreen() {
        login("1001", "token-1001")
        pay(2)
        // With no WeChat account set, WeChat pay only shows this toast.
        waitUntil("no WeChat on the device") { latestToast() == "未安装微信或微信版本过低" }
        // With an account set, paying starts WXPayEntryActivity, which the test runs so it gives
        // the answer.
        UMShareAPI.setPlatformUser(SHARE_MEDIA.WEIXIN, mapOf("openid" to "wx-pay"))
        val vip = pay(2)
        val answer = waitForNextActivity(WXPayEntryActivity::class.java)
        launch(WXPayEntryActivity::class.java, answer)
        // Unpaid, the entry screen's answer leaves the VIP screen open.
        assertFalse(vip.isFinishing)

        // Paid, the answer closes the screen, and the server still grants no VIP.
        WXAPIFactory.setPaid(true)
        pay(2).let { paid ->
            launch(WXPayEntryActivity::class.java, waitForNextActivity(WXPayEntryActivity::class.java))
            assertTrue(paid.isFinishing)
        }
        assertEquals(0, memberOnServer("1001").get("is_vip").asInt)
    }

    @Test
    fun shopAndAvatarOpenFromTheMineTab() {
        login("1001", "token-1001")
        val mine = mineTab()
        waitUntil("profile") { text(mine.requireView(), R.id.nikeName) == "小蓝" }
        mine.requireView().findViewById<View>(R.id.shop_patent_lv).performClick()
        launchNext(ShopActivity::class.java)
        // The avatar opens the image pager with the avatar as its only image.
        mine.requireView().findViewById<View>(R.id.photo_view).performClick()
        val photo = waitForNextActivity(ImagePagerActivity::class.java)
        assertEquals(listOf("https://api.app.example/files/avatar.png"), photo.getStringArrayListExtra("image_urls"))
        launch(ImagePagerActivity::class.java, photo)
    }

    /**
     * Reports member 1002; type 2 is a member report and 6 a group report, as the two tests use
     * them.
     */
    private fun report(type: Int): ReportContentActivity =
        launch(ReportContentActivity::class.java, Intent().putExtra("type", type).putExtra("report_id", "1002").putExtra("user_id", "1002"))

    @Test
    fun reportWithBlockIsSentAndBlocksTheMember() {
        login("1001", "token-1001")
        imLogin("1001", "token-1001")
        val report = report(2)
        // Waits until the screen has loaded its report items and picked relation type 2 for a
        // type-2 report.
        waitUntil("report items") { report.relation_type_id == "2" }
        // Lets the loading settle and drains the main looper before the item sheet is opened.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        report.findViewById<View>(R.id.report_type_lv).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val items = findList(sheet.window!!.decorView)
        // Picks the sheet's second item, whose name then shows as the type.
        items.performItemClick(items, 1, 1)
        assertEquals("诈骗广告", text(report.window.decorView, R.id.type_tv))
        val album = report.findViewById<RecyclerView>(R.id.ablum_rlv)
        album.measure(0, 0); album.layout(0, 0, 1000, 1000)
        // The album's first cell is the add cell, which starts the picker.
        album.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = shadowOf(report).nextStartedActivityForResult
        val photo = java.io.File(app.cacheDir, "proof.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47)) }
        val media = LocalMedia().apply { path = photo.path }
        shadowOf(report).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
        // The chosen photo goes before the add cell, which stays last.
        assertEquals(listOf(photo.path, "add"), report.listImg)
        report.findViewById<EditText>(R.id.report_con_et).setText("骗人")
        report.findViewById<SwitchButton>(R.id.switchButton2).toggle()
        // Turning the switch on asks for the member to be blocked as well.
        waitUntil("block switch") { report.isBlackFlag }
        // A type id the server does not know makes it refuse the report with a toast.
        report.relation_type_id = "9"
        report.findViewById<View>(R.id.sub_btn).performClick()
        waitUntil("refused") { latestToast() == "举报类型不存在" }
        report.relation_type_id = "2"
        // Waits over a second before the next tap, since the submit button takes one tap a second.
        Thread.sleep(1100)
        report.findViewById<View>(R.id.sub_btn).performClick()
        waitUntil("report sent") { report.isFinishing }
        // A report sent with blocking on puts 1002 in the IM block list.
        assertTrue(imBlackList().contains("1002"))
    }

    /**
     * Searches depth first for the sheet's ListView. runCatching drops branches where first()
     * finds none, and the outer first() throws if the whole tree has none.
     */
    private fun findList(view: View): ListView =
        if (view is ListView) view else (0 until (view as android.view.ViewGroup).childCount)
            .mapNotNull { i -> view.getChildAt(i).let { if (it is ListView) it else if (it is android.view.ViewGroup) runCatching { findList(it) }.getOrNull() else null } }
            .first()

    @Test
    fun aGroupReportIsMatchedByItsNameAndOffersNoBlock() {
        login("1001", "token-1001")
        val report = report(6)
        // A type-6 report selects relation type 5, the item matched by name, and hides the block
        // switch.
        waitUntil("group report type") { report.relation_type_id == "5" }
        assertEquals(View.GONE, report.findViewById<View>(R.id.switch_rl).visibility)
    }
}
