/*
 * Robolectric tests that drive the team-up screens (the category list, the details page, the
 * publishing form, the album picker, the map place picker, and the owner's own list) against an
 * HTTP server that each test also calls directly to check what was stored. The helpers make
 * RecyclerViews build their view holders by measuring and laying them out, so that rows can be
 * tapped. They find the ListView or NumberPicker of the last shown dialog by walking its view
 * tree, and they answer the photo picker with generated PNG files. Several steps sleep just over a
 * second because the screens ignore a repeated tap within that time. Launching, waiting, logins
 * and plain server reads come from AppTest.
 */
package com.example.bluelive

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.teamup.MapGaodeActivity
import com.example.bluelive.ui.teamup.ReleaseActActivity
import com.example.bluelive.ui.teamup.TeamUpActivity
import com.example.bluelive.ui.teamup.TeamUpDetailsActivity
import com.example.bluelive.ui.teamup.TeamupClassActivity
import com.example.bluelive.ui.teamup.adapter.TeamUpFmAdapter
import com.example.bluelive.ui.teamup.viewmodel.TeamUpViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Every helper here is private and keeps no state between tests. The publishing tests act as
 * member 1001, and the details tests expect activity 1 to belong to member 1002.
 */
class TeamUpTest : AppTest() {
    /** The swipe-back screens declare a findViewById of their own without a type parameter. */
    private fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById(id)

    /** A call to the stand-in server as the member with this token. */
    private fun serverAs(token: String, path: String, vararg form: Pair<String, String>): JsonObject {
        // FormBody.Builder.add appends, so the pairs are sent in the order given and a repeated
        // key is sent twice.
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        // The token goes into the Authorization header as it is, with no scheme before it, and
        // every call is a POST.
        val request = Request.Builder().url("https://api.app.example$path").header("Authorization", token).post(body).build()
        // use closes the response even though the return happens inside it. A response without a
        // body fails at the !!, and a reply that is not a JSON object fails in asJsonObject.
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Publishes in category 3 with a start and an end two hours apart, and returns the data field,
     * which the callers use as the new activity's id. Passing an empty map string publishes an
     * activity with no place.
     */
    private fun publishAs1001(title: String, map: String = """{"latitude":"30.2547","longitude":"120.1462","address":"孤山路1号"}"""): String = serverAs("token-1001", "/Activity/add",
        "activity_class_id" to "3", "title" to title, "descript" to "吃火锅", "pic" to "https://api.app.example/files/poster.png",
        "imgs" to "https://api.app.example/files/poster.png", "start_time" to "2027-01-02 18:00", "end_time" to "2027-01-02 20:00",
        "province" to "浙江省", "city" to "杭州市", "district" to "西湖区",
        "map" to map)["data"].asString

    /**
     * Reads page 1 only, so an activity that the server puts on a later page would not be found by
     * the callers.
     */
    private fun activitiesOf(memberId: String) =
        server("/Activity/index", "page" to "1", "member_id" to memberId)["data"].asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    private fun item(list: RecyclerView, position: Int): View {
        // The width is exact at 1080 and the height is at most 4000, so only the rows that fit
        // into that height get holders. A position past them makes
        // findViewHolderForAdapterPosition return null, and the !! below then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tapItem(list: RecyclerView, position: Int) {
        // The click goes to the row's root view, so it reaches whatever listener the adapter put
        // on the whole row.
        item(list, position).performClick()
    }

    private fun sheet(): ListView {
        // Depth-first search that returns the first ListView it meets in child order.
        fun find(view: View): ListView? = when (view) {
            is ListView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Throws if no dialog has been shown or if the dialog contains no ListView.
        return find(ShadowDialog.getLatestDialog().window!!.decorView)!!
    }

    /** Picks the choice at the position in the action sheet shown last. */
    private fun chooseInSheet(position: Int) {
        val list = sheet()
        // getView builds a new row view for the click. The item id passed is the position itself.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    /** Confirms the time picker shown last, after moving its day wheel on by the given days. */
    private fun confirmTime(daysLater: Int) {
        val decor = ShadowDialog.getLatestDialog().window!!.decorView
        // Collects every view of the given type in depth-first child order, so the index into the
        // result follows the layout's nesting.
        fun <T : View> all(view: View, type: Class<T>): List<T> = when {
            type.isInstance(view) -> listOf(type.cast(view)!!)
            view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
            else -> emptyList()
        }
        if (daysLater > 0) {
            // The third picker in tree order is the one treated as the day wheel.
            val day = all(decor, NumberPicker::class.java)[2]
            // NumberPicker.setValue does not notify its listener, so the private listener is read
            // by reflection and called directly with the old value and the value moved on by
            // daysLater. The picker's own displayed value is left unchanged.
            val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
                .get(day) as NumberPicker.OnValueChangeListener
            listener.onValueChange(day, day.value, day.value + daysLater)
        }
        // Throws if the dialog has no button with this exact text.
        all(decor, Button::class.java).first { it.text == "确定" }.performClick()
    }

    private fun photo(name: String) = LocalMedia().apply {
        // Writes a real 8×8 PNG into the cache directory, so the picked path points at a file that
        // exists and can be decoded.
        path = File(app.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
    }

    private fun pickPhotos(screen: ReleaseActActivity, count: Int) {
        // The last cell of the album list is the add cell, which opens the picker for a result.
        Thread.sleep(1100) // the picker opens at most once a second, across screens
        val album = screen.view<RecyclerView>(R.id.ablum_rlv)
        // Taps the last cell, which is the add cell.
        tapItem(album, album.adapter!!.itemCount - 1)
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Answers the picker with RESULT_OK and the list of files. The names include the current
        // size of listImg, so a second call does not overwrite the files written by the first.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            PictureConfig.EXTRA_RESULT_SELECTION, ArrayList((1..count).map { photo("p${screen.listImg.size}_$it.png") })))
    }

    @Test
    fun activitiesAreListedByCategory() {
        val screen = launch(TeamUpActivity::class.java)
        val tabs = screen.view<RecyclerView>(R.id.tab_recyclerview)
        val list = screen.view<RecyclerView>(R.id.recyclerview)
        // Waits for the three category tabs and for at least two activities in the list of all
        // categories.
        waitUntil("categories and activities") { tabs.adapter!!.itemCount == 3 && list.adapter!!.itemCount >= 2 }
        // The category changes while the next page of all activities is on its way
        val refresh = screen.view<SmartRefreshLayout>(R.id.refresh)
        refresh.autoLoadMore()
        // Runs the load-more request that was just queued on the main thread, so that it is in
        // flight before the tab changes.
        shadowOf(Looper.getMainLooper()).idle()
        tapItem(tabs, 1)
        waitUntil("the sport category") { list.adapter!!.itemCount == 1 }
        // Leaves time for the page of all categories to come back after the change. The assertions
        // that follow show that this page was not appended to the sport list and that the loading
        // state ended.
        Thread.sleep(300)
        waitUntil("late pages") { true }
        assertEquals(1, list.adapter!!.itemCount)
        assertFalse(refresh.isLoading)
        tapItem(list, 0)
        val details = waitForNextActivity(TeamUpDetailsActivity::class.java)
        // Row 0 of the sport category opens the details page of activity 2.
        assertEquals("2", details.getStringExtra("activity_id"))
    }

    @Test
    fun anActivityWithoutAPlaceIsListedWithoutADistance() {
        deviceAtWestLake()
        val id = publishAs1001("无地点", map = "")
        val screen = launch(TeamUpActivity::class.java)
        val list = screen.view<RecyclerView>(R.id.recyclerview)
        // This is a lambda and not a value, because each load can replace the adapter's data list.
        val rows = { (list.adapter as TeamUpFmAdapter).data }
        waitUntil("listed") { rows().any { it.activity_id == id } }
        val row = item(list, rows().indexOfFirst { it.activity_id == id })
        // The distance text of a row for an activity without a place is left empty.
        assertEquals("", row.findViewById<TextView>(R.id.item_team_upfm_tv4).text.toString())
    }

    @Test
    fun detailsOfAnotherMembersActivityOfferChatNavigationAndReport() {
        cacheLogin("1001", "token-1001")
        // Member 1001 opens activity 1, which belongs to member 1002. A visitor therefore sees the
        // chat button and not the edit and delete buttons.
        val screen = launch(TeamUpDetailsActivity::class.java, Intent(app, TeamUpDetailsActivity::class.java).putExtra("activity_id", "1"))
        waitUntil("details") { screen.view<TextView>(R.id.title_tv).text == "周末西湖徒步" }
        assertEquals("浙江省杭州市西湖区", screen.view<TextView>(R.id.address_tv).text.toString())
        assertEquals(2, screen.view<ViewGroup>(R.id.indicatorLayout).childCount) // one banner page a photo
        assertEquals(View.VISIBLE, screen.view<View>(R.id.chat_tv).visibility)
        assertEquals(View.GONE, screen.view<View>(R.id.operation_lv).visibility)

        screen.view<View>(R.id.chat_tv).performClick()
        val chat = waitForNextActivity(TUIC2CChatActivity::class.java)
        assertEquals("1002", chat.getStringExtra("chatId"))
        // The organiser's nickname as the server has it now
        assertEquals(server("/Member/view", "member_id" to "1002")["data"].asJsonObject["nickname"].asString, chat.getStringExtra("chatName"))

        screen.view<View>(R.id.more_img).performClick()
        val report = waitForNextActivity(ReportContentActivity::class.java)
        assertEquals("1", report.getStringExtra("report_id"))
        // Report type 1 marks the report as being about a team-up activity. user_id carries the
        // organiser.
        assertEquals(1, report.getIntExtra("type", 0))
        assertEquals("1002", report.getStringExtra("user_id"))

        // Navigation goes to an installed map app; none is installed here
        screen.view<View>(R.id.address_tv).performClick()
        // The action sheet lists exactly these two map choices, in this order.
        assertEquals(listOf("高德地图", "百度地图"), sheet().adapter.let { a -> (0 until a.count).map { a.getItem(it) } })
        chooseInSheet(0)
        waitUntil("no map app") { latestToast() == "您没有安装高德地图客户端" }
    }

    @Test
    fun publishingNeedsEveryFieldInTurn() {
        cacheLogin("1001", "token-1001")
        val screen = launch(ReleaseActActivity::class.java, Intent(app, ReleaseActActivity::class.java).putExtra("type", "1"))
        val submit = screen.view<View>(R.id.sub_tv)
        // Each refusal names the first field that is still missing. The fields are checked in this
        // order: title, body, start, end, place.
        fun refusal(expected: String) {
            Thread.sleep(1100) // the button takes one tap a second
            submit.performClick()
            waitUntil(expected) { latestToast() == expected }
        }
        refusal("请输入标题")
        screen.view<EditText>(R.id.title_et).setText("读书会")
        refusal("请输入正文")
        screen.view<EditText>(R.id.descript_et).setText("带一本书")
        refusal("请选择开始时间")
        screen.view<View>(R.id.start_time_tv).performClick()
        // Confirming without moving the wheel keeps the picker's initial time as the start.
        confirmTime(0)
        refusal("请选择结束时间")
        // An end not after the start is dropped
        Thread.sleep(1100)
        screen.view<View>(R.id.end_time_tv).performClick()
        // The end equals the start here, so it is refused and its text stays empty.
        confirmTime(0)
        assertEquals("", screen.view<TextView>(R.id.end_time_tv).text.toString())
        Thread.sleep(1100)
        screen.view<View>(R.id.end_time_tv).performClick()
        // One day later than the start is accepted, which moves the refusals on to the place.
        confirmTime(1)
        refusal("请选择活动位置")
    }

    @Test
    fun atMostSixPhotosAndRemovingOneOffersTheAddCellAgain() {
        cacheLogin("1001", "token-1001")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val screen = launch(ReleaseActActivity::class.java, Intent(app, ReleaseActActivity::class.java).putExtra("type", "1"))
        // Four photos plus the add cell make five entries, with the add cell last.
        pickPhotos(screen, 4)
        assertEquals(5, screen.listImg.size)
        assertEquals("add", screen.listImg.last())
        // Two more photos fill all six slots, and the add cell goes away.
        pickPhotos(screen, 2)
        assertEquals(6, screen.listImg.size)
        assertFalse(screen.listImg.contains("add"))
        val firstPhoto = screen.listImg[0]
        // Deleting a photo from the full list brings the add cell back, so the size stays at 6:
        // five photos and the add cell.
        item(screen.findViewById(R.id.ablum_rlv), 0).findViewById<View>(R.id.delete_img).performClick()
        assertEquals(6, screen.listImg.size)
        assertFalse(screen.listImg.contains(firstPhoto))
        assertEquals("add", screen.listImg.last())
    }

    @Test
    fun aPublishedActivityHasItsPhotosPlaceAndTimes() {
        cacheLogin("1001", "token-1001")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION)
        val list = launch(TeamUpActivity::class.java)
        waitUntil("categories") { list.view<RecyclerView>(R.id.tab_recyclerview).adapter!!.itemCount == 3 }
        list.view<View>(R.id.release_img).performClick()
        val screen = launchNext(ReleaseActActivity::class.java)
        screen.view<EditText>(R.id.title_et).setText("西湖边读书会")
        screen.view<EditText>(R.id.descript_et).setText("带一本书")
        screen.view<View>(R.id.start_time_tv).performClick()
        confirmTime(0)
        screen.view<View>(R.id.end_time_tv).performClick()
        confirmTime(1)
        // ViewModelProvider with the same owner and class returns the instance the screen itself
        // uses, so the form's categories can be watched here.
        val classes = ViewModelProvider(screen)[TeamUpViewModel::class.java].mTeamUpClassBean
        waitUntil("categories of the form") { classes.value != null }
        screen.view<View>(R.id.type_rl).performClick()
        // The third choice of the category sheet is stored as category id 3, as checked below.
        chooseInSheet(2)
        pickPhotos(screen, 2)

        deviceAtWestLake()
        screen.view<View>(R.id.location_rl).performClick()
        val map = launchNext(MapGaodeActivity::class.java)
        val places = map.view<ListView>(R.id.ll)
        waitUntil("places near the own position") { places.adapter.count > 0 }
        val first = places.adapter.getItem(0) as com.example.bluelive.ui.teamup.bean.LocationBean
        // Picking a place closes the map, and the address is passed back to the form.
        places.performItemClick(null, 0, 0)
        assertTrue(map.isFinishing)
        waitUntil("the place") { screen.view<TextView>(R.id.location_tv).text == first.address }

        screen.view<View>(R.id.sub_tv).performClick()
        waitUntil("published") { screen.isFinishing }
        val published = activitiesOf("1001").first { it["title"].asString == "西湖边读书会" }
        assertEquals("3", published["activity_class_id"].asString)
        // Two photos are stored as a comma-separated list of two, and the cover is the first of
        // them.
        assertEquals(2, published["imgs"].asString.split(",").size)
        assertEquals(published["imgs"].asString.split(",")[0], published["pic"].asString)
        assertEquals(first.city, published["city"].asString)
        assertTrue(published["map"].asString.contains(first.address!!))
        // Both times start from the same initial picker value and the end is one day later, so the
        // stored times are 86400 seconds apart.
        assertEquals(86400 + 0L, published["end_time"].asLong - published["start_time"].asLong)
    }

    @Test
    fun aTypedSearchOnTheMapEndsAtThePlaceFound() {
        deviceAtWestLake()
        val map = launch(MapGaodeActivity::class.java)
        val places = map.view<ListView>(R.id.ll)
        waitUntil("places near the own position") { places.adapter.count > 0 }
        // The field is given focus before the text is set, so the screen reads it as typed input.
        map.view<EditText>(R.id.search_con_et).apply { requestFocus(); setText("白堤") }
        map.view<View>(R.id.search_tv).performClick()
        // The camera moves to the place found, which lists what is around it, nearest first
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // Runs at most 200 queued main-thread tasks. The assertion below fails if work is still
        // waiting after them.
        repeat(200) { if (!looper.isIdle) looper.runOneTask() }
        assertTrue("the search ends", looper.isIdle)
        assertEquals("白堤", (places.adapter.getItem(0) as com.example.bluelive.ui.teamup.bean.LocationBean).name)
        // The map camera ends on the place that the search found.
        assertEquals(30.2566, map.view<com.amap.api.maps.MapView>(R.id.map).map.cameraPosition.target.latitude, 1e-9)
    }

    @Test
    fun theOwnerEditsAndDeletesAndSeesThemInMyList() {
        cacheLogin("1001", "token-1001")
        val id = publishAs1001("火锅局")
        val mine = launch(TeamupClassActivity::class.java, Intent(app, TeamupClassActivity::class.java).putExtra("member_id", "1001"))
        val list = mine.view<RecyclerView>(R.id.recyclerview)
        waitUntil("my activities") { list.adapter!!.itemCount > 0 }
        val shown = (list.adapter as TeamUpFmAdapter).data
        // Every row in this list must belong to member 1001.
        assertTrue(shown.any { it.title == "火锅局" } && shown.all { it.member_id == "1001" })

        val details = launch(TeamUpDetailsActivity::class.java, Intent(app, TeamUpDetailsActivity::class.java).putExtra("activity_id", id))
        waitUntil("details") { details.view<TextView>(R.id.title_tv).text == "火锅局" }
        // The owner sees the edit and delete controls, and no chat button.
        assertEquals(View.VISIBLE, details.view<View>(R.id.operation_lv).visibility)
        assertEquals(View.GONE, details.view<View>(R.id.chat_tv).visibility)

        details.view<View>(R.id.update_btn).performClick()
        val edit = launchNext(ReleaseActActivity::class.java)
        // The edit form opens filled with the activity's current values.
        assertEquals("火锅局", edit.view<EditText>(R.id.title_et).text.toString())
        edit.view<EditText>(R.id.title_et).setText("火锅局改期")
        edit.view<View>(R.id.sub_tv).performClick()
        waitUntil("saved") { edit.isFinishing }
        val saved = activitiesOf("1001").first { it["activity_id"].asString == id }
        assertEquals("火锅局改期", saved["title"].asString)
        // Only the title was changed, so the place fields that were sent when publishing must
        // still be there after saving.
        assertEquals("西湖区", saved["district"].asString)
        assertTrue(saved["map"].asString.contains("孤山路1号"))

        details.view<View>(R.id.del_btn).performClick()
        // Deleting closes the details page once the server has removed the activity.
        waitUntil("deleted") { details.isFinishing }
        assertTrue(activitiesOf("1001").none { it["activity_id"].asString == id })
    }
}
