/*
 * Lets the user file a report against an item identified by the intent extras, with an optional
 * photo set and an optional chat blacklist. Startup reads type, report_id and user_id.
 * TeamUpViewModel first returns the report categories, from which the category id for this type is
 * picked, and then the report items shown in the type picker. On submit, each selected photo is
 * uploaded separately through PersonInfoViewModel. When the last upload result arrives, the
 * results are joined with commas and subData posts the report; the success response shows a toast
 * and closes the screen.
 */
package com.example.bluelive.ui.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityReportContentBinding
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.teamup.adapter.ReleasePhotoAdapter
import com.example.bluelive.ui.teamup.bean.ReportListItemBean
import com.example.bluelive.ui.teamup.viewmodel.TeamUpViewModel
import com.example.bluelive.utils.ActionSheetDialogUtils
import com.example.bluelive.utils.GlideEngine2
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.suke.widget.SwitchButton
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ReportContentActivity : BaseActivity() {

    /**
     * Built on first access, which happens in getContentView, so every later binding use shares
     * this one inflated layout.
     */
    private val binding: ActivityReportContentBinding by lazy {
        ActivityReportContentBinding.inflate(layoutInflater)
    }
    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        binding.layoutTitle.titlebar.setTitle("举报").setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }
        // type selects the report category in initData: 1, 2, 3, 4 and 6 are matched; any other
        // value leaves relation_type_id empty.
        type = intent.getIntExtra("type",1)
        // Both id extras are required: a missing one makes !! throw during initView.
        report_id = intent.getStringExtra("report_id")!!
        user_id = intent.getStringExtra("user_id")!!

        // "add" is the placeholder entry for the add-photo tile
        listImg.add("add")

        // Type 6 hides switchRl; the blacklist choice is still read from isBlackFlag on submit.
        if (type==6){
            binding.switchRl.visibility = View.GONE
        }
        binding.ablumRlv.layoutManager = GridLayoutManager(this, 4)
        myAlbumImageAdapter = ReleasePhotoAdapter(listImg)
        binding.ablumRlv.adapter = myAlbumImageAdapter
        myAlbumImageAdapter!!.addChildClickViewIds(R.id.delete_img)
        myAlbumImageAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view, position ->
            when (view.id) {
                R.id.delete_img -> {
                    // When six entries are shown and none is the placeholder, the grid is full.
                    // Deleting one must bring back the add tile: 6 photos, delete one → 5 photos +
                    // "add". A full list that already holds "add" (5 photos + "add") just loses
                    // the tapped entry.
                    if (listImg.size == maxSize) {
                        var add = false
                        for (s in listImg) {
                            when (s) {
                                "add" -> add = true
                            }
                        }
                        if (!add) {
                            listImg.removeAt(position)
                            listImg.add("add")
                        } else {
                            listImg.removeAt(position)
                        }
                    } else {
                        listImg.removeAt(position)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Only the placeholder tile opens the picker; tapping a photo tile builds a list of the
        // real paths and nothing else.
        myAlbumImageAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view, position ->
            when (listImg[position]) {
                "add" -> {
                    pickImage()
                }
                else -> {
                    val photoUrlList: MutableList<String> =
                        ArrayList()
                    for (i in listImg.indices) {
                        if (listImg[i] != "add") {
                            photoUrlList.add(listImg[i])
                        }
                    }
                }
            }
        }

        // Kept in a field because the blacklist call is made only on submit.
        binding.switchButton2.setOnCheckedChangeListener(SwitchButton.OnCheckedChangeListener { view, isChecked ->
            isBlackFlag = isChecked
        })
        // Clicks on these two views are matched by id in onClickView.
        addDebouncingViews(binding.reportTypeLv,binding.subBtn)
    }
    var isBlackFlag = false
    /**
     * Assigned only in selectType; submit requires typeTv to be non-empty, and typeTv is filled in
     * the same step, so subData can read this.
     */
    lateinit var reportBean: ReportListItemBean
    override fun initData() {
        val map = HashMap<String, String>()
        // Two-step load: the category list arrives first, and its observer then requests the items
        // for the matching category. If no cn_name matches, an empty report_type_id is sent.
        mTeamUpModel.getReportType(map)
        mTeamUpModel.mReportTypeBean.observe(this) {
            it.list.forEach {
                if (type==1){
                    if (it.cn_name.equals("活动"))
                        relation_type_id = it.report_type_id
                } else if (type==2) {
                    if (it.cn_name.equals("会员"))
                        relation_type_id = it.report_type_id
                }else if (type==3) {
                    if (it.cn_name.equals("视频"))
                        relation_type_id = it.report_type_id
                }else if (type==6) {
                    if (it.cn_name.equals("群举报"))
                        relation_type_id = it.report_type_id
                }else if (type==4) {
                    if (it.cn_name.equals("视频评论"))
                        relation_type_id = it.report_type_id
                }
            }

            val map = HashMap<String, String>()
            map.put("report_type_id",relation_type_id)
            mTeamUpModel.getReportList(map)

        }

        // Replaces the picker entries entirely, so a repeated response does not duplicate titles.
        mTeamUpModel.mReportListBean.observe(this,{
            reportList.clear()
            reportList.addAll(it.list)
        })

        mTeamUpModel.mReportAdd.observe(this,{
            dismissLoadView()
            ToastUtils.showShort("举报成功")
            finish()
        })

        // One emission per uploaded photo. The first resets the builder, middle ones append a
        // trailing comma, and the one that brings the count to addImgs.size appends without a
        // comma and submits. Example with 3 photos: "a," + "b," + "c" → "a,b,c". Order follows
        // response arrival.
        mPersonInfoViewmodel.fileUploadBean.observe(this, androidx.lifecycle.Observer {
            resultImgsData.add(it)
            if (resultImgsData.size == 1) {
                stringBuilder = StringBuilder()
            }
            if (resultImgsData.size==addImgs.size){
                stringBuilder.append(it)
                subData()
            }else{
                stringBuilder.append(it+",")
            }
        })
    }

    /**
     * Created on the first upload result; subData reads it only when addImgs is non-empty, so it
     * is never read uninitialized.
     */
    lateinit var stringBuilder:StringBuilder
    var resultImgsData = ArrayList<String>()

    /**
     * Sends the report. relation_id is the reported item's id from the intent, and report_img is
     * added only when photos were uploaded.
     */
    fun subData(){
        var m = java.util.HashMap<String,String>()
        m.put("relation_id",report_id)
        m.put("report_item_id",reportBean.report_item_id)
        m.put("relation_type_id",relation_type_id)
        m.put("report_content",binding.reportConEt.text.toString())
        if (addImgs.size>0){
            var img = stringBuilder.toString()
            m.put("report_img",img)
        }

        mTeamUpModel.reportAdd(m)
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.report_type_lv -> {
                selectType()
            }
            R.id.sub_btn->{
                // An empty label means no report item has been chosen yet.
                if (binding.typeTv.text.equals("")){
                    ToastUtils.showShort("请选择举报类型")
                }else if (binding.reportConEt.text.isEmpty()){
                    ToastUtils.showShort("请输入举报内容")
                }else{

                    // Both lists are reset so the upload observer's count comparison starts from
                    // zero on a repeated submit.
                    addImgs.clear()
                    resultImgsData.clear()
                    for (s in listImg) {
                        when (s) {
                            "add" -> {}
                            else -> {
                                addImgs.add(s)
                            }
                        }
                    }

                    showLoadView()
                    // One multipart request per photo, each under form field "file"; subData runs
                    // directly when there are no photos.
                    if(addImgs.size>0){
                        for (s in addImgs) {
                            val file: File = File(s)
                            val requestBody: MultipartBody = MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                                .build()
                            refreshUiState(mPersonInfoViewmodel.uiState)
                            mPersonInfoViewmodel.fileUpload(requestBody)
                        }
                    }else{
                        subData()
                    }

                    // Sent right after the report starts, regardless of its outcome; both
                    // callbacks ignore the result.
                    if (isBlackFlag){
                        val arrayList: java.util.ArrayList<String> = java.util.ArrayList()
                        arrayList.add(user_id)
                        V2TIMManager.getFriendshipManager().addToBlackList(
                            arrayList,
                            object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                                override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult>) {}
                                override fun onError(errorCode: Int, errorInfo: String) {}
                            })
                    }
                }
            }
        }
    }
    var myAlbumImageAdapter: ReleasePhotoAdapter? = null
    var listImg = ArrayList<String>()
    var addImgs = ArrayList<String>()
    /**
     * Upper bound on grid entries; together with the placeholder logic this allows at most six
     * photos.
     */
    var maxSize = 6
    var REQUEST_CODE_CHOOSE = 2
    private val CONTACT_REQUEST_CODE = 0x01
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CONTACT_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                // The picker reopens only when the first two permissions of this request were both
                // granted.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    pickImage()
                }
            }
        }
    }


    /*打开相册选择图片*/
    fun pickImage() {
        // The list still holds the "add" tile when this runs, so the +1 cancels it. Example: 2
        // photos + "add" = 3 entries → 6 + 1 − 3 = 4 more allowed.
        val i1 = maxSize + 1 - listImg.size
        val selector = PictureSelector
            .create(this)
            .openGallery(PictureMimeType.ofImage())
            .enableCrop(false)
            .maxSelectNum(i1)
            .compress(true)
            .compressQuality(50)
            .withAspectRatio(1, 1)
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
            .imageEngine(GlideEngine2.createGlideEngine() as ImageEngine)
            .forResult(REQUEST_CODE_CHOOSE)
    }
    /**
     * 选择图片
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // The placeholder is always the last entry, so removing it ends the loop before any
            // index goes past the shrunken list.
            for (i in listImg.indices) {
                if (listImg[i].equals("add")) {
                    listImg.removeAt(i)
                }
            }
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (media in selectList) {
                // The first result's compression flag decides, for every selected item, whether
                // compressPath or the original path is stored.
                if (selectList[0].isCompressed) {
                    listImg.add(media.compressPath)
                } else {
                    listImg.add(media.path)
                }
            }
            // The add tile returns only while there is room for more photos.
            if (listImg.size<maxSize){
                listImg.add("add")
            }
            myAlbumImageAdapter!!.notifyDataSetChanged()
        }
    }
    private var reportList: ArrayList<ReportListItemBean> = arrayListOf()
    private fun selectType() {
        // Titles keep reportList order, so the clicked position indexes straight back into
        // reportList.
        var name = arrayOfNulls<String>(reportList.size)
        for (i in 0..reportList.size-1){
            name.set(i,reportList.get(i).title)
        }

        val mActionSheetDialog = ActionSheetDialogUtils.getActionSheetDialog(this, false, name)
        mActionSheetDialog.setOnOperItemClickL { parent, view, position, id ->
            reportBean = reportList[position]
            binding.typeTv.text = reportBean.title
            mActionSheetDialog.dismiss()
        }

    }

    /**
     * Both view models are scoped to this activity, so the observers in initData see the results
     * of calls made from onClickView.
     */
    private val mTeamUpModel: TeamUpViewModel by viewModels()
    private val mPersonInfoViewmodel: PersonInfoViewModel by viewModels()
    var type = 1
    var report_id = ""
    var user_id = ""
    var relation_type_id = ""
}
