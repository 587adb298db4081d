/*
 * Collects a new user's nickname, an optional avatar and one attribute, then submits them as the
 * first step of profile setup. Picking an avatar takes two chained permission requests, then the
 * picker, then onActivityResult, which uploads the chosen file through PersonInfoViewModel. The
 * upload result comes back in initData's observer, which shows the image and stores it in filePath
 * for the later submit. Submitting sends a map of fields through the same view model, and a
 * successful result opens SetPersonInfoSecondActivity. A login-success event finishes this screen.
 */
package com.example.bluelive.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.ActivitySetPersonInfoFirstBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.mine.adapter.AttributeItemAdapter
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.utils.CommonData
import com.example.bluelive.utils.GlideEngine2
import com.example.bluelive.utils.GlideUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class SetPersonInfoFirstActivity : BaseActivity() {
    private val binding by lazy { ActivitySetPersonInfoFirstBinding.inflate(layoutInflater) }
    /**
     * Stays empty until the fileUploadBean observer stores the upload result. The avatar field is
     * sent only when this is non-empty.
     */
    private var filePath: String = ""
    /**
     * Empty until a grid item is tapped, and an empty value blocks submission.
     */
    private var attributeCon: String = ""
    private val mPersonInfoViewmodel: PersonInfoViewModel by viewModels<PersonInfoViewModel>()

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.titlebar.setTitle("个人资料").setTitleColor(resources.getColor(R.color.white))
            .setLeftImageResource(R.drawable.left_icon)
            .setLeftClickListener { finish() }
        val attributeList = CommonData.attributeListValue()
        binding.attributeRl.layoutManager = GridLayoutManager(this, 4)
        var attributeItemAdapter = AttributeItemAdapter(attributeList, this)
        binding.attributeRl.adapter = attributeItemAdapter
        // Clears every item's checked flag, then sets only the tapped one, so at most one
        // attribute is checked. For example, tapping position 2 after position 0 unchecks 0.
        // notifyDataSetChanged then redraws every cell.
        attributeItemAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = attributeList[position];
            attributeCon = "${bean.name}"

            for (bean in attributeList) {
                bean.checked = false
            }
            bean.checked = true
            attributeList[position] = bean
            attributeItemAdapter.notifyDataSetChanged()
        }

        // Clicks on these two views are handled in onClickView by view id.
        addDebouncingViews(binding.cameraImg, binding.subBtn)

    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.camera_img -> {
                checkPermission()

            }
            R.id.sub_btn -> {
                // The nickname is checked before the attribute. Each failed check shows a toast
                // and returns before any request is built.
                val nikeNameStr = binding.nikeNameEt.text.toString()
                if (nikeNameStr.isEmpty()) {
                    ToastUtils.showShort("请输入昵称")
                    return
                }
                if (attributeCon.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择属性")
                    return
                }
                var maps: HashMap<String, String> = HashMap()
                maps["member_id"] = "${CacheUtil.getUser()!!.member_id}"
                maps["accout"] = "${CacheUtil.getUser()!!.accout}"
                // With no finished upload the avatar key is left out, so a profile can be
                // submitted without a picture.
                if (!filePath.isNullOrEmpty()) {
                    maps["avatar"] = "${filePath}"
                }
                maps["nickname"] = nikeNameStr
                maps["attribute"] = attributeCon.toString()
                mPersonInfoViewmodel.subMemberInfo(maps)

            }
        }
    }

    /**
     * The second permission request starts only inside the first one's onGranted, and pickImage
     * runs only after both are granted. A denial at either step does nothing.
     */
    fun checkPermission() {
        PermissionHelper.requestPermission(2, object : PermissionHelper.PermissionCallback {
            override fun onGranted() {
                PermissionHelper.requestPermission(3,
                    object : PermissionHelper.PermissionCallback {
                        override fun onGranted() {
                            pickImage()
                        }

                        override fun onDenied() {
                        }
                    }
                )
            }

            override fun onDenied() {
            }
        })

    }

    /**
     * 调用 PictureSelector 选择图片
     */
    fun pickImage() {
        // ofImage(): 图片
        // ofVideo(): 视频
        // ofAudio(): 音频
        //ofAll():全部
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .enableCrop(true)
            .maxSelectNum(1)
            .cutOutQuality(100)
            .rotateEnabled(false)
            .showCropFrame(true)
            .compress(true)
            .compressQuality(60)
            .withAspectRatio(1, 1)
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
            .imageEngine(GlideEngine2.createGlideEngine()) // 图片加载引擎
            .forResult(REQUEST_CODE_CHOOSE)

    }

    /**
     * Passed to forResult in pickImage and matched in onActivityResult to recognise the picker's
     * result.
     */
    var REQUEST_CODE_CHOOSE = 2
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            var selectList = PictureSelector.obtainMultipleResult(data);
            var path: String
            // Reads only the first selected item. If it was cropped and not compressed, cutPath is
            // used. If it was neither cropped nor compressed, path is used. Any compressed item
            // uses compressPath.
            if (selectList.get(0).isCut && !selectList.get(0).isCompressed) {
                // 裁剪过的
                path = selectList.get(0).cutPath;
            } else if (!selectList.get(0).isCut && !selectList.get(0).isCompressed) {
                // 原图
                path = selectList.get(0).path;
            } else {
                //压缩过的
                path = selectList.get(0).compressPath;
            }
            val file = File(path)
            // Builds a one-part multipart form whose part is named file, keeps the file's own
            // name, and sends the bytes as application/octet-stream.
            val fileRequestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "file",
                    file.name,
                    RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file)
                )
                .build()
            // The loading view shown here is dismissed in the fileUploadBean observer.
            showLoading()
            mPersonInfoViewmodel.fileUpload(fileRequestBody)

        }
    }

    override fun initData() {

        // The uploaded value is both drawn as a circular image on cameraImg and kept in filePath
        // for the submit map.
        mPersonInfoViewmodel.fileUploadBean.observe(this) {
            dismissLoadView()
            GlideUtils.loadCircleImage(this,it,binding.cameraImg)
            filePath = it
        }
        // Any emitted submit result opens the second setup step. This activity stays open
        // underneath.
        mPersonInfoViewmodel.subResultBean.observe(this) {
            startActivity(Intent(this, SetPersonInfoSecondActivity::class.java))
        }

        // Finishes this screen only when the login event carries true.
        eventViewModel.isSuccessLogin.observeInActivity(this as AppCompatActivity) {
            if (it)
                finish()
        }
    }
}
