/*
 * Exercises the matching features as seeded members signed in with signIn. Results are read from
 * adapters, started intents, lastMessage and direct server calls. The random match waits on the
 * loading screen, and the like tests read list adapters. The card test likes a member who already
 * liked back and then sends the first message. The whisper test checks both the sender's received
 * list and another member's pool.
 */
package com.example.bluelive

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.starsociety.bean.LikeMeItemBean
import com.example.bluelive.ui.starsociety.bean.WhisperItem
import com.example.bluelive.ui.starsociety.cardview.CardMainActivity
import com.example.bluelive.ui.starsociety.likefriend.LikeFriendActivity
import com.example.bluelive.ui.starsociety.likefriend.LikeMeActivity
import com.example.bluelive.ui.starsociety.likefriend.LikeMeNewActivity
import com.example.bluelive.ui.starsociety.meet.MeetLoadingActivity
import com.example.bluelive.ui.starsociety.whisper.WhisperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Random match, who liked me, the swipe cards, the first message, whispers. */
class MatchTest : StarSkyTests() {

    @Test
    fun aRandomMatchOpensAChatWithTheMemberFound() {
        signIn("1001")
        // The filter leaves height and weight empty and asks for ages 20 to 25 with attribute "3";
        // with these the match expected is 1006.
        val intent = Intent(app, MeetLoadingActivity::class.java)
            .putExtra("age", "20-25").putExtra("height", "").putExtra("weight", "")
            .putExtra("attribute", "3").putExtra("filter_user_ids", "")
        launch(MeetLoadingActivity::class.java, intent)
        // A longer timeout of 15 000 ms covers the loading screen's search before the chat opens.
        val chat = waitForNextActivity(TUIC2CChatActivity::class.java, 15_000)
        assertEquals("1006", chat.getStringExtra("chatId"))
    }

    @Test
    fun whoLikedMeListsTheMembersWhoLikedMe() {
        signIn("1001")
        // Both versions of the liked-me screen are checked against the same seeded like from 1004.
        for (screen in listOf(LikeMeNewActivity::class.java, LikeMeActivity::class.java)) {
            val list = launch(screen).findViewById<RecyclerView>(R.id.recyclerview)
            // The adapter is cast as nullable because it may not be set yet when the first check
            // runs.
            @Suppress("UNCHECKED_CAST")
            waitUntil("likes of ${screen.simpleName}") {
                (list.adapter as BaseQuickAdapter<LikeMeItemBean, *>?)?.data?.any { it.userInfo.member_id == "1004" } == true
            }
        }
    }

    @Test
    fun aLikeThatIsReturnedIsAMatchAndOpensTheFirstMessage() {
        signIn("1001")
        val cards = launch(CardMainActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("cards") { (cards.adapter?.itemCount ?: 0) > 0 }
        // Finds 1004's card in the adapter's data rather than assuming a fixed position.
        val position = (cards.adapter as com.example.bluelive.ui.starsociety.cardview.CardRecycleAdapter)
            .getmData().indexOfFirst { it.member_id == "1004" }
        // Liking 1004, who already liked 1001, makes a match and opens the first-message screen.
        cards.tapInRow(position, R.id.right_img)
        val first = waitForNextActivity(LikeFriendActivity::class.java)
        assertEquals("1004", first.getStringExtra("other_member_id"))

        val screen = launch(LikeFriendActivity::class.java, first)
        screen.findViewById<EditText>(R.id.con_et).setText("很高兴认识你")
        screen.findViewById<View>(R.id.send_tv).performClick()
        waitUntil("first message") { lastMessage()?.text == "很高兴认识你" }
        // The last message belongs to the conversation with 1004, and sending closes the screen.
        assertEquals("1004", lastMessage()!!.userID)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWhisperSentIsReceivedByAnotherMember() {
        signIn("1002")
        // 1002 posts one whisper straight to the server, so the list starts with exactly one
        // entry.
        server("/Whispers/send", "info" to "早", token = "token-1002")
        val whisper = launch(WhisperActivity::class.java)
        val list = whisper.findViewById<RecyclerView>(R.id.recycler)
        @Suppress("UNCHECKED_CAST")
        val shown = { (list.adapter as BaseQuickAdapter<WhisperItem, *>).data }
        waitUntil("my whisper listed") { shown().size == 1 }
        // The screen's send button sends the second whisper, which the pool check below expects.
        whisper.findViewById<View>(R.id.send_tv).performClick()

        whisper.findViewById<View>(R.id.receiver_tv).performClick()
        waitUntil("received") { shown().any { it.receive_member_id == "1002" && it.send_member_id == "1005" } }
        // The received list shows as many whispers as the server counts for 1002.
        assertEquals(server("/Whispers/lists", token = "token-1002").getAsJsonObject("data")["count"].asInt, shown().size)
        // The whispers 1002 sent went into the pool, where the next member finds them
        val received = (1..2).map { server("/Whispers/whisperReceive", token = "token-1006").getAsJsonArray("data")[0].asJsonObject }
        assertEquals(listOf("1002", "1002"), received.map { it["send_member_id"].asString })
        assertEquals(setOf("早", "你好啊"), received.map { it["info"].asString }.toSet())
    }
}
