/*
 * Screen for publishing a new team-up activity or editing an existing one: the user fills in
 * title, body, start and end time, location, category and up to maxSize photos, then submits.
 * Photos live in listImg, where local file paths, server URLs and a trailing "add" placeholder
 * tile share one list that the grid adapter renders. On submit, each local file is uploaded in its
 * own request through the person-info view model, and the fileUploadBean observer collects the
 * returned URLs, joins them with the kept URLs and calls subData. subData sends either a create or
 * an update through the release model. The location arrives as an EventBus event, and a successful
 * create or update posts a release-success event and closes the screen.
 */
package com.example.bluelive.ui.teamup

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityReleaceActBinding
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.teamup.adapter.ReleasePhotoAdapter
import com.example.bluelive.ui.teamup.bean.LocationGsonBean
import com.example.bluelive.ui.teamup.bean.LocationSaveBean
import com.example.bluelive.ui.teamup.bean.LocationSelectSuccessEventBus
import com.example.bluelive.ui.teamup.bean.ReleaseSuccessEventBus
import com.example.bluelive.ui.teamup.bean.TeamUpItemBean
import com.example.bluelive.ui.teamup.bean.TeamUpListItemBean
import com.example.bluelive.ui.teamup.viewmodel.ReleaseActModel
import com.example.bluelive.ui.teamup.viewmodel.TeamUpViewModel
import com.example.bluelive.utils.ActionSheetDialogUtils
import com.example.bluelive.utils.DateUtils
import com.example.bluelive.utils.GlideEngine2
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.xuexiang.xui.R as XuiR
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class ReleaseActActivity : BaseActivity() {
    private val binding: ActivityReleaceActBinding by lazy {
        ActivityReleaceActBinding.inflate(layoutInflater)
    }
    override fun getContentView(): LinearLayout {
        return binding.root
    }

    /**
     * Set from the "type" extra: "1" opens a blank form with the add tile, "2" opens edit mode
     * from a serialized TeamUpListItemBean, and any other value leaves the photo grid empty with
     * no add tile.
     */
    var typeJump: String? = null
    var teamDetails: TeamUpListItemBean? = null
    /**
     * The intent is read before the adapter is built, so in create mode the "add" placeholder is
     * already in listImg when the grid first binds.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (intent != null) {
            typeJump = intent.getStringExtra("type")
            if (typeJump == "1") {
                listImg.add("add")
            } else if (typeJump == "2") {
                teamDetails =
                    intent?.getSerializableExtra("teamDetails") as TeamUpListItemBean?
            }
        }
        immerse(true, false)
        initTimePicker()
        binding.ablumRlv.layoutManager = GridLayoutManager(
            this@ReleaseActActivity, 4
        )
        // Code below mutates listImg and then calls notifyDataSetChanged on this adapter to redraw
        // the grid.
        myAlbumImageAdapter = ReleasePhotoAdapter(listImg)
        binding.ablumRlv.setAdapter(myAlbumImageAdapter)
        myAlbumImageAdapter!!.addChildClickViewIds(R.id.delete_img)
        myAlbumImageAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.delete_img) {
                    // With maxSize 6: six photos and no add tile means the grid is full, so
                    // deleting one leaves five photos and re-appends the add tile. Five photos
                    // plus the add tile also has size 6, and then only the tapped item is removed.
                    if (listImg.size == maxSize) {
                        var b = false
                        for (s in listImg) {
                            if (s == "add") {
                                b = true
                            }
                        }
                        if (!b) {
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

        })
        myAlbumImageAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val o = listImg.get(position)
                // Tapping the placeholder checks storage and camera permissions, which open the
                // gallery when granted.
                if (o == "add") {
                    checkP(this@ReleaseActActivity)
                } else {
                    val strings: MutableList<String> = ArrayList()
                    for (i in listImg.indices) {
                        if (listImg[i] == "add") {
                            continue
                        }
                        strings.add(listImg[i])
                    }
                }
            }


        })
        addDebouncingViews(
            binding.startTimeTv,
            binding.endTimeTv,
            binding.locationRl,
            binding.typeRl,
            binding.subTv,
            binding.backImg
        )
        // Must run after the adapter is created, because setInfoData calls notifyDataSetChanged on
        // myAlbumImageAdapter.
        if (typeJump == "2" && teamDetails != null) {
            setInfoData()
        }
        // Categories are requested with an empty parameter map; the result arrives in the
        // mTeamUpClassBean observer registered in initData.
        val map = hashMapOf<String, String>()
        mTeamUpModel.getActivityClass(map)

    }

    /**
     * Fills the form from teamDetails in edit mode. imgs is a comma-joined URL string, so "u1,u2"
     * becomes two entries plus the add tile, because 2 is below maxSize.
     */
    fun setInfoData() {
        teamDetails!!.let {
            binding.titleEt.setText(teamDetails!!.title)
            binding.descriptEt.setText(teamDetails!!.descript)
            binding.startTimeTv.setText(DateUtils.timeStamp2Date(teamDetails!!.start_time))
            binding.endTimeTv.setText(DateUtils.timeStamp2Date(teamDetails!!.end_time))
            // Province, city and district are joined with no separator for display only; subData
            // sends them as separate fields.
            binding.locationTv.setText(teamDetails!!.province + teamDetails!!.city + teamDetails!!.district)
            val split = teamDetails!!.imgs.split(",")
            listImg.addAll(split)
            if (listImg.size < maxSize) {
                listImg.add("add")
            }
            myAlbumImageAdapter!!.notifyDataSetChanged()
            activity_class_id = teamDetails!!.activity_class_id
            // When categories have not arrived yet, teamUpBean is still empty here, and the
            // initData observer sets the category label instead.
            teamUpBean?.let {
                for (i in it.indices) {
                    if (it.get(i).activity_class_id == teamDetails!!.activity_class_id) {
                        binding.typeTv.setText(it.get(i).title)
                    }
                }
            }
        }
    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.back_img -> {
                finish()
            }

            // type tells the shared time picker callback which field to fill: 1 for the start
            // time, 2 for the end time.
            R.id.start_time_tv -> {
                type = 1
                pvTime!!.show(view)
            }

            R.id.end_time_tv -> {
                type = 2
                pvTime!!.show(view)
            }

            R.id.location_rl -> {
                //切换位置
                checkPLocation(this)
            }

            // The category sheet opens only after at least one category has loaded; before that,
            // taps do nothing.
            R.id.type_rl -> {
                if (teamUpBean != null && teamUpBean!!.size > 0) {
                    selectType()
                }
            }

            // The checks run in order, and the first empty field shows a toast and stops the
            // submit before any upload starts.
            R.id.sub_tv -> {
                //发布
                if (binding.titleEt.text.toString().length == 0) {
                    ToastUtils.showShort("请输入标题")
                    return
                }
                if (binding.descriptEt.text.toString().length == 0) {
                    ToastUtils.showShort("请输入正文")
                    return
                }
                if (binding.startTimeTv.text.length == 0) {
                    ToastUtils.showShort("请选择开始时间")
                    return
                }
                if (binding.endTimeTv.text.length == 0) {
                    ToastUtils.showShort("请选择结束时间")
                    return
                }
                // A location is required only for new posts; in edit mode subData falls back to
                // the location stored in teamDetails.
                if (teamDetails == null && locationBean == null) {
                    //前面未初始化位置
                    ToastUtils.showShort("请选择活动位置")
                    return
                }
                if (activity_class_id.length == 0) {
                    ToastUtils.showShort("请选择活动类别")
                    return
                }
                // These lists are cleared so that a repeated submit does not reuse URLs or paths
                // collected by an earlier attempt.
                addImgs.clear()
                resultImgsData.clear()
                listUpdateHttpImg.clear()
                for (i in listImg.indices) {
                    if (listImg[i] != "add" && !listImg[i].startsWith("http")) {
                        addImgs.add(listImg[i])
                    } else if (listImg[i].startsWith("http")) {
                        listUpdateHttpImg.add(listImg[i])
                    }
                }
                if (addImgs.size == 0 && listUpdateHttpImg.size == 0) {
                    ToastUtils.showShort("请选择封面")
                    return
                }
                // The loading view is dismissed only in the release and update observers.
                showLoadView()

                // Each local file goes up as its own multipart request with the form field "file",
                // and each request produces one fileUploadBean result.
                if (addImgs.size > 0) {
                    for (i in addImgs.indices) {
                        val file = File(addImgs[i])
                        val requestBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart(
                                "file", file.name, RequestBody.create(
                                    "application/octet-stream".toMediaTypeOrNull(), file
                                )
                            )
                            .build()
                        refreshUiState(mPersonInfoViewmodel.uiState)
                        mPersonInfoViewmodel.fileUpload(requestBody)

                    }
                } else {
                    // With nothing to upload, the comma-joined image string is built here and
                    // submitted straight away.
                    stringBuilder = StringBuilder()
                    for (i in listUpdateHttpImg.indices) {
                        if (i == listUpdateHttpImg.size - 1) {
                            stringBuilder.append(listImg[i])
                        } else {
                            stringBuilder.append(listImg[i] + ",")
                        }
                    }
                    subData()
                }
            }
        }
    }

    /**
     * stringItems is index-aligned with teamUpBean, so the tapped position picks both the label
     * and its activity_class_id.
     */
    private fun selectType() {
        ArrayList<String>()
        var stringItems = arrayOfNulls<String>(teamUpBean!!.size)
        for (i in 0..teamUpBean!!.size - 1) {
            stringItems[i] = teamUpBean!!.get(i).title
        }
        lateinit var actionSheetDialog: ActionSheetDialog
        actionSheetDialog = ActionSheetDialogUtils.getActionSheetDialog(this, false, stringItems)
        actionSheetDialog.setOnOperItemClickL(object : OnOperItemClickL {
            override fun onOperItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                binding.typeTv.setText(stringItems[position])
                activity_class_id = teamUpBean!!.get(position).activity_class_id
                actionSheetDialog.dismiss()
            }

        })
    }

    /**
     * With fine-location permission the map screen opens directly; otherwise the request is
     * answered in onRequestPermissionsResult under CONTACT_REQUEST_LOCATION_CODE.
     */
    private fun checkPLocation(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(context as Activity, arrayOf< String>(Manifest.permission.ACCESS_FINE_LOCATION), CONTACT_REQUEST_LOCATION_CODE)
        } else {
            ActivityUtils.startActivity(MapGaodeActivity::class.java)
        }
    }

    /**
     * The two request codes let onRequestPermissionsResult tell the photo request apart from the
     * location request.
     */
    private val CONTACT_REQUEST_CODE = 1
    private val CONTACT_REQUEST_LOCATION_CODE = 2
    /**
     * The gallery opens only when both storage read and camera are granted; if either is missing,
     * both are requested.
     */
    private fun checkP(context: Context) {
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf<String>(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                CONTACT_REQUEST_CODE
            )
        } else {
            pickImage()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The photo path needs both grants; on denial nothing happens and no toast is shown.
        if (requestCode == CONTACT_REQUEST_CODE) {
            if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                pickImage()
            }
        } else if (requestCode == CONTACT_REQUEST_LOCATION_CODE) {
            if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                ActivityUtils.startActivity(MapGaodeActivity::class.java)
            } else {
                ToastUtils.showShort("请开启定位权限")
            }
        }
    }

    /**
     * This code is matched in onActivityResult, a separate channel from the permission request
     * codes, even though its value equals CONTACT_REQUEST_LOCATION_CODE.
     */
    var REQUEST_CODE_CHOOSE = 2
    fun pickImage() {
        // listImg includes the add tile here, so the free slots are maxSize minus (size − 1). For
        // example, two photos plus the tile gives 6 + 1 − 3 = 4.
        val num: Int = maxSize + 1 - listImg.size
        PictureSelector.create(this@ReleaseActActivity).openGallery(
            PictureMimeType.ofImage()
        ).enableCrop(false).maxSelectNum(num) // 最大图片选择数量
            .compress(true).compressQuality(50).withAspectRatio(
                1,1
            )
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
            .imageEngine(GlideEngine2.createGlideEngine())
            .forResult(REQUEST_CODE_CHOOSE);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick changes the list; a cancelled gallery leaves listImg as it was.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // The placeholder is taken out first so that new photos are appended before it, and it
            // is added back at the end only if there is room.
            for (i in listImg.indices) {
                if (listImg.get(i) == "add") {
                    listImg.removeAt(i)
                }
            }
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (i1 in selectList) {
                // Each item's own compression flag decides whether compressPath or path is stored.
                if (i1.isCompressed()) {
                    listImg.add(i1.compressPath)
                } else {
                    listImg.add(i1.path)
                }
            }
            // Once listImg reaches maxSize, no add tile is appended, which is the full-grid state
            // that the delete handler checks for.
            if (listImg.size < maxSize) {
                listImg.add("add")
            }
            myAlbumImageAdapter!!.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // Fills teamUpBean for the category sheet and, in edit mode, sets the category label by
        // matching activity_class_id.
        mTeamUpModel.mTeamUpClassBean.observe(this) {
            teamUpBean?.addAll(it.list)
            if (teamDetails != null) {
                for (item in it.list) {
                    if (item.activity_class_id == activity_class_id) {
                        binding.typeTv.setText(item.title)
                    }
                }
            }
        }
        // Runs once per finished upload. With two kept URLs h1, h2 and two uploads: the first
        // result gives "h1,h2,u1,", and the second gives "h1,h2,u1,u2" and then calls subData.
        // Uploaded URLs are appended in the order their results arrive.
        mPersonInfoViewmodel.fileUploadBean.observe(this, {
            resultImgsData.add(it)
            // The builder is created on the first result, so the kept server URLs come first, each
            // followed by a comma.
            if (resultImgsData.size == 1) {
                stringBuilder = StringBuilder()
                if (listUpdateHttpImg.size > 0) {
                    for (i in listUpdateHttpImg.indices) {
                        stringBuilder.append(listUpdateHttpImg.get(i) + ",")
                    }
                }
            }
            // Only the last expected result is appended without a trailing comma, so the joined
            // string has no empty last segment.
            if (resultImgsData.size == addImgs.size) {
                stringBuilder.append(it)
                subData()
            } else {
                stringBuilder.append(it + ",")
            }
        })
        // A create and an update end the same way: the loading view closes, a release-success
        // event is posted and the screen finishes.
        mReleaseModel.mReleaseResult.observe(this, {
            dismissLoadView()
            EventBus.getDefault().post(ReleaseSuccessEventBus(true))
            finish()
        })
        mReleaseModel.mUpdateResult.observe(this, {
            dismissLoadView()
            EventBus.getDefault().post(ReleaseSuccessEventBus(true))
            finish()
        })

    }

    /**
     * Stays empty until a category is picked or loaded from teamDetails, and the submit is blocked
     * while it is empty.
     */
    var activity_class_id = ""

    var addImgs: ArrayList<String> = arrayListOf()
    /**
     * Reads stringBuilder, so it may only run after one of the two submit paths has built the
     * image string.
     */
    fun subData() {
        val map = hashMapOf<String, String>()
        map.put("activity_class_id", activity_class_id)
        map.put("title", binding.titleEt.text.toString())
        map.put("descript", binding.descriptEt.text.toString())
        // The cover image "pic" is the first entry of the joined string, which is the first kept
        // URL when there is one.
        map.put("pic", stringBuilder.split(",")[0])
        // Start and end times are sent as the displayed text produced by DateUtils.getTime2.
        map.put("start_time", binding.startTimeTv.text.toString())
        map.put("end_time", binding.endTimeTv.text.toString())
        val s = stringBuilder.toString()
        map.put("imgs", s)
        lateinit var mapStr: String
        // A location picked in this session takes priority over the one stored in teamDetails.
        if (locationBean != null) {
            val locationBean = LocationGsonBean()
            locationBean.setLatitude(this.locationBean!!.lat.toString())
            locationBean.setLongitude(this.locationBean!!.lng.toString())
            locationBean.setAddress(this.locationBean!!.detailsAddress)
            val gson: String = Gson().toJson(locationBean)
            mapStr = gson
            map.put("province", this.locationBean!!.province)
            map.put("city", this.locationBean!!.city)
            map.put("district", this.locationBean!!.dict)
            map.put("map", mapStr)
        } else if (teamDetails != null) {
            map.put("province", teamDetails!!.province)
            map.put("city", teamDetails!!.city)
            map.put("district", teamDetails!!.district)
            // Html.fromHtml turns HTML entities in the stored map string back into characters
            // before Gson parses it as JSON.
            val fromHtml = Html.fromHtml(teamDetails!!.map).toString()
            var locationBean = Gson().fromJson<LocationSaveBean>(fromHtml, LocationSaveBean::class.java)
            val locationGsonBean = LocationGsonBean()
            locationGsonBean.setLatitude(locationBean!!.latitude.toString())
            locationGsonBean.setLongitude(locationBean.longitude.toString())
            locationGsonBean.setAddress(locationBean.address)
            mapStr = Gson().toJson(locationGsonBean)
            map.put("map", mapStr)
        }
        refreshUiState(mReleaseModel.uiState)
        // teamDetails decides the request: null means create, otherwise the update carries
        // activity_id.
        if (teamDetails == null) {
            mReleaseModel.subRelease(map)
        } else {
            map.put("activity_id", teamDetails!!.activity_id)
            mReleaseModel.updateRelease(map)
        }

    }

    var locationBean: LocationSelectSuccessEventBus? = null

    private val mReleaseModel: ReleaseActModel by viewModels()
    private val mPersonInfoViewmodel: PersonInfoViewModel by viewModels()
    private val mTeamUpModel: TeamUpViewModel by viewModels()
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread; only events flagged isSucess replace the stored location and
     * its label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationSelectSuccessEventBus?) {
        event?.let {
            if (it.isSucess) {
                locationBean = it
                binding.locationTv.setText(locationBean!!.detailsAddress)
            }
        }
    }

    /**
     * Holds local paths, server URLs and at most one "add" entry, which is normally kept last.
     */
    var listImg = arrayListOf<String>()
    var listUpdateHttpImg = arrayListOf<String>()
    var myAlbumImageAdapter: ReleasePhotoAdapter? = null
    /**
     * Photo limit used by the delete handler, pickImage and the code that re-adds the add tile.
     */
    var maxSize = 6
    private var type = 1
    private var pvTime: TimePickerView? = null
    /**
     * Built once in initView and shared by both time fields, with type choosing the target field.
     */
    private fun initTimePicker() {
        //时间选择器
        pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            if (type == 1) {
                binding.startTimeTv.setText(DateUtils.getTime2(date))
            } else if (type == 2) {
                // The end time is written only when DateUtils.timeCompare returns 3 for the
                // current start text and the chosen date; otherwise the choice is dropped and the
                // field keeps its old value.
                if (DateUtils.timeCompare(
                        this@ReleaseActActivity,
                        binding.startTimeTv.text.toString(),
                        DateUtils.getTime2(date)
                    ) == 3
                ) {
                    binding.endTimeTv.setText(DateUtils.getTime2(date))
                }
            }
        } //年月日时分秒 的显示与否，不设置则默认全部显示
            .setTimeSelectChangeListener { date -> }
            .setType(booleanArrayOf(false, true, true, true, true, false))
            .setSubmitColor(resources.getColor(R.color.black))
            .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
            .addOnCancelClickListener { view -> }
            .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
        // The picker dialog is stretched to full width and anchored to the bottom of the screen
        // with a slide animation and a light dim.
        val mDialog: Dialog? = pvTime!!.getDialog()
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime!!.getDialogContainerLayout().setLayoutParams(params)
            val dialogWindow: Window? = mDialog.getWindow()
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(XuiR.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }

    /**
     * Built by the submit path or the first upload result, and always before subData reads it.
     */
    lateinit var stringBuilder: StringBuilder
    var resultImgsData: ArrayList<String>
    private var teamUpBean: ArrayList<TeamUpItemBean>? = null

    /**
     * Gives teamUpBean and resultImgsData empty lists at construction, so the observers can add to
     * them without null checks.
     */
    init {
        teamUpBean = arrayListOf<TeamUpItemBean>()
        resultImgsData = arrayListOf<String>()

    }
}
