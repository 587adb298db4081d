/*
 * Drives the nearby side of the star-sky screen under Robolectric, signing in seeded members and
 * checking list contents, dialogs and server records. Helpers switch pagers and poll for lazily
 * created fragments before reading their adapters. Filter state is shared top-level state, so it
 * is reset after every test.
 */
package com.example.bluelive

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.age_max
import com.example.bluelive.ext.age_min
import com.example.bluelive.ext.meet_attrite
import com.example.bluelive.ext.meet_attrite_one
import com.example.bluelive.ext.meet_attrite_three
import com.example.bluelive.ext.meet_attrite_two
import com.example.bluelive.ext.selectHobby
import com.example.bluelive.ui.starsociety.StarSocietyHomeFragment
import com.example.bluelive.ui.starsociety.StarSocietyNearbyFragment
import com.example.bluelive.ui.starsociety.bean.YaoDataBean
import com.example.bluelive.ui.teamup.bean.LocationSaveBean
import com.example.bluelive.ui.video.bean.NearMemberBean
import com.example.bluelive.ui.video.fragment.NearbyFragment
import com.example.bluelive.ui.video.fragment.NearbyOtherFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.xuexiang.xui.widget.picker.XRangeSlider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The nearby tab, its filter sheet, the 扩列 status, who shook me, search by hobby. */
class NearbyTest : StarSkyTests() {

    /**
     * These filters live in shared state in ext, so each test restores the defaults of ages 18 to
     * 80, no attribute and no hobby. Without this, a filter set in one test would narrow the lists
     * in the next.
     */
    @After
    fun resetFilters() {
        age_min = 18
        age_max = 80
        meet_attrite_one = false
        meet_attrite_two = false
        meet_attrite_three = false
        meet_attrite.setLength(0)
        selectHobby = ""
    }

    private fun nearbyTab(): MainActivity {
        val main = starTab()
        // Page 1 of the home pager is where these tests find StarSocietyNearbyFragment.
        main.fragment<StarSocietyHomeFragment>().requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        return main
    }

    /**
     * Polls until a NearbyFragment of the given type has a view, because pager pages are built
     * lazily; the tests pass -1 for the nearby list and 1 for the online list.
     */
    private fun MainActivity.list(type: Int): RecyclerView {
        fragment<StarSocietyNearbyFragment>()
        lateinit var list: RecyclerView
        waitUntil("list $type") {
            val f = allFragments(supportFragmentManager.fragments).filterIsInstance<NearbyFragment>()
                .firstOrNull { it.type == type && it.view != null }
            if (f != null) list = f.requireView().findViewById(R.id.rv_tiktok)
            f != null
        }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.members() = (adapter as BaseQuickAdapter<NearMemberBean, *>).data.map { it.member_id.toString() }

    @Test
    fun nearbyListsMembersWithALocationNearestFirstAndGreetsWithOneTap() {
        signIn("1001")
        locationDevice()
        // Sets the text the one-tap greeting sends, so the last IM message can be recognised by
        // it.
        CacheUtil.yaoContentList = listOf(com.example.bluelive.ui.starsociety.bean.YaoScreenBean("附近的你好", true))
        val list = nearbyTab().list(-1)
        // Comparing to an ordered list checks the nearest-first order, not just membership.
        waitUntil("nearby") { list.members() == listOf("1004", "1006", "1005") }
        list.tapInRow(0, R.id.send_lv)
        waitUntil("greeting") { lastMessage()?.text == "附近的你好" }
        assertEquals("1004", lastMessage()!!.userID)
    }

    @Test
    fun theOnlineTabListsOnlineMembers() {
        signIn("1001")
        locationDevice()
        val main = nearbyTab()
        // The nearby fragment's own inner pager holds the type 1 list on page 1.
        main.fragment<StarSocietyNearbyFragment>().requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val list = main.list(1)
        // The seed's online members, and any that other tests put online
        fun online(id: String) = server("/Member/view", "member_id" to id)["data"].asJsonObject["is_online"].asInt == 1
        // containsAll tolerates extra members that other tests left online; the next check then
        // requires that every listed member is online and that the signed-in 1001 is absent.
        waitUntil("online") { list.members().containsAll(listOf("1004", "1006")) }
        assertTrue(list.members().all { it != "1001" && online(it) })
    }

    @Test
    fun theFilterSheetNarrowsTheListByAgeAndAttribute() {
        signIn("1001")
        locationDevice()
        val main = nearbyTab()
        val list = main.list(-1)
        // Waiting for all three first means the later single result shows the filter acting, not
        // an unfinished load.
        waitUntil("nearby") { list.members().size == 3 }
        main.fragment<StarSocietyNearbyFragment>().requireView().findViewById<View>(R.id.sx_img).performClick()
        lateinit var sheet: View
        waitUntil("filter sheet") {
            val s = allFragments(main.supportFragmentManager.fragments)
                .filterIsInstance<com.example.bluelive.widget.dialog.CommonDialog>().firstOrNull()?.view
            if (s != null) sheet = s
            s != null
        }
        // Age 20 to 30 plus the first attribute, applied by the confirm button, leaves only 1004
        // and records "1" in meet_attrite.
        sheet.findViewById<XRangeSlider>(R.id.XRangeSlider_age).setSelectedRange(20, 30)
        sheet.findViewById<View>(R.id.one_btn).performClick()
        sheet.findViewById<View>(R.id.dialog_login_bnt).performClick()
        waitUntil("filtered") { list.members() == listOf("1004") }
        assertEquals("1", meet_attrite.toString())
    }

    @Test
    fun theKuolieStatusIsSavedOnTheServerAndTheImProfile() {
        signIn("1002")
        val nearby = nearbyTab().fragment<StarSocietyNearbyFragment>()
        // A provider scoped to the fragment returns the model the fragment already uses, so this
        // LiveData is the one its screen fills.
        val vip = androidx.lifecycle.ViewModelProvider(nearby)[com.example.bluelive.ui.video.viewmodel.PersonaViewModel::class.java].mIsVipBean
        waitUntil("the member's VIP state") { vip.value != null }
        assertEquals(0, vip.value!!.is_vip)
        // is_push is forced to "0" in the cache first, so the server copy can be checked for that
        // value after saving.
        CacheUtil.setUser(CacheUtil.getUser()!!.apply { is_push = "0" })
        nearby.requireView().findViewById<View>(R.id.kuolie_img).performClick()
        val status = dialog()
        status.findViewById<View>(R.id.ke_lv).performClick()
        // ke_lv picks a status and sub_lv submits it; the server is polled for current_attribute 3
        // before the cached user is checked.
        status.findViewById<View>(R.id.sub_lv).performClick()
        waitUntil("saved") {
            server("/Member/view", "member_id" to "1002").getAsJsonObject("data")["current_attribute"].asString == "3"
        }
        assertEquals("3", CacheUtil.getUser()!!.current_attribute)
        assertEquals("0", server("/Member/view", "member_id" to "1002").getAsJsonObject("data")["is_push"].asString)
    }

    @Test
    fun aBottleFishedOnTheNearbyTabOpensOnceItComesUp() {
        registerNewMember()
        val nearby = nearbyTab().fragment<StarSocietyNearbyFragment>()
        nearby.requireView().findViewById<View>(R.id.email_img).performClick()
        // Waits on the fragment's own response dialog, then compares its text with the title of
        // the bottle the fragment holds.
        waitUntil("bottle opened") { nearby.driftbottleResponseDialog?.isShowing == true }
        assertEquals(nearby.mSkyBottleBean!!.title, dialog().findViewById<TextView>(R.id.send_con_tv).text.toString())
    }

    @Test
    fun whoShookMeShowsOnTheNearbyTab() {
        signIn("1001")
        locationDevice()
        val nearby = nearbyTab().fragment<StarSocietyNearbyFragment>()
        val strip = nearby.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        @Suppress("UNCHECKED_CAST")
        waitUntil("who shook me") { (strip.adapter as BaseQuickAdapter<YaoDataBean, *>).data.any { it.member_id == 1006 } }
    }

    @Test
    fun searchByHobbyListsMembersWhoShareIt() {
        signIn("1001")
        // A fixed location is cached, since the search fragment is added directly rather than
        // reached through the nearby tab.
        CacheUtil.location = LocationSaveBean("30.2750", "120.1550", "浙江省", "杭州市", "杭州市西湖区")
        val main = launch(MainActivity::class.java)
        main.supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, NearbyOtherFragment().getInstance(1, "音乐")).commitNow()
        val list = main.fragment<NearbyOtherFragment>().requireView().findViewById<RecyclerView>(R.id.rv_tiktok)
        @Suppress("UNCHECKED_CAST")
        waitUntil("search") {
            (list.adapter as BaseQuickAdapter<UserInfo, *>).data.map { it.member_id }.sorted() == listOf("1004", "1006")
        }
    }
}
