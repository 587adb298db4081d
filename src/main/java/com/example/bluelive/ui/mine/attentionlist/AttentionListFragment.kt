/*
 * Shows a paged list of members for one list type, asking AttentionListViewModel for 20 rows per
 * request. getListData builds the query from page and the cached location, and calls the
 * view-model request that matches type. LiveData observers on the follow and fan results append
 * rows to mData and notify attentionItemAdapter. Pull-to-refresh resets page to 1, load-more
 * raises it, and a failed load-more lowers it again.
 */
package com.example.bluelive.ui.mine.attentionlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentAttentionListBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.adapter.AttentionItemAdapter
import com.example.bluelive.ui.teamup.viewmodel.AttentionListViewModel
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.chad.library.adapter.base.BaseQuickAdapter

class AttentionListFragment : BaseFragment() {

    private val binding: FragmentAttentionListBinding by lazy {
        FragmentAttentionListBinding.inflate(layoutInflater)
    }

    /**
     * getListData also handles the values 3 and 4. Any other value sends no request.
     */
    private var type: Int = 0 //0 关注 1 粉丝

    /**
     * This is the 1-based page number sent to the server. Observers compare it with 1 to tell a
     * refresh from a load-more.
     */
    private var page = 1
    /**
     * This list is handed to attentionItemAdapter in initView. Observers change it in place and
     * then notify the adapter.
     */
    private var mData=ArrayList<MobileLoginEntity>()
    lateinit var attentionItemAdapter:AttentionItemAdapter
    override fun getContentView(): ConstraintLayout {
        return binding.root
    }
    /**
     * Builds a new fragment that carries type in its arguments under the key "type". The receiver
     * instance is left unchanged.
     */
    fun getInstance(type: Int): AttentionListFragment {
        val fragment = AttentionListFragment()
        val bundle = Bundle()
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return fragment;
    }

    private val mAttentionListViewModel: AttentionListViewModel by viewModels()

    override fun initData() {




        setLoadSir(binding.refresh)
        getListData()

        // Refresh clears the rows at once, so stale entries are gone while the page 1 request
        // runs.
        binding.refresh.setOnRefreshListener {
            page = 1
            mData.clear()
            attentionItemAdapter.notifyDataSetChanged()
            getListData()
        }
        binding.refresh.setOnLoadMoreListener {
            page++
            getListData()
        }


        // A page 1 response ends the refresh and shows either the empty or the content state. A
        // later page only ends load-more. Rows are appended only when the list is non-empty, so a
        // page 2 with 20 rows takes mData from 20 to 40 entries.
        mAttentionListViewModel.mAttentionList.observe(this) {
            if(page==1){
                mData.clear()
                binding.refresh.finishRefresh()
                if(it.list.isNullOrEmpty()){
                    showEmpty()
                }else{
                    showContent()
                }

            }else{
                binding.refresh.finishLoadMore()
            }
            if(it.list.isNullOrEmpty()){   return@observe  }
            mData.addAll(it.list)
            attentionItemAdapter.notifyDataSetChanged()
        }

        // Fan results go into the same mData, handled the same way as the follow list.
        mAttentionListViewModel.mFanList.observe(this) {
            if(page==1){
                mData.clear()
                binding.refresh.finishRefresh()
                if(it.list.isNullOrEmpty()){
                    showEmpty()
                }else{
                    showContent()
                }

            }else{
                binding.refresh.finishLoadMore()
            }
            if(it.list.isNullOrEmpty()){   return@observe  }
            mData.addAll(it.list)
            attentionItemAdapter.notifyDataSetChanged()

        }

        // A failed load-more rolls the counter back. For example, a failed request for page 3 sets
        // page to 2, so the next load-more asks for page 3 again.
        mAttentionListViewModel.mFail.observe(this) {
            if(page==1){
                binding.refresh.finishRefresh()

            }else{
                page--
                binding.refresh.finishLoadMore()
            }
        }
    }

    /**
     * When no location is cached, the safe calls yield null, and toString sends the text "null"
     * for the three location fields.
     */
    fun getListData(){
        val map = hashMapOf<String, String>()
        map["limit"] = "20"
        map["page"] = page.toString()
        map["longitude"] = CacheUtil.getLocation()?.longitude.toString()
        map["latitude"] = CacheUtil.getLocation()?.latitude.toString()
        map["address"] = CacheUtil.getLocation()?.address.toString()

        if(type==0){
            mAttentionListViewModel.getAttentionList(map)
        }else if(type==1){
            mAttentionListViewModel.getFanList(map)
        }else if(type==3){
            mAttentionListViewModel.getVistList(map)
        }
        else if(type==4){
            // Type 4 sends a separate map with only limit and page, leaving out the location
            // fields.
            val map = hashMapOf<String, String>()
            map["limit"] = "20"
            map["page"] = page.toString()
            mAttentionListViewModel.getMySeeList(map)
        }
    }
    override fun alwaysNeedReload() {
         super.alwaysNeedReload()
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = savedInstanceState!!.getInt("type")

        attentionItemAdapter=AttentionItemAdapter(mData)
        binding.recyclerview.layoutManager=LinearLayoutManager(context)
        binding.recyclerview.adapter=attentionItemAdapter
        attentionItemAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Clicks on rows whose status isDiseaseAccount accepts are ignored. Other rows
                // open PersonInfoActivity with that row's member_id.
                if(isDiseaseAccount(mData.get(position)?.status)){return}
                val intent = Intent(context, PersonInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("member_id",mData.get(position)?.member_id)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        })


    }

}
