/*
 * Lets the signed-in user edit their profile: each row opens an editor, picker or dialog, and each
 * confirmed change is sent at once to PersonInfoViewModel.subMemberInfo as a map that always
 * carries member_id and accout. A successful submit triggers a fresh member fetch through
 * PersonaViewModel, and that result replaces the cached user in CacheUtil, which setData reads
 * back into the views on every reload. Avatar and wallpaper changes take a longer path: permission
 * requests, gallery pick with crop, multipart upload, then a submit of the returned URL. Two
 * pieces of shared state steer the async results: isPhotoType picks which image field the uploaded
 * URL fills, and isUpdateLike decides whether the refreshed user also raises the hobby and screen
 * update events.
 */
package com.example.bluelive.ui.mine

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.ActivityEditInfoBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.popup.AttributeSelectDialog
import com.example.bluelive.popup.RegisterLikeDialog
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.bean.AttributeBean
import com.example.bluelive.ui.mine.bean.AttributeBeanData
import com.example.bluelive.ui.mine.bean.JsonBean
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.example.bluelive.utils.DateUtils
import com.example.bluelive.utils.GetJsonDataUtil
import com.example.bluelive.utils.GlideEngine2
import com.example.bluelive.utils.GlideUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray

class EditInfoActivity : BaseActivity() {

    private val binding by lazy { ActivityEditInfoBinding.inflate(layoutInflater) }
    /**
     * Filled by the attributeListAllBean observer; the height/weight and hobby rows check
     * isInitialized first, so a tap before the data arrives does nothing or shows a toast.
     */
    lateinit var attributeAllData: AttributeBeanData
    private var isLoaded = false
    /**
     * Set true only by the like_hobby submit and false by every other submit; the userInfoBean
     * observer reads it to decide whether to post eventViewModel updates.
     */
    private var isUpdateLike = false
    /**
     * Assigned only inside setData when a cached user exists; the sign row reads it, so that row
     * needs setData to have run with a non-null user.
     */
    private lateinit var loginInfo: MobileLoginEntity
    var attributeList = ArrayList<String>()
    var heightList = ArrayList<String>()
    var weightList = ArrayList<String>()
    /**
     * Reused by both hobby dialogs; it is refilled from attributeAllData.interestsArr on each
     * open.
     */
    var biaoqianBeans = ArrayList<AttributeBean>()
    private var pvTime: TimePickerView? = null
    private val mPersonInfoViewmodel by viewModels<PersonInfoViewModel>()
    private val mPersonalViewModel by viewModels<PersonaViewModel>()
    private var filePath = ""
    private val CONTACT_REQUEST_CODE = 1
    /**
     * Read again when the upload result arrives, not when the image is picked, so it must still
     * hold the value set by the last tap.
     */
    private var isPhotoType = 1  // photo type(相册类型) 1 用户头像 2用户墙纸
    var REQUEST_CODE_CHOOSE = 2
    private var options1Items = listOf<JsonBean>()
    /**
     * Parallel to options1Items: options2Items[i] holds the city names of province i, and
     * options3Items[i][c] holds the area names of city c in that province.
     */
    private val options2Items: ArrayList<ArrayList<String>> = ArrayList()
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    private val MSG_LOAD_DATA = 1
    private val MSG_LOAD_SUCCESS = 2
    private val MSG_LOAD_FAILED = 3

    private var thread: Thread? = null
    /**
     * Runs on the thread that created the activity; initJsonData posts MSG_LOAD_SUCCESS here from
     * its worker thread, so the picker is built back on the UI thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The null check keeps a repeated MSG_LOAD_DATA from parsing again and appending
                // the province data a second time to options2Items and options3Items.
                MSG_LOAD_DATA -> if (thread == null) { //如果已创建就不再重新创建子线程了
                    thread = Thread { initJsonData() }
                    thread!!.start()
                }
                MSG_LOAD_SUCCESS -> {
                    showPickerView()
                    isLoaded = true
                }
                MSG_LOAD_FAILED -> {}
            }
        }
    }

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        binding.layoutTitle.titlebar.setTitle("编辑个人资料").setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }
        // Registers these rows and images with the base class's debounced click handling, which
        // forwards each click to onClickView.
        addDebouncingViews(binding.nikeRl, binding.attributeRl, binding.heiWeiRl,
            binding.signRl, binding.brithdayRl, binding.cameraImg, binding.myAihaoRl,
            binding.mylikeAihaoRl, binding.wallpaperImg)
        initTimePicker()
    }

    /**
     * Copies the cached user into the views. Height and weight are shown only when height is
     * non-empty, for example "170cm/60kg".
     */
    fun setData() {
        CacheUtil.getUser()?.let {
            loginInfo = it
            binding.nikeTv.text = it.nickname
            binding.signTv.text = it.sign
            binding.attributeTv.text = it.attribute
            binding.birthdayTv.text = DateUtils.timeStampDay2(it.birthday)
            if (!it.height.isNullOrEmpty())
                binding.heiWeiTv.text = it.height + "cm" + "/" + it.weight + "kg"
            binding.myAihaoTv.text = it.hobby
            binding.mylikeAihaoTv.text = it.like_hobby
            GlideUtils.loadCircleImage(this, it.avatar, binding.cameraImg)
            GlideUtils.loadCircleImage(this, it.user_bg, binding.wallpaperImg)
        }
    }

    /**
     * Reloads from the cache each time the base class asks, so values saved in EditContentActivity
     * show up on return.
     */
    override fun alwaysNeedReload() {
        super.alwaysNeedReload()
        setData()
    }

    override fun initData() {
        // This local var is captured and reassigned by the observers below, so each observer
        // builds a fresh map instead of adding to the one used for getAttribute.
        var map = HashMap<String, String>()
        mPersonInfoViewmodel.getAttribute(map)
        mPersonInfoViewmodel.attributeListAllBean.observe(this) {
            attributeAllData = it
        }
        // Upload result: the value is the image URL. It is shown in the slot picked by isPhotoType
        // and then saved to the profile as avatar or user_bg.
        mPersonInfoViewmodel.fileUploadBean.observe(this) {
            dismissLoadView()
            when (isPhotoType) {
                1 ->  GlideUtils.loadCircleImage(this, it, binding.cameraImg)
                2 -> GlideUtils.loadCircleImage(this, it, binding.wallpaperImg)
            }
            filePath = it
            map = HashMap()
            map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
            map["accout"] = CacheUtil.getUser()!!.accout.toString()
            when (isPhotoType) {
                1 -> {
                    // For an avatar only, the same URL is also set as the IM user's faceUrl; the
                    // callback ignores both success and error.
                    val info = V2TIMUserFullInfo()
                    info.faceUrl = it
                    V2TIMManager.getInstance().setSelfInfo(info, object :
                        V2TIMCallback {
                        override fun onError(code: Int, desc: String) {
                        }
                        override fun onSuccess() {
                        }
                    })
                    map["avatar"] = filePath
                }
                2 -> map["user_bg"] = filePath
            }
            isUpdateLike = false
            mPersonInfoViewmodel.subMemberInfo(map)
        }
        // After any successful submit, the member is fetched again so that the cache matches the
        // server.
        mPersonInfoViewmodel.subResultBean.observe(this) {
            if (CacheUtil.getUser() != null) {
                ToastUtils.showShort("提交成功")
                map = HashMap()
                map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                mPersonalViewModel.getMemberView(map)
            }
        }
        // The refreshed user replaces the cache. The hobby and screen events fire only if the last
        // submit was like_hobby.
        mPersonalViewModel.userInfoBean.observe(this) {
            CacheUtil.setUser(it)
            if (isUpdateLike) {
                eventViewModel.hobbyUpdate.value = true
                eventViewModel.screenUpdate.value = true
            }
        }
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.camera_img -> {
                isPhotoType = 1
                checkPermission()
            }
            R.id.wallpaper_img -> {
                isPhotoType = 2
                checkPermission()
            }
            // EditContentActivity gets the current text and a type: 1 for nickname, 2 for
            // signature.
            R.id.nike_rl -> {
                val intent = Intent(this, EditContentActivity::class.java)
                intent.putExtra("content", binding.nikeTv.text.toString())
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            R.id.sign_rl -> {
                val intent = Intent(this, EditContentActivity::class.java)
                intent.putExtra("content", loginInfo.sign)
                intent.putExtra("type", 2)
                startActivity(intent)
            }
            R.id.attribute_rl -> {
                // A local list that hides the attributeList field; the four options are fixed here
                // and do not come from the server attribute data.
                val attributeList = arrayListOf<AttributeBean>()
                val attributeBean = AttributeBean(false,"1","1")
                val att2Bean = AttributeBean(false, "0.5","0.5")
                val att3Bean = AttributeBean(false, "0","0")
                val att4Bean = AttributeBean(false, "其他","其他")
                attributeList.add(attributeBean)
                attributeList.add(att2Bean)
                attributeList.add(att3Bean)
                attributeList.add(att4Bean)
                val dialog = AttributeSelectDialog(this)
                dialog.setData(attributeList,true)
                dialog.show()
                dialog.setOnClickback(object : AttributeSelectDialog.onClickback{
                    override fun onConfirm(con: String?) {
                        binding.attributeTv.text = con
                        val map = HashMap<String, String>()
                        map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                        map["accout"] = CacheUtil.getUser()!!.accout.toString()
                        map["attribute"] = con.toString()
                        isUpdateLike = false
                        mPersonInfoViewmodel.subMemberInfo(map)
                    }
                })
            }
            R.id.hei_wei_rl -> {
                if (::attributeAllData.isInitialized) selectHeightWeight()
            }
            R.id.brithday_rl -> {
                pvTime!!.show(v)
            }
            R.id.my_aihao_rl -> {
                if (::attributeAllData.isInitialized && attributeAllData.interestsArr != null) {
                    // Cleared before refilling so reopening the dialog does not repeat entries;
                    // the ticks are those of the saved value.
                    biaoqianBeans.clear()
                    biaoqianBeans.addAll(attributeAllData.interestsArr!!)
                    // Ticks each interest whose name appears in the comma-split saved text: "A,B"
                    // ticks A and B and clears every other tick.
                    biaoqianBeans.forEach { it.checked = it.name in binding.myAihaoTv.text.split(",") }
                    var dialog = RegisterLikeDialog(this)
                    dialog.setData(biaoqianBeans,false)
                    dialog.show()
                    dialog.setOnClickback(object : RegisterLikeDialog.onClickback{
                        override fun onConfirm(con: String?) {
                            binding.myAihaoTv.text = con
                            val map = HashMap<String, String>()
                            map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                            map["accout"] = CacheUtil.getUser()!!.accout.toString()
                            map["hobby"] = con.toString()
                            mPersonInfoViewmodel.subMemberInfo(map)
                            isUpdateLike = false
                        }
                    })
                }else {
                    ToastUtils.showShort("暂无爱好数据")
                }
            }
            R.id.mylike_aihao_rl -> {
                if (::attributeAllData.isInitialized && attributeAllData.interestsArr != null) {
                    biaoqianBeans.clear()
                    biaoqianBeans.addAll(attributeAllData.interestsArr!!)
                    biaoqianBeans.forEach { it.checked = it.name in binding.mylikeAihaoTv.text.split(",") }
                    var dialog = RegisterLikeDialog(this)
                    dialog.setData(biaoqianBeans, false)
                    dialog.show()
                    dialog.setOnClickback(object : RegisterLikeDialog.onClickback {
                        override fun onConfirm(con: String?) {
                            binding.mylikeAihaoTv.text = con
                            val map = HashMap<String, String>()
                            map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                            map["accout"] = CacheUtil.getUser()!!.accout.toString()
                            map["like_hobby"] = con.toString()
                            mPersonInfoViewmodel.subMemberInfo(map)
                            // Set after subMemberInfo is called, but before its result can reach
                            // the observers on the main thread, so the refetch that follows still
                            // sees true.
                            isUpdateLike = true
                        }
                    })
                } else {
                    ToastUtils.showShort("暂无爱好数据")
                }
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CONTACT_REQUEST_CODE && resultCode == RESULT_OK) {

        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // pickImage limits the selection to one image, so only the first entry is used.
            val selectList = PictureSelector.obtainMultipleResult(data)
            selectList[0].chooseModel
            var realPath = ""
            // The path depends on what the selector produced: cropped but not compressed uses
            // cutPath, neither uses path, and any compressed result uses compressPath. Because
            // pickImage turns on both crop and compress, the usual case is compressPath.
            if (selectList[0].isCut && !selectList[0].isCompressed) {
                realPath = selectList[0].cutPath
            } else {
                if (!selectList[0].isCut && !selectList[0].isCompressed) {
                    realPath = selectList[0].path
                } else {
                    realPath = selectList[0].compressPath
                }
            }
            Log.e("GlideUtils", realPath)
            Log.e("GlideUtils:realPath", selectList[0].realPath)
            val file = File(realPath)
            // Sends the file as one form part named "file" with a generic binary type; the loading
            // view stays up until the fileUploadBean observer dismisses it.
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name,
                    RequestBody.create(("application/octet-stream").toMediaTypeOrNull(), file))
                .build()
            showLoading()
            mPersonInfoViewmodel.fileUpload(requestBody)
        }
    }

    /**
     * Requests permission 2 and then, only if it is granted, permission 3; the gallery opens only
     * when both are granted, and a denial at either step ends silently.
     */
    fun checkPermission() {
        PermissionHelper.requestPermission(2,
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    PermissionHelper.requestPermission(3,
                        object : PermissionHelper.PermissionCallback {
                            override fun onGranted() {
                                pickImage()
                            }

                            override fun onDenied() {
                            }
                        })
                }

                override fun onDenied() {
                }
            })
    }

    fun pickImage() {
        // Opens a single-image gallery with a square crop, full-quality crop output and
        // compression to quality 60; the result returns through onActivityResult under
        // REQUEST_CODE_CHOOSE.
        PictureSelector.create(this@EditInfoActivity)
            .openGallery(PictureMimeType.ofImage())
            .enableCrop(true)// 是否裁剪
            .maxSelectNum(1)
            .cutOutQuality(100)//裁剪输出质量
            .rotateEnabled(false)//裁剪是否可旋转图片
            .showCropFrame(true)//是否显示裁剪矩形边框
            .compress(true)  // 是否压缩
            .compressQuality(60) //  图片压缩后输出质量
            .withAspectRatio(1, 1)
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
            .imageEngine(GlideEngine2.createGlideEngine())
            .forResult(REQUEST_CODE_CHOOSE)
    }
    private fun selectAge() {
        // Ages 18 to 79 inclusive, 62 entries, each with a one-character suffix.
        var ageList = ArrayList<String>()
        for (i in 18..79) {
            ageList.add(i.toString() + "岁")
        }
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx =  if (ageList.size > 0)
                    ageList[options1]
                else  ""
                binding.birthdayTv.text = tx
                val map = HashMap<String, String>()
                map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                map["accout"] = CacheUtil.getUser()!!.accout.toString()
                // Drops the suffix to send the bare number: "25岁" becomes "25".
                val substring = tx.substring(0, tx.length - 1)
                map["age"] = substring
                isUpdateLike = false
                mPersonInfoViewmodel.subMemberInfo(map)
            })
            .setTitleText("选择年龄")
            .setDividerColor(resources.getColor(R.color.line_color))
            .setTextColorCenter(resources.getColor(R.color.black))
            .setSubmitColor(resources.getColor(R.color.black))
            .setContentTextSize(18)
            .build<Any?>()
        pvOptions.setPicker(ageList as MutableList<Any?>?)
        pvOptions.show()
    }

    private fun selectHeightWeight() {
        // Both lists are rebuilt from the server data on each open, so repeated opens do not add
        // duplicates.
        heightList.clear()
        attributeAllData.heightArr?.forEach {
            heightList.add(it.value!! + "cm")
        }
        weightList.clear()
        attributeAllData.weightArr?.forEach {
            weightList.add(it.value!! + "kg")
        }
        // Runs as two independent columns: options1 indexes the heights and option2 indexes the
        // weights.
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx1 =  if (heightList.size > 0)
                    heightList[options1]
                else  ""
                val tx2 = if (weightList.size > 0)
                    weightList[option2]
                else  ""
                binding.heiWeiTv.text = tx1 + "/" + tx2
                val map = HashMap<String, String>()
                map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                map["accout"] = CacheUtil.getUser()!!.accout.toString()
                // Strips the two-letter unit to send the bare number: "170cm" gives "170", and
                // "60kg" gives "60".
                val substring = tx1.substring(0, tx1.length - 2)
                map["height"] = substring
                val substring2 = tx2.substring(0, tx2.length - 2)
                map["weight"] = substring2
                isUpdateLike = false
                mPersonInfoViewmodel.subMemberInfo(map)
            })
            .setTitleText("身高(cm)/体重(kg)")
            .setDividerColor(resources.getColor(R.color.line_color))
            .setTextColorCenter(resources.getColor(R.color.black))
            .setSubmitColor(resources.getColor(R.color.black))
            .setContentTextSize(18)
            .setSelectOptions(50,20)
            .build<Any?>()
        // setNPicker gives unlinked columns, so any height can be paired with any weight, unlike
        // the linked province picker.
        pvOptions.setNPicker(heightList,weightList, null)
        pvOptions.show()
    }

    private fun initTimePicker() {//Dialog 模式下，在底部弹出
        val selectedDate = Calendar.getInstance()
        // Calendar months start at 0, so 11 is December: in year Y the range date becomes December
        // 31 of Y minus 18.
        selectedDate.set(selectedDate.get(Calendar.YEAR) - 18, 11, 31)
        pvTime = TimePickerBuilder(this
        ) { date, v ->
            binding.birthdayTv.text = DateUtils.getTime(date)
            val map = HashMap<String, String>()
            map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
            map["accout"] = CacheUtil.getUser()!!.accout.toString()
            val timeStamp = DateUtils.date2TimeStamp(DateUtils.getTime(date))
            map["birthday"] = timeStamp
            isUpdateLike = false
            mPersonInfoViewmodel.subMemberInfo(map)
        }
            .setTimeSelectChangeListener { date: Date? -> }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitColor(resources.getColor(R.color.black))
            .isDialog(true)
            .setRangDate(selectedDate)
            .addOnCancelClickListener { view: View? -> }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build()
        // In dialog mode, the picker's content is placed at the bottom at full width, with a slide
        // animation and the background dimmed to 30%.
        val mDialog = pvTime!!.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime!!.dialogContainerLayout.layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.xuexiang.xui.R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f) //背景暗度
            }
        }
    }


    /**
     * Builds the linked province/city/area picker from the three option lists; the two-level index
     * in the listener relies on options2Items being aligned with options1Items.
     */
    private fun showPickerView() { // 弹出选择器
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                var tx = if (options1Items.size > 0) options1Items[options1].getPickerViewText() else ""
                tx += if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else ""
            }).setTitleText("")
            .setDividerColor(resources.getColor(R.color.line_color))
            .setTextColorCenter(resources.getColor(R.color.black))
            .setSubmitColor(resources.getColor(R.color.black))
            .setContentTextSize(18)
            .build()

        pvOptions.setPicker(options1Items as MutableList<Any?>)
        //二级选择器
        pvOptions.setPicker(options1Items as MutableList<Any?>,options2Items as MutableList<MutableList<Any?>>?)
        //三级选择器
        pvOptions.setPicker(options1Items as MutableList<Any?>,options2Items as MutableList<MutableList<Any?>>?, options3Items as MutableList<MutableList<MutableList<Any?>>>?)
        pvOptions.show()
    }

    /**
     * Exposes the activity's handler to the base class and to initJsonData's worker thread.
     */
    override fun getMHandler(): Handler {
        return mHandler
    }

    /**
     * Runs on the worker thread started by MSG_LOAD_DATA. It reads the province.json asset, fills
     * the three option lists in matching order, then posts MSG_LOAD_SUCCESS.
     */
    private fun initJsonData() { //解析数据
        // 获取json数据
        val JsonData: String = GetJsonDataUtil().getJson(this, "province.json")
        //用Gson 转成实体
        val jsonBean = parseData(JsonData)

        /*
        * 添加省份数据
        */options1Items = jsonBean
        val size1 = jsonBean.size
        // For each province, one list of city names goes into options2Items, and a list holding
        // one area list per city goes into options3Items, so the indexes line up at every level.
        for (i in 0 until size1) { //遍历省份
            val cityList = ArrayList<String>() //该省的城市列表（第二级）
            val province = ArrayList<ArrayList<String>>()
            val size = jsonBean[i].cityList.size
            for (c in 0 until size) { //遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName) //添加城市
                val cityAreaList = ArrayList<String>() //该城市的所有地区列表
                cityAreaList.addAll(jsonBean[i].cityList[c].area)
                province.add(cityAreaList) //添加该省所有地区数据
            }
            /*
        * 添加城市数据
        */
            options2Items.add(cityList)
            /*
         * 添加地区数据
         */options3Items.add(province)
        }
        // Posted even after parseData has reported MSG_LOAD_FAILED, in which case the picker shows
        // only the provinces parsed before the error.
        getMHandler().sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Parses a JSON array into JsonBean entries one object at a time with Gson.
     */
    fun parseData(result: String?): ArrayList<JsonBean> { //Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getMHandler().sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }
}
