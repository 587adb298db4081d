/*
 * Runs a one-to-one chat screen. onCreateView reads a serialized ChatInfo from the fragment
 * arguments, requests the peer's member profile, and then calls initView to attach observers,
 * title-bar clicks and the presenter to the chat view. Each profile result takes one of three
 * paths: a ban toast plus a ChatDiseaseEventBus post, a jump to the profile page when the member
 * is the logged-in user, or filling the follow label for another member. Image uploads go through
 * PersonInfoViewModel, and their results close the activity's shared loading dialog before sending
 * a flash message or calling uploadFace. setPresenter must be called before the view is created.
 */
package com.example.bluelive.ui.mine.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.chat.bean.ChatDiseaseEventBus
import com.example.bluelive.ui.mine.viewmodel.ChatFlashPhotoViewModel
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.CollectTipSuccessEventBus
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 单聊聊天面板继承基面板，可在其中定制一系列单聊特有内容，也可如示例定制标题栏
 */
class TUIC2CChatCustomFragment : TUIBaseChatFragmentCustom() {
    /**
     * Stays null until onCreateView reads the arguments; most methods use it with !!, so they need
     * a chatInfo argument to be present.
     */
    private var chatInfo: ChatInfo? = null
    /**
     * Set only from outside through setPresenter; initView and getPresenter dereference it with
     * !!.
     */
    private var presenter: C2CChatPresenter? = null

    private val mPersonalViewModel: PersonaViewModel by viewModels()

    //个人资料
    private val mPersonInfoViewmodel: PersonInfoViewModel by viewModels()

    //发送闪图和关注
    private val mChatFlashViewmodel: ChatFlashPhotoViewModel by viewModels()
    /**
     * Assigned only in the branch of the profile observer for another member.
     */
    lateinit var loginBean: MobileLoginEntity
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TUIChatLog.i(TAG, "oncreate view $this")
        baseView = super.onCreateView(inflater, container, savedInstanceState)
        val bundle = arguments
        // Returning here skips initView, so no observers, click listeners or presenter binding are
        // set up.
        if (bundle == null) {
            return baseView
        }
        chatInfo = bundle.getSerializable("chatInfo") as ChatInfo?
        if ( chatInfo == null) {
            return baseView
        }
        val map = HashMap<String, String>()
        map["member_id"] = chatInfo!!.id
        // The result comes back through the userInfoBean observer that initView registers next.
        mPersonalViewModel.getMemberView(map)

        initView()
        return baseView
    }

    override fun initView() {
        super.initView()
        if (activity != null) {
            // The observers are tied to the activity's lifecycle, not the fragment view's
            // lifecycle.
            mPersonalViewModel.userInfoBean.observe(activity!!) {
                it?.let {
                    if (isDiseaseAccount(it.status)) {
                        Toast.makeText(
                            activity,
                            "该用户存在风险，账号已封禁",
                            Toast.LENGTH_SHORT
                        ).show()
                        EventBus.getDefault().post(ChatDiseaseEventBus(true))
                    } else if (it.member_id == CacheUtil.user?.member_id) {
                        CacheUtil.user = it
                        jumpProfile()
                    } else {
                        loginBean = it
                        setOtherInfo(loginBean)
                        //判断是否关注
                        if (loginBean.isAttention == "0"){
                            titleBar.rightTitle.text = "+关注"
                        }else{
                            titleBar.rightTitle.text = "已关注"
                        }
                    }
                }
            }

            //关注后回调
            mPersonalViewModel.isAttention.observe(activity!!) {
                // After a follow change, the peer's profile is fetched again so this observer's
                // label reflects the new isAttention.
                val map = HashMap<String, String>()
                map["member_id"] = chatInfo!!.id
                mPersonalViewModel.getMemberView(map)
            }
        }
        titleBar.rightIcon.setOnClickListener { v: View? -> getUserData() }

        //关注按钮
        titleBar.rightTitle.visibility = View.GONE
        titleBar.rightTitle.setOnClickListener(View.OnClickListener {
            // Asks to follow the chat peer; the result comes back through the isAttention observer
            // above.
            val map: MutableMap<String, String> = HashMap()
            map["member_id"] = chatInfo!!.id
            mPersonalViewModel.setMemberAttention(map)
        })
        if (presenter != null) {
            chatView.setPresenter(presenter as ChatPresenter)
        }
        // Throws if setPresenter was not called before the view was created, because the null
        // check above does not guard this line.
        presenter!!.setChatInfo(chatInfo)
        chatView.setChatInfo(chatInfo!!)

        //发送照片
        mPersonInfoViewmodel.fileUploadBean.observe(requireActivity()) {
            // The loading dialog is a static on TUIC2CChatActivity and is dismissed on every
            // upload result path.
            TUIC2CChatActivity.loading.dismiss()
            val map: MutableMap<String, String> = HashMap()
            // Throws if no user is cached, unlike sendGuanxuan, which sends the text "null".
            map["fromAccount"] = CacheUtil.user?.member_id!!
            map["toAccount"] = chatInfo!!.id
            map["imgUrl"] = it
            mChatFlashViewmodel.sendFlash(map)
        }
        //发送照片失败
        mPersonInfoViewmodel.fileFailBean.observe(requireActivity()) {
            // Only the exact string "fail" closes the dialog and shows the error toast.
            if (it == "fail") {
                TUIC2CChatActivity.loading.dismiss()
                ToastUtils.showShort("发送失败")
            }
        }

        //上传头像
        mPersonInfoViewmodel.fileUploadFaceBean.observe(requireActivity()) {
            TUIC2CChatActivity.loading.dismiss()
            uploadFace(it)
        }
    }

    //获取数据
    fun getData() {
        if (presenter != null) {
            // Does nothing when no presenter is set; otherwise it clears the messages and then
            // binds the presenter and chat info again.
            presenter!!.clearMessage()
            if (presenter != null) {
                chatView.setPresenter(presenter as ChatPresenter)
            }
            presenter!!.setChatInfo(chatInfo)
            chatView.setChatInfo(
                chatInfo!!)
        }
    }

    fun setPresenter(presenter: C2CChatPresenter?) {
        this.presenter = presenter
    }

    override fun getPresenter(): C2CChatPresenter {
        return presenter!!
    }

    override fun getChatInfo(): ChatInfo {
        return chatInfo!!
    }

    companion object {
        private const val TAG = "TUIC2CChatCustomFragment"
        lateinit var loginInfoBean: MobileLoginEntity
    }

    fun uploadImg(img: String) {
        val file = File(img)
        // Sends a form with a single part named "file", typed as octet-stream and carrying the
        // local file's name.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", file.name,
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            .build()

        //上传不过审核
        mPersonInfoViewmodel.fileUploadNoShenhe(requestBody)
    }

    fun uploadFaceImg(img: String) {
        val file = File(img)
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", file.name,
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            .build()

        // The result comes back through the fileUploadFaceBean observer, which passes it to
        // uploadFace.
        mPersonInfoViewmodel.fileUploadFace(requestBody)
    }

    //发送关注
    fun sendGuanxuan() {
        val map: MutableMap<String, String> = HashMap()
        // toString on a null id gives the text "null" instead of throwing.
        map["fromAccount"] = CacheUtil.user?.member_id.toString()
        map["toAccount"] = chatInfo!!.id
        mChatFlashViewmodel.sendGuanxuan(map)
    }

    //查看个人信息
    fun getUserData() {
        //获取用户信息并跳转下级页面
        val map = HashMap<String, String>()
        // Requests the logged-in user's own profile, not the peer's, so the observer takes the
        // jumpProfile branch.
        map["member_id"] = CacheUtil.user?.member_id.toString()
        mPersonalViewModel.getMemberView(map)
    }

    //跳转个人页面
    fun jumpProfile() {
        val chatFriendProfileIntent: Intent =
            Intent(activity, FriendProfileCustomActivity::class.java)
        val bundle = Bundle()
        // The profile page receives the peer's id under "chatId".
        bundle.putString("chatId", chatInfo!!.id)
        chatFriendProfileIntent.putExtras(bundle)
        startActivity(chatFriendProfileIntent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CollectTipSuccessEventBus?) {
        if (event != null) {
            // Any non-null event sets the global flag; nothing here resets it.
            CacheUtil.isClickCollectTip = true
        }
    }
}
