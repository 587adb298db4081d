/*
 * Shows the hot-list videos in a fixed two-column grid, paging twenty at a time through
 * VideoViewModel. A pull-to-refresh resets the page to 1 and clears mData, and a load-more
 * increments the page. Both then call requestData, which sends that page with the user id and the
 * hot-list listType. The LiveData observer stops the matching spinner and converts each returned
 * item into a TiktokBean appended to mData. A tap opens the video player with the full list and
 * the tapped index.
 */
package com.example.bluelive.ui.video.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentHotVideoBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.video.activity.PersonnVideoActivity
import com.example.bluelive.ui.video.adapter.VideoHotAdapter
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.video.viewmodel.VideoViewModel

class HotVideoFragment : BaseFragment() {
    private val binding by lazy { FragmentHotVideoBinding.inflate(layoutInflater) }
    private val mVideoViewModel: VideoViewModel by viewModels()
    /**
     * Reused across requests; requestData overwrites all four keys each time.
     */
    private var map: MutableMap<String, String> = HashMap()
    private var page: Int = 1
    private var mTikTokListAdapter: VideoHotAdapter? = null

    private val mData = ArrayList<TiktokBean>()
    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    /**
     * Instance method returning a new fragment with empty arguments; the receiver itself is not
     * used.
     */
    fun getInstance(): HotVideoFragment {
        val hotVideoFragment = HotVideoFragment()

        hotVideoFragment.arguments = Bundle()
        return hotVideoFragment
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A plain grid rather than a staggered one, so rows line up and no span invalidation is
        // needed on scroll.
        binding.rvTiktok.layoutManager = GridLayoutManager(context, 2)
        mTikTokListAdapter = VideoHotAdapter(context, mData)
        binding.rvTiktok.adapter = mTikTokListAdapter
        binding.refresh.autoRefresh()
    }

    override fun initData() {
        binding.refresh.setOnRefreshListener {
            page = 1
            mData.clear()
            mTikTokListAdapter?.notifyDataSetChanged()
            requestData()
        }
        binding.refresh.setOnLoadMoreListener {
            page += 1
            requestData()
        }
        // Example: page 1 means the reply answers a refresh, so finishRefresh is called; any
        // higher page ends a load-more.
        mVideoViewModel.mVideoListEntity.observe(this) {
            if (page == 1) {
                binding.refresh.finishRefresh()
            } else {
                binding.refresh.finishLoadMore()
            }
            if (it.list.isNotEmpty()) {
                for (i in it.list) {
                    mData.add(
                       TiktokBean(
                           i.pic,
                           i.title,
                           i.attribute,
                           i.video,
                           i.video_id,
                           i.info,
                           i.member_id,
                           i.create_time,
                           i.userInfo,
                           i.isAttention,
                           i.isLike,
                           i.isCollect,
                           i.likeSum,
                           i.collectSum,
                           i.commentNum,
                           i.forwardNum,
                       )
                    )

                    mTikTokListAdapter?.notifyDataSetChanged()
                }

            }
        }
        // The adapter reports the tapped index through its own callback, and the player receives
        // all of mData with that index.
        mTikTokListAdapter?.setOnItemClickCallBack(object : VideoHotAdapter.OnItemClickCallBack {
            override fun onClick(index: Int) {
                val intent = Intent(mContext, PersonnVideoActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelableArrayList("videoList", mData)
                bundle.putInt("position", index)
                bundle.putString("listType", "热榜")
                bundle.putBoolean("isPerson", false)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
    }


    private fun requestData() {
        map["limit"] = "20"
        map["page"] = page.toString()
        // Guests, and logged-in sessions with no cached user, are sent as user_id "0".
        if (CacheUtil.isLogin() && null != CacheUtil.getUser()) {
            map["user_id"] = CacheUtil.getUser()!!.member_id.toString()
        } else {
            map["user_id"] = "0"
        }
        // Unlike the nearby list, this request carries no province or city.
        map["listType"] = "热榜"
        mVideoViewModel.getVideoList(map)
    }
}
