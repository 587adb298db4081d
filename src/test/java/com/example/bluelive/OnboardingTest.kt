/*
 * Walks a newly registered member through the three profile screens and reads the outcome back
 * from the server's /Member/view. The first step answers the avatar picker with a fake selection,
 * waits for PersonInfoViewModel's upload, then saves nickname and attribute. The second step
 * refuses a submit without a birthday, then fills birthday and weight through dialog pickers. The
 * third step caps hobbies at three and finishes by writing them to the cached user. The helpers
 * lay out a RecyclerView at a fixed size so its rows exist, and click 确定 in the newest dialog.
 */
package com.example.bluelive

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.login.SetPersonInfoFirstActivity
import com.example.bluelive.ui.login.SetPersonInfoSecondActivity
import com.example.bluelive.ui.login.SetPersonInfoThreeHobbyActivity
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Completing the profile after registering. */
class OnboardingTest : AppTest() {

    /**
     * Returns the data object the server holds for the member, so each test checks what was stored
     * rather than what the screen shows.
     */
    private fun memberOnServer(id: String) = server("/Member/view", "member_id" to id)["data"].asJsonObject

    private fun tapItem(list: RecyclerView, position: Int) {
        // A list that was never measured and laid out binds no rows, and
        // findViewHolderForAdapterPosition would return null. Measuring and laying it out at 1080
        // by 1920 binds every row that fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun confirmPicker() {
        val dialog = ShadowDialog.getLatestDialog()
        // Searches the dialog's view tree depth-first and returns the first Button whose text is
        // 确定, or null if there is none.
        fun find(view: View): Button? = when (view) {
            is Button -> view.takeIf { it.text == "确定" }
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(dialog.window!!.decorView)!!.performClick()
    }

    @Test
    fun firstStepUploadsTheAvatarAndSavesNicknameAndAttribute() {
        val id = registerNewMember()
        // Camera and storage are granted before the tap, so the avatar tap can start the picker
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val first = launch(SetPersonInfoFirstActivity::class.java)
        first.findViewById<View>(R.id.camera_img).performClick()
        val picker = shadowOf(first).nextStartedActivityForResult
        val photo = File(app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val chosen = LocalMedia().apply { path = photo.path }
        // Answers the picker the way the picture library does: a one-item LocalMedia list under
        // EXTRA_RESULT_SELECTION, pointing at the 8 by 8 PNG.
        shadowOf(first).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(chosen)))

        first.findViewById<EditText>(R.id.nike_name_et).setText("新朋友")
        // Row 1 of the attribute list is the choice the server stores as 0.5.
        tapItem(first.findViewById(R.id.attribute_rl), 1)
        val uploads = ViewModelProvider(first)[PersonInfoViewModel::class.java].fileUploadBean
        // Submitting only after fileUploadBean holds a value makes the save carry the uploaded
        // avatar's URL.
        waitUntil("avatar upload") { uploads.value != null }
        first.findViewById<View>(R.id.sub_btn).performClick()
        waitForNextActivity(SetPersonInfoSecondActivity::class.java)
        val saved = memberOnServer(id)
        assertEquals("新朋友", saved["nickname"].asString)
        assertEquals("0.5", saved["attribute"].asString)
        // An uploaded avatar is stored as a URL under the server's files path.
        assertTrue(saved["avatar"].asString.startsWith("https://api.app.example/files/"))
    }

    @Test
    fun secondStepSavesBirthdayHeightAndWeight() {
        val id = registerNewMember()
        val second = launch(SetPersonInfoSecondActivity::class.java)
        second.findViewById<View>(R.id.sub_btn).performClick()
        // The first tap has no birthday set and is refused with a toast instead of moving on.
        waitUntil("refusal") { latestToast() == "请选择出生日期" }
        Thread.sleep(1100) // the button takes one tap a second

        second.findViewById<View>(R.id.birthday_rl).performClick()
        confirmPicker()
        // The picker lists come from the server, and reading attributeAllData throws until they
        // are set. The loop therefore waits for the first read that succeeds before the weight
        // picker is opened.
        waitUntil("attribute lists") { runCatching { second.attributeAllData }.isSuccess }
        second.findViewById<View>(R.id.weight_rl).performClick()
        confirmPicker()
        second.findViewById<View>(R.id.sub_btn).performClick()
        waitForNextActivity(SetPersonInfoThreeHobbyActivity::class.java)
        val saved = memberOnServer(id)
        // Height was never picked, so 190 is the value the screen submits by default; 55 is where
        // the weight picker starts.
        assertEquals("190", saved["height"].asString)
        assertEquals("55", saved["weight"].asString)
        // The picker starts on 31 December, 19 years back
        val today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"))
        // The birthday is 31 December nineteen years before the current year. On 31 December that
        // birthday has just come round, giving 19. On any earlier day it has not, giving 18.
        assertEquals(if (today.dayOfYear == today.lengthOfYear()) "19" else "18", saved["age"].asString)
    }

    @Test
    fun hobbiesAreCappedAtThreeAndFinishTheOnboarding() {
        registerNewMember()
        val hobby = launch(SetPersonInfoThreeHobbyActivity::class.java)
        val list = hobby.findViewById<RecyclerView>(R.id.like_rl)
        // The hobby choices load from the server, so the rows can be tapped only once the adapter
        // has items.
        waitUntil("hobby choices") { list.adapter?.itemCount ?: 0 > 0 }
        (0..3).forEach { tapItem(list, it) }
        // The fourth tap is refused with this toast and leaves three hobbies selected.
        waitUntil("cap") { latestToast() == "最多只能选择3个" }
        hobby.findViewById<View>(R.id.sub_btn).performClick()
        // The first three choices come back comma-joined in list order, which here is also the
        // order they were tapped.
        waitUntil("profile read back") { CacheUtil.getUser()!!.hobby == "旅行,摄影,篮球" }
        assertTrue(hobby.isFinishing)
    }
}
