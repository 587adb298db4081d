/*
 * Tests the notice lists, the drift-bottle inbox and chat, and member search, each signed in as a
 * seeded member through cacheLogin. State the screens cannot show is read straight from the server
 * with asMember. asMember also plays the other member of a conversation by sending under that
 * member's token. Lists are read through their adapters. clickItem waits for a row to be bound
 * before tapping it, since a row only has a view once the RecyclerView has laid it out.
 */
package com.example.bluelive

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bluelive.ui.message.AnonymousMessageActivity
import com.example.bluelive.ui.message.AnonymouseChatDetailsActivity
import com.example.bluelive.ui.message.NoticeActivity
import com.example.bluelive.ui.message.NoticeInteractionActivity
import com.example.bluelive.ui.message.SearchPersonActivity
import com.example.bluelive.ui.message.adapter.ChatDetailsItemAdapter
import com.example.bluelive.ui.message.adapter.ChatListItemAdapter
import com.example.bluelive.ui.message.adapter.NoticeInteractionItemAdapter
import com.example.bluelive.ui.message.adapter.NoticeItemAdapter
import com.example.bluelive.ui.message.adapter.SearchPersonAdapter
import com.example.bluelive.ui.mine.PrivacyPolicyActivity
import com.example.bluelive.ui.mine.bean.ContentYinsiBean
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.example.bluelive.ui.video.activity.PersonnVideoActivity
import com.example.bluelive.ui.video.bean.TiktokBean
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Notices, the drift-bottle inbox and chat, and search by 与他号. */
class MessagesTest : AppTest() {

    /** A call to the stand-in server as a signed-in member (another phone than the app's). */
    private fun asMember(token: String, path: String, vararg form: Pair<String, String>): JsonObject {
        // Adds the pairs to the form in order; with no pairs it posts an empty form.
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        // Sends the token as the Authorization header, so the server treats the call as that
        // member's.
        val request = Request.Builder().url("https://api.app.example$path").header("Authorization", token).post(body).build()
        // A new client for each call; use closes the response once the JSON has been parsed from
        // it.
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /**
     * Asks for the unread count across the four notice types, so system and interaction notices
     * are both counted.
     */
    private fun unreadNotices() =
        asMember("token-1001", "/Notification/index", "msg_type" to "1,2,3,4").getAsJsonObject("data")["unread"].asInt

    /**
     * A member's bottle sessions sit in a list under data.data of the response.
     */
    private fun sessions(token: String) =
        asMember(token, "/Skybottle/sessionList").getAsJsonObject("data").getAsJsonArray("data").map { it.asJsonObject }

    private fun RecyclerView.clickItem(position: Int) {
        // Waits because findViewHolderForAdapterPosition returns null for a position not yet laid
        // out.
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun openingASystemNoticeMarksItReadAndShowsItsDetail() {
        cacheLogin("1001", "token-1001")
        val list = launch(NoticeActivity::class.java).findViewById<RecyclerView>(R.id.recyclerview)
        // 1001 has two seeded notices; the first is the version notice opened below.
        waitUntil("notices") { list.adapter!!.itemCount == 2 }
        list.clickItem(0)
        val detail = waitForNextActivity(PrivacyPolicyActivity::class.java)
        // The row hands the notice itself, parcelled, to the detail screen.
        assertEquals("版本更新公告", detail.getParcelableExtra<ContentYinsiBean>("content")!!.title)

        val page = launch(PrivacyPolicyActivity::class.java, detail)
        assertEquals("新版本上线：消息页支持查看互动通知。", page.findViewById<TextView>(R.id.content_tv).text.toString().trim())

        // A fresh list reloads from the server, where the first notice is now read.
        val rows = launch(NoticeActivity::class.java).findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("notice marked read") { (rows.adapter as NoticeItemAdapter).data.firstOrNull()?.isRead == 1 }
    }

    @Test
    fun interactionNoticesOpenTheVideoAndAreMarkedReadOneOrAll() {
        cacheLogin("1001", "token-1001")
        val screen = launch(NoticeInteractionActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = list.adapter as NoticeInteractionItemAdapter
        // 1001 has four seeded interaction notices; rows are found by model_type rather than by
        // position.
        waitUntil("interaction notices") { adapter.data.size == 4 }
        val comment = adapter.data.indexOfFirst { it.model_type == "comment_video" }
        list.clickItem(comment)
        // The comment row shows the action followed by the comment's text.
        assertEquals("评论了你的作品：好美 @小蓝",
            list.findViewHolderForAdapterPosition(comment)!!.itemView.findViewById<TextView>(R.id.msg_tv).text.toString())
        val player = waitForNextActivity(PersonnVideoActivity::class.java)
        // A comment notice opens the video with its comments showing, and the video list holds
        // only video 1.
        assertTrue(player.getBooleanExtra("isCommentVisible", false))
        assertEquals("1", player.getParcelableArrayListExtra<TiktokBean>("videoList")!!.single().video_id)
        // Opening a notice reloads the list, and the comment row comes back as read.
        waitUntil("reloaded") { adapter.data.size == 4 && adapter.data.single { it.model_type == "comment_video" }.is_read == 1 }

        val before = unreadNotices()
        // Picks an unread like notice, so opening it lowers the server's unread count by exactly
        // one.
        list.clickItem(adapter.data.indexOfFirst { it.model_type == "like_video" && it.is_read == 0 })
        // The default of true makes a missing extra fail the check; a like notice opens the video
        // without comments.
        assertFalse(waitForNextActivity(PersonnVideoActivity::class.java).getBooleanExtra("isCommentVisible", true))
        waitUntil("one marked read") { unreadNotices() == before - 1 }
        // Marking all as read zeroes the server's count and reloads the list with every row read.
        screen.findViewById<TextView>(R.id.all_read_tv).performClick()
        waitUntil("all marked read") { unreadNotices() == 0 && adapter.data.size == 4 && adapter.data.all { it.is_read == 1 } }
        waitUntil("toast") { latestToast() == "清除成功" }
    }

    @Test
    fun bottleChatIsMarkedReadAndTakesAReply() {
        // 1004 sends an anonymous bottle message to 1001, giving 1001 an unread session for bottle
        // 1.
        asMember("token-1004", "/Driftbottle/add", "sky_bottle_id" to "1", "to_id" to "1001", "content" to "还在吗", "is_anonymity" to "1")
        cacheLogin("1001", "token-1001")
        val inbox = launch(AnonymousMessageActivity::class.java)
        val list = inbox.findViewById<RecyclerView>(R.id.recyclerview)
        val rows = list.adapter as ChatListItemAdapter
        waitUntil("bottle inbox") { rows.data.any { it.sky_bottle_id == 1 && it.unread_num > 0 } }
        val position = rows.data.indexOfFirst { it.sky_bottle_id == 1 }
        waitUntil("row") { list.findViewHolderForAdapterPosition(position) != null }
        // the row names the other member, with the time of the last message as a date
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // The row shows 1004's nickname and the last message's time as a four-digit year, month
        // and day followed by hours and minutes.
        assertEquals("星河", row.findViewById<TextView>(R.id.name_tv).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.date_tv).text.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))
        list.clickItem(position)
        val open = waitForNextActivity(AnonymouseChatDetailsActivity::class.java)
        // The chat is opened with the other member's id.
        assertEquals("1004", open.getStringExtra("to_id"))

        val chat = launch(AnonymouseChatDetailsActivity::class.java, open)
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerview).adapter as ChatDetailsItemAdapter
        waitUntil("chat") { messages.data.lastOrNull()?.content == "还在吗" }
        // Item type 0 marks a received message, and 1, below, a sent one.
        assertEquals(0, messages.data.last().itemType)
        chat.findViewById<EditText>(R.id.comment_et).setText("在的")
        chat.findViewById<TextView>(R.id.send_tv).performClick()
        waitUntil("reply shown") { messages.data.lastOrNull()?.content == "在的" && messages.data.last().itemType == 1 }

        // Reading the chat cleared 1001's unread count, while 1004 has the reply as one unread
        // message.
        assertEquals(0, sessions("token-1001").first { it["sky_bottle_id"].asInt == 1 }["unread_num"].asInt)
        assertEquals(1, sessions("token-1004").first { it["sky_bottle_id"].asInt == 1 }["unread_num"].asInt)
    }

    @Test
    fun deletedBottleSessionLeavesOnlyMyList() {
        // 1002 starts bottle 2 with 1001, so both members have a session.
        asMember("token-1002", "/Driftbottle/add", "sky_bottle_id" to "2", "to_id" to "1001", "content" to "瓶子二")
        val session = sessions("token-1001").first { it["sky_bottle_id"].asInt == 2 }
        cacheLogin("1001", "token-1001")
        val intent = Intent(app, AnonymouseChatDetailsActivity::class.java)
            .putExtra("sky_bottle_id", "2").putExtra("to_id", "1002")
            .putExtra("sky_session_list_id", session.getAsJsonArray("skySessionList")[0].asJsonObject["sky_session_list_id"].asString)
        val chat = launch(AnonymouseChatDetailsActivity::class.java, intent)
        chat.findViewById<TextView>(R.id.delete_tv).performClick()
        // Deleting asks for confirmation in a popup, whose confirm button does the delete.
        chat.dialogPopwindow.contentView.findViewById<TextView>(R.id.sure_tv).performClick()
        waitUntil("chat closed") { chat.isFinishing }
        // The session leaves 1001's list only; 1002 still has it.
        assertNull(sessions("token-1001").firstOrNull { it["sky_bottle_id"].asInt == 2 })
        assertTrue(sessions("token-1002").any { it["sky_bottle_id"].asInt == 2 })
    }

    @Test
    fun bottleInboxReloadsEveryTenSeconds() {
        cacheLogin("1001", "token-1001")
        val rows = launch(AnonymousMessageActivity::class.java).findViewById<RecyclerView>(R.id.recyclerview).adapter as ChatListItemAdapter
        waitUntil("bottle inbox") { rows.data.isNotEmpty() }
        // The message is added after the first load, so only a later reload can show it.
        asMember("token-1002", "/Driftbottle/add", "sky_bottle_id" to "3", "to_id" to "1001", "content" to "瓶子三")
        // Fifteen seconds is longer than one ten-second period, so at least one poll falls inside
        // the wait.
        waitUntil("next poll", timeoutMs = 15_000) { rows.data.any { it.sky_bottle_id == 3 } }
    }

    @Test
    fun searchByIdOpensTheProfileButNotOfADisabledMember() {
        cacheLogin("1001", "token-1001")
        val search = launch(SearchPersonActivity::class.java)
        val list = search.findViewById<RecyclerView>(R.id.recyclerview)
        val found = list.adapter as SearchPersonAdapter
        // Searches by the member's searchable id, which is "xh1004" for the seeded 1004.
        search.findViewById<EditText>(R.id.search_et).setText("xh1004")
        search.findViewById<TextView>(R.id.search_tv).performClick()
        waitUntil("search result") { found.data.singleOrNull()?.nickname == "星河" }
        list.clickItem(0)
        assertEquals("1004", waitForNextActivity(PersonInfoActivity::class.java).getStringExtra("member_id"))

        search.findViewById<EditText>(R.id.search_et).setText("ty1003")
        search.findViewById<TextView>(R.id.search_tv).performClick()
        // The disabled 1003 is still listed by the search.
        waitUntil("disabled member found") { found.data.singleOrNull()?.member_id == "1003" }
        list.clickItem(0)
        // Tapping a disabled member's row starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
