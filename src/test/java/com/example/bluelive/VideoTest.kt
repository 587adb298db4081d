/*
 * Robolectric tests of the video feed in MainActivity's video tab, and of the player, profile,
 * photo post and grid screens around it, checking both what is shown and what the server stored.
 * The navigation helpers reach RecommendedVideoFragment through nested fragment managers, turn its
 * pager to a video by id, and return that page's ViewHolder. The comment helpers open the comment
 * bottom sheet and then type into the input dialog that the sheet opens. Location comes from the
 * stub.location system property, which is cleared after each test, together with a reset of the
 * process-wide isLocationSuccess flag. Most tests log in a newly registered member, while others
 * use cached logins of members from the test data.
 */
package com.example.bluelive

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isLocationSuccess
import com.example.bluelive.ui.comment.bean.CommentList
import com.example.bluelive.ui.login.LoginNewActivity
import com.example.bluelive.ui.mine.FollowListActivity
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.example.bluelive.ui.video.activity.PersonnVideoActivity
import com.example.bluelive.ui.video.activity.PhotoDisplayActivity
import com.example.bluelive.ui.video.adapter.Tiktok3Adapter
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.video.fragment.HotLocalFragment
import com.example.bluelive.ui.video.fragment.HotVideoFragment
import com.example.bluelive.ui.video.fragment.RecommendFragment
import com.example.bluelive.ui.video.fragment.RecommendedVideoFragment
import com.example.bluelive.ui.video.fragment.VideoFragment
import com.example.bluelive.utils.StickerSpan
import com.example.bluelive.widget.dialog.BottomSheetDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xyz.doikki.videoplayer.player.VideoView
import java.io.File

/** The video feed, its buttons, comments, profiles, and the notices they make. */
class VideoTest : AppTest() {

    /**
     * System properties last for the whole JVM, so a location left set by one test would reach the
     * tests that run after it.
     */
    @After
    fun noLocation() {
        System.clearProperty("stub.location")
    }

    /** The device is at the place of the setting, the app may read it, and no fix is asked for yet in this process. */
    private fun locationAt(setting: String) {
        System.setProperty("stub.location", setting)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // isLocationSuccess is process-wide, so an earlier test's fix would otherwise stop the app
        // from asking again.
        isLocationSuccess = false
    }

    /**
     * Each call launches a new MainActivity.
     */
    private fun main() = launch(MainActivity::class.java)

    /**
     * single() throws if there is no VideoFragment or more than one.
     */
    private fun MainActivity.videoTab() = supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()

    /**
     * Launches a new MainActivity when no screen is passed.
     */
    private fun feed(main: MainActivity = main()): RecommendedVideoFragment =
        main.videoTab().childFragmentManager.fragments.filterIsInstance<RecommendedVideoFragment>().single()

    private fun RecommendedVideoFragment.page(position: Int): Tiktok3Adapter.ViewHolder {
        // The pager's first child is the RecyclerView that holds its pages. A holder exists only
        // once the page has been laid out, which is why the next line waits.
        val pager = binding.mViewPager.getChildAt(0) as RecyclerView
        waitUntil("page $position") { pager.findViewHolderForAdapterPosition(position) != null }
        return pager.findViewHolderForAdapterPosition(position) as Tiktok3Adapter.ViewHolder
    }

    /** The feed turned to the page of the video. */
    private fun RecommendedVideoFragment.pageOf(videoId: String): Tiktok3Adapter.ViewHolder {
        waitUntil("video $videoId in the feed") { mVideoList.any { it.video_id == videoId } }
        val position = mVideoList.indexOfFirst { it.video_id == videoId }
        // Calls the fragment's own switchPlay with the position.
        switchPlay(position)
        page(position)
        // Once more when laid out: the pager's selection of its first page may come after the turn
        switchPlay(position)
        return page(position)
    }

    /**
     * The lookup stays inside the page's TikTok view, so the ids are found on this page and not on
     * a neighbouring page.
     */
    private fun Tiktok3Adapter.ViewHolder.tap(id: Int) = mTikTokView.findViewById<View>(id).performClick()

    private fun Tiktok3Adapter.ViewHolder.text(id: Int) = mTikTokView.findViewById<TextView>(id).text.toString()

    /** The video's page as shown now: a refresh rebinds the pages, maybe to other holders. */
    private fun RecommendedVideoFragment.shown(videoId: String) = page(mVideoList.indexOfFirst { it.video_id == videoId })

    /**
     * With a token, the server answers for that member, so the per-member flags isLike and
     * isAttention are read this way.
     */
    private fun video(id: String, token: String? = null) =
        server("/Video/view", "video_id" to id, token = token)["data"].asJsonObject

    private fun list(path: String, token: String, vararg form: Pair<String, String>) =
        server(path, *form, token = token)["data"].asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    /**
     * pid "0" asks for top-level comments; any other pid asks for the replies to that comment. The
     * request has no token and a limit of 50.
     */
    private fun comments(videoId: String, pid: String = "0") =
        list("/Commentvideo/getCommentTree", "", "video_id" to videoId, "pid" to pid, "limit" to "50")

    /**
     * Throws if no user is cached or the cached user has no token.
     */
    private fun token() = CacheUtil.getUser()!!.token!!

    private fun nickname(id: String) = server("/Member/view", "member_id" to id)["data"].asJsonObject["nickname"].asString

    /** The comment sheet of the feed's current video, with its list loaded. */
    private fun RecommendedVideoFragment.commentSheet(holder: Tiktok3Adapter.ViewHolder): View {
        holder.tap(R.id.commentLayout)
        val sheets = { requireActivity().supportFragmentManager.fragments.filterIsInstance<BottomSheetDialog>() }
        // Waits for the newest bottom sheet to have a view, and for the fragment's refresh to end
        // so that the comment list has loaded.
        waitUntil("comment sheet") { sheets().lastOrNull()?.view != null && !refresh.isRefreshing }
        return sheets().last().requireView()
    }

    private fun View.commentRows() = findViewById<RecyclerView>(R.id.dialog_comment_recycle).apply {
        // measure(0, 0) passes unspecified size specs. The fixed 1000×3000 layout then makes
        // holders for the visible rows. Calling this again re-lays out the list, so rows that were
        // added later get holders.
        measure(0, 0); layout(0, 0, 1000, 3000)
    }

    /** Writes in the input dialog that the sheet opens and sends it. */
    private fun send(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        // Appends, so any text already in the field, such as a mention, is kept before the new
        // text.
        dialog.findViewById<TextView>(R.id.dialog_comments_edit).append(text)
        dialog.findViewById<View>(R.id.sub_tv).performClick()
    }

    private fun doubleTap(view: View) {
        val t = SystemClock.uptimeMillis()
        // Two taps at the same point: down and up at 0 and 30 ms, then down and up at 120 and 150
        // ms after the first down.
        for ((at, action) in listOf(0L to MotionEvent.ACTION_DOWN, 30L to MotionEvent.ACTION_UP, 120L to MotionEvent.ACTION_DOWN, 150L to MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, 150f, 250f, 0))
        }
    }

    @Test
    fun theRecommendedFeedPlaysTheNewestVideoFirst() {
        // Registers a new member, so the feed is the one the server recommends to that member.
        registerNewMember()
        val feed = feed()
        val ids = list("/Video/index", token(), "listType" to "推荐", "limit" to "50").map { it["video_id"].asString }
        waitUntil("feed") { feed.mVideoList.size == ids.size }
        // The feed keeps the server's order exactly, newest first.
        assertEquals(ids, feed.mVideoList.map { it.video_id })
        val first = feed.page(0)
        assertEquals(feed.mVideoList[0].title, first.text(R.id.tv_title))
        // The first page starts playing once the player is attached to its container.
        waitUntil("playing") { (first.mPlayerContainer.getChildAt(0) as? VideoView)?.currentPlayState == VideoView.STATE_PLAYING }
    }

    @Test
    fun aGuestWhoTapsLikeIsSentToLoginAndLikesNothing() {
        // With no cached user the app acts as a guest.
        CacheUtil.setUser(null)
        val before = video("502")["likeSum"].asString
        feed().pageOf("502").tap(R.id.likeLayout)
        waitForNextActivity(LoginNewActivity::class.java)
        // The like count on the server is unchanged after the guest's tap.
        assertEquals(before, video("502")["likeSum"].asString)
    }

    @Test
    fun aLikeByButtonOrDoubleTapCountsOnceAndASecondTapTakesItBack() {
        registerNewMember()
        val feed = feed()
        val page = feed.pageOf("502")
        val likes = video("502")["likeSum"].asInt
        page.tap(R.id.likeLayout)
        // The server's isLike flag for this member flips to "1".
        waitUntil("liked") { video("502", token())["isLike"].asString == "1" }
        assertEquals(likes + 1, video("502")["likeSum"].asInt)
        // The shown count is read from the current holder each time, because a refresh may bind
        // the page to another holder.
        waitUntil("count on the page") { feed.shown("502").text(R.id.likeTextView) == "${likes + 1}" }
        feed.shown("502").tap(R.id.likeLayout)
        waitUntil("unliked") { video("502", token())["isLike"].asString == "0" }
        assertEquals(likes, video("502")["likeSum"].asInt)
        waitUntil("count on the page") { feed.shown("502").text(R.id.likeTextView) == "$likes" }

        // A double tap likes a video not liked yet, and only likes
        doubleTap(feed.shown("502").mTikTokView)
        waitUntil("liked by double tap") { video("502", token())["isLike"].asString == "1" }
        // Waits until the feed's own copy of the video knows it is liked before the second double
        // tap.
        waitUntil("page refreshed") { feed.mVideoList.first { it.video_id == "502" }.isLike == "1" }
        doubleTap(feed.pageOf("502").mTikTokView)
        // The pause gives a wrongly sent unlike time to reach the server before the count is
        // checked.
        Thread.sleep(300)
        // The count is still one above the start, so the second double tap did not unlike.
        assertEquals(likes + 1, video("502")["likeSum"].asInt)
    }

    @Test
    fun aFavouriteShowsInMyFavourites() {
        val me = registerNewMember()
        val feed = feed()
        feed.pageOf("502").tap(R.id.collectLayout)
        // The favourite must appear in this member's collection list on the server.
        waitUntil("favourite") { list("/member/myCollect", token(), "user_id" to me).any { it["video_id"].asString == "502" } }
        // The page's count must equal the server's count after the favourite.
        waitUntil("count on the page") { feed.shown("502").text(R.id.collectTextView) == video("502")["collectSum"].asString }
    }

    @Test
    fun followingTheAuthorHidesTheButtonButAnOfficialAccountCannotBeFollowed() {
        registerNewMember()
        val feed = feed()
        val page = feed.pageOf("502")
        page.tap(R.id.followbtn)
        // Member 1002 is the author of video 502, so following the author adds 1002 to this
        // member's list.
        waitUntil("follow") { list("/Member/myAttention", token()).any { it["member_id"].asString == "1002" } }
        waitUntil("button hidden") { feed.pageOf("502").mTikTokView.findViewById<View>(R.id.followbtn).visibility != View.VISIBLE }

        // 503 is an official video (video_type 2)
        feed.pageOf("503").tap(R.id.followbtn)
        // The toast appears on tapping, with no wait, so the refusal comes from the app itself.
        assertEquals("官方账号不能取消关注哦", latestToast())
        Thread.sleep(500)
        // The pause gives a follow request time to arrive; member 1004 must still not be followed.
        assertFalse(list("/Member/myAttention", token()).any { it["member_id"].asString == "1004" })
    }

    @Test
    fun commentsArePostedRepliedToAndLiked() {
        registerNewMember()
        val feed = feed()
        val sheet = feed.commentSheet(feed.pageOf("502"))
        sheet.findViewById<View>(R.id.dialog_comments_edit).performClick()
        send("好球")
        waitUntil("comment") { comments("502").any { it["content"].asString == "好球" } }
        val mine = comments("502").first { it["content"].asString == "好球" }
        val rows = sheet.commentRows()
        // The new comment must come first in the sheet's list.
        waitUntil("comment listed") { (rows.adapter as BaseQuickAdapter<CommentList, *>).data.firstOrNull()?.id == mine["id"].asString }

        // Tapping reply on a row makes the next message sent an answer to that comment, which the
        // server stores under its id.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.comment_reply).performClick()
        send("再来一个")
        waitUntil("reply") { comments("502", mine["id"].asString).any { it["content"].asString == "再来一个" } }

        // Lays the list out again, so the row holder reflects the list after the reply before its
        // like button is tapped.
        rows.commentRows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.comment_is_like).performClick()
        // The comment's like count goes to 1.
        waitUntil("comment liked") { comments("502").first { it["id"] == mine["id"] }["likeSum"].asString == "1" }
    }

    @Test
    fun theCommentTreeListsNewestCommentsFirstWithTheirRepliesInOrder() {
        val me = registerNewMember()
        fun add(content: String, pid: String = "0") =
            server("/Commentvideo/add", "video_id" to "504", "member_id" to "1005", "content" to content, "pid" to pid, token = token())["data"].asString
        val first = add("第一")
        val second = add("第二")
        add("回复一", first)
        add("回复二", first)
        add("回复三", first)
        val feed = feed()
        val rows = feed.commentSheet(feed.pageOf("504")).commentRows()
        val shown = (rows.adapter as BaseQuickAdapter<CommentList, *>).data
        // Top-level comments come newest first, so the second comment is shown above the first.
        assertEquals(listOf(second, first), shown.take(2).map { it.id })
        // childNum counts all three replies, even before they are listed.
        assertEquals("3", shown[1].childNum)
        // More replies than go along: the row offers them all
        val more = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.comment_childNum)
        assertEquals(View.VISIBLE, more.visibility)
        assertEquals("展开 3 条评论", more.text.toString())
        // The whole reply list, in the order they were written
        more.performClick()
        // runCatching makes the check false, rather than failing the test, while the reply list is
        // not there yet.
        waitUntil("replies") { runCatching { shown[1].list.size == 3 }.getOrDefault(false) }
        assertEquals(me, shown[1].list[0].member_id)
        // Replies are kept in the order they were written, oldest first.
        assertEquals(listOf("回复一", "回复二", "回复三"), shown[1].list.map { it.content })
    }

    @Test
    fun aCommentMentionsAFollowedMemberAndShowsItsEmoji() {
        registerNewMember()
        // Following member 1006 first makes it the only entry in the follow list that the mention
        // opens.
        server("/Member/attention", "member_id" to "1006", token = token())
        val feed = feed()
        val sheet = feed.commentSheet(feed.pageOf("502"))
        sheet.findViewById<View>(R.id.dialog_comments_edit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ta_tv).performClick()
        val follows = launchNext(FollowListActivity::class.java)
        val list = follows.window.decorView.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("follows") { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Picking the member puts a mention of their nickname into the input dialog, and the emoji
        // code is appended after it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        send("[微笑]")
        val name = nickname("1006")
        waitUntil("comment") { comments("502").any { it["content"].asString.contains(name) } }
        val content = comments("502").first { it["content"].asString.contains(name) }["content"].asString
        // The stored text holds the emoji code, and the list renders it below as a StickerSpan.
        assertTrue(content, content.contains("[微笑]"))
        val rows = sheet.commentRows()
        waitUntil("comment listed") { (rows.adapter as BaseQuickAdapter<CommentList, *>).data.firstOrNull()?.content == content }
        val text = rows.commentRows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.comment_content).text
        assertTrue((text as Spanned).getSpans(0, text.length, StickerSpan::class.java).isNotEmpty())
    }

    @Test
    fun aCommentWithAClosingBracketBeforeAnEmojiIsListed() {
        registerNewMember()
        // The comment is posted with member 1006's token, so it belongs to 1006 whatever member_id
        // says.
        server("/Commentvideo/add", "video_id" to "502", "member_id" to "1002", "content" to "a]b[微笑]", "pid" to "0", token = "token-1006")
        val feed = feed()
        val rows = feed.commentSheet(feed.pageOf("502")).commentRows()
        val text = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.comment_content).text
        // The stray closing bracket is shown as plain text and is not taken as the end of an emoji
        // code.
        assertTrue(text.toString(), text.startsWith("a]b"))
        // The emoji code after the stray bracket is still rendered as a sticker.
        assertTrue((text as Spanned).getSpans(0, text.length, StickerSpan::class.java).isNotEmpty())
    }

    @Test
    fun aLongPressOnACommentReportsIt() {
        registerNewMember()
        val comment = server("/Commentvideo/add", "video_id" to "502", "member_id" to "1002", "content" to "广告", "pid" to "0", token = "token-1006")["data"].asString
        val feed = feed()
        val rows = feed.commentSheet(feed.pageOf("502")).commentRows()
        // The long press goes to the row's content area and not to the row root.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.content_lv).performLongClick()
        val report = waitForNextActivity(ReportContentActivity::class.java)
        // Report type 4 marks a comment report. user_id is 1006, the member whose token posted the
        // comment.
        assertEquals(4, report.getIntExtra("type", 0))
        assertEquals(comment, report.getStringExtra("report_id"))
        assertEquals("1006", report.getStringExtra("user_id"))
    }

    @Test
    fun theShareSheetReportsTheAuthorOrBlocksThemInIm() {
        val me = registerNewMember()
        // Blocking goes through the IM SDK, so the member also has to be logged in there.
        imLogin(me, CacheUtil.getUser()!!.token)
        val feed = feed()
        feed.pageOf("502").tap(R.id.forwardLayout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_report).performClick()
        val report = waitForNextActivity(ReportContentActivity::class.java)
        // Report type 3 from the share sheet reports the author, and report_id carries the
        // author's member id.
        assertEquals(3, report.getIntExtra("type", 0))
        assertEquals("1002", report.getStringExtra("report_id"))

        feed.pageOf("502").tap(R.id.forwardLayout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dislike).performClick()
        var blocked: List<String> = emptyList()
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(list: List<V2TIMFriendInfo>) { blocked = list.map { it.userID } }
            override fun onError(code: Int, desc: String) {}
        })
        // blocked is read right after the call, so the check passes only if the callback has
        // already run.
        assertEquals(listOf("1002"), blocked)
    }

    @Test
    fun myOwnVideosMenuPinsAndDownloads() {
        cacheLogin("1005", "token-1005")
        val feed = feed()
        // Video 502 is not by member 1005, so its menu button is hidden.
        assertEquals(View.GONE, feed.pageOf("502").mTikTokView.findViewById<View>(R.id.moreLayout).visibility)
        val pinned = video("504")["attribute"].asInt
        feed.pageOf("504").tap(R.id.moreLayout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_self_top).performClick()
        // The pin flag toggles between 0 and 1: if the video starts at 0 it goes to 1, and if it
        // starts at 1 it goes to 0.
        waitUntil("pinned") { video("504")["attribute"].asInt == 1 - pinned }
        waitUntil("told it is pinned") { latestToast() == "设置成功" }

        feed.pageOf("504").tap(R.id.moreLayout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_wx).performClick()
        // Without that app installed, choosing it as the share target only shows a toast.
        waitUntil("told WeChat is missing") { latestToast() == "未安装微信" }
        // Registering the package makes the next share find the app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        feed.pageOf("504").tap(R.id.moreLayout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_wx).performClick()
        // The share starts the app's launcher activity of that package.
        val wechat = waitForNextActivity(MainActivity::class.java) { it.component?.packageName == "com.tencent.mm" }
        assertEquals("com.tencent.mm.ui.LauncherUI", wechat.component!!.className)
        val saved = File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES), "video_504.mp4")
        // The share downloads the video first, and the saved file is exactly as long as the
        // server's file.
        assertEquals(File("stubs/server/files/clip.mp4").length(), saved.length())
    }

    @Test
    fun myVideoInTheMainFeedIsUnpinnedAfterAPinAndDeletedWithoutLeavingTheMainScreen() {
        registerNewMember()
        // The data of the reply is used as the new video's id.
        val id = server("/Video/add", "title" to "新作", "pic" to "https://api.app.example/files/poster.png", "video" to "https://api.app.example/files/clip.mp4", token = token())["data"].asString
        val main = main()
        val feed = feed(main)
        // Each call turns to the video, opens its menu, and returns that menu's dialog.
        val menu = { feed.pageOf(id).tap(R.id.moreLayout); ShadowDialog.getLatestDialog() }
        menu().findViewById<View>(R.id.tv_self_top).performClick()
        waitUntil("pinned") { feed.mVideoList.first { it.video_id == id }.attribute == 1 }
        val unpin = menu()
        // Once the video is pinned, the same menu entry reads as unpin.
        assertEquals("取消置顶", unpin.findViewById<TextView>(R.id.top_tv).text.toString())
        unpin.findViewById<View>(R.id.tv_self_top).performClick()
        waitUntil("unpinned") { video(id)["attribute"].asInt == 0 }

        menu().findViewById<View>(R.id.tv_delete).performClick()
        // Deleting asks for a confirmation in the fragment's popup before anything happens.
        feed.dialogPopwindow.contentView.findViewById<View>(R.id.sure_tv).performClick()
        // The video leaves the feed while other videos remain, and the main screen stays open.
        waitUntil("off the feed") { feed.mVideoList.isNotEmpty() && feed.mVideoList.none { it.video_id == id } }
        assertFalse(main.isFinishing)
    }

    @Test
    fun myOwnVideoIsDeletedFromItsPlayer() {
        cacheLogin("1005", "token-1005")
        val bean = Gson().fromJson(video("505", "token-1005"), TiktokBean::class.java).apply {
            // The download URL is taken from the server's video field, as the player expects it in
            // the bean.
            videoDownloadUrl = video("505")["video"].asString
        }
        val player = launch(PersonnVideoActivity::class.java, Intent().putExtra("videoList", arrayListOf(bean)).putExtra("position", 0).putExtra("isPerson", true))
        val feed = player.supportFragmentManager.fragments.filterIsInstance<RecommendedVideoFragment>().single()
        feed.page(0).tap(R.id.moreLayout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        feed.dialogPopwindow.contentView.findViewById<View>(R.id.sure_tv).performClick()
        // Once the video is deleted, the server no longer answers status 200 for it.
        waitUntil("deleted") { server("/Video/view", "video_id" to "505")["status"].asInt != 200 }
        // With its only video gone, the player screen closes.
        waitUntil("player closed") { player.isFinishing }
    }

    @Test
    fun anAdVideoOpensItsLink() {
        registerNewMember()
        val page = feed().pageOf("503")
        assertEquals(View.VISIBLE, page.mTikTokView.findViewById<View>(R.id.adv_details_tv).visibility)
        page.tap(R.id.adv_details_tv)
        // The ad button opens its link in an ACTION_VIEW intent.
        val link = waitForNextActivity(MainActivity::class.java) { it.action == Intent.ACTION_VIEW }
        // The link opened is the video's video_ad_field2.
        assertEquals(video("503")["video_ad_field2"].asString, link.dataString)
    }

    @Test
    fun theAuthorsProfileShowsTheirVideosIsFollowedRecordsTheVisitAndOpensChat() {
        registerNewMember()
        feed().pageOf("502").tap(R.id.avatarImageView)
        val profile = launchNext(PersonInfoActivity::class.java)
        waitUntil("profile") { profile.window.decorView.findViewById<TextView>(R.id.nikeName).text.toString() == nickname("1002") }
        val videos = profile.window.decorView.findViewById<RecyclerView>(R.id.list_rlv)
        val count = server("/Video/myIndex", "user_id" to "1002")["data"].asJsonObject["count"].asInt
        // The profile lists as many videos as the server's count for that member.
        waitUntil("videos") { videos.adapter!!.itemCount == count }
        // Opening the profile records a visit that the server lists for this member.
        waitUntil("visit") { list("/MemberVisit/index", token()).any { it["member_id"].asString == "1002" } }

        profile.window.decorView.findViewById<View>(R.id.attention_tv).performClick()
        waitUntil("follow") { list("/Member/myAttention", token()).any { it["member_id"].asString == "1002" } }
        // The follow button's text changes once the follow is stored.
        waitUntil("followed") { profile.window.decorView.findViewById<TextView>(R.id.attention_tv).text.toString() == "已关注" }

        profile.window.decorView.findViewById<View>(R.id.chat_lv).performClick()
        assertEquals("1002", waitForNextActivity(TUIC2CChatActivity::class.java).getStringExtra("chatId"))
    }

    @Test
    fun theSameCityGridListsTheVideosOfMyCityAndPlaysTheOneTapped() {
        CacheUtil.setUser(null)
        locationAt("30.2741,120.1551,浙江省,杭州市,西湖区")
        val video = main().videoTab()
        val local = video.childFragmentManager.fragments.filterIsInstance<HotLocalFragment>().single()
        val grid = local.requireView().findViewById<RecyclerView>(R.id.rv_tiktok)
        // The grid's first load (no city yet) ends before the tab asks for a fix
        waitUntil("first load") { !local.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).isRefreshing }
        // Showing the first tab is what makes the app ask for a location fix.
        video.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 0
        val hangzhou = list("/Video/index", "", "listType" to "同城", "city" to "杭州市", "limit" to "50")
        waitUntil("same-city videos") { grid.adapter!!.itemCount == hangzhou.size }
        // The server's list must not be empty, and every video in it must be in the fixed city.
        assertTrue(hangzhou.isNotEmpty() && hangzhou.all { it["city"].asString == "杭州市" })

        grid.measure(0, 0); grid.layout(0, 0, 1000, 3000)
        // Tapping the second cell opens the player at the same position in the same list.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val player = launchNext(PersonnVideoActivity::class.java)
        val feed = player.supportFragmentManager.fragments.filterIsInstance<RecommendedVideoFragment>().single()
        val playing = feed.page(1)
        assertEquals(hangzhou[1]["title"].asString, playing.text(R.id.tv_title))
        waitUntil("playing") { (playing.mPlayerContainer.getChildAt(0) as? VideoView)?.currentPlayState == VideoView.STATE_PLAYING }
    }

    @Test
    fun aLocationFixIsUploadedForTheMember() {
        val me = registerNewMember()
        locationAt("43.8256,87.6168,新疆维吾尔自治区,乌鲁木齐市,天山区")
        // Showing the first tab makes the app ask for a fix and upload it to the member's record.
        main().videoTab().requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 0
        waitUntil("location on the server") { server("/Member/view", "member_id" to me)["data"].asJsonObject["latitude"].asString == "43.8256" }
        // The city from the fix is stored along with the latitude.
        assertEquals("乌鲁木齐市", server("/Member/view", "member_id" to me)["data"].asJsonObject["city"].asString)
    }

    @Test
    fun aPhotoPostIsLikedAndItsAuthorFollowed() {
        registerNewMember()
        val bean = Gson().fromJson(video("502"), TiktokBean::class.java)
        // The post screen gets the whole video bean through the intent, not just an id.
        val post = launch(PhotoDisplayActivity::class.java, Intent().putExtra("detailsBean", bean))
        waitUntil("post") { post.window.decorView.findViewById<TextView>(R.id.title_tv).text.toString() == bean.title }
        post.window.decorView.findViewById<View>(R.id.like_img).performClick()
        waitUntil("liked") { video("502", token())["isLike"].asString == "1" }
        post.window.decorView.findViewById<View>(R.id.follow_tv).performClick()
        // Following from the post sets isAttention on the video for this member.
        waitUntil("followed") { video("502", token())["isAttention"].asString == "1" }
    }

    @Test
    fun myPhotoPostIsPinnedAndThenUnpinnedFromItsMenu() {
        registerNewMember()
        val images = "https://api.app.example/files/poster.png,https://api.app.example/files/avatar.png"
        // With type 0, the video field holds a comma-separated list of images, and the first image
        // is the cover.
        val id = server("/Video/add", "type" to "0", "title" to "两张照片", "pic" to images.substringBefore(","), "video" to images, token = token())["data"].asString
        val post = launch(PhotoDisplayActivity::class.java, Intent().putExtra("detailsBean", Gson().fromJson(video(id), TiktokBean::class.java)))
        val menu = { post.window.decorView.findViewById<View>(R.id.more_img).performClick(); ShadowDialog.getLatestDialog() }
        menu().findViewById<View>(R.id.tv_self_top).performClick()
        waitUntil("pinned") { video(id)["attribute"].asInt == 1 && latestToast() == "设置成功" }
        // Without this pause the second tap on the menu would be ignored.
        Thread.sleep(1100) // the menu opens once a second
        menu().findViewById<View>(R.id.tv_self_top).performClick()
        waitUntil("unpinned") { video(id)["attribute"].asInt == 0 }
    }

    @Test
    fun theHotListIsOrderedByLikesAndTheRecommendGridShowsOtherMembersVideos() {
        val me = registerNewMember()
        // The like made here changes the order of the hot list that the server returns.
        server("/Video/like", "video_id" to "504", token = token())
        val host = launch(FragmentActivity::class.java)
        val hot = HotVideoFragment()
        val grid = RecommendFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, hot).add(android.R.id.content, grid).commitNow()
        val hotList = hot.requireView().findViewById<RecyclerView>(R.id.rv_tiktok)
        val byLikes = list("/Video/index", token(), "listType" to "热榜", "limit" to "50")
        // The server's hot list is sorted by like count, from most to fewest.
        assertEquals(byLikes.map { it["likeSum"].asInt }.sortedDescending(), byLikes.map { it["likeSum"].asInt })
        waitUntil("hot list") { hotList.adapter!!.itemCount == byLikes.size }
        val recommended = server("/Video/recommendVideo", "limit" to "10", "page" to "1", token = token())["data"].asJsonArray.map { (it as JsonObject)["member_id"].asString }
        // The recommended videos are not empty and include none by this member.
        assertTrue(recommended.isNotEmpty() && me !in recommended)
        val gridList = grid.requireView().findViewById<RecyclerView>(R.id.rv_tiktok)
        // The grid shows as many cells as the server recommends.
        waitUntil("recommend grid") { gridList.adapter!!.itemCount == recommended.size }
    }

    @Test
    fun likesCommentsAndFollowsInTheAppShowInTheOtherMembersNotices() {
        val me = registerNewMember()
        val feed = feed()
        val page = feed.pageOf("503")
        // A like, a comment and a follow each create one notice for the author of video 503,
        // member 1004.
        page.tap(R.id.likeLayout)
        waitUntil("liked") { video("503", token())["isLike"].asString == "1" }
        feed.commentSheet(page).findViewById<View>(R.id.dialog_comments_edit).performClick()
        send("支持")
        waitUntil("comment") { comments("503").any { it["content"].asString == "支持" } }
        val profile = launch(PersonInfoActivity::class.java, Intent().putExtra("member_id", "1004"))
        waitUntil("profile") { profile.window.decorView.findViewById<TextView>(R.id.nikeName).text.toString() == nickname("1004") }
        profile.window.decorView.findViewById<View>(R.id.attention_tv).performClick()
        waitUntil("followed") { list("/Member/myAttention", token()).any { it["member_id"].asString == "1004" } }

        val notices = list("/Notification/index", "token-1004", "msg_type" to "1,2,3", "limit" to "50")
            .filter { it["from_account"].asString == me }.associateBy { it["msg_type"].asInt }
        // Types 1, 2 and 3 are the like, the comment and the follow made above.
        assertEquals(setOf(1, 2, 3), notices.keys)
        assertEquals("503", notices.getValue(1)["relationInfo"].asJsonObject["video_id"].asString)
        // The comment notice ends with the text of the comment.
        assertTrue(notices.getValue(2)["msg_content"].asString.endsWith("支持"))
    }
}
