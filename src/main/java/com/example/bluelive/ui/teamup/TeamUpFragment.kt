/*
 * Shows a two-column grid of team-up activities for one type, loaded page by page through
 * TeamUpViewModel with pull-to-refresh and load-more. initView builds the grid and its adapter
 * over the shared mData list. initData wires the refresh layout: its listeners adjust page and
 * call requestData, and an observer appends each returned page to mData. The page field is shared
 * state that the observer reads to decide whether to end a refresh or a load-more. Tapping an item
 * opens TeamUpDetailsActivity with that item's activity_id.
 */
package com.example.bluelive.ui.teamup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.bluelive.MainActivity
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentTeamUpBinding
import com.example.bluelive.ui.teamup.adapter.TeamUpFmAdapter
import com.example.bluelive.ui.teamup.bean.TeamUpListItemBean
import com.example.bluelive.ui.teamup.viewmodel.TeamUpViewModel
import java.util.HashMap

class TeamUpFragment : BaseFragment(), OnItemClickListener {

    private val binding: FragmentTeamUpBinding by lazy { FragmentTeamUpBinding.inflate(layoutInflater) }
    private var mTeamUpFmAdapter:TeamUpFmAdapter? = null
    private val mTeamUpModel by viewModels<TeamUpViewModel>()
    /**
     * The adapter holds this same list, so clearing or appending here and then notifying is enough
     * to update the grid.
     */
    private val mData = mutableListOf<TeamUpListItemBean>()
    lateinit var type:String

    var page = 1

    override fun getContentView(): LinearLayout {
        return binding.root
    }
    fun getInstance(type:String): TeamUpFragment{
        val teamUpFragment = TeamUpFragment()
        val bundle = Bundle()
        bundle.putString("type",type)
        teamUpFragment.arguments = bundle
        return teamUpFragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = savedInstanceState?.getString("type").toString()
        binding.recyclerview.layoutManager = GridLayoutManager(context,2)
        mTeamUpFmAdapter = TeamUpFmAdapter(mData)
        binding.recyclerview.adapter = mTeamUpFmAdapter
        mTeamUpFmAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val intent = Intent(context,TeamUpDetailsActivity::class.java)
                // position indexes mData directly, which lines up with the adapter because both
                // use the same list.
                intent.putExtra("activity_id",mData[position].activity_id)
                startActivity(intent)
            }

        })
    }


    override fun initData() {
        setLoadSir(binding.refresh)
        binding.refresh.autoRefresh()

        binding.refresh.setOnRefreshListener{
            page = 1
            // Clearing before the request keeps the observer's addAll from appending the new page
            // 1 onto the old rows.
            mData.clear()
            mTeamUpFmAdapter?.notifyDataSetChanged()
            requestData()
        }
        binding.refresh.setOnLoadMoreListener {
              page++
              requestData()
        }
        
        mTeamUpModel.mTeamUpListBean.observe(this){
            // page still holds the value sent by requestData, so 1 means this reply answers a
            // refresh. For example, after two load-mores page is 3, and finishLoadMore is called
            // instead.
            if (page == 1){
                binding.refresh.finishRefresh()
                if (it.list.isEmpty()) showEmpty()
                else showContent()
            }else {
                binding.refresh.finishLoadMore()
            }
            if (it.list != null){
                mData.addAll(it.list!!)
                mTeamUpFmAdapter!!.notifyDataSetChanged()
            }

        }

    }

    fun requestData(){
        val hashMap = HashMap<String,String>()
        hashMap["page"] = page.toString()
        // type is whatever initView read; when no "type" key was present, toString turned the null
        // into the text "null", and that text is sent.
        hashMap["type"] = type
        mTeamUpModel.getActivityList(hashMap)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ActivityUtils.startActivity(MainActivity::class.java)
    }
}
