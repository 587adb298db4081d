/*
 * Shows a paged list of visit records with pull-to-refresh and load-more, in one of two modes set
 * by the "type" argument. Type 3 requests getVistList with the cached location, and type 4
 * requests getMySeeList. initView reads the type and binds the adapter to mData. initData then
 * loads page 1 and observes the view model's two list streams and its failure stream, all of which
 * share mData and page. Tapping a row opens PersonInfoActivity for that row's member unless the
 * account status counts as disabled.
 */
package com.example.bluelive.ui.mine.attentionlist

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentAttentionListBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ui.mine.adapter.MemberVisitItemAdapter
import com.example.bluelive.ui.mine.bean.VisitItemBean
import com.example.bluelive.ui.teamup.viewmodel.AttentionListViewModel
import com.example.bluelive.ui.video.activity.PersonInfoActivity

class MemberVisitListFragment : BaseFragment() {

    /**
     * Only 3 and 4 are handled, so any other value sends no request, and a tap opens
     * PersonInfoActivity with an empty bundle.
     */
    private var type = 0
    private val binding: FragmentAttentionListBinding by lazy {
        FragmentAttentionListBinding.inflate(
            layoutInflater
        )
    }
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than being reassigned.
     */
    private var mData = ArrayList<VisitItemBean>()
    private val mAttentionListViewModel by viewModels<AttentionListViewModel>()
    /**
     * Pages are counted from 1, and the observers treat page 1 as replace and later pages as
     * append.
     */
    private var page = 1
    lateinit var attentionItemAdapter: MemberVisitItemAdapter

    /**
     * This is an instance method, so a caller needs an existing fragment to build another;
     * initView reads the value stored under "type".
     */
    public fun getInstance(type: Int): MemberVisitListFragment {
        var fragment = MemberVisitListFragment()
        var bundle = Bundle()
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return fragment
    }

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initView(bundle: Bundle?) {
        // The !! throws if initView gets a null bundle, and a bundle without "type" gives 0.
        type = bundle!!.getInt("type")
        attentionItemAdapter = MemberVisitItemAdapter(mData)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = attentionItemAdapter
        // position indexes mData directly, which holds because the adapter was built over that
        // list.
        attentionItemAdapter.setOnItemClickListener { adapter, view, position ->
            // Disabled accounts cannot be opened
            if (type == 3) {
                if (isDiseaseAccount(mData[position].comfromMemberInfo.status)) {
                    return@setOnItemClickListener
                }
            } else if (type == 4) {
                if (isDiseaseAccount(mData[position].memberInfo.status)) {
                    return@setOnItemClickListener
                }
            }
            var intent = Intent(context, PersonInfoActivity::class.java)
            var bundle = Bundle()
            if (type == 3) {
                bundle.putString("member_id", mData[position].comfrom_member_id)
            } else if (type == 4) {
                bundle.putString("member_id", mData[position].member_id)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun alwaysNeedReload() {
        super.alwaysNeedReload()
    }

    override fun initData() {
        setLoadSir(binding.refresh)
        getListData()
        binding.refresh.setOnRefreshListener {
            page = 1
            // Clearing here empties the screen at once; the page-1 observer clears again when
            // results arrive.
            mData.clear()
            attentionItemAdapter.notifyDataSetChanged()
            getListData()
        }
        binding.refresh.setOnLoadMoreListener {
            // page moves forward before the request, and mFail moves it back if the request fails.
            page++
            getListData()
        }

        mAttentionListViewModel.mVistList.observe(this) {
            if (page == 1) {
                mData.clear()
                binding.refresh.finishRefresh()
                if (it.list == null || it.list.isEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                }
            } else {
                binding.refresh.finishLoadMore()
            }
            // On later pages, rows are appended, so page 2 with 20 items grows a 20-row list to
            // 40; an empty later page adds nothing but still ends the load-more indicator.
            if (it.list != null && !it.list.isEmpty()) {
                for (i in it.list) {
                    mData.add(i)
                }
                attentionItemAdapter.notifyDataSetChanged()
            }
        }

        // Same handling as mVistList, fed by the type 4 request.
        mAttentionListViewModel.mMySeeList.observe(this) {
            if (page == 1) {
                mData.clear()
                binding.refresh.finishRefresh()
                if (it.list == null || it.list.isEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                }
            } else {
                binding.refresh.finishLoadMore()
            }
            if (it.list != null && !it.list.isEmpty()) {
                for (i in it.list) {
                    mData.add(i)
                }
                attentionItemAdapter.notifyDataSetChanged()
            }
        }

        // A failure only stops the matching refresh or load-more indicator, and a failed page is
        // asked for again by the next load-more. mData is left unchanged.
        mAttentionListViewModel.mFail.observe(this) {
            if (page == 1) {
                binding.refresh.finishRefresh()
            } else {
                page--
                binding.refresh.finishLoadMore()
            }
        }
    }

    fun getListData() {
        if (type == 3) {
            var map: MutableMap<String, String> = HashMap()
            // Each request asks for 20 rows of the current page; the location values are read from
            // CacheUtil on every call.
            map["limit"] = "20"
            map["page"] = page.toString()
            map["longitude"] = CacheUtil.getLocation()?.longitude.toString()
            map["latitude"] = CacheUtil.getLocation()?.latitude.toString()
            map["address"] = CacheUtil.getLocation()?.address.toString()
            mAttentionListViewModel.getVistList(map)
        } else if (type == 4) {
            var map: MutableMap<String, String> = HashMap()
            map["limit"] = "20"
            map["page"] = page.toString()
            mAttentionListViewModel.getMySeeList(map)
        }
    }
}
