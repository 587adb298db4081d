/*
 * Lets the user pick up to three interests from an attribute dictionary, submit them, and then
 * reload the cached member profile. initView asks for the dictionary, and the attributeListAllBean
 * observer copies its interests into otherLikeList and builds a four-column grid. Grid taps toggle
 * each item's checked flag. The submit button joins the checked names and calls subMemberInfo, and
 * subResultBean then triggers getMemberView. The userInfoBean observer updates the IM profile and
 * the user cache, sends event flags, and closes the screen.
 */
package com.example.bluelive.ui.login

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.MainActivity
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.ActivitySetPersonInfoThreeBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.aliyun.Constant
import com.example.bluelive.ui.mine.adapter.AttributeItemAdapter
import com.example.bluelive.ui.mine.bean.AttributeBean
import com.example.bluelive.ui.mine.bean.AttributeBeanData
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.example.bluelive.utils.CommonUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo

class SetPersonInfoThreeActivity : BaseActivity() {

    private val binding by lazy { ActivitySetPersonInfoThreeBinding.inflate(layoutInflater) }

    private val mPersonalViewModel: PersonaViewModel by viewModels()
    private val mPersonInfoViewmodel: PersonInfoViewModel by viewModels()

    lateinit var attributeAllData: AttributeBeanData //属性字典值


    /**
     * Holds the checked flags that both the grid click handler and the submit button read; it is
     * replaced each time the dictionary emits.
     */
    var otherLikeList = ArrayList<AttributeBean>()


    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.titlebar.setTitle("个人资料").setTitleColor(resources.getColor(R.color.white))
            .setLeftImageResource(R.drawable.left_icon).setLeftClickListener {
                finish()
            }
        //获取属性字典值
        val attributeMap = HashMap<String, String>()
        // The request is sent with no parameters; the result arrives in the attributeListAllBean
        // observer set up in initData.
        mPersonInfoViewmodel.getAttribute(attributeMap)

        addDebouncingViews(binding.subBtn)
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.sub_btn -> {
                var otherInterest = ArrayList<AttributeBean>() //选择其他兴趣
                otherLikeList.forEach {
                    if (it.checked) {
                        otherInterest.add(it)
                    }
                }
                var otherInstereststr = StringBuilder()
                // The second component of each AttributeBean is its name; for checked names A, B
                // and C this builds "A,B,C", with no comma after the last one.
                otherInterest.forEachIndexed { i, (_, attributeName) ->
                    if (i == otherInterest.size - 1) {
                        otherInstereststr.append(attributeName)
                    } else {
                        otherInstereststr.append(attributeName + ",")
                    }
                }

                var likeHobby = otherInstereststr.toString()
                // If nothing is checked, no submission is sent and the profile is fetched
                // directly, so the userInfoBean observer still finishes the flow.
                if (likeHobby.isEmpty()) {
                    val map = HashMap<String, String>()
                    map["member_id"] = CacheUtil.getUser()!!.member_id!!
                    mPersonalViewModel.getMemberView(map)
                    return
                }
                val map = HashMap<String, String>()
                map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                map["accout"] = CacheUtil.getUser()!!.accout.toString()
                map["like_hobby"] = likeHobby
                mPersonInfoViewmodel.subMemberInfo(map)
            }
        }
    }

    override fun initData() {
        mPersonInfoViewmodel?.attributeListAllBean?.observe(this) {
            it.run {
                attributeAllData = this
                val interestsArr = this.interestsArr
                // If interestsArr is null, the previous otherLikeList is kept and the grid is
                // rebuilt from it.
                if (interestsArr != null) {
                    otherLikeList = CommonUtils.deepCopy(interestsArr) as ArrayList<AttributeBean>
                }
                setOtherInterest()
            }

        }
        mPersonalViewModel?.userInfoBean?.observe(this) {
            if (it != null) {
                ToastUtils.showShort("提交成功")
                // 修改IM侧的头像昵称
                var info = V2TIMUserFullInfo()
                info.setNickname(it.nickname)
                info.setFaceUrl(it.avatar)
                // The callbacks are empty, so the steps below run whether or not the IM update
                // succeeds.
                V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback{
                    override fun onError(code: Int, desc: String) {
                    }

                    override fun onSuccess() {
                    }

                })
                CacheUtil.setUser(it)
                eventViewModel.isSuccessLogin.value = true
                // When isQuitFlag is true, MainActivity is started; otherwise the interest and
                // live filter screens are told to refresh before this screen finishes.
                if (Constant.isQuitFlag) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                } else {
                    //我的 兴趣更新 和 直播筛选器去更新
                    eventViewModel.hobbyUpdate.value = true
                    eventViewModel.screenUpdate.value = true

                }
                finish()
            }
        }
        // Any emission of a submission result re-fetches the profile, and that profile reaches the
        // userInfoBean observer above.
        mPersonInfoViewmodel?.subResultBean?.observe(this) {
            val memberId = CacheUtil.getUser()!!.member_id!!
            val map = HashMap<String, String>()
            map["member_id"] = memberId
            //请求个人信息刷新接口
            mPersonalViewModel.getMemberView(map)
        }


    }

    fun setOtherInterest() { //其他兴趣属性值设置
        // Each dictionary emission creates a new adapter, and that adapter is bound to the current
        // otherLikeList.
        binding.otherLikeRl.layoutManager = GridLayoutManager(this, 4)
        val attributeItemAdapter = AttributeItemAdapter(otherLikeList, this)
        binding.otherLikeRl.adapter = attributeItemAdapter
        attributeItemAdapter.setOnItemClickListener { adapter, view, position ->
            var otherInterest = ArrayList<AttributeBean>()
            // The limit is checked only when an item is being selected; unchecking is allowed at
            // any count. With three items checked, tapping a fourth shows a toast and changes
            // nothing.
            if (!otherLikeList[position].checked) { //不是选中状态 要判断个数必须小于3
                otherLikeList.forEach {
                    if (it.checked) {
                        otherInterest.add(it)
                    }
                }
                if ((otherInterest?.size ?: 0) >= 3) {
                    ToastUtils.showShort("最多只能选择3个")
                    return@setOnItemClickListener
                }
            }
            otherLikeList.get(position).checked = !otherLikeList.get(position).checked
            otherLikeList[position] = otherLikeList.get(position)
            attributeItemAdapter.notifyDataSetChanged()
            //兴趣爱好属性
            otherInterest = ArrayList<AttributeBean>()//重新赋值清空
            otherLikeList.forEach {
                if (it.checked) {
                    otherInterest.add(it)
                }
            }

            // The label shows the count against the limit, for example "(2/3)".
            binding.otherNumTv.text = "(" + otherInterest.size + "/3)"


        }
    }


}
