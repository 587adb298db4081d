/*
 * Shows a paged list of members, either nearby or online depending on type, and lets the user
 * greet, chat with or open the profile of each one. Pull-to-refresh and load-more listeners set
 * page and call getNearMember, which builds the query from the cached location and the filter
 * values and hands it to NearbyModel. The model's LiveData observers in initData read the same
 * page field to decide whether to replace or append mData, which the adapter shares, and which
 * indicator to stop. Refreshes can also be started by a location-fixed EventBus event or by
 * eventViewModel.screenUpdate.
 */
package com.example.bluelive.ui.video.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.example.bluelive.R
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.FragmentHotVideoBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.age_max
import com.example.bluelive.ext.age_min
import com.example.bluelive.ext.height_max
import com.example.bluelive.ext.height_min
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ext.meet_attrite
import com.example.bluelive.ext.province_city
import com.example.bluelive.ext.selectHobby
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.ext.weight_max
import com.example.bluelive.ext.weight_min
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.example.bluelive.ui.video.adapter.VideoNearListAdapter
import com.example.bluelive.ui.video.bean.EventbusLocationFixedSuccessBean
import com.example.bluelive.ui.video.bean.NearMemberBean
import com.example.bluelive.ui.video.viewmodel.NearbyModel
import com.example.bluelive.widget.WrapContentLinearLayoutManager
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class NearbyFragment : BaseFragment() {
    private val mActivity by lazy {
        activity as AppCompatActivity
    }
    private val binding by lazy {
        FragmentHotVideoBinding.inflate(layoutInflater)
    }
    /**
     * Page number for the next request, starting at 1. The listeners change it before a request,
     * and the observers read it when the result arrives, so it must not change in between.
     */
    private var page: Int = 1

    /**
     * Picks the request in getNearMember: -1 calls getNearMember on the model, 1 calls
     * getOnLineMember. Any other value sends no request.
     */
    var typeText: String? = null
    var type: Int? = null
    var vibrator: Vibrator? = null
    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    /**
     * Builds a new fragment with type stored in its arguments bundle. It is an instance method, so
     * the caller needs an existing NearbyFragment to call it.
     */
    fun getInstance(type: Int): NearbyFragment {
        val mFragment = NearbyFragment()
        val bundle = Bundle()
        bundle.putInt("type", type)
        mFragment.arguments = bundle
        return mFragment
    }

    /**
     * This same list object is given to the adapter, so it is changed in place with clear and
     * addAll followed by notifyDataSetChanged, and is never reassigned.
     */
    private val mData: ArrayList<NearMemberBean> = ArrayList()
    private var mNearListAdapter: VideoNearListAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        // type is read from the saved-state bundle and unwrapped with !! for the adapter on the
        // next lines.
        type = savedInstanceState?.getInt("type")
        binding.rvTiktok.layoutManager = WrapContentLinearLayoutManager(context)
        mNearListAdapter = VideoNearListAdapter(mData, type!!)
        binding.rvTiktok.adapter = mNearListAdapter
        //初始化震动
        vibrator = mContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?


        Log.e("nearbyFragment", CacheUtil.location?.latitude.toString())
        // Without a cached location the first load is not started here. The location-fixed event
        // handler at the bottom starts it later.
        if (CacheUtil.location?.latitude != null) {
            //初始化定位后最开始进入界面刷新数据
            binding.refresh.autoRefresh()
        }
        binding.refresh.setOnRefreshListener { //刷新则加载第一页
            page = 1
            // A refresh without a location sends no request. It stops the spinner and sets
            // positionFlag to true instead.
            if (CacheUtil.location?.latitude != null) getNearMember()
            else {
                binding.refresh.finishRefresh()
                eventViewModel.positionFlag.setValue(true)
            }
        }
        binding.refresh.setOnLoadMoreListener {
            // Load-more moves on to the next page first. If that request fails, the mFail observer
            // steps page back.
            page++;
            getNearMember()
        }
        //设置item里面控件的点击事件
        mNearListAdapter?.addChildClickViewIds(
            R.id.send_lv,
            R.id.photo_img,
            R.id.con_lv
        )
        // The login check runs first, so a user who is not logged in gets no action from any of
        // the three clickable views.
        mNearListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!verifyingLogin(mActivity)) return@setOnItemChildClickListener
            val photoImg = mNearListAdapter?.getViewByPosition(position, R.id.photo_img)
            mNearListAdapter?.getViewByPosition(position, R.id.send_lv)
            val sendImg = mNearListAdapter?.getViewByPosition(position, R.id.send_img) as ImageView
            val sendText = mNearListAdapter?.getViewByPosition(position, R.id.send_tv) as TextView
            // position indexes mData directly, which holds because the adapter was built on this
            // same list.
            val item: NearMemberBean = mData.get(position)
            if (view.id == R.id.send_lv) { //聊聊按钮
                // isHaveChat 0 means this member has not been greeted yet. Any other value takes
                // the else branch and opens the chat screen instead.
                if (item.isHaveChat == 0) {//没有聊过的状态
                    sendImg.setImageResource(R.mipmap.society_chat_love)
                    sendText.text = "聊聊"
                    sendText.setTextColor(Color.WHITE)
                    //震动效果
                    if (vibrator != null) {
                        if (vibrator!!.hasVibrator()) {
                            // 等待50ms后震动50ms，不重复
                            vibrator!!.vibrate(longArrayOf(50, 50), -1)
                        }
                    }
                    //开启缩放动画
                    val scaleAnimation =
                        AnimationUtils.loadAnimation(context, R.anim.anim_small2)
                    photoImg?.startAnimation(scaleAnimation)
                    //设置动画监听
                    scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // The member counts as greeted only when the animation ends. After
                            // that, a tap on the same button opens the chat screen rather than
                            // sending another greeting.
                            item.isHaveChat = 1
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                    var chatMsg = ""
                    //轻聊 选择的文字
                    val list = CacheUtil.yaoContentList
                    // If several entries are selected, the last one in the list wins. If none is
                    // selected, chatMsg stays as initialised above.
                    list?.forEach {
                        if (it.isSelect) {
                            chatMsg = it.content
                        }
                    }
                    // Sends the chosen text as a one-to-one message to the member's id. Both
                    // callbacks ignore the result, so the button shows the same change whether or
                    // not the send works.
                    V2TIMManager.getInstance().sendC2CTextMessage(
                        chatMsg,
                        item.member_id.toString(),
                        object : V2TIMValueCallback<V2TIMMessage?> {
                            override fun onSuccess(message: V2TIMMessage?) {
                                //表示消息发送成功
                            }

                            override fun onError(code: Int, desc: String) {
                                //消息发送失败
                            }
                        })
                } else { //联系过的状态
                    // The chat screen gets the member id, nickname and C2C conversation type as
                    // extras.
                    val intent = Intent(context, TUIC2CChatActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("chatId", item.member_id.toString())
                    bundle.putString("chatName", item.nickname)
                    bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else if (view.id == R.id.photo_img || view.id == R.id.con_lv) { //点击用户头像
                // When isDiseaseAccount accepts the member's status, no profile screen is opened.
                if(isDiseaseAccount(item.status.toString()))return@setOnItemChildClickListener
                val intent = Intent(mContext, PersonInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("member_id", item.member_id.toString())
                intent.putExtras(bundle)
                // With SINGLE_TOP, if PersonInfoActivity is already on top, it is reused rather
                // than stacked again.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }

    //请求附近列表
    fun getNearMember() {
        // Collects the current page, the cached location and the age, height, weight, attribute
        // and hobby filters as strings for the request.
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["longitude"] = CacheUtil.location?.longitude.toString()
        map["latitude"] = CacheUtil.location?.latitude.toString()
        map["address"] = CacheUtil.location?.address.toString()
        map["age_s"] = age_min.toString()
        map["age_e"] = age_max.toString()
        map["height_s"] = height_min.toString()
        map["height_e"] = height_max.toString()
        map["weight_s"] = weight_min.toString()
        map["weight_e"] = weight_max.toString()
        map["attribute"] = meet_attrite.toString()
        map["hobby"] = selectHobby
        // province_city holds a province and a city separated by a space, and only the second part
        // is sent. For example, "Guangdong Shenzhen" sends "Shenzhen".
        if (province_city.length > 0) {
            map["city"] = province_city.split(" ")[1]
        }
        // member_id is added only for a logged-in user. Guests send the query without it.
        if(CacheUtil.isLogin()){
            map["member_id"] = CacheUtil.getUser()?.member_id.toString()
        }
     when(type){
         -1-> mNearByModel.getNearMember(map)
         1-> mNearByModel.getOnLineMember(map)
     }
    }
    private val mNearByModel: NearbyModel by viewModels()
    override fun initData() {
        // Page 1 replaces the list, stops the refresh spinner and swaps the list view for the
        // empty view when nothing came back. Later pages just stop load-more and append.
        mNearByModel.mNearMember.observe(this) { it ->
            if (page == 1) {
                mData.clear()
                binding.refresh.finishRefresh()
                if (it.isEmpty()) {
                    binding.nodataLv.visibility = View.VISIBLE
                    binding.rvTiktok.visibility = View.GONE
                } else {
                    binding.nodataLv.visibility = View.GONE
                    binding.rvTiktok.visibility = View.VISIBLE
                }
            } else {
                binding.refresh.finishLoadMore()
            }
            // Appends after the page-1 clear, so a first page ends up holding only the new result.
            mData.addAll(it)
            mNearListAdapter?.notifyDataSetChanged()
        }
        mNearByModel.mFail.observe(this) {
            // A failure must still stop whichever indicator is spinning, picked by the same page
            // rule; a failed page is asked for again by the next load-more.
            if (page == 1) binding.refresh.finishRefresh()
            else {
                page--
                binding.refresh.finishLoadMore()
            }
        }
        // Any screenUpdate event reloads the list from page 1 through the refresh listener.
        eventViewModel.screenUpdate.observeInFragment(this) {
            binding.refresh.autoRefresh()
        }
    }
    override fun isRegisterEventBus(): Boolean {
        return true
    }
    /**
     * Runs on the main thread because it touches views. A location fix triggers a first-page load
     * only while the list is still empty, so a list that is already showing is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: EventbusLocationFixedSuccessBean?) { //列表无数据的情况下
        if (eventBus != null) {
            if(mData.size==0){
                binding.refresh.autoRefresh() //定位成功自动刷新第一页
            }
        }
    }
}
