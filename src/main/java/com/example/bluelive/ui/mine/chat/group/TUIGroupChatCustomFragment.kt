/*
 * Runs a group chat screen. onCreateView reads a GroupInfo from the "chatInfo" argument; when one
 * is present, initView binds it and the presenter set through setPresenter to the chat view, wires
 * message click handling and starts observing upload and send results. uploadImg and uploadFaceImg
 * post multipart bodies through PersonInfoViewModel. The observed result then drives a flash-photo
 * send or uploadFace. Two EventBus handlers react to collect-tip and guanxuan events, and the
 * second one sends a custom group message.
 */
package com.example.bluelive.ui.mine.chat.group

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.mine.chat.TUIBaseChatFragmentCustom
import com.example.bluelive.ui.mine.chat.bean.ChatGuanxuanSuccessEventBus
import com.example.bluelive.ui.mine.viewmodel.ChatFlashPhotoViewModel
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.CollectTipSuccessEventBus
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class TUIGroupChatCustomFragment : TUIBaseChatFragmentCustom() {

    /**
     * Filled from the fragment arguments. It stays null when the argument is missing, and then
     * initView never runs. getChatInfo and the observers dereference it with !!.
     */
    private var groupInfo: GroupInfo? = null
    /**
     * Has no default value. setPresenter must be called before the view is created, because
     * initView and getPresenter dereference it with !!.
     */
    private var presenter: GroupChatPresenter? = null


    /**
     * Both view models are scoped to this fragment through the viewModels delegate.
     */
    private val mChatFlashViewmodel by viewModels<ChatFlashPhotoViewModel>()

    private val mPersonInfoViewmodel by viewModels<PersonInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TUIChatLog.i(TAG, "oncreate view $this")
        baseView = super.onCreateView(inflater, container, savedInstanceState)
        // With no arguments, or with no GroupInfo among them, the base view is returned unbound.
        val arguments = arguments ?: return baseView
        groupInfo = arguments.getSerializable("chatInfo") as GroupInfo?
        if (groupInfo == null) {
            return baseView
        }
        initView()
        return baseView
    }

    override fun initView() {
        super.initView()
        titleBar.rightTitle.visibility = View.GONE
        // The order matters: chatView gets the presenter first, then the presenter gets the group
        // info, then chatView gets the chat info.
        chatView.setPresenter(presenter!!)
        presenter!!.setGroupInfo(groupInfo)
        chatView.setChatInfo(groupInfo!!)
        chatView.messageLayout.setOnItemClickListener(object : OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageBean: TUIMessageBean) {
                // The popup index is one less than the adapter position, so a long press at
                // position 5 opens the menu for index 4.
                val clickPosition = position - 1
                chatView.messageLayout.showItemPopMenu(clickPosition, messageBean, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageBean: TUIMessageBean) {
                val info = ChatInfo()
                info.id = messageBean.sender

                // If the sender is the cached current user, the cached member_id is passed.
                // Otherwise the sender id is passed. Both paths open PersonInfoActivity with a
                // "member_id" extra.
                if (info.id == CacheUtil.getUser()!!.member_id.toString()) {
                    val intent = Intent(
                        this@TUIGroupChatCustomFragment.activity,
                        PersonInfoActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putString("member_id", CacheUtil.getUser()!!.member_id)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        this@TUIGroupChatCustomFragment.activity,
                        PersonInfoActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putString("member_id", info.id)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            override fun onUserIconLongClick(
                view: View,
                position: Int,
                messageBean: TUIMessageBean
            ) {
                // A long press on an avatar passes the sender's nickname and id from the raw
                // message to addInputText.
                val id = messageBean.v2TIMMessage.sender
                val nickName = messageBean.v2TIMMessage.nickName
                chatView.inputLayout.addInputText(nickName, id)
            }

            override fun onReEditRevokeMessage(
                view: View,
                position: Int,
                messageInfo: TUIMessageBean
            ) {
                val msgType = messageInfo.msgType
                // Only msgType 1 is re-edited, by appending its text element to the input. Any
                // other type is only logged.
                if (1 == msgType) {
                    chatView.inputLayout.appendText(messageInfo.v2TIMMessage.textElem.text)
                } else {
                    TUIChatLog.e(TAG, "error type: $msgType")
                }
            }

            override fun onTextSelected(
                view: View,
                position: Int,
                messageInfo: TUIMessageBean
            ) {
                // The unshifted position is stored as the selection, while the popup gets position
                // - 1, as in onMessageLongClick.
                chatView.messageLayout.selectedPosition = position
                val clickPosition = position - 1
                chatView.messageLayout.showItemPopMenu(clickPosition, messageInfo, view)
            }

            // Recall clicks are ignored here.
            override fun onRecallClick(view: View, position: Int, messageInfo: TUIMessageBean) {}
        })

        /**
         * 发送闪照
         */
        mPersonInfoViewmodel.fileUploadBean.observe(requireActivity(), Observer {
            // This observer is tied to the activity's lifecycle rather than the view's. Each
            // uploaded URL is sent as a flash photo from the cached member, with the group id used
            // as both toAccount and groupId.
            TUIGroupChatActivity.loading.dismiss()
            val hashMap = HashMap<String, String>()
            hashMap["fromAccount"] = CacheUtil.getUser()?.member_id!!
            hashMap["toAccount"] = groupInfo!!.id
            hashMap["imgUrl"] = it
            hashMap["groupId"] = groupInfo!!.id
            mChatFlashViewmodel.sendFlash(hashMap)
        })

        mPersonInfoViewmodel.fileFailBean.observe(requireActivity(), Observer {
            // Only the literal "fail" dismisses the loading dialog and shows the toast. Other
            // values are ignored.
            if (it == "fail") {
                TUIGroupChatActivity.loading.dismiss()
                ToastUtils.showShort("发送失败")
            }
        })
        //更换大头像
        mPersonInfoViewmodel.fileUploadFaceBean.observe(requireActivity(), Observer {
            // The URL from a face upload is handed to the inherited uploadFace.
            TUIGroupChatActivity.loading.dismiss()
            uploadFace(it)
        })

        mChatFlashViewmodel.guanxuanGroupSendMessageBean.observe(requireActivity(), Observer {
            // Every emission from the guanxuan send shows the same success toast, whatever the
            // value.
            ToastUtils.showShort("成功")
        })
    }

    fun setPresenter(presenter: GroupChatPresenter?) {
        this.presenter = presenter
    }

    override fun getPresenter(): GroupChatPresenter {
        return presenter!!
    }

    override fun getChatInfo(): ChatInfo {
        // The GroupInfo is returned as the ChatInfo that the base fragment works with.
        return groupInfo!!
    }

    /**
     * 上传聊天图片
     */
    fun uploadImg(img: String) {
        // The part is named "file", uses the file's own name and has a generic octet-stream type.
        // The result arrives through the fileUploadBean observer set up in initView.
        val file = File(img)
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            .build()
        mPersonInfoViewmodel.fileUpload(requestBody)
    }

    /**
     * 上传用户头像
     */
    fun uploadFaceImg(img: String) {
        val file = File(img)
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            .build()
        // The result arrives through the fileUploadFaceBean observer, which passes it on to
        // uploadFace.
        mPersonInfoViewmodel.fileUploadFace(requestBody)
    }


    /**
     * 收藏弹窗
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: CollectTipSuccessEventBus?) {
        if (null != eventBus) {
            // Any non-null event marks the collect tip as clicked in the cache.
            CacheUtil.setClickCollectTip(true)
        }
    }

    /**
     * 冠选
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onEvent(eventBus: ChatGuanxuanSuccessEventBus?) {


        if (null != eventBus) {
            // The custom payload carries businessID "friend_link" plus the sender's and the
            // event's target accounts. It is sent as the msgContent of a TIMCustomElem message.
            val `object` = JSONObject()
            `object`.put("businessID", "friend_link")
            `object`.put("fromAccount", CacheUtil.getUser()!!.member_id)
            `object`.put("toAccount", eventBus.toId)

            val hashMap = HashMap<String, Any>()

            // This goes to a fixed group id, not to the id of the groupInfo currently shown.
            hashMap["groupId"] = "@TGS#1WKDPOAJP"
            hashMap["contentType"] = "Data"
            hashMap["msgContent"] = `object`

            hashMap["fromAccount"] = CacheUtil.getUser()?.member_id.toString()

            hashMap["msgType"] = "TIMCustomElem"
            mChatFlashViewmodel.sendGroupGuanxuan(hashMap)
        }

    }

    companion object {
        /**
         * Used as the log tag for TUIChatLog calls.
         */
        private const val TAG = "TUIGroupChatCustomFragment"
    }

}
