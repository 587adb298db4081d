/*
 * Lets the user pick up to three interests from server-provided attribute data, submit them as a
 * profile field, and then refresh the cached profile. initView requests the attributes. The
 * attribute observer in initData copies the interests into likeList and builds the grid. Grid taps
 * toggle the checked flags, and submit joins the checked names into one string. A successful
 * submit triggers a member reload, and that result updates the cache and the chat profile, raises
 * event flags and closes the screen.
 */
package com.example.bluelive.ui.login

import android.content.Intent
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
import com.example.bluelive.databinding.ActivitySetPersonInfoThreeHobbyBinding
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

class SetPersonInfoThreeHobbyActivity : BaseActivity() {
    private val binding by lazy { ActivitySetPersonInfoThreeHobbyBinding.inflate(layoutInflater) }
    private val mPersonalViewModel: PersonaViewModel by viewModels()
    /**
     * Assigned only inside the attribute observer, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attributeAllData: AttributeBeanData
    private val mPersonInfoViewmodel: PersonInfoViewModel by viewModels()
    override fun getContentView(): LinearLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.titlebar.setTitle("个人资料")
            .setTitleColor(resources.getColor(R.color.white))
            .setLeftImageResource(R.drawable.left_icon)
            .setLeftClickListener {
                finish()
            }
        val map = HashMap<String, String>()
        // The request carries no parameters, and its result arrives through attributeListAllBean,
        // observed in initData.
        mPersonInfoViewmodel.getAttribute(map)
        addDebouncingViews(binding.subBtn)

    }

    override fun onClickView(mView: View?) {
        when (mView?.id) {
            R.id.sub_btn -> {
                val selectList = java.util.ArrayList<AttributeBean>()
                likeList.forEach {
                    if (it.checked) {
                        selectList.add(it)
                    }
                }
                val result = StringBuilder()
                // Names are separated by commas with none after the last: checked "A", "B", "C"
                // gives "A,B,C", and a single "A" gives "A".
                for (i in selectList.indices) {
                    val (_, name) = selectList[i]
                    if (i == selectList.size - 1) {
                        result.append("${name}")
                    } else {
                        result.append("${name},")
                    }
                }
                // With nothing checked, nothing is submitted and SetPersonInfoThreeActivity opens
                // while this screen stays on the back stack.
                if (result.toString().isEmpty()) {
                    startActivity(Intent(this, SetPersonInfoThreeActivity::class.java))

                } else {
                    val map = HashMap<String, String>()
                    // Both lookups use !!, so submitting with no cached user throws.
                    map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                    map["accout"] = CacheUtil.getUser()!!.accout.toString()
                    map["hobby"] = result.toString()
                    mPersonInfoViewmodel.subMemberInfo(map)


                }
            }
        }


    }

    override fun initData() {
        mPersonInfoViewmodel.attributeListAllBean.observe(this) {
            attributeAllData = it
            val interestsArr = it.interestsArr
            if (interestsArr != null) {
                // The cast is unchecked. When interestsArr is null, likeList keeps its previous
                // contents.
                likeList = CommonUtils.deepCopy(interestsArr) as ArrayList<AttributeBean>
            }

            // Runs on every emission, replacing the layout manager and adapter each time.
            setInterest()

        }

        mPersonalViewModel.userInfoBean.observe(this) { bean ->
            bean?.let {
                ToastUtils.showShort("提交成功")
                val userFullInfo = V2TIMUserFullInfo().also {
                    it.nickname = bean.nickname
                    it.faceUrl = bean.avatar
                }
                // Both callbacks are empty, so the chat profile update result is ignored and the
                // flow below continues either way.
                V2TIMManager.getInstance().setSelfInfo(
                    userFullInfo,
                    object : V2TIMCallback {
                        override fun onSuccess() {

                        }

                        override fun onError(code: Int, desc: String) {
                        }
                    })

                CacheUtil.setUser(it)
                // This also fires this activity's own isSuccessLogin observer, which finishes it
                // as well.
                eventViewModel.isSuccessLogin().value = true
                // With isQuitFlag set, MainActivity is opened. Otherwise the hobby and screen
                // flags are raised instead.
                if(Constant.isQuitFlag){
                    ActivityUtils.startActivity(MainActivity::class.java)
                }else{
                    eventViewModel.hobbyUpdate.value=true
                    eventViewModel.screenUpdate.value=true
                }
                finish()

            }
        }

        // Any submit result leads to reloading the member, and that reply lands in the
        // userInfoBean observer above.
        mPersonInfoViewmodel.subResultBean.observe(this){
            val map = HashMap<String, String>()
            map["member_id"] = CacheUtil.getUser()!!.member_id!!
            mPersonalViewModel.getMemberView(map)
        }

        //监听是否需要关闭
        eventViewModel.isSuccessLogin().observeInActivity(this) {
            if (it) {
                finish()
            }
        }

    }

    /**
     * Shared by the grid adapter, the click handler and submit, so all three read the same checked
     * flags.
     */
    var likeList: ArrayList<AttributeBean> =  java.util.ArrayList()
    //设置感兴趣的内容
    fun setInterest() {
        binding.likeRl.layoutManager = GridLayoutManager(this,4)
        val adapter = AttributeItemAdapter(likeList,this)
        binding.likeRl.adapter = adapter
        // The cap is tested only when a tap would check an item, so unchecking always works. With
        // three checked, tapping a fourth shows the toast and returns with no change.
        adapter.setOnItemClickListener(){ _, _, position ->
            val bean: AttributeBean = likeList[position]
            if (!bean.checked) {
                val selectList = java.util.ArrayList<AttributeBean>()
                likeList.forEach {
                    if (it.checked) {
                        selectList.add(it)
                    }
                }
                if (selectList.size >= 3) {
                    ToastUtils.showShort("最多只能选择3个")
                    return@setOnItemClickListener
                }
            }

            bean.checked = !bean.checked
            // Stores the same object back, then notifyDataSetChanged redraws every cell.
            likeList[position] = bean
            adapter.notifyDataSetChanged()
            val selectList = java.util.ArrayList<AttributeBean>()
            likeList.forEach {
                if (it.checked) {
                    selectList.add(it)
                }

            }
            // Counts the checked items after the toggle, e.g. two checked shows "(2/3)".
            binding.myNumTv.text = "(${selectList.size}/3)"
        }
    }

}
