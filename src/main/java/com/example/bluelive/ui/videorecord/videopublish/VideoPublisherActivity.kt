/*
 * Collects a title with @-user and #topic mentions and a cover for a recorded video, and on
 * release posts a ReleasePublisherEventBus with the text, the paths, the duration and comma-joined
 * ids, then closes. initView reads the video path, cover path and duration from the intent, shows
 * the cover, and has TXVideoEditer fill the shared faceList with about one thumbnail per second.
 * Mentions are added through onEvent (users), onActivityResult request 101 and addLabel (topics).
 * Each checks for a duplicate, then appends a colored span to descriptEt. mTextWatcher records the
 * text and selection before every edit so the helpers can react when a mention is removed.
 */
package com.example.bluelive.ui.videorecord.videopublish

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityVideoPublisherUiBinding
import com.example.bluelive.popup.AddTagsPopwindow
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.FollowListActivity
import com.example.bluelive.ui.mine.bean.TaDataEventbus
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.videorecord.bean.ReleasePublisherEventBus
import com.example.bluelive.ui.videorecord.bean.TagsItemBean
import com.example.bluelive.ui.videorecord.viewmodel.VideoPublisherViewModel
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.at_user_helper.AtLabelHelper
import com.example.bluelive.widget.at_user_helper.AtUserHelper
import com.tencent.qcloud.ugckit.UGCKitVideoPublish
import com.tencent.ugc.TXVideoEditer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoPublisherActivity : BaseActivity() {

    private val mVideoViewModel: VideoPublisherViewModel by viewModels()
    private val mPersonInfoViewmodel: PersonInfoViewModel by viewModels()
    /**
     * Lazy, so the layout is inflated on the first access, which is the getContentView call or any
     * earlier use of binding.
     */
    private val binding by lazy {
        ActivityVideoPublisherUiBinding.inflate(layoutInflater)
    }

    private var mVideoPath: String? = null//视频路径
    private var mCoverPath: String? = null//视频封面路径
    private var mDisableCache = false

    var selectUser: MobileLoginEntity? = null
    private var mUGCKitVideoPublish: UGCKitVideoPublish? = null
    private var mTXVideoEditer: TXVideoEditer? = null

    //视频时长
    private var durationVideo:Long? = null
    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and outlives this activity;
         * initView clears it before refilling it.
         */
        var faceList = arrayListOf<Bitmap>()//视频封面集合
    }
    private var videoCoverPath:String? = null

    private var tagsItemBean:TagsItemBean? = null
    var dialogPopwindow: AddTagsPopwindow? = null
    var tagTitle:String? = null
    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        binding.layoutTitle.titlebar
            .setTitle("发布视频")
            .setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener {
                finish()
            }
        // mCoverPath starts as the intent's cover and may be replaced by the cover picked in
        // onActivityResult; whichever value it holds at release is posted.
        mVideoPath = intent.getStringExtra("key_video_editer_path")
        mCoverPath = intent.getStringExtra("coverpath")
        mDisableCache = intent.getBooleanExtra("nocache", false)
        // Milliseconds, given the division by 1000 below. It defaults to 0 and is never null after
        // this line, which is what the !! in the release branch relies on.
        durationVideo = intent.getLongExtra("duration",0)
        addDebouncingViews(binding.releaseBtn,binding.coverImg,binding.selectFaceTv,binding.selectLabelTv,binding.taTv)
        Log.e("mCoverPath:",mCoverPath.toString())
        GlideUtils.loadNoCacheImage(this,mCoverPath,binding.coverImg)

        // Cleared first so that bitmaps from an earlier screen are not mixed with this video's
        // thumbnails.
        faceList.clear()
        mDisableCache = false
        //提取本地视频封面
        val txVideoEditer = TXVideoEditer(this)
        // Kept in a field only so onDestroy can release the editor.
        mTXVideoEditer = txVideoEditer
        txVideoEditer.setVideoPath(mVideoPath)
        // One thumbnail per whole second, truncated, so 15600 ms gives 15 thumbnails of 200x200.
        // Because durationVideo is set just above, this is never null and the if always runs.
        val thumbnailCount:Int? = durationVideo?.div(1000)?.toInt()
        if (thumbnailCount != null) {
                txVideoEditer?.getThumbnail(thumbnailCount, 200, 200, false, object : TXVideoEditer.TXThumbnailListener {
                    override fun onThumbnail(index: Int, timeMs: Long, bitmap: Bitmap?) {
                        Log.i("txVideoEditer", "bitmap:$bitmap,timeMs")
                        if (bitmap != null) {
                                // Bitmaps are appended in callback order, and null ones are
                                // skipped, so faceList can end up shorter than thumbnailCount.
                                faceList.add(bitmap)
                        }
                    }

                })

        }
        // The same mTextWatcher instance is later passed to appendChooseUser and isRemoveAt.
        binding.descriptEt.addTextChangedListener(mTextWatcher)
        AtUserHelper.addSelectionChangeListener(binding.descriptEt)
        AtLabelHelper.addSelectionChangeListener(binding.descriptEt)
    }

    override fun onClickView(v: View?) {
        when(v?.id){
            //选择@用户
            R.id.ta_tv ->{
                startActivity(Intent(this,FollowListActivity::class.java))
            }
            //选择标签
            R.id.select_label_tv ->{
                // Only the sure_tv click is handled. The title is kept in tagTitle so the observer
                // in initData can build the topic once the view model reports the result.
                dialogPopwindow = AddTagsPopwindow(this) { v ->
                    when(v.id){
                        R.id.sure_tv ->{
                            val tags = dialogPopwindow?.contentTv?.text.toString()
                            // Only a fully empty entry is rejected; a string of spaces is sent to
                            // addTags.
                            if (tags == ""){
                                ToastUtils.showShort("请输入标签内容")
                                return@AddTagsPopwindow
                            }
                            tagTitle = tags
                            val map = hashMapOf<String, String>()
                            map["title"] = tags
                            map["type"] = "视频"
                            mVideoViewModel.addTags(map)
                            // The popup closes as soon as the request is sent, not when it
                            // succeeds.
                            dialogPopwindow?.dismiss()
                        }
                    }
                }
                dialogPopwindow?.showAtLocation(binding.rootLv, Gravity.CENTER, 0, 0)
            }
            //选择封面
            R.id.select_face_tv ->{
                // Request code 100 is matched in onActivityResult, which loads the chosen cover.
                startActivityForResult(Intent(this, SelectCoverActivity::class.java),100)
            }
            //发布视频
            R.id.release_btn ->{
                // Only empty text blocks release; whitespace alone passes.
                if (binding.descriptEt.text.toString().isEmpty()){
                    ToastUtils.showShort("请输入标题")
                    return
                }
                //提取出艾特的用户
                val spannableAtUserString = AtUserHelper.toAtUser(
                    Editable.Factory.getInstance().newEditable(binding.descriptEt.getText())
                )
                Log.e("messageTextView",spannableAtUserString.toString())
                // userIds and tagsIds come back as comma-separated strings, which the loops below
                // clean up.
                val userIds = AtUserHelper.getUserIds(spannableAtUserString)
                //提取出话题
                val toAtUser_2 = AtLabelHelper.toAtUser(
                    Editable.Factory.getInstance().newEditable(binding.descriptEt.getText())
                )
                Log.e("messageTextView",toAtUser_2.toString())
                val tagsIds = AtLabelHelper.getUserIds(toAtUser_2)
                Log.e("messageTextView",userIds)
                Log.e("messageTextView",tagsIds)
                // Drops empty and literal "null" ids and joins the kept ids with commas, so
                // "3,null,7" becomes "3,7". The tag ids below go
                // through the same loop.
                val userIds_s = userIds.split(",")
                val arrayStrBuffer_users = StringBuilder()
                for (index in userIds_s.indices){
                    if (userIds_s[index] == "null" || userIds_s[index] == ""){
                        continue
                    }
                    if (arrayStrBuffer_users.isNotEmpty()){
                        arrayStrBuffer_users.append(",")
                    }
                    arrayStrBuffer_users.append(userIds_s[index])
                }
                val tagsIds_s = tagsIds.split(",")
                val arrayStrBuffer_tags = StringBuilder()
                for (index in tagsIds_s.indices){
                    if (tagsIds_s[index] == "null" || tagsIds_s[index] == ""){
                        continue
                    }
                    if (arrayStrBuffer_tags.isNotEmpty()){
                        arrayStrBuffer_tags.append(",")
                    }
                    arrayStrBuffer_tags.append(tagsIds_s[index])
                }
                Log.e("messageTextView",arrayStrBuffer_tags.toString())
                Log.e("messageTextView",arrayStrBuffer_users.toString())
                // If mVideoPath or mCoverPath is null, toString() sends the text "null". This
                // activity does no upload itself: it hands the data to whichever subscriber
                // receives the event, then finishes.
                EventBus.getDefault().post(ReleasePublisherEventBus(true,spannableAtUserString.toString(),mVideoPath.toString(),mCoverPath.toString()
                ,durationVideo!!,arrayStrBuffer_tags.toString(),arrayStrBuffer_users.toString(),
                ))

                finish()
            }
        }
    }


    /**
     * Delivered on the main thread, so the handler can edit descriptEt directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: TaDataEventbus?){
        if (eventBus != null && eventBus.isSuccess){
            selectUser = eventBus.selectUsers
            //判断此用户是否已经被@
            val toAtUser = AtUserHelper.toAtUser(
                Editable.Factory.getInstance()
                    .newEditable(binding.descriptEt.text.toString())
            )
            if (toAtUser != null && toAtUser.toString().contains(selectUser!!.nickname!!)){
                ToastUtils.showShort("已经@过他了")
                return
            }
            // The "@" is appended here and the helper adds the nickname plus a trailing space,
            // tied to member_id and drawn in blue_bg.
            binding.descriptEt.append("@")
            AtUserHelper.appendChooseUser(
                binding.descriptEt,
                selectUser!!.nickname + " ",
                selectUser!!.member_id,
                mTextWatcher,
                this.getColor(R.color.blue_bg)
            )
            binding.descriptEt.requestFocus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK){
            // Comes from the select_face_tv request. If data is null, mCoverPath becomes null and
            // the cover view is reloaded with it.
            mCoverPath = data?.getStringExtra("coverPath")
            GlideUtils.loadNoCacheImage(
                this,
                mCoverPath,
                binding.coverImg
            )
        } else if (requestCode == 101 && resultCode == RESULT_OK){
            //话题回调
            tagsItemBean = data?.getParcelableExtra("labelStr")
            // A leading "#" is stripped because one is appended separately below. For example,
            // "#travel" becomes "travel", the duplicate check looks for "#travel", and the text
            // gets "#travel" rather than "##travel".
            var tag = tagsItemBean?.title.toString()
            if (tagsItemBean?.title.toString().startsWith("#")){
                tag = tag.substring(1,tag.length)
            }
            //判断此话题是否已经被添加
            val toAtUser = AtLabelHelper.toAtUser(
                Editable.Factory.getInstance()
                    .newEditable(binding.descriptEt.text.toString())
            )
            if (toAtUser != null && toAtUser.toString().contains("#$tag")){
                ToastUtils.showShort("已经添加过了")
                return
            }
            binding.descriptEt.append("#")
            AtLabelHelper.appendChooseUser(
                binding.descriptEt,
                tag,
                tagsItemBean?.tags_id,
                mTextWatcher,
                this.getColor(R.color.blue_bg)
            )
            binding.descriptEt.requestFocus()
        }
    }

    /**
     * Keeps snapshots from the two earlier callbacks so afterTextChanged can compare the text
     * before and after an edit.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher{
        private var afterText: SpannableStringBuilder? = null
        private var beforeText: SpannableStringBuilder? = null
        private var beforeEditStart = 0
        private var beforeEditEnd = 0
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Copied into a SpannableStringBuilder so the spans survive the edit. The selection is
            // read before the change, so the helpers get the range that was about to be replaced.
            beforeText = SpannableStringBuilder(s)
            beforeEditStart = binding.descriptEt.selectionStart
            beforeEditEnd = binding.descriptEt.selectionEnd
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            afterText = SpannableStringBuilder(s)
        }

        // Both helpers get the same snapshots. Each one handles its own kind of span, users or
        // topics.
        override fun afterTextChanged(s: Editable) {
            AtUserHelper.isRemoveAt(
                binding.descriptEt,
                this,
                beforeText,
                afterText,
                s,
                beforeEditStart,
                beforeEditEnd
            )
            AtLabelHelper.isRemoveAt(
                binding.descriptEt,
                this,
                beforeText,
                afterText,
                s,
                beforeEditStart,
                beforeEditEnd
            )

        }
    }

    /**
     * Same steps as the request 101 branch of onActivityResult, but for a topic created in this
     * screen through addTags.
     */
    fun addLabel(label:TagsItemBean){
        tagsItemBean = label
        var tag = label.title.toString()
        if (label.title.toString().startsWith("#")){
            tag = tag.substring(1,tag.length)
        }
        //判断此话题是否已经被添加
        val toAtUser = AtLabelHelper.toAtUser(
            Editable.Factory.getInstance()
                .newEditable(binding.descriptEt.text.toString())
        )
        if (toAtUser != null && toAtUser.toString().contains("#$tag")){
            ToastUtils.showShort("已经添加过了")
            return
        }
        binding.descriptEt.append("#")
        AtLabelHelper.appendChooseUser(
            binding.descriptEt,
            tag,
            label.tags_id,
            mTextWatcher,
            this.getColor(R.color.blue_bg)
        )
        binding.descriptEt.requestFocus()
    }

    override fun initData() {
        //添加标签
        mVideoViewModel.mAddTagBean.observe(this){
            ToastUtils.showShort("添加成功")
            // Runs after the view model posts mAddTagBean. The observed value goes in second place
            // and the title saved when the dialog was confirmed goes in third, so the new topic is
            // appended to the description.
            addLabel(TagsItemBean("", it, tagTitle, ""))
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the editor created in initView. Setting the field to null keeps it from
        // pointing at a released editor.
        mTXVideoEditer?.release()
        mTXVideoEditer = null
    }
}
