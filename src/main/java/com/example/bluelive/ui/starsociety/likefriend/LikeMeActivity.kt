/*
 * Shows LikeMeItemBean entries in a two-column grid, loaded 20 at a time. Pull-to-refresh resets
 * page to 1 and clears the list, and load-more advances page. Both then call requestData, which
 * passes that page to LikeMeViewModel. The likeFriendBean observer appends each result to the list
 * the adapter wraps, and uses page to decide whether to end the refresh or the load-more. Tapping
 * an entry opens PersonInfoActivity for that member.
 */
package com.example.bluelive.ui.starsociety.likefriend

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityLikeMeBinding
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ui.starsociety.adapter.MineMeItemAdapter
import com.example.bluelive.ui.starsociety.bean.LikeMeItemBean
import com.example.bluelive.ui.starsociety.viewmodel.LikeMeViewModel
import com.example.bluelive.ui.video.activity.PersonInfoActivity

class LikeMeActivity : BaseActivity() {
    private val binding: ActivityLikeMeBinding by lazy { ActivityLikeMeBinding.inflate(layoutInflater) }
    override fun getContentView(): LinearLayout = binding.root
    private val mLikeMeViewModel: LikeMeViewModel by viewModels()
    private val mLikeMeItemBean = ArrayList<LikeMeItemBean>()
    /**
     * Page number sent with each request; the observer reads it to tell a first page from a later
     * one.
     */
    private var page= 1
    private var mMinelikeAdapter: MineMeItemAdapter?=null
    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        binding.layoutTitle.titlebar.setTitle("TA喜欢我")
            .setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener {
                finish()
            }

        binding.recyclerview.layoutManager =
            GridLayoutManager(baseContext, 2)
        mMinelikeAdapter = MineMeItemAdapter(mLikeMeItemBean)
        binding.recyclerview.adapter = mMinelikeAdapter
        mMinelikeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Entries whose status passes isDiseaseAccount open nothing when tapped.
                if (isDiseaseAccount(mLikeMeItemBean[position].status)){
                    return
                }
                val intent = Intent(baseContext, PersonInfoActivity::class.java)
                val bundle = Bundle()
                // The list index matches the adapter position because the adapter was built on
                // this same list.
                bundle.putString("member_id", mLikeMeItemBean[position].userInfo.member_id)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
    }

    override fun initData() {
        setLoadSir(binding.refresh)
        // initData makes no direct request, so the first page loads only through the refresh
        // listener set below.
        binding.refresh.autoRefresh()
        //设置刷新回调
        binding.refresh.setOnRefreshListener {
            page =1
            // Clearing before the request keeps a refresh from appending page 1 after previously
            // loaded pages.
            mLikeMeItemBean.clear()
            mMinelikeAdapter?.notifyDataSetChanged()
            requestData()
        }

        //设置加载回调
        binding.refresh.setOnLoadMoreListener {
            page++
            requestData()
        }


        mLikeMeViewModel.likeFriendBean.observe(this){
            // Page 1 ends the refresh and picks the empty or content view from this result alone,
            // while later pages only end the load-more.
            if (page ==1){
                binding.refresh.finishRefresh()
                if (it.list.isEmpty()){
                    showEmpty()
                }else{
                    showContent()
                }
            }else{
                binding.refresh.finishLoadMore()
            }
            // An empty later page adds nothing, and page is not rolled back: if page 3 comes back
            // empty, the next load-more asks for page 4.
            if (it.list.isNotEmpty()){
                mLikeMeItemBean.addAll(it.list)
                mMinelikeAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun requestData() {
        val map =   HashMap<String,String>()
        map["limit"]="20"
        map["page"]=page.toString()
        // All values are sent as strings, and type is the same for every request from this screen.
        map["type"]="2"
        mLikeMeViewModel.getLikeFriendList(map)
    }
}
