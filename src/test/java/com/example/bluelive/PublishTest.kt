/*
 * Covers publishing. A video is recorded from the main screen's camera tab and handed on with a
 * title, tag, mention and chosen cover. A photo post goes from the recorder's album to the server,
 * and empty posts are refused. The video publish screen uploads nothing itself: it posts a
 * ReleasePublisherEventBus, which Releases captures once registered. The test then polls
 * /Video/myIndex until the main screen below has listed the video. Screens opened for a result are
 * run by launching them with the request intent and feeding their result intent back through
 * receiveResult.
 */
package com.example.bluelive

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.mine.FollowListActivity
import com.example.bluelive.ui.videorecord.RecordVideoActivity
import com.example.bluelive.ui.videorecord.bean.ReleasePublisherEventBus
import com.example.bluelive.ui.videorecord.videopublish.PhotoPublisherActivity
import com.example.bluelive.ui.videorecord.videopublish.SelectCoverActivity
import com.example.bluelive.ui.videorecord.videopublish.SelectLabelActivity
import com.example.bluelive.ui.videorecord.videopublish.VideoPublisherActivity
import com.google.gson.JsonObject
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.ugckit.UGCKitVideoRecord
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Native graphics mode makes bitmaps hold and encode real pixels. The recorded cover, the written
 * PNGs and the decoded downloads are checked against that.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PublishTest : AppTest() {
    /** Catches what the publish screen posts for the video screens. */
    class Releases {
        /**
         * Events are kept in arrival order; the tests call single() on this list to require
         * exactly one release.
         */
        val posted = mutableListOf<ReleasePublisherEventBus>()

        @Subscribe
        fun on(event: ReleasePublisherEventBus) {
            posted += event
        }
    }

    private val releases = Releases()

    @After
    fun stopCatching() {
        // EventBus's default instance is shared across tests, so a subscriber left registered
        // would keep collecting. Only tests that registered it unregister it here.
        if (EventBus.getDefault().isRegistered(releases)) EventBus.getDefault().unregister(releases)
    }

    private fun item(list: RecyclerView, position: Int): View {
        // An AT_MOST height of 4000 lets the list size itself to its rows. Laying it out at that
        // measured height binds every row, so any position can be fetched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The camera tab of the main screen, with the camera, microphone and storage allowed. */
    private fun openRecorder(): RecordVideoActivity {
        // Granting all four up front means the camera tab goes straight to the recorder; the
        // refusal test leaves them ungranted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launch(MainActivity::class.java).findViewById<View>(R.id.camera).performClick()
        return launchNext(RecordVideoActivity::class.java)
    }

    /** The record view's button with this label, as the user sees it. */
    private fun UGCKitVideoRecord.button(label: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it is android.widget.Button && it.text == label }

    /** Records for the seconds and gives the publish screen's intent. */
    private fun record(seconds: Long): Intent {
        val recorder = openRecorder().findViewById<UGCKitVideoRecord>(R.id.video_record_layout)
        recorder.button("录制").performClick()
        // Advancing the main looper by the seconds lets the recorder's clock run that long.
        // record(3) is expected to yield a duration of 3000 ms.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        recorder.button("停止").performClick()
        return waitForNextActivity(VideoPublisherActivity::class.java)
    }

    /**
     * A limit of 1000 fetches a member's works in one page, so the counts and single() see the
     * whole list.
     */
    private fun videosOf(memberId: String): List<JsonObject> =
        server("/Video/myIndex", "user_id" to memberId, "limit" to "1000")["data"].asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    @Test
    fun cameraTabRecordsAVideoWithItsCoverForThePublishScreen() {
        cacheLogin("1001", "token-1001")
        val publish = record(3)
        // The duration extra is in milliseconds: 3 seconds recorded gives 3000.
        assertEquals(3000L, publish.getLongExtra("duration", 0))
        assertTrue(File(publish.getStringExtra("key_video_editer_path")!!).length() > 0)
        assertTrue(File(publish.getStringExtra("coverpath")!!).length() > 0)
    }

    @Test
    fun cameraTabWithoutThePermissionsOpensNoRecorder() {
        cacheLogin("1001", "token-1001")
        launch(MainActivity::class.java).findViewById<View>(R.id.camera).performClick()
        waitUntil("refusal") { latestToast() == "请允许使用相机、麦克风和存储" }
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == RecordVideoActivity::class.java.name })
    }

    @Test
    fun publishScreenHandsOnTitleTagMentionAndChosenCoverThenTheVideoIsUploadedAndListed() {
        // A new member, whose works are only this one, following 阿辉; the recorder's main screen
        // stays open below, and its video tab takes the release on
        val member = registerNewMember()
        // Following 1002 makes 阿辉 the only entry in the friend list opened later.
        server("/Member/attention", "member_id" to "1002", token = CacheUtil.getUser()!!.token)
        val screen = launch(VideoPublisherActivity::class.java, record(2))
        // faceList is static and gets one thumbnail per recorded second, so a 2-second recording
        // gives 2.
        waitUntil("one thumbnail a second") { VideoPublisherActivity.faceList.size == 2 }

        // A new tag through the popup: stored on the server, inserted with its id
        screen.findViewById<View>(R.id.select_label_tv).performClick()
        // The tag tap opens a popup whose text field and confirm button are driven directly.
        val popup = screen.dialogPopwindow!!
        popup.contentTv.setText("夜跑")
        popup.contentView.findViewById<View>(R.id.sure_tv).performClick()
        val description = screen.findViewById<EditText>(R.id.descript_et)
        waitUntil("tag inserted") { description.text.toString() == "#夜跑" }
        // Exactly one tag titled 夜跑 must exist on the server after the popup, and its id is what
        // the release must carry.
        val tag = server("/Tags/index", "limit" to "10000", "pages" to "1")["data"].asJsonObject["list"].asJsonArray
            .map { it.asJsonObject }.single { it["title"].asString == "夜跑" }
        description.append(" 湖边 ")

        // A followed member through the friend list
        screen.findViewById<View>(R.id.ta_tv).performClick()
        val friends = launchNext(FollowListActivity::class.java)
        val list = friends.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("friends") { list.adapter!!.itemCount == 1 }
        item(list, 0).performClick()
        // Picking the friend appends @阿辉 and a trailing space after the text typed so far.
        waitUntil("mention") { description.text.toString() == "#夜跑 湖边 @阿辉 " }

        // The second thumbnail as cover
        screen.findViewById<View>(R.id.select_face_tv).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        // The cover screen is run with the publish screen's own request, so it sees the thumbnails
        // it was asked to offer; row 1 is the second thumbnail.
        val covers = launch(SelectCoverActivity::class.java, request.intent)
        item(covers.findViewById(R.id.recyclerview), 1).performClick()
        covers.findViewById<View>(R.id.select_img).performClick()
        // The chosen cover path is read before the result is handed back, so the release's pic can
        // be compared with it.
        val chosen = shadowOf(covers).resultIntent.getStringExtra("coverPath")!!
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(covers).resultIntent)

        // Registering only now ensures the one caught event is the release tap's.
        EventBus.getDefault().register(releases)
        screen.findViewById<View>(R.id.release_btn).performClick()
        val release = releases.posted.single()
        // On release the visible @阿辉 becomes an at element carrying the member id 1002. The tag
        // text stays as typed, with its id sent separately in tags.
        assertEquals("#夜跑 湖边 <at id=\"1002\">阿辉</at> ", release.title)
        assertEquals(tag["tags_id"].asString, release.tags)
        assertEquals("1002", release.notice_user)
        assertEquals(chosen, release.pic)
        // record(2) gives 2000 ms.
        assertEquals(2000L, release.duration)
        assertTrue(File(release.video).isFile)
        assertTrue(screen.isFinishing)

        // The video tab's upload leg: signature, upload, /Video/add
        waitUntil("published") { videosOf(member).isNotEmpty() }
        val listed = videosOf(member).single()
        // type 1 marks a video; the photo post below is listed with type 0.
        assertEquals(1, listed["type"].asInt)
        assertEquals(tag["tags_id"].asString, listed["tags"].asString)
        // The uploaded file must be byte-for-byte the recorded file named in the release.
        assertTrue(File(release.video).readBytes().contentEquals(download(listed["video"].asString)))
    }

    private fun download(url: String): ByteArray =
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    /**
     * Writes an 8 by 8 PNG into the cache directory under the name and wraps its path as the
     * picker's LocalMedia.
     */
    private fun photo(name: String) = LocalMedia().apply {
        path = File(app.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
    }

    @Test
    fun photoPostFromTheRecordersAlbumIsUploadedAndListedWithItsTag() {
        val member = registerNewMember()
        val recorder = openRecorder()
        // The album button opens a picker for a result, answered below with two photos.
        recorder.findViewById<UGCKitVideoRecord>(R.id.video_record_layout).button("相册").performClick()
        val picker = shadowOf(recorder).nextStartedActivityForResult
        shadowOf(recorder).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(photo("a.png"), photo("b.png"))))
        val screen = launchNext(PhotoPublisherActivity::class.java)
        assertEquals(3, screen.listImg.size) // two photos and the add cell

        screen.findViewById<EditText>(R.id.title_et).setText("周末")
        screen.findViewById<View>(R.id.select_label_tv).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        val labels = launch(SelectLabelActivity::class.java, request.intent)
        val list = labels.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("tags") { list.adapter!!.itemCount >= 3 }
        item(list, 1).performClick() // "#美食": its "#" is not doubled
        // The label screen's result is passed back to the publish screen, which writes the tag
        // into content_et.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(labels).resultIntent)
        val content = screen.findViewById<EditText>(R.id.content_et)
        assertEquals("#美食", content.text.toString())
        content.append(" 好吃")

        screen.findViewById<View>(R.id.release_btn).performClick()
        waitUntil("published") { latestToast() == "发布成功" }
        val post = videosOf(member).single()
        assertEquals(0, post["type"].asInt)
        assertEquals("周末", post["title"].asString)
        assertEquals("#美食 好吃", post["info"].asString)
        // Tag id 2 is the 美食 picked from row 1.
        assertEquals("2", post["tags"].asString)
        // A photo post lists its images comma-joined in video, and its pic is one of them.
        val photos = post["video"].asString.split(",")
        assertEquals(2, photos.size)
        assertTrue(photos.contains(post["pic"].asString))
        // A width of 8 shows each stored URL serves back one of the 8 by 8 PNGs written here.
        photos.forEach { url -> download(url).let { assertEquals(8, android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size).width) } }
    }

    @Test
    fun emptyPostsAreRefusedAndNothingIsPublished() {
        cacheLogin("1001", "token-1001")
        val video = launch(VideoPublisherActivity::class.java, record(1))
        EventBus.getDefault().register(releases)
        video.findViewById<View>(R.id.release_btn).performClick()
        // With no title typed, the release is refused with a toast and nothing is posted.
        waitUntil("no title") { latestToast() == "请输入标题" }
        assertTrue(releases.posted.isEmpty())

        val before = videosOf("1001").size
        // The photo screen is opened directly with one path in pic_list, skipping the recorder.
        val photos = launch(PhotoPublisherActivity::class.java, Intent(app, PhotoPublisherActivity::class.java)
            .putStringArrayListExtra("pic_list", arrayListOf(photo("c.png").path)))
        photos.findViewById<View>(R.id.release_btn).performClick()
        waitUntil("no content") { latestToast() == "请输入内容" }
        // Without its photo, only the add cell is left
        item(photos.findViewById(R.id.photo_rlv), 0).findViewById<View>(R.id.delete_img).performClick()
        photos.findViewById<EditText>(R.id.content_et).setText("没有图")
        // Waits out the button's one-tap-a-second limit after the earlier refused tap.
        Thread.sleep(1100)
        photos.findViewById<View>(R.id.release_btn).performClick()
        waitUntil("no photo") { latestToast() == "请上传至少一张图片" }
        // None of the three refusals added anything to 1001's works.
        assertEquals(before, videosOf("1001").size)
    }
}
