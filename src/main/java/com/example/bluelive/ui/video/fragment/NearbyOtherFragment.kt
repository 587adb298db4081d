/*
 * Shows a paged list of nearby users for one hobby, with controls to greet them, chat with them or
 * open their profile. The refresh and load-more listeners set the shared page counter and call
 * getNearMember, which sends the cached location, hobby text and page through
 * SearchPersonViewModel. The observer registered in initData reads the same counter to decide
 * whether the result replaces or extends mData. A location-fixed EventBus event starts an
 * automatic refresh when no cached location was available at start-up.
 */
package com.example.bluelive.ui.video.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.example.bluelive.R
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentHotVideoBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.ui.message.viewmodel.SearchPersonViewModel
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.example.bluelive.ui.video.adapter.VideoNearOtherListAdapter
import com.example.bluelive.ui.video.bean.EventbusLocationFixedSuccessBean
import com.example.bluelive.widget.WrapContentLinearLayoutManager
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 附近的人
 */
class NearbyOtherFragment :BaseFragment() {
    /**
     * Casts the host activity to AppCompatActivity, which verifyingLogin is called on in the click
     * handler.
     */
    private val mActivity by lazy { this.activity as AppCompatActivity }
    /**
     * Lazy, so getContentView and initView share the same inflated binding.
     */
    private val binding by lazy { FragmentHotVideoBinding.inflate(layoutInflater) }
    /**
     * The listeners write page and the observer reads it: page 1 means replace the rows, any
     * higher page means append.
     */
    private var page = 1
    private var mNearListAdapter: VideoNearOtherListAdapter? = null
    /**
     * The adapter holds this same list, and it is changed in place. Click positions also index
     * into it.
     */
    private val mData = arrayListOf<UserInfo>()
    var vibrator: Vibrator? = null
    private val mSearchPersonViewModel: SearchPersonViewModel by viewModels()
    var type: Int? = null
    var typeText: String? = null
    /**
     * Creates a new fragment and puts type and typeText into its arguments bundle.
     */
    fun getInstance(type: Int, typeText: String): NearbyOtherFragment {
        val fragment = NearbyOtherFragment()
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("typeText", typeText)
        fragment.arguments = bundle
        return fragment
    }

    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = savedInstanceState?.getInt("type")
        typeText = savedInstanceState?.getString("typeText")
        binding.rvTiktok.layoutManager = WrapContentLinearLayoutManager(context)
        mNearListAdapter = VideoNearOtherListAdapter(mData)
        binding.rvTiktok.adapter = mNearListAdapter
        vibrator = mContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        setLoadSir(binding.refresh)
        // Refreshes at once only when a cached latitude exists; otherwise the first load waits for
        // onEvent.
        if (CacheUtil.getLocation()?.latitude != null) {
            binding.refresh.autoRefresh()
        }
        binding.refresh.setOnRefreshListener {
            page = 1
            getNearMember()
        }
        // Increments page before the request, so after page 1 the next load asks for page 2 and
        // the observer appends it.
        binding.refresh.setOnLoadMoreListener {
            page++
            getNearMember()
        }
        // These ids must match the branches below; send_img and send_tv are looked up only to
        // restyle the clicked row.
        mNearListAdapter?.addChildClickViewIds(R.id.send_lv, R.id.photo_img, R.id.con_lv)
        mNearListAdapter?.setOnItemChildClickListener { _, view, position ->
            if (!mActivity.verifyingLogin()) {
                return@setOnItemChildClickListener
            }
            // Row views are looked up by position so the button can be restyled in place without
            // rebinding the item.
            val photoView = mNearListAdapter?.getViewByPosition(position, R.id.photo_img)
            val mSendLv = mNearListAdapter?.getViewByPosition(position, R.id.send_lv)
            val mSendImg = mNearListAdapter?.getViewByPosition(position, R.id.send_img) as ImageView
            val mSendTv = mNearListAdapter?.getViewByPosition(position, R.id.send_tv) as TextView
            val videoDataBean = mData[position]

            if (view.id == R.id.send_lv) {
                // isHaveChat 0 means this user has not been greeted: restyle the button, vibrate,
                // animate the avatar and send a greeting; otherwise open the chat screen.
                if (videoDataBean.isHaveChat == 0) {
                    mSendLv?.setBackgroundResource(R.drawable.button_border_black_bg2)
                    mSendImg.setImageResource(R.mipmap.icon_hot_hi)
                    mSendTv.text = "聊聊"
                    // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                    mSendTv.setTextColor(-0x1)
                    if (vibrator != null && vibrator!!.hasVibrator()) {
                        // The pattern waits 50 ms and then vibrates for 50 ms; a repeat index of
                        // -1 plays it once.
                        vibrator!!.vibrate(longArrayOf(50, 50), -1)
                    }
                    val animation = AnimationUtils.loadAnimation(context, R.anim.anim_small2)

                    photoView?.startAnimation(animation)
                    // The flag becomes 1 only when the animation ends, so the row switches to the
                    // chat branch after that point.
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            videoDataBean.isHaveChat = 1
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                    // Takes the content of the selected preset greeting; if several are marked
                    // selected, the last one in the list wins.
                    var content: String = ""
                    val yaoContentList = CacheUtil.getYaoContentList()
                    yaoContentList?.let {
                        for (bean in it) {
                            if (bean.isSelect) {
                                content = bean.content
                            }
                        }
                    }
                    // Sends the text as a one-to-one IM message addressed by member_id; both
                    // callbacks are empty, so the result does not change the UI.
                    V2TIMManager.getInstance().sendC2CTextMessage(content, videoDataBean.member_id.toString(),
                        object : V2TIMValueCallback<V2TIMMessage> { // 消息发送回调
                            override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                            }

                            override fun onError(errCode: Int, errMsg: String) {
                            }
                        })
                } else {
                    // The chat screen receives the peer id, the nickname and the C2C conversation
                    // type.
                    val intent = Intent(context, TUIC2CChatActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("chatId", videoDataBean.member_id.toString())
                    bundle.putString("chatName", videoDataBean.nickname)
                    bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else if (view.id == R.id.photo_img || view.id == R.id.con_lv) {
                // When isDiseaseAccount is true for the status, the profile is not opened.
                if (videoDataBean?.status.isDiseaseAccount()) {
                    return@setOnItemChildClickListener
                }
                val intent = Intent(mContext, PersonInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("member_id", videoDataBean?.member_id.toString())
                intent.putExtras(bundle)
                // SINGLE_TOP reuses the profile activity if it is already on top instead of
                // stacking a copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }

    fun getNearMember() {
        // All parameters are sent as strings; the response arrives in the observer set up in
        // initData.
        var params : HashMap<String,String> = HashMap<String,String>()
        params.put("longitude",CacheUtil.getLocation()?.longitude.toString())
        params.put("latitude",CacheUtil.getLocation()?.latitude.toString())
        params.put("address",CacheUtil.getLocation()?.address.toString())
        params.put("hobby",typeText.toString())
        params.put("page",page.toString())
        mSearchPersonViewModel.serachUser(params)
    }
    override fun initData() {
        // On page 1 it clears the rows, ends the refresh and shows the empty or content state; on
        // later pages it only ends load-more. In both cases it then appends, so 20 rows plus a
        // page of 10 gives 30.
        mSearchPersonViewModel.mSerachListBean.observe(this as LifecycleOwner) {
            if (page == 1) {
                mData.clear()
                binding.refresh.finishRefresh()
                if (it.list.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                }
            } else {
                binding.refresh.finishLoadMore()
            }
            mData.addAll(it.list)
            mNearListAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Runs on the main thread because it starts a refresh on a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: EventbusLocationFixedSuccessBean?) {
        if (data != null) {
            binding.refresh.autoRefresh()
        }
    }

    /**
     * Returning true asks BaseFragment to register this fragment with EventBus, which onEvent
     * needs to receive location events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
