/*
 * Lets the user compose an image post: the picked photo paths are shown in a horizontal grid with
 * an "add" placeholder, the text can carry @-mentions and #-tags, and on release every image is
 * uploaded before one publish request is sent. The list listImg drives the adapter, and the
 * picker, the delete handler and onActivityResult each edit it and keep the "add" entry last.
 * Release fills addImgs and starts one upload per image. The fileUploadBean observer in initData
 * counts the returned URLs against addImgs and calls subData once all have arrived. The publish
 * observers then end the loading view and either finish the screen or report failure.
 */
package com.example.bluelive.ui.videorecord.videopublish

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.cn.photobrowse.ImagePagerActivity
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.ActivityPhotoPublisherBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.FollowListActivity
import com.example.bluelive.ui.mine.bean.TaDataEventbus
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.videorecord.adapter.PhotoAdapter
import com.example.bluelive.ui.videorecord.bean.TagsItemBean
import com.example.bluelive.ui.videorecord.viewmodel.VideoPublisherViewModel
import com.example.bluelive.utils.GlideEngine2
import com.example.bluelive.widget.at_user_helper.AtLabelHelper
import com.example.bluelive.widget.at_user_helper.AtUserHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.Serializable

class PhotoPublisherActivity :
    BaseActivity() {
    /**
     * Inflated lazily on first access, so initView and getContentView share the same binding
     * instance.
     */
    private val binding: ActivityPhotoPublisherBinding by lazy {
        ActivityPhotoPublisherBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Holds local image paths plus, while under maxSize entries, the literal sentinel "add" as the
     * last item, which the adapter shows as the add button.
     */
    var listImg = arrayListOf<String>()
    /**
     * Upper bound on listImg's size, counting the "add" sentinel, so a full list holds 8 photos
     * and no sentinel.
     */
    var maxSize = 8
    /**
     * Request code for the storage and camera permission request in checkP.
     */
    private val CONTACT_REQUEST_CODE = 1
    var myAlbumImageAdapter: PhotoAdapter? = null
    /**
     * Rebuilt on each release press from listImg without the sentinel; its size is the number of
     * upload results initData waits for.
     */
    var addImgs = arrayListOf<String>()
    /**
     * Collects uploaded URLs as they arrive; cleared with addImgs so a new release press restarts
     * the count.
     */
    var resultImgsData = arrayListOf<String>()
    private val mPersonInfoViewmodel by viewModels<PersonInfoViewModel>()
    private val mVideoPublishViewModel by viewModels<VideoPublisherViewModel>()
    /**
     * Created when the first upload URL arrives and joined with commas into the "video" field of
     * subData.
     */
    lateinit var stringBuilder: StringBuilder
    var faceUrl = ""
    /**
     * Comma-joined mention ids and tag ids built on release; both are non-null by the time subData
     * reads them.
     */
    var atUserStringBuilder: StringBuilder? = null
    var atLabelStringBuilder: StringBuilder? = null
    var selectUser: MobileLoginEntity? = null
    private var tagsItemBean: TagsItemBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        binding.layoutTitle.titlebar.setTitle("发布图片")
            .setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }
        // The caller must supply "pic_list", or this cast fails.
        listImg = intent.getStringArrayListExtra("pic_list") as ArrayList<String>
        if (listImg.size < maxSize) {
            listImg.add("add")
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.photoRlv.layoutManager = layoutManager
        myAlbumImageAdapter = PhotoAdapter(listImg)
        binding.photoRlv.adapter = myAlbumImageAdapter
        myAlbumImageAdapter!!.addChildClickViewIds(R.id.delete_img)
        myAlbumImageAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_img) {
                // With 8 entries and no sentinel, deleting one leaves 7 photos, so "add" is
                // appended to let the user pick again; with the sentinel already present, only the
                // photo is removed.
                if (listImg.size == maxSize) { //这里是图片数量达到最大数时，隐藏添加按钮弹出的逻辑
                    var hasAdd = false
                    for (listStr in listImg) {
                        if ("add" == listStr) {
                            hasAdd = true
                        }
                    }
                    if (!hasAdd) {
                        listImg.removeAt(position)
                        listImg.add("add")
                    } else {
                        listImg.removeAt(position)
                    }
                } else {
                    listImg.removeAt(position)
                }
                // A full refresh is used because the list may shrink and gain the sentinel in the
                // same step.
                adapter.notifyDataSetChanged() //刷新整个列表
            }
        }
        myAlbumImageAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data =
                listImg[position]
            // The sentinel opens the permission check and then the picker; any other entry opens
            // the full-screen viewer.
            if (data == "add") { //点击添加按钮，调用checkP()方法，开始选择图片
                checkP(this)
            } else {
                // The sentinel is always last, so removing it keeps position valid as the index
                // into this photo-only list.
                val arrayList = ArrayList<String?>()
                val size = listImg.size
                for (i in 0 until size) {
                    if (listImg[i] != "add") {
                        arrayList.add(listImg[i]) //给显示大图页面的ViewPager预加载所有已选的图片数据
                    }
                }
                intent = Intent(this, ImagePagerActivity::class.java)
                intent.putExtra("image_urls", arrayList as Serializable?)
                intent.putExtra("image_index", position)
                startActivity(intent)
            }
        }

        // These views are routed to onClickView rather than given listeners directly.
        addDebouncingViews(
            binding.releaseBtn,
            binding.selectLabelTv,
            binding.taTv
        )
        // The watcher plus the two selection listeners keep mentions and tags behaving as single
        // spans while the text is edited.
        binding.contentEt.addTextChangedListener(mTextWatcher)
        AtUserHelper.addSelectionChangeListener(binding.contentEt)
        AtLabelHelper.addSelectionChangeListener(binding.contentEt)
    }

    //权限检测和添加图片的方法
    private fun checkP(context: Context) {
        // The picker opens only when both storage read and camera are already granted; otherwise
        // only the request is made and the picker is not opened here.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            pickImage()
        } else {
            ActivityCompat.requestPermissions(
                (context as Activity),
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                CONTACT_REQUEST_CODE
            )
        }
    }

    fun pickImage() {
        Log.e("pickImage", "pickImage")
        var listSize = listImg.size //获取当前动态上传图片数量
        // listSize includes the sentinel, hence the +1: with 3 photos plus "add", listSize is 4
        // and 8 + 1 - 4 = 5 more can be picked, for a total of 8.
        val maxSelectNum = maxSize + 1 - listSize //计算出你可以动态选择多少图片
        PictureSelector.create(this)
            .openGallery(
                PictureMimeType.ofImage()
            )
            .enableCrop(false) //是否裁剪
            .maxSelectNum(maxSelectNum) //选择最大数为你可以选择的图片数，当你动态上传四张图片，最大数就减去四
            .compress(true) //是否压缩
            .compressQuality(50)
            .synOrAsy(false) //同步true或异步false 压缩 默认同步
            .withAspectRatio(1, 1)
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
            .imageEngine(GlideEngine2.createGlideEngine())
            .forResult(100)
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.release_btn -> {
                // Text is required before anything is uploaded.
                if (binding.contentEt.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入内容")
                    return
                }
                // Both conversions work on copies of the field's text, so the visible text is left
                // unchanged.
                val editable = AtUserHelper.toAtUser(Editable.Factory.getInstance()
                    .newEditable(binding.contentEt.text))
                Log.e(
                    "messageTextView",
                    editable.toString()
                )
                val userIds = AtUserHelper.getUserIds(editable)

                val editable2 = AtLabelHelper.toAtUser(Editable.Factory.getInstance()
                    .newEditable(binding.contentEt.text))
                Log.e(
                    "messageTextView",
                    editable2.toString()
                )
                val userIds2 = AtLabelHelper.getUserIds(editable2)
                Log.e(
                    "messageTextView",
                    userIds
                )
                Log.e(
                    "messageTextView",
                    userIds2
                )
                // Drops empty and "null" entries and rejoins the rest, e.g. "12,null,,34" becomes
                // "12,34".
                val split = userIds.split(",")
                atUserStringBuilder = StringBuilder()
                for (i in split.indices) {
                    if (split[i] == "null" || split[i] == "") {
                        continue
                    }
                    atUserStringBuilder?.apply {
                        if (isNotEmpty()) append(",")
                        append(split[i])
                    }
                }
                val split2 = userIds2.split(",")
                atLabelStringBuilder = StringBuilder()
                for (i in split2.indices) {
                    if (split2[i] == "null" || split2[i] == "") {
                        continue
                    }
                    atLabelStringBuilder?.apply {
                        if (isNotEmpty()) append(",")
                        append(split2[i])
                    }
                }
                addImgs.clear()
                resultImgsData.clear()
                for (img in listImg) {
                    if (img != "add")
                        addImgs.add(img)
                }
                // At least one photo is required; the check runs after the id strings are built,
                // so those are still updated on this path.
                if (addImgs.size == 0) {
                    ToastUtils.showShort("请上传至少一张图片")
                    return
                }
                showLoadView()
                // One multipart form with a single "file" part is sent per image, and the results
                // come back one by one through fileUploadBean.
                if (addImgs.size > 0) {
                    //处理批量上传
                    for (img in addImgs) {
                        val file = File(img)
                        val requestBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.name,
                                RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file))
                            .build()
                        // Called inside the loop, so it is registered once per image.
                        refreshUiState(mPersonInfoViewmodel.uiState)
                        // 上传图片
                        mPersonInfoViewmodel.fileUpload(requestBody)
                    }

                }
            }
            // Request code 101 ties the tag picker's result to the label branch of
            // onActivityResult.
            R.id.select_label_tv -> {
                val intent = Intent(this,
                    SelectLabelActivity::class.java)
                startActivityForResult(intent, 101)
            }
            R.id.ta_tv -> {
                val intent = Intent(this,
                    FollowListActivity::class.java)
                startActivity(intent)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked here; a missing data Intent is the only early exit.
        if (requestCode == 100) { //选择图片返回
            if (data == null)
                return

            //移除"添加"按钮
            for (i in listImg.indices) {
                if (listImg[i] == "add") {
                    listImg.removeAt(i)
                }
            }
            val resultSelector: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            for (media in resultSelector) {
                // The first item's compression flag decides for every item whether compressPath or
                // path is used.
                if (resultSelector[0].isCompressed) {
                    listImg.add(media.compressPath)
                } else {
                    listImg.add(media.path)
                }
            }

            //是否添加添加按钮，当图片没有达到最大数时---添加
            if (listImg.size < maxSize) {
                listImg.add("add")
            }
            myAlbumImageAdapter!!.notifyDataSetChanged()
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // A leading "#" in the title is stripped because "#" is appended separately before the
            // span is inserted.
            tagsItemBean = data?.getParcelableExtra<TagsItemBean>("labelStr")
            var labelStr = tagsItemBean?.title.toString()
            if (tagsItemBean?.title.toString().startsWith("#")) {
                labelStr = labelStr.substring(1, labelStr.length)
            }

            val editable = AtLabelHelper.toAtUser(Editable.Factory.getInstance()
                .newEditable(binding.contentEt.text.toString()))
            // Duplicate tags are rejected by a plain text search for "#label" in the converted
            // content.
            if (editable != null && editable.toString().contains("#$labelStr")) {
                ToastUtils.showShort("已经添加过了")
            } else {
                binding.contentEt.append("#")
                AtLabelHelper.appendChooseUser(binding.contentEt,
                    labelStr,
                    tagsItemBean?.tags_id,
                    mTextWatcher,
                    getColor(R.color.blue_bg))
                binding.contentEt.requestFocus()
            }
        }
    }

    /**
     * The helpers compare the before and after snapshots, together with the earlier selection, to
     * decide whether an edit cut into a mention or tag span. The watcher itself is passed to them
     * and to appendChooseUser.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        private var beforeText: SpannableStringBuilder? = null
        private var afterText: SpannableStringBuilder? = null
        private var beforeEditStart = 0
        private var beforeEditEnd = 0
        // The selection is read before the change is applied, which is when it still marks the
        // range being edited.
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeText = SpannableStringBuilder(s)
            beforeEditStart = binding.contentEt.selectionStart
            beforeEditEnd = binding.contentEt.selectionEnd
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            afterText = SpannableStringBuilder(s)
        }

        // The user helper runs before the label helper, and each one gets the same snapshots.
        override fun afterTextChanged(s: Editable) {
            AtUserHelper.isRemoveAt(binding.contentEt,
                this,
                beforeText,
                afterText,
                s,
                beforeEditStart,
                beforeEditEnd)
            AtLabelHelper.isRemoveAt(binding.contentEt,
                this,
                beforeText,
                afterText,
                s,
                beforeEditStart,
                beforeEditEnd)
        }
    }

    override fun initData() {
        mPersonInfoViewmodel.fileUploadBean.observe(this) {
            // The first URL is kept as faceUrl for the "pic" field and also starts the joined
            // list. For three uploads the builder grows "a," then "a,b," then "a,b,c", and subData
            // runs on the third URL.
            resultImgsData.add(it)
            if (resultImgsData.size == 1) {
                stringBuilder = StringBuilder()
                faceUrl = it
            }
            // Completion is judged by count alone, so URLs appear in the order the observer
            // receives them.
            if (resultImgsData.size == addImgs.size) {
                stringBuilder.append(it)
                subData()
            } else {
                stringBuilder.append(it + ",")
            }
        }
        mVideoPublishViewModel.mPublishVideo.observe(this) {
            Log.e("setUploadVideo", "mPublishVideo")
            dismissLoadView()
            ToastUtils.showShort("发布成功")
            // The shared event flag is set before finish so other screens can react to the new
            // post.
            eventViewModel.publishVideoEvent.value = true
            finish()
        }
        // Only the loading view is closed here, so the screen stays open for another release
        // press.
        mVideoPublishViewModel.mPublishFailVideo.observe(this) {
            ToastUtils.showShort("发布失败")
            dismissLoadView()
        }
    }

    fun subData() {
        val hashMap = HashMap<String, String>()
        // "info" is the raw field text, while mentions and tags are sent as id lists in "tags" and
        // "notice_user".
        hashMap["title"] = binding.titleEt.text.toString()
        hashMap["info"] = binding.contentEt.text.toString()
        hashMap["video"] = stringBuilder.toString()
        hashMap["pic"] = faceUrl
        // A missing location or user turns into the string "null" via Kotlin's nullable toString.
        hashMap["longitude"] = CacheUtil.getLocation()?.longitude.toString()
        hashMap["latitude"] = CacheUtil.getLocation()?.latitude.toString()
        hashMap["province"] = CacheUtil.getLocation()?.province.toString()
        hashMap["city"] = CacheUtil.getLocation()?.city.toString()
        hashMap["member_id"] = CacheUtil.getUser()?.member_id.toString()
        hashMap["tags"] = atLabelStringBuilder.toString()
        hashMap["notice_user"] = atUserStringBuilder.toString()
        // The images go in the "video" field and the post is marked with type "0".
        hashMap["type"] = "0"
        mVideoPublishViewModel.publishVideo(hashMap)
    }


    /**
     * The selected user arrives on the main thread, so the text field can be edited directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventbus: TaDataEventbus?) {
        // A null event or one without isSuccess is ignored.
        if (eventbus != null && eventbus.isSuccess) {
            this.selectUser = eventbus.selectUsers
            val editable = AtUserHelper.toAtUser(Editable.Factory.getInstance()
                .newEditable(binding.contentEt.text.toString()))
            // Duplicate mentions are rejected by searching the converted text for the nickname; a
            // null nickname or selectUsers makes the !! operators throw.
            if (editable != null && editable.toString().contains(selectUser!!.nickname!!)) {
                ToastUtils.showShort("已经@过他了")
            } else {
                // The trailing space after the nickname separates the mention from text typed
                // after it.
                binding.contentEt.append("@")
                AtUserHelper.appendChooseUser(binding.contentEt,
                    selectUser!!.nickname + " ",
                    selectUser!!.member_id,
                    mTextWatcher,
                    getColor(R.color.blue_bg))
                binding.contentEt.requestFocus()
            }
        }

    }

    /**
     * Returning true asks the base class to register this activity with EventBus, which onEvent
     * needs to receive events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The base class uses this root as the activity's content view.
     */
    override fun getContentView(): ConstraintLayout {
        return binding.root
    }
}
