/*
 * Shows a paged list of people who liked the current user, built from LikeMeViewModel's
 * likeFriendBean results. Pull-to-refresh resets to page 1 and clears the list, while load-more
 * advances the page, and both end in requestData. The one observer appends each result to
 * mLikeMeItemBean, the same list the adapter was built on. Tapping a row opens PersonInfoActivity
 * for that member unless its status is rejected by isDiseaseAccount.
 */
package com.example.bluelive.ui.starsociety.likefriend

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityLikeMeBinding
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ui.starsociety.adapter.LikeMeItemAdapter
import com.example.bluelive.ui.starsociety.bean.LikeMeItemBean
import com.example.bluelive.ui.starsociety.viewmodel.LikeMeViewModel
import com.example.bluelive.ui.video.activity.PersonInfoActivity

/**
 * 新版，喜欢我的人
 */
class LikeMeNewActivity : BaseActivity() {
    private val binding by lazy { ActivityLikeMeBinding.inflate(layoutInflater) }
    override fun getContentView(): LinearLayout = binding.root

    private val mLikeMeViewModel: LikeMeViewModel by viewModels()
    private val mLikeMeItemBean = ArrayList<LikeMeItemBean>()
    private var mMinelikeAdapter: LikeMeItemAdapter? = null
    /**
     * The listeners and the observer share this value, and the observer reads page == 1 to tell a
     * refresh result from a load-more result.
     */
    private var page = 1

    override fun initView(bundle: Bundle?) {
        immerse(true, false)
        binding.layoutTitle.titlebar.setTitle("他喜欢我").setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }

        binding.recyclerview.layoutManager = LinearLayoutManager(baseContext)
        mMinelikeAdapter = LikeMeItemAdapter(mLikeMeItemBean)
        binding.recyclerview.adapter = mMinelikeAdapter
        // Position indexes mLikeMeItemBean directly because the adapter was built on that same
        // list.
        mMinelikeAdapter!!.setOnItemClickListener { adapter1, view, position ->
            if (isDiseaseAccount(mLikeMeItemBean[position].status)) {
                return@setOnItemClickListener
            }
            val intent = Intent(baseContext, PersonInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putString("member_id", mLikeMeItemBean[position].userInfo.member_id)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    override fun initData() {
        setLoadSir(binding.refresh)
        binding.refresh.autoRefresh()
        binding.refresh.setOnRefreshListener {
            page = 1
            // Clearing before the request means the observer's addAll rebuilds the list from page
            // 1 instead of appending a duplicate first page.
            mLikeMeItemBean.clear()
            mMinelikeAdapter?.notifyDataSetChanged()
            requestData()
        }
        binding.refresh.setOnLoadMoreListener {
            page++
            requestData()
        }
        // On page 1 an empty list switches to the empty state, and any later page only stops the
        // load-more spinner.
        mLikeMeViewModel.likeFriendBean.observe(this) {
            if (page == 1) {
                binding.refresh.finishRefresh()
                if (it.list.isEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                }
            } else binding.refresh.finishLoadMore()
            // An empty later page adds nothing, so the list keeps what was already loaded.
            if (it.list.isNotEmpty()) {
                mLikeMeItemBean.addAll(it.list)
                mMinelikeAdapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * After a refresh and two load-mores, this sends limit=20, page=3 and type=2.
     */
    fun requestData() {
        val map = HashMap<String, String>()
        map["limit"] = "20"
        map["page"] = page.toString()
        map["type"] = 2.toString()

        mLikeMeViewModel.getLikeFriendList(map)
    }

}
