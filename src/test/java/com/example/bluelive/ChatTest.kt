/*
 * Tests the app's chat features end to end under Robolectric. Each test registers a fresh member
 * through the server calls in AppTest, signs them in to the IM, launches the real activities and
 * fragments, and clicks their views. It then checks the adapters' message lists, the messages the
 * IM SDK records as sent, toasts, and the intents the app starts. Helpers switch the IM login to
 * another member and back, open a chat or the message tab, force RecyclerView rows to bind, and
 * answer the photo picker with files written to the cache directory. Seed members such as 1002 to
 * 1006 come from the server's data, and 1003 is a disabled account.
 */
package com.example.bluelive

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.message.TUIConversation2Fragment
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.attentionlist.AttentionSelectListActivity
import com.example.bluelive.ui.mine.chat.ChatViewCustom
import com.example.bluelive.ui.mine.chat.FriendProfileCustomActivity
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.mine.chat.group.TUIGroupChatActivity
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.tuichat.R as ChatR
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGuanxuanAcceptMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGuanxuanMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGuanxuanRefuseMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkRecommendMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.FlashPhotoBigActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.StartGroupMemberSelectActivity
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The conversation list and the chats (the IM runs in the stand-in SDK). */
class ChatTest : AppTest() {

    /** A new member logged in to the app and to the IM, as the login screen does; gives their id and token. */
    private fun signIn(): Pair<String, String> {
        // Drops any member cached earlier in the same test, so the token read back next belongs to
        // the member just registered. Tests that sign in two members rely on this.
        CacheUtil.setUser(null)
        val id = registerNewMember()
        val token = CacheUtil.getUser()!!.token
        // Fetches the IM sig from the server for this member's real token, then logs in to the IM
        // as the new member.
        TUILogin.login(app, IM_APP_ID, id, server("/im/genSig", token = token)["data"].asString, null)
        return id to token
    }

    /** What another member sends from their own phone to `to`. */
    private fun sendAs(member: String, to: String, text: String) {
        // Saves the current IM login so it can be restored after sending. Seed members' tokens
        // take the form token-<id>, and the calls in these tests rely on that.
        val me = TUILogin.getLoginUser()
        val mySig = TUILogin.getUserSig()
        imLogin(member, "token-$member")
        // Sent while logged in as member, so the recipient sees the message as coming from member.
        // Both callbacks ignore the result.
        V2TIMManager.getInstance().sendC2CTextMessage(text, to, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage) {}
            override fun onError(code: Int, desc: String) {}
        })
        // Logs back in as the saved user, so the rest of the test acts as the signed-in member
        // again rather than as the seed member.
        TUILogin.login(app, IM_APP_ID, me, mySig, null)
    }

    /** The main screen on its message tab. */
    private fun messageTab(): TUIConversation2Fragment {
        val main = launch(MainActivity::class.java)
        // Selecting the message tab adds TUIConversation2Fragment. single() fails the test if the
        // fragment is missing or present twice.
        main.findViewById<View>(R.id.message).performClick()
        return main.supportFragmentManager.fragments.filterIsInstance<TUIConversation2Fragment>().single()
    }

    /**
     * The last message the IM SDK recorded as sent, whichever login sent it.
     */
    private fun lastMessage() = V2TIMManager.getInstance().sentMessages.last()

    /**
     * Opens the one-to-one chat screen with the chatId, chatName and chatType extras it reads. The
     * name defaults to the member id.
     */
    private fun openChat(with: String, name: String = with): TUIC2CChatActivity =
        launch(TUIC2CChatActivity::class.java, Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", with).putExtra("chatName", name).putExtra("chatType", 1))

    private fun ChatViewCustom.messages(): List<TUIMessageBean> = messageLayout.messageAdapter.data

    private fun ChatViewCustom.more(action: String) {
        // Only the two picker-opening actions wait. The other entries in the panel are clicked at
        // once.
        if (action == "图片" || action == "闪照") Thread.sleep(1000) // the gallery opens once a second
        // In the expression below, single() fails if no entry, or more than one entry, in the more
        // panel carries this label.
        val panel = findViewById<android.widget.LinearLayout>(ChatR.id.more_groups)
        (0 until panel.childCount).map { panel.getChildAt(it) as TextView }.single { it.text == action }.performClick()
    }

    private fun chatView(activity: android.app.Activity) = activity.findViewById<ChatViewCustom>(R.id.chat_layout)

    /**
     * Under Robolectric the list is not laid out by itself. Each poll measures it and lays it out
     * in a 1000 by 4000 box, until the row at position has a bound view holder.
     */
    private fun RecyclerView.holder(position: Int): View {
        waitUntil("row $position") {
            measure(0, 0); layout(0, 0, 1000, 4000)
            findViewHolderForAdapterPosition(position) != null
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The file content is the byte values 0, 1, 2 and so on, wrapping past 127. Passing bytes = 0
     * gives an empty file, which the group image test uses to get a rejection.
     */
    private fun photo(name: String, bytes: Int = 64): LocalMedia {
        val file = File(app.cacheDir, name).apply { writeBytes(ByteArray(bytes) { it.toByte() }) }
        return LocalMedia().apply { path = file.path; mimeType = "image/png" }
    }

    /**
     * Skips earlier started-for-result requests until it reaches the picker's. It then returns
     * RESULT_OK with the media in the picker's selection extra, as the picker itself would.
     */
    private fun pick(activity: android.app.Activity, vararg media: LocalMedia) {
        var picker = shadowOf(activity).nextStartedActivityForResult
        while (picker.intent.component?.className?.contains("PictureSelector") != true) picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(*media)))
    }

    @Test
    fun messageTabListsConversationsWithUnreadCountsAndOpensTheChat() {
        val (me, _) = signIn()
        // Two messages from the same member make one conversation with an unread count of 2. The
        // newer message becomes its last message.
        sendAs("1004", me, "在吗")
        sendAs("1004", me, "周末一起爬山")
        // The seed member follows the new member with their own token, which gives the single
        // interaction notice the badge below counts.
        server("/Member/attention", "member_id" to me, token = "token-1004")
        val fragment = messageTab()
        val list = fragment.requireView().findViewById<ConversationLayout>(R.id.conversation_layout).conversationList
        // The conversation list loads asynchronously, so the test polls until the one conversation
        // appears.
        waitUntil("conversation") { list.adapter.itemCount == 1 }
        val row = list.recyclerView.holder(0)
        // the IM server knows the seed member's name
        assertEquals("星河", row.findViewById<TextView>(ChatR.id.conversation_title).text.toString())
        assertEquals("周末一起爬山", row.findViewById<TextView>(ChatR.id.conversation_last_msg).text.toString())
        assertEquals("2", row.findViewById<TextView>(ChatR.id.conversation_unread).text.toString())
        val badge = fragment.requireView().findViewById<TextView>(R.id.notice_interaction_unread_tv)
        waitUntil("unread notice badge") { badge.visibility == View.VISIBLE && badge.text == "1" }

        row.performClick()
        // The click only asks the system to start the chat. The test launches it from the recorded
        // intent.
        val chat = launch(TUIC2CChatActivity::class.java, waitForNextActivity(TUIC2CChatActivity::class.java))
        assertEquals(listOf("在吗", "周末一起爬山"), chatView(chat).messages().map { it.onGetDisplayString() })
        // Opening the chat marks both messages read, so the conversation's unread count drops to
        // 0.
        waitUntil("read") { list.adapter.itemCount == 1 && list.adapter.getItem(0).unRead == 0 }
    }

    @Test
    fun conversationsArePinnedClearedAndDeletedAndBlockedMembersLeaveTheList() {
        val (me, _) = signIn()
        // 1002 writes first and 1005 last, which gives the newest-first order 1005, 1002 checked
        // below.
        sendAs("1002", me, "一")
        // a disabled member gets no IM sig: only a message to them opens their chat
        V2TIMManager.getInstance().sendC2CTextMessage("写给停用的号", "1003", object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage) {}
            override fun onError(code: Int, desc: String) {}
        })
        sendAs("1005", me, "三")
        val fragment = messageTab()
        val list = fragment.requireView().findViewById<ConversationLayout>(R.id.conversation_layout).conversationList
        // Gives the conversation ids in the order the adapter shows them.
        fun ids() = (0 until list.adapter.itemCount).map { list.adapter.getItem(it).id }
        // the server's black list (disabled accounts) leaves the list
        waitUntil("black-listed member gone") { ids() == listOf("1005", "1002") }

        // Long-presses a row and clicks the pop-up menu entry with the given action name. first()
        // fails if the menu lacks that entry.
        fun menu(position: Int, action: String) {
            list.recyclerView.holder(position).performLongClick()
            val items = shadowOf(app).latestPopupWindow.contentView.findViewById<ListView>(R.id.pop_menu_list)
            val index = (0 until items.adapter.count).first { (items.adapter.getItem(it) as PopMenuAction).actionName == action }
            items.performItemClick(null, index, index.toLong())
        }
        // Pins the older 1002 conversation, which moves it to the top.
        menu(1, "置顶聊天")
        waitUntil("pinned first") { ids() == listOf("1002", "1005") && list.adapter.getItem(0).isTop }
        // Position 0 is now 1002. Clearing its messages empties the last-message text but keeps
        // the row.
        menu(0, "清空消息")
        waitUntil("cleared") { list.recyclerView.holder(0).findViewById<TextView>(ChatR.id.conversation_last_msg).text.isEmpty() }
        // Position 1 is 1005. Deleting removes its row, and a later message from 1005 brings it
        // back below the pinned 1002.
        menu(1, "删除聊天")
        waitUntil("deleted") { ids() == listOf("1002") }
        sendAs("1005", me, "又来了")
        waitUntil("back with a new message") { ids() == listOf("1002", "1005") }
    }

    @Test
    fun chatSendsTextFollowsFromTheTitleBarAndReportsFromThePartnersProfile() {
        val (me, token) = signIn()
        val chat = openChat("1004")
        val view = chatView(chat)
        // Waits for the title bar to show the follow label for a partner not yet followed, which
        // appears once the partner's data has loaded.
        waitUntil("partner loaded") { view.titleBar.rightTitle.text == "+关注" }
        view.findViewById<EditText>(ChatR.id.chat_message_input).setText("你好星河")
        view.findViewById<View>(ChatR.id.send_btn).performClick()
        // The sent text shows in the chat's adapter and in the SDK's sent record, addressed to
        // 1004 from the signed-in member.
        assertEquals("你好星河", view.messages().last().onGetDisplayString())
        assertEquals("1004", lastMessage().userID)
        assertEquals(me, lastMessage().sender)

        view.titleBar.rightTitle.performClick()
        waitUntil("followed") { view.titleBar.rightTitle.text == "已关注" }
        // Checks that the follow reached the server by searching the raw JSON of the member's
        // follow list for 1004.
        assertTrue(server("/Member/myAttention", token = token)["data"].toString().contains("\"member_id\":\"1004\""))

        view.titleBar.rightIcon.performClick()
        // The title bar's right icon opens the partner's profile, where the report action starts
        // the report screen.
        val profile = launch(FriendProfileCustomActivity::class.java, waitForNextActivity(FriendProfileCustomActivity::class.java))
        waitUntil("partner's name") { profile.nameTv.text == "星河" }
        profile.reportTv.performClick()
        val report = waitForNextActivity(ReportContentActivity::class.java)
        // The partner's profile reports with type 2 and the partner's id. The group test below
        // expects type 6 with the group id.
        assertEquals(2, report.getIntExtra("type", 0))
        assertEquals("1004", report.getStringExtra("report_id"))
    }

    @Test
    fun chatWithADisabledMemberIsClosed() {
        signIn()
        val chat = openChat("1003")
        // The app closes the chat with the disabled member by itself and shows this toast.
        waitUntil("closed") { chat.isFinishing }
        assertEquals("该用户存在风险，账号已封禁", latestToast())
    }

    @Test
    fun imagesGoStraightIntoAOneToOneChatButIntoAGroupOnlyOnceTheServerTakesThem() {
        val (me, _) = signIn()
        val chat = openChat("1005")
        chatView(chat).more("图片")
        pick(chat, photo("c2c.png"))
        // In a one-to-one chat the image appears as an image message without waiting on the
        // server.
        waitUntil("image sent") { chatView(chat).messages().lastOrNull() is ImageMessageBean }

        val group = createGroup(me, listOf("1004"))
        val view = chatView(group)
        view.more("图片")
        // The server rejects a 0-byte file, so a toast appears and the group gets no message.
        pick(group, photo("empty.png", 0))
        waitUntil("rejected") { latestToast() == "图片违法" }
        assertTrue(view.messages().isEmpty())
        view.more("图片")
        pick(group, photo("group.png"))
        // singleOrNull confirms the rejected image left nothing behind, so the accepted image is
        // the only message.
        waitUntil("group image sent") { view.messages().singleOrNull() is ImageMessageBean }
        // The sent record's group id matches the chatId extra the group chat was opened with.
        assertEquals(group.intent.getStringExtra("chatId"), lastMessage().groupID)
    }

    /** Follows the members, then makes a group of them from the A–Z list, as the message tab's menu does. */
    private fun createGroup(me: String, members: List<String>): TUIGroupChatActivity {
        // Follows each member with the current member's cached token, because the selection list
        // shows followed members and the wait below expects exactly these.
        members.forEach { server("/Member/attention", "member_id" to it, token = CacheUtil.getUser()!!.token) }
        val select = launch(AttentionSelectListActivity::class.java)
        val list = select.findViewById<RecyclerView>(R.id.recycler_list)
        waitUntil("people I follow") { list.adapter?.itemCount == members.size }
        (members.indices).forEach { list.holder(it).performClick() }
        select.findViewById<View>(R.id.complete_tv).performClick()
        // Completing the selection asks the app to open the new group's chat. Launching it from
        // that intent gives the test the group id in the chatId extra.
        val open = waitForNextActivity(TUIGroupChatActivity::class.java)
        return launch(TUIGroupChatActivity::class.java, open)
    }

    @Test
    fun groupMadeFromThePeopleIFollowTakesMessagesAndMentions() {
        val (me, _) = signIn()
        val group = createGroup(me, listOf("1005", "1004"))
        // The group's chat name joins the members' nicknames, and the toast confirms that the
        // group was created.
        assertEquals("晚风、星河", group.intent.getStringExtra("chatName"))
        assertEquals("群组创建成功", latestToast())
        val view = chatView(group)
        val input = view.findViewById<EditText>(ChatR.id.chat_message_input)
        // Typing @ makes the input request the member picker for a result. The test launches the
        // picker by hand from that request.
        input.setText("@")
        val request = shadowOf(group).nextStartedActivityForResult.intent
        assertEquals(StartGroupMemberSelectActivity::class.java.name, request.component!!.className)
        val select = launch(StartGroupMemberSelectActivity::class.java, request)
        // The picker's list is the first child of its content view.
        val members = select.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        waitUntil("members") { members.adapter?.count == 2 }
        members.performItemClick(null, 0, 0)
        // Passes the picker's result back to the group chat as the system would. The input then
        // holds the chosen member's name after @ and a trailing space.
        shadowOf(group).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // the IM server knows the member's name
        assertEquals("@晚风 ", input.text.toString())
        view.findViewById<View>(ChatR.id.send_btn).performClick()
        // The mention is sent as plain text to the group.
        assertEquals("@晚风 ", lastMessage().text)
        assertEquals(group.intent.getStringExtra("chatId"), lastMessage().groupID)
    }

    @Test
    fun aUserCardIsSentToAFollowAndOpensTheProfile() {
        val (me, token) = signIn()
        server("/Member/attention", "member_id" to "1004", token = token)
        // The recommend type, together with member 1005's details, makes the follow list send a
        // recommendation card to whichever followed member is picked.
        val intent = Intent(app, AttentionSelectListActivity::class.java).putExtra("type", "recommend")
            .putExtra("id", "1005").putExtra("nikename", "晚风").putExtra("avatar", "").putExtra("detailsInfo", "25岁 | 170cm").putExtra("hobbyList", "登山,音乐")
        val select = launch(AttentionSelectListActivity::class.java, intent)
        val list = select.findViewById<RecyclerView>(R.id.recycler_list)
        waitUntil("people I follow") { list.adapter?.itemCount == 1 }
        list.holder(0).performClick()
        // The selection screen finishes once the card has been sent.
        waitUntil("sent") { select.isFinishing }
        assertEquals("1004", lastMessage().userID)

        val chat = openChat("1004")
        // The card keeps the recommended member's id, and its row shows the detailsInfo text.
        val card = chatView(chat).messages().last() as CustomLinkRecommendMessageBean
        assertEquals("1005", card.id)
        val row = chatView(chat).messageLayout.holder(chatView(chat).messages().size - 1)
        assertEquals("25岁 | 170cm", row.findViewById<TextView>(ChatR.id.info_tv).text.toString())
        // Tapping the card's content opens 1005's profile.
        row.findViewById<View>(ChatR.id.msg_content_fl).performClick()
        assertEquals("1005", waitForNextActivity(PersonInfoActivity::class.java).getStringExtra("member_id"))
    }

    @Test
    fun aFlashPhotoCanBeViewedOnce() {
        val (sender, senderToken) = signIn()
        // Registering the receiver second leaves the receiver cached, so the next line caches and
        // logs in the sender again.
        val (receiver, receiverToken) = signIn()
        CacheUtil.setUser(null); cacheLogin(sender, senderToken)
        TUILogin.login(app, IM_APP_ID, sender, server("/im/genSig", token = senderToken)["data"].asString, null)
        // Grants camera and storage permissions before the flash photo is picked.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val chat = openChat(receiver)
        chatView(chat).more("闪照")
        pick(chat, photo("flash.png"))
        // The flash photo arrives as a CustomLinkMessageBean. The longer timeout covers the
        // upload.
        waitUntil("flash photo arrives", 15_000) { chatView(chat).messages().lastOrNull() is CustomLinkMessageBean }

        CacheUtil.setUser(null); cacheLogin(receiver, receiverToken)
        TUILogin.login(app, IM_APP_ID, receiver, server("/im/genSig", token = receiverToken)["data"].asString, null)
        // The receiver, now cached and logged in, opens the chat with the sender and finds the
        // flash photo not yet viewed, with destory_tv hidden.
        val seen = openChat(sender)
        val flash = chatView(seen).messages().last() as CustomLinkMessageBean
        val row = chatView(seen).messageLayout.holder(chatView(seen).messages().size - 1)
        assertEquals(View.GONE, row.findViewById<View>(ChatR.id.destory_tv).visibility)
        row.findViewById<View>(R.id.msg_content_fl).performClick()
        val big = launch(FlashPhotoBigActivity::class.java, waitForNextActivity(FlashPhotoBigActivity::class.java))
        // A move touch on the enlarged photo marks it viewed. The message then records the
        // receiver in members_id and keeps the same img_id.
        big.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10f, 10f, 0))
        waitUntil("viewed", 15_000) {
            (chatView(seen).messages().last() as CustomLinkMessageBean).members_id == receiver
        }
        assertEquals(flash.img_id, (chatView(seen).messages().last() as CustomLinkMessageBean).img_id)
        val again = chatView(seen).messageLayout.holder(chatView(seen).messages().size - 1)
        assertEquals(View.VISIBLE, again.findViewById<View>(ChatR.id.destory_tv).visibility)
        // Drains the started activities, so the check after the click sees only what that click
        // starts. A viewed flash photo starts nothing.
        while (shadowOf(app).nextStartedActivity != null) continue
        again.findViewById<View>(R.id.msg_content_fl).performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anAnnouncementIsAcceptedOrRefusedByItsAddresseeOnly() {
        val (a, aToken) = signIn()
        val (b, bToken) = signIn()
        // Switches both the app's cached user and the IM login to the given member, because the
        // chat screens read both.
        fun be(id: String, token: String) {
            CacheUtil.setUser(null); cacheLogin(id, token)
            TUILogin.login(app, IM_APP_ID, id, server("/im/genSig", token = token)["data"].asString, null)
        }
        be(a, aToken)
        val chat = openChat(b)
        // On the sender's own card the loading label shows, and accepting it only brings up a
        // toast.
        chatView(chat).more("官宣")
        waitUntil("announcement", 15_000) { chatView(chat).messages().lastOrNull() is CustomGuanxuanMessageBean }
        val mine = chatView(chat).messageLayout.holder(chatView(chat).messages().size - 1)
        assertEquals(View.VISIBLE, mine.findViewById<View>(ChatR.id.loading_tv).visibility)
        mine.findViewById<View>(ChatR.id.accept_tv).performClick()
        assertEquals("未向与您发布官宣", latestToast())

        be(b, bToken)
        // As addressee b, the card has no loading label, and accepting it adds an acceptance
        // message to the chat.
        val other = openChat(a)
        val card = chatView(other).messageLayout.holder(chatView(other).messages().size - 1)
        assertEquals(View.GONE, card.findViewById<View>(ChatR.id.loading_tv).visibility)
        card.findViewById<View>(ChatR.id.accept_tv).performClick()
        waitUntil("accepted", 15_000) { chatView(other).messages().lastOrNull() is CustomGuanxuanAcceptMessageBean }
        val accepted = chatView(other).messageLayout.holder(chatView(other).messages().size - 1)
        assertEquals("您接受了他的官宣申请", accepted.findViewById<TextView>(ChatR.id.text).text.toString())

        // A third member, c, receives a second announcement from a and refuses it through the
        // confirm dialog.
        val (c, cToken) = signIn()
        be(a, aToken)
        val third = openChat(c)
        chatView(third).more("官宣")
        waitUntil("second announcement", 15_000) { chatView(third).messages().lastOrNull() is CustomGuanxuanMessageBean }
        be(c, cToken)
        val refusing = openChat(a)
        chatView(refusing).messageLayout.holder(chatView(refusing).messages().size - 1).findViewById<View>(ChatR.id.refuse_tv).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(ChatR.id.sure_tv).performClick()
        waitUntil("refused", 15_000) { chatView(refusing).messages().lastOrNull() is CustomGuanxuanRefuseMessageBean }
        // After the refusal, the server no longer answers an agreement from c to a with status
        // 200.
        assertFalse(server("/Announce/agreeAnnounce", "fromAccount" to c, "toAccount" to a, token = cToken)["status"].asInt == 200)
    }

    @Test
    fun anEmoticonIsAddedFromAPhotoAndSent() {
        signIn()
        val chat = openChat("1006")
        val view = chatView(chat)
        view.findViewById<View>(ChatR.id.face_btn).performClick()
        val faces = view.findViewById<RecyclerView>(ChatR.id.face_list)
        // The emoticon panel starts with a single cell holding the add button.
        waitUntil("emoticon panel") { faces.adapter?.itemCount == 1 }
        Thread.sleep(1000) // the gallery opens once a second
        faces.holder(0).findViewById<View>(ChatR.id.add_emoji).performClick()
        pick(chat, photo("face.png"))
        // Adding the picked photo grows the panel to two cells. Tapping the new cell sends the
        // face as a message whose image URL lies under the server's files path.
        waitUntil("emoticon added") { faces.adapter?.itemCount == 2 }
        faces.holder(1).findViewById<View>(ChatR.id.face_img).performClick()
        val sent = view.messages().last() as com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkFaceMessageBean
        assertTrue(sent.image_url.startsWith("https://api.app.example/files/"))
        assertEquals("1006", lastMessage().userID)
    }

    @Test
    fun aPlaceChosenOnTheMapIsSentAsALocation() {
        signIn()
        // Sets the stub.location property that the location client and the map read.
        // closeActivities clears it after the test.
        deviceAtWestLake()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val chat = openChat("1002")
        chatView(chat).more("位置")
        // The location action requests the map screen for a result, with chatType chat in the
        // request.
        val request = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals("chat", request.getStringExtra("chatType"))
        val map = launch(com.example.bluelive.ui.teamup.MapGaodeActivity::class.java, request)
        val places = map.findViewById<ListView>(R.id.ll)
        // The map lists places near the device position. The first place is picked and returned.
        waitUntil("places near the own position") { places.adapter.count > 0 }
        val first = places.adapter.getItem(0) as com.example.bluelive.ui.teamup.bean.LocationBean
        places.performItemClick(null, 0, 0)
        // Passes the map's result back to the chat, which sends a location message titled with the
        // place name and shown as name(address).
        shadowOf(chat).receiveResult(request, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        val sent = chatView(chat).messages().last() as com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLocationMessageBean
        assertEquals(first.name, sent.title)
        val row = chatView(chat).messageLayout.holder(chatView(chat).messages().size - 1)
        assertEquals(first.name + "(" + first.address + ")", row.findViewById<TextView>(ChatR.id.title_tv).text.toString())
    }

    @Test
    fun aGroupConversationIsReportedAndTakesAnAnnouncementToAMember() {
        val (me, _) = signIn()
        val group = createGroup(me, listOf("1004"))
        val groupId = group.intent.getStringExtra("chatId")
        // In a group, the announcement action first asks which member it is for.
        chatView(group).more("官宣")
        val request = shadowOf(group).nextStartedActivityForResult.intent
        val select = launch(StartGroupMemberSelectActivity::class.java, request)
        val members = select.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        waitUntil("members") { members.adapter?.count == 1 }
        members.performItemClick(null, 0, 0)
        shadowOf(group).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        waitUntil("announcement in the group", 15_000) { chatView(group).messages().lastOrNull() is CustomGuanxuanMessageBean }
        // The announcement names the chosen member as toAccount.
        assertEquals("1004", (chatView(group).messages().last() as CustomGuanxuanMessageBean).toAccount)

        val fragment = messageTab()
        val list = fragment.requireView().findViewById<ConversationLayout>(R.id.conversation_layout).conversationList
        // The group is the only conversation in the new member's list, since they have no
        // one-to-one chats.
        waitUntil("group conversation") { list.adapter.itemCount == 1 && list.adapter.getItem(0).isGroup }
        list.recyclerView.holder(0).performLongClick()
        val items = shadowOf(app).latestPopupWindow.contentView.findViewById<ListView>(R.id.pop_menu_list)
        val index = (0 until items.adapter.count).first { (items.adapter.getItem(it) as PopMenuAction).actionName == "群举报" }
        items.performItemClick(null, index, index.toLong())
        val report = waitForNextActivity(ReportContentActivity::class.java)
        // Reporting a group sends type 6 with the group id.
        assertEquals(6, report.getIntExtra("type", 0))
        assertEquals(groupId, report.getStringExtra("report_id"))
    }

    @Test
    fun aFlashPhotoInAGroupIsViewedOnceByEachMember() {
        val (me, _) = signIn()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val group = createGroup(me, listOf("1004"))
        chatView(group).more("闪照")
        pick(group, photo("group-flash.png"))
        waitUntil("flash photo in the group", 15_000) { chatView(group).messages().lastOrNull() is CustomLinkMessageBean }

        // Switches the cached user and the IM login to seed member 1004, who was added to the
        // group.
        CacheUtil.setUser(null); cacheLogin("1004", "token-1004")
        TUILogin.login(app, IM_APP_ID, "1004", server("/im/genSig", token = "token-1004")["data"].asString, null)
        // Opens the group chat directly by its id. chatName here only sets the title.
        val other = launch(TUIGroupChatActivity::class.java, Intent(app, TUIGroupChatActivity::class.java)
            .putExtra("chatId", group.intent.getStringExtra("chatId")).putExtra("chatName", "群"))
        val view = chatView(other)
        val row = view.messageLayout.holder(view.messages().size - 1)
        assertEquals(View.GONE, row.findViewById<View>(ChatR.id.destory_tv).visibility)
        // Drains earlier starts, so waitForNextActivity finds the one this click starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        row.findViewById<View>(R.id.msg_content_fl).performClick()
        val big = launch(FlashPhotoBigActivity::class.java, waitForNextActivity(FlashPhotoBigActivity::class.java))
        big.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10f, 10f, 0))
        // Once 1004 has viewed the photo, destory_tv becomes visible on 1004's row.
        waitUntil("viewed", 15_000) {
            view.messageLayout.holder(view.messages().size - 1).findViewById<View>(ChatR.id.destory_tv).visibility == View.VISIBLE
        }
    }
}
