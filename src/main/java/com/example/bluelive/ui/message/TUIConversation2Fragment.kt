package com.example.bluelive.ui.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ListView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.FragmentMessageBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ext.isLocationSuccess
import com.example.bluelive.ext.notice_StarVase_unread_num
import com.example.bluelive.ext.notice_interaction_unread_num
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.popup.MessageMenuPopup
import com.example.bluelive.popup.StartSocietyListDialog
import com.example.bluelive.ui.message.adapter.LikeMeItemAdapter
import com.example.bluelive.ui.message.viewmodel.AnonymouseMessageViewModel
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.attentionlist.AttentionSelectListActivity
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.mine.chat.group.TUIGroupChatActivity
import com.example.bluelive.ui.mine.viewmodel.HelpViewModel
import com.example.bluelive.ui.starsociety.bean.LikeMeItemBean
import com.example.bluelive.ui.starsociety.bean.YaoDataBean
import com.example.bluelive.ui.starsociety.viewmodel.LikeMeViewModel
import com.example.bluelive.ui.starsociety.viewmodel.StartSocietyViewModel
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.example.bluelive.utils.ButtonUtils
import com.example.bluelive.utils.LocationUtils
import com.example.bluelive.widget.CircleImageView
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter
import com.tencent.qcloud.tuicore.component.action.PopMenuAction
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import java.io.Serializable
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 消息会话列表类
 *
 */
class TUIConversation2Fragment : BaseFragment() {
    private var mBaseView: View? = null // 根布局容器
    private var mConversationPopWindow: PopupWindow? = null
    private var mConversationPopList: ListView? = null // 长按显示表View
    private val mConversationPopActions: MutableList<PopMenuAction> = ArrayList() // 长按显示表对应的功能
    private var mConversationPopAdapter: PopDialogAdapter? = null // 长按显示表View对应的适配器
    private var presenter: ConversationPresenter? = null // 会话绑定类
    private val mHelpViewModel: HelpViewModel by viewModels()
    private var likeMeItemAdapter: LikeMeItemAdapter? = null
    private val mLikeMeItemBean: java.util.ArrayList<LikeMeItemBean> = ArrayList()
    private val mLikeMeViewModel: LikeMeViewModel by viewModels()
    private var integralPopup: MessageMenuPopup? = null
    private val mAnonymouseMessageViewModel: AnonymouseMessageViewModel by viewModels()
    private val mStartSocietyViewModel: StartSocietyViewModel by viewModels()
    private val mPersonalViewModel: PersonaViewModel by viewModels()
    var startSocietyListDialog // 遇到的群列表弹窗
            : StartSocietyListDialog? = null
    private var sensorManager: SensorManager? = null
    var vibrator: Vibrator? = null

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleTv.paint.style = Paint.Style.FILL_AND_STROKE
        binding.titleTv.paint.strokeWidth = 2f
        binding.refresh.setEnableLoadMore(false)
        presenter = ConversationPresenter()
        initPopMenuAction()
        restoreConversationItemBackground()
        binding.noticeLv.setOnClickListener {
            startActivity(Intent(activity,NoticeActivity::class.java))
        }
        addDebouncingViews(
            binding.chatGroupImg, binding.noticeInteractionLv, binding.bottleLv, binding.yaoyaoImg
        )
        sensorManager = mContext?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        vibrator = mContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        val option = HashMap<String, String>()
        mPersonalViewModel.getBlackMember(option)
    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.yaoyao_img -> {
                jumpMeetLoading()
            }

            R.id.bottle_lv -> {
                ActivityUtils.startActivity(AnonymousMessageActivity::class.java)
            }

            R.id.chat_group_img -> {
                integralPopup = MessageMenuPopup(activity as Activity?, onClickListener)
                integralPopup!!.setAnimationStyle(R.style.messagePopwindow)
                integralPopup?.showAtAnchorView(view, 2, 0, 0, 0)
            }

            R.id.notice_interaction_lv -> {
                startActivity(Intent(activity,NoticeInteractionActivity::class.java))
            }
        }
    }

    override fun initData() {
        eventViewModel.isSuccessLogin.observeInFragment(this) {
            if (it) {
                val option = HashMap<String, String>()
                mPersonalViewModel.getBlackMember(option)
            }
        }
        binding.refresh.setOnRefreshListener {
            setData()
            if (binding.refresh != null) {
                binding.refresh.finishRefresh()
            }
        }
        mHelpViewModel.mContentNoticeInteractionBean.observe(this) {
            notice_interaction_unread_num = it.unread
            if (it.unread>0) {
                binding.noticeInteractionUnreadTv.visibility = View.VISIBLE
                if (it.unread >= 99) {
                    binding.noticeInteractionUnreadTv.text = "99"
                } else {
                    binding.noticeInteractionUnreadTv.text = it.unread.toString()
                }
            } else {
                binding.noticeInteractionUnreadTv.visibility = View.GONE
            }
            eventViewModel.noticeInteractionUnReadNum.value = true

        }
        mAnonymouseMessageViewModel.mSerachListBean.observe(this) {
            notice_StarVase_unread_num = 0
            if (it.data != null && it.data?.isNotEmpty() == true) {
                it.data?.forEach {
                    notice_StarVase_unread_num += it.unread_num
                }
            }
            if (notice_StarVase_unread_num>0) {
                binding.bottleUnreadTv.visibility = View.VISIBLE
                if (notice_StarVase_unread_num >= 99) {
                    binding.bottleUnreadTv.text = "99"
                } else {
                    binding.bottleUnreadTv.text = notice_StarVase_unread_num.toString()
                }
            } else {
                binding.bottleUnreadTv.visibility = View.GONE
            }
            eventViewModel.noticeInteractionUnReadNum.value = true
        }
        mStartSocietyViewModel.mYaoListBean.observe(this) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                withContext(Dispatchers.Main) {
                    if (isAdded && activity?.isFinishing == false) {
                        yaoPopWindow(it)
                    }
                }
            }

        }
        mPersonalViewModel.userInfoBean.observe(this) {
            it?.let { it1 -> isDiseaseAccount(it1.status) }
        }
        mPersonalViewModel.mBlackMemberBean.observe(this){
            var groups_id = ArrayList<String>()
            it.forEach { data->
                groups_id.add("c2c_" + data.member_id.toString())
            }
            if (groups_id.size>0) {
                V2TIMManager.getConversationManager().deleteConversationList(groups_id,true,object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
                    override fun onSuccess(results: List<V2TIMConversationOperationResult>?) {
                        Log.e("getConversationManager", "onSuccess")
                    }
                    override fun onError(code: Int, desc: String) {
                        Log.e("getConversationManager", "onError" + desc)
                    }
                })
            }
        }
    }

    override fun alwaysNeedReload() {
        super.alwaysNeedReload()
        getNoticeData()
    }

    override fun lazyInit() {
        super.lazyInit()
        setData()
    }

    var onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.add_friend_tv -> {
                startActivity(Intent(activity, SearchPersonActivity::class.java))
            }

            R.id.add_group_tv -> {
                startActivity(Intent(activity, AttentionSelectListActivity::class.java))
            }
        }
        integralPopup?.dismiss()
    }

    fun setData() {
        presenter!!.setConversationListener()
        binding.conversationLayout.presenter = presenter
        binding.conversationLayout.initDefault()
        //设置点击事件
        binding.conversationLayout.conversationList.setOnItemClickListener { view, position, messageInfo ->
            startChatActivity(
                messageInfo
            )
        }
        //设置长按事件
        binding.conversationLayout.conversationList.setOnItemLongClickListener { view, position, messageInfo ->
            showItemPopMenu(
                view, messageInfo
            )
        }
    }

    /**
     * 恢复会话列表项的点击状态
     */
    fun restoreConversationItemBackground() {
        if (binding.conversationLayout.conversationList.adapter != null &&
            binding.conversationLayout.conversationList.adapter.isClick()
        ) {
            binding.conversationLayout.conversationList.adapter.isClick = false
            binding.conversationLayout.conversationList.adapter
                .notifyItemChanged(binding.conversationLayout.conversationList.adapter.currentPosition)
        }
    }

    /**
     * 长按PopMenu监听设置
     */
    private fun initPopMenuAction() {
        val pops: MutableList<PopMenuAction> = java.util.ArrayList()
        // 置顶 取消置顶
        val top = PopMenuAction()
        top.actionName = resources.getString(R.string.chat_top)
        top.setActionClickListener { position: Int, data: Any? ->
            binding.conversationLayout.setConversationTop(
                data as ConversationInfo, object : IUIKitCallback<Any> {
                    override fun onSuccess(data: Any?) {}
                    override fun onError(module: String, errCode: Int, errMsg: String) {
                        ToastUtil.toastLongMessage("$module, Error code = $errCode, desc = $errMsg")
                    }
                })
        }
        pops.add(top)
        // 删除
        val delete = PopMenuAction()
        delete.setActionClickListener { position: Int, data: Any? ->
            binding.conversationLayout.deleteConversation(data as ConversationInfo)
        }
        delete.actionName = resources.getString(R.string.chat_delete)
        pops.add(delete)
        // 清空聊天
        val empty = PopMenuAction()
        empty.actionName = resources.getString(R.string.clear_conversation_message)
        empty.setActionClickListener { position: Int, data: Any? ->
            binding.conversationLayout.clearConversationMessage(
                data as ConversationInfo
            )
        }
        pops.add(empty)
        mConversationPopActions.clear()
        mConversationPopActions.addAll(pops)
    }

    /**
     * 长按显示PopMenu
     */
    private fun showItemPopMenu(view: View, conversationInfo: ConversationInfo) {
        if (mConversationPopActions.size == 0) {
            return
        }
        // 每次弹出需要重新赋值
        initPopMenuAction()
        if (conversationInfo.isGroup) { // 群聊举报
            var report = PopMenuAction()
            report = PopMenuAction()
            report.actionName = "群举报"
            report.setActionClickListener { position: Int, data: Any? ->
                val intent = Intent(activity, ReportContentActivity::class.java)
                intent.putExtra("report_id", conversationInfo.conversation.groupID)
                intent.putExtra("type", 6)
                intent.putExtra("user_id", "")
                startActivity(intent)
            }
            mConversationPopActions.add(report)
        }
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        val container = inflater.inflate(R.layout.conversation_pop_menu_layout, null)
        mConversationPopList = container.findViewById(R.id.pop_menu_list)
        mConversationPopList!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val action: PopMenuAction = mConversationPopActions[position]
                action.actionClickListener?.onActionClick(position, conversationInfo)
                mConversationPopWindow!!.dismiss()
                restoreConversationItemBackground()
            }
        val size = mConversationPopActions.size
        for (i in 0 until size) {
            val action: PopMenuAction = mConversationPopActions[i]
            //判断当前会话是否为置顶会话
            if (conversationInfo.isTop) {
                if (action.actionName == resources.getString(R.string.chat_top)) {
                    action.actionName = resources.getString(R.string.quit_chat_top)
                }
            } else {
                if (action.actionName == resources.getString(R.string.quit_chat_top)) {
                    action.actionName = resources.getString(R.string.chat_top)
                }
            }
        }
        mConversationPopAdapter = PopDialogAdapter()
        mConversationPopList!!.adapter = mConversationPopAdapter
        mConversationPopAdapter!!.setDataSource(mConversationPopActions)
        mConversationPopWindow = PopupWindow(
            container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mConversationPopWindow!!.setBackgroundDrawable(ColorDrawable())
        mConversationPopWindow!!.isOutsideTouchable = true
        mConversationPopWindow!!.setOnDismissListener {
            restoreConversationItemBackground()
        }
        val x = view.width / 2
        var y = -view.height / 3
        if (view.y + view.height + (y + ScreenUtil.dip2px(45f) * 3) > binding.conversationLayout.bottom) {
            y -= ScreenUtil.dip2px(45f) * 3
        }
        mConversationPopWindow!!.showAsDropDown(view, x, y, Gravity.TOP or Gravity.START)
    }

    /**
     * 启动聊天界面
     *
     * @param conversationInfo 会话信息
     */
    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val bundle = Bundle()
        bundle.putInt("chatType", if (conversationInfo.isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C)
        bundle.putString("chatId", conversationInfo.id)
        bundle.putString("chatName", conversationInfo.title)
        if (conversationInfo.draft != null) {
            bundle.putString("draftText", conversationInfo.draft.draftText)
            bundle.putLong("draftTime", conversationInfo.draft.draftTime)
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop)
        bundle.putString("faceUrl", conversationInfo.iconPath)
        if (conversationInfo.isGroup) {
            bundle.putString("groupType", conversationInfo.groupType)
            val atInfoList = conversationInfo.groupAtInfoList
            bundle.putSerializable("atInfoList", atInfoList as Serializable)
        }
        if (conversationInfo.isGroup) {
            val intent = Intent(context, TUIGroupChatActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(context, TUIC2CChatActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    fun getNoticeData() {
        if (CacheUtil.user != null) {
            // 获取最新的通知互动
            val mOption = HashMap<String, String>()
            mOption["page"] = "1"
            mOption["limit"] = "1"
            mOption["msg_type"] = "1,2,3,4,5"
            mHelpViewModel.getNoticeInteractionContent(mOption)
            mAnonymouseMessageViewModel.serachUser(HashMap())
        }
    }

    fun jumpMeetLoading() {
        if (!verifyingLogin(activity as AppCompatActivity)) {
            return
        }
        if (CacheUtil.location?.latitude != null) {
            if (startSocietyListDialog == null) {
                getYaoData()
            } else {
                if (startSocietyListDialog?.isShowing == false) {
                    getYaoData()
                }
            }
        } else {
            locationPermission()
        }
    }

    /**
     * 位置权限申请
     *
     */
    fun locationPermission() {
        PermissionHelper.requestPermission(
            4,
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    CacheUtil.setIsShowLocation(true)
                    setSDKInfo()
                }

                override fun onDenied() {
                    ToastUtils.showShort("请先打开定位权限")
                }
            })
    }

    /**
     * 初始化地图，注册定位
     *
     */
    fun setSDKInfo() {
        //更新隐私合规状态,需要在SDK初始化前调用
        MapsInitializer.updatePrivacyShow(activity, true, true)
        MapsInitializer.updatePrivacyAgree(activity, true)
        LocationUtils.getInstance().startLocalService(activity)
        isLocationSuccess = true
    }

    fun getYaoData() {
        //            发送指定震动时长和间隔时长：
        if (vibrator != null && vibrator!!.hasVibrator()) {
            val pattern1 = longArrayOf(50, 50)
            vibrator!!.vibrate(pattern1, -1)
        }
        if (!ButtonUtils.isFastDoubleClick()) {
            val mContentMap: MutableMap<String, String> = HashMap()
            mContentMap["filter_user_ids"] = ""
            mContentMap["longitude"] =
                CacheUtil.location?.longitude.toString()
            mContentMap["latitude"] =
                CacheUtil.location?.latitude.toString()
            mContentMap["address"] = CacheUtil.location?.address.toString()
            mStartSocietyViewModel.getYaoData(mContentMap)
        }
    }

    /**
     * 遇见的群友弹窗
     *
     */
    fun yaoPopWindow(data: List<YaoDataBean>) {
        startSocietyListDialog =
            StartSocietyListDialog(activity, object : StartSocietyListDialog.onClickback {
                override fun onSend(
                    id: String?,
                    isCheck: Boolean,
                    nikeName: String?,
                    photoImg: CircleImageView?
                ) {
                    if (!isCheck) {
                        //            发送指定震动时长和间隔时长：
                        if (vibrator != null && vibrator!!.hasVibrator()) {
                            val pattern1 = longArrayOf(50, 50)
                            vibrator!!.vibrate(pattern1, -1)
                        }
                        val mLoadAnimation =
                            AnimationUtils.loadAnimation(context, R.anim.anim_small2)
                        photoImg?.startAnimation(mLoadAnimation)
                        mLoadAnimation.setAnimationListener(object :
                            Animation.AnimationListener {
                            override fun onAnimationStart(p0: Animation?) {
                            }

                            override fun onAnimationEnd(p0: Animation?) {

                            }

                            override fun onAnimationRepeat(p0: Animation?) {
                            }

                        })
                        var title = ""
                        if (CacheUtil.yaoContentList != null) {
                            for (i in CacheUtil.yaoContentList!!) {
                                if (i.isSelect) {
                                    title = i.content
                                }
                            }
                        }
                        V2TIMManager.getInstance()
                            .sendC2CTextMessage(title, id, object : V2TIMValueCallback<V2TIMMessage> {
                                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {

                                }

                                override fun onError(code: Int, desc: String) {
                                    ToastUtil.toastLongMessage("Error code = $code, desc = $desc")
                                }
                            })
                    } else {
                        startSocietyListDialog!!.dismiss()
                        val intent =
                            Intent(context, TUIC2CChatActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("chatId", id)
                        bundle.putString("chatName", nikeName)
                        bundle.putInt(
                            "chatType",
                            V2TIMConversation.V2TIM_C2C
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                override fun onJumpDetails(id: String?,status:String) {
                    if (isDiseaseAccount(status)){
                        return
                    }
                    val toMember = Intent(mContext, PersonInfoActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString(
                        "member_id", id
                    )
                    toMember.putExtras(bundle)
                    toMember.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(toMember)
                }
            })
        startSocietyListDialog!!.setData(data)
        startSocietyListDialog?.show()
    }

    private val sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val values = event.values
            val x = values[0]
            val y = values[1]
            val z = values[2]
            if (abs(x) > 19 || abs(y) > 19 || abs(z) > 19) {
                vibrator!!.vibrate(200)
                val message = Message()
                message.what = 1
                handler.sendMessage(message)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> if (startSocietyListDialog == null) {
                    jumpMeetLoading()
                } else if (!startSocietyListDialog!!.isShowing) {
                    jumpMeetLoading()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
//注册传感器，注册监听器
        if (sensorManager != null) {
            sensorManager?.registerListener(
                sensorEventListener,
                sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onPause() {
        super.onPause()
        //应用不在前台时注销传感器监听
        if (sensorManager != null) {
            sensorManager?.unregisterListener(sensorEventListener)
        }
    }


    private val binding: FragmentMessageBinding by lazy {FragmentMessageBinding.inflate(layoutInflater)}

}
