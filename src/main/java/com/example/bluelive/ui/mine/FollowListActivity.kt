/*
 * Shows a paged list of followed friends; tapping one posts it to the default EventBus as a
 * TaDataEventbus with true, then closes the screen. Paging rests on the page counter and mData,
 * the list the adapter was built over. getListData requests the current page, pull-to-refresh
 * resets to page 1 and load-more advances it. The list observers clear on page 1 and append
 * otherwise, switching between the empty and content states.
 */
package com.example.bluelive.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityFollowListBinding
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.adapter.AttentionItemAdapter
import com.example.bluelive.ui.mine.bean.TaDataEventbus
import com.example.bluelive.ui.teamup.viewmodel.AttentionListViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 关注的好友列表，点击条目后通过 EventBus 回传所选好友
 */
class FollowListActivity :BaseActivity(){
    private val binding: ActivityFollowListBinding by lazy { ActivityFollowListBinding.inflate(layoutInflater) }

    override fun getContentView(): LinearLayout {
        return binding.getRoot()
    }

    lateinit var attentionItemAdapter: AttentionItemAdapter

    /**
     * The same instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private var mData = ArrayList<MobileLoginEntity>()

    private val mAttentionListViewModel by viewModels<AttentionListViewModel>()

    /**
     * The one-based page of the latest request; the observers read it when a result arrives to
     * choose between replacing and appending.
     */
    private var page = 1

    override fun initView(bundle: Bundle?) {
        immerse(true,false)
        
        binding.layoutTitle.titlebar.setTitle("关注的好友").setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }
        attentionItemAdapter = AttentionItemAdapter(mData)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = attentionItemAdapter
        attentionItemAdapter.setOnItemClickListener(object :OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // position indexes mData directly because the adapter shows that same list.
                EventBus.getDefault().post(TaDataEventbus(true, mData[position]))
                finish()
            }
        })
    }

    override fun initData() {
        setLoadSir(binding.refresh)

        getListData()

        binding.refresh.setOnRefreshListener {
            // Clears the list at once; the observer's page-1 branch clears again when the reply
            // arrives, so no entry is added twice.
            mData.clear()
            attentionItemAdapter.notifyDataSetChanged()
            page = 1
            getListData()
        }

        binding.refresh.setOnLoadMoreListener {
            // Example: after page 2 has loaded this sends page 3, and its result is appended once
            // finishLoadMore ends the loading state.
            page++
            getListData()
        }

        mAttentionListViewModel.mAttentionList.observe(this){
            // A null or empty list on page 1 shows the empty state; on later pages it only ends
            // the load-more, with nothing added.
            if (page == 1){
                mData.clear()
                attentionItemAdapter.notifyDataSetChanged()
                binding.refresh.finishRefresh()
                if (it.list == null || it.list.isEmpty()){
                    showEmpty()
                }else{
                    showContent()
                }
            }else{
                binding.refresh.finishLoadMore()
            }
            if (it.list != null && it.list.isNotEmpty()){
                mData.addAll(it.list)
                attentionItemAdapter.notifyDataSetChanged()
            }
        }

        // Applies the same page-1 clear and append handling as the attention list observer.
        mAttentionListViewModel.mFanList.observe(this){
            if (page == 1){
                mData.clear()
                binding.refresh.finishRefresh()
                if (it.list == null || it.list.isEmpty()){
                    showEmpty()
                }else{
                    showContent()
                }
            }else{
                binding.refresh.finishLoadMore()
            }
            if (it.list != null && it.list.isNotEmpty()){
                mData.addAll(it.list)
                attentionItemAdapter.notifyDataSetChanged()
            }
        }
    }

    fun getListData(){
        val relationMap = HashMap<String, String>()
        // Both values are sent as strings, and limit sets the page size asked for at 20.
        relationMap["limit"] = "20"
        relationMap["page"] = page.toString()
        mAttentionListViewModel.getAttentionList(relationMap)
    }
}
