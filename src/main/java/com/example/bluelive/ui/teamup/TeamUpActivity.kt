/*
 * Shows team-up categories in a five-column grid above a paged two-column grid of activities
 * filtered by the chosen category. Picking a category or pulling to refresh resets page to 1,
 * clears the list and calls requestData. Loading more increments page and appends. requestData
 * sends page and activity_class_id, and the list observer reads page when a response arrives to
 * choose between ending a refresh and ending a load-more. The loaded category list goes to the
 * release and detail screens, and a release-success event reloads from page 1.
 */
package com.example.bluelive.ui.teamup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bluelive.R
import com.example.bluelive.base.BaseSwiperBackActivity
import com.example.bluelive.databinding.ActivityTeamUpBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.ui.teamup.adapter.TeamUpAdapter
import com.example.bluelive.ui.teamup.adapter.TeamUpFmAdapter
import com.example.bluelive.ui.teamup.bean.ReleaseSuccessEventBus
import com.example.bluelive.ui.teamup.bean.TeamUpItemBean
import com.example.bluelive.ui.teamup.bean.TeamUpListItemBean
import com.example.bluelive.ui.teamup.viewmodel.TeamUpViewModel
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 组队吧界面
 */
class TeamUpActivity : BaseSwiperBackActivity() {
    private val binding by lazy { ActivityTeamUpBinding.inflate(layoutInflater) }
    override fun getContentView() = binding.root
    private var mTeamUpAdapter: TeamUpAdapter? = null
    private var mTeamUpFmAdapter: TeamUpFmAdapter? = null
    private var mData: MutableList<TeamUpItemBean> = arrayListOf()
    private val mTeamUpModel: TeamUpViewModel by viewModels()
    private var teamUpBeanTypeList: ArrayList<TeamUpItemBean>? = arrayListOf()
    private var mDataList: MutableList<TeamUpListItemBean> = arrayListOf()//活动列表
    var page = 1//页码
    /**
     * Stays empty until a category is tapped, so the first load sends an empty id.
     */
    private var activity_class_id = ""//活动分类id
    /** The list request in flight: a new one replaces it, so an old category's page never lands. */
    private var listJob: Job? = null
    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        binding.titleTv.text="组队吧"
        val layout = LinearLayoutManager(this)
        binding.tabRecyclerview.layoutManager = GridLayoutManager(this, 5)
        mTeamUpAdapter = TeamUpAdapter(mData)
        binding.tabRecyclerview.adapter = mTeamUpAdapter
        mTeamUpAdapter!!.setOnItemClickListener { _, _, position ->
            activity_class_id = mData[position].activity_class_id
            //切换筛选条件
            page = 1
            // Closes any open load-more indicator, because the next response is for page 1 and the
            // observer then only calls finishRefresh.
            binding.refresh.finishLoadMore()
            mDataList.clear()
            mTeamUpFmAdapter?.notifyDataSetChanged()
            requestData()
        }

        binding.recyclerview.layoutManager = GridLayoutManager(this, 2)
        mTeamUpFmAdapter = TeamUpFmAdapter(mDataList)
        binding.recyclerview.adapter = mTeamUpFmAdapter
        mTeamUpFmAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this@TeamUpActivity, TeamUpDetailsActivity::class.java).apply {
                // Also passes the category list last received from getActivityClass, or the
                // initial empty list if none has arrived.
                putParcelableArrayListExtra("teamUpBean", teamUpBeanTypeList)
                putExtra("activity_id", mDataList[position].activity_id)
            })
        }
        addDebouncingViews(binding.releaseImg,binding.backImg,binding.myReleaseTv)
    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            //发布
            R.id.release_img -> {
                if (!verifyingLogin()) return
                // The field starts as an empty list, so before categories load the release screen
                // still opens, with no categories.
                teamUpBeanTypeList?.let {
                    startActivity(Intent(this,ReleaseActActivity::class.java).apply {
                       putExtra("type","1")
                        putParcelableArrayListExtra("teamUpBean",teamUpBeanTypeList)
                    })
                }
            }
            //返回
            R.id.back_img ->{
                finish()
            }
            //我的发布
            R.id.my_release_tv ->{
                if (!verifyingLogin()) return
                startActivity(Intent(applicationContext, TeamupClassActivity::class.java)
                    .apply {
                        // Reached only after verifyingLogin returned true; the cached user is read
                        // for its member id.
                        putExtra("member_id", CacheUtil.getUser()!!.member_id)
                    })
            }
        }
    }


    override fun initData() {

        /**
         * 获取组队吧分类
         */
        val text: MutableMap<String, String> = HashMap()
        mTeamUpModel.getActivityClass(text)
        mTeamUpModel.mTeamUpClassBean.observe(this, Observer {
            // Keeps the response list for the release and detail screens, while its items are
            // appended to mData for the tab grid.
            teamUpBeanTypeList = it.list as ArrayList<TeamUpItemBean>?
            mData.addAll(it.list)
            mTeamUpAdapter?.notifyDataSetChanged()
        })

        setLoadSir(binding.refresh)
        // Starts the first load through the refresh listener set below, which requests page 1.
        binding.refresh.autoRefresh()
        binding.refresh.setOnRefreshListener {
            page = 1
            mDataList.clear()
            mTeamUpFmAdapter?.notifyDataSetChanged()
            requestData()
        }

        binding.refresh.setOnLoadMoreListener {
            // For example, after page 1 has loaded this requests page 2, and the observer then
            // calls finishLoadMore and appends the results.
            page += 1
            requestData()
        }
        /**
         * 数据返回
         */
        mTeamUpModel.mTeamUpListBean.observe(this, Observer {
            // page is read when the response arrives, so it must still hold the value requestData
            // sent.
            if (page == 1) {
                binding.refresh.finishRefresh()
                //设置空页面
                it.list.apply {
                    // The empty or content state is chosen only on the first page; an empty later
                    // page just ends the load-more.
                    if (isEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                }

            } else {
                binding.refresh.finishLoadMore()
            }
            if (it.list!=null) {
                    mDataList.addAll(it.list)
                    mTeamUpFmAdapter!!.notifyDataSetChanged()
                }
        })
    }

    /**
     * 请求接口
     */
    fun requestData() {
        val text: MutableMap<String, String> = HashMap()
        text.put("page", page.toString())
        text.put("activity_class_id", activity_class_id)
        listJob?.cancel()
        listJob = mTeamUpModel.getActivityList(text)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: ReleaseSuccessEventBus?) {
        if (eventBus?.isSucess == true) {
            // Reloads from page 1 through the refresh listener after a release succeeds elsewhere.
            binding.refresh.autoRefresh()
        }
    }

    /**
     * Registers this activity so onEvent receives release-success events.
     */
    override fun isRegisterEventBus()=true
}
