/*
 * Shows a two-column staggered grid of nearby posts that pages through the video list with the
 * user's cached province and city, twenty items at a time. A pull-to-refresh resets the page to 1
 * and empties mData, and a load-more bumps the page. Either one then calls requestData, which asks
 * VideoViewModel for that page. The LiveData observer stops the matching spinner, copies each
 * returned item into a TiktokBean and appends it to mData, which the adapter shows. A tap opens
 * either the photo screen or the video player with the whole list, and a location-fixed event
 * starts a refresh only while the list is still empty.
 */
package com.example.bluelive.ui.video.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentVideoLocalBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.video.activity.PersonnVideoActivity
import com.example.bluelive.ui.video.activity.PhotoDisplayActivity
import com.example.bluelive.ui.video.adapter.VideoLocalListNewAdapter
import com.example.bluelive.ui.video.bean.EventbusLocationFixedSuccessBean
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotLocalFragment : BaseFragment() {
    private val binding by lazy { FragmentVideoLocalBinding.inflate(layoutInflater) }
    private val mVideoViewModel: VideoViewModel by viewModels()
    /**
     * Query parameters reused for every request; requestData rewrites all six keys each call, so
     * no value from an earlier page carries over.
     */
    private var map: MutableMap<String, String> = HashMap()
    /**
     * Shared by the refresh, load-more and observer code: the observer reads it to tell whether
     * the reply belongs to a refresh (page 1) or a load-more.
     */
    private var page: Int = 1
    private var mTikTokListAdapter: VideoLocalListNewAdapter? = null

    /**
     * Backing list handed to the adapter and later parcelled to the player screen; items are
     * appended in server order and removed only by a refresh.
     */
    private val mData = arrayListOf<TiktokBean>()

    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    /**
     * An instance method, so a caller needs an existing fragment to build a new one; the new
     * fragment gets an empty argument bundle.
     */
    fun getInstance(): HotLocalFragment {
        val hotLocalFragment = HotLocalFragment()
        hotLocalFragment.arguments = Bundle()
        return hotLocalFragment
    }


    override fun initView(savedInstanceState: Bundle?) {
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the layout manager leaves column gaps as they are, so the scroll
        // listener below has to reassign spans itself.
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvTiktok.layoutManager = staggeredGridLayoutManager
        mTikTokListAdapter = VideoLocalListNewAdapter(mData)
        binding.rvTiktok.adapter = mTikTokListAdapter
        binding.refresh.autoRefresh()
        binding.rvTiktok.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reassign spans while scrolling so the staggered grid does not leave gaps
                if (binding.rvTiktok.layoutManager is StaggeredGridLayoutManager) {
                    val layoutManager: StaggeredGridLayoutManager =
                        binding.rvTiktok.layoutManager as StaggeredGridLayoutManager
                    layoutManager.invalidateSpanAssignments()
                }
            }
        })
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
        // Example: after two load-mores page is 3, so finishLoadMore is called, and the new items
        // go after the forty already in mData.
        mVideoViewModel.mVideoListEntity.observe(this) {
            if (page == 1) {
                binding.refresh.finishRefresh()
            } else {
                binding.refresh.finishLoadMore()
            }
            // An empty reply appends nothing, but the spinner has already been stopped above.
            if (it.list.isNotEmpty()) {
                for (data in it.list) {
                    mData.add(
                        TiktokBean(
                            data.pic,
                            data.title,
                            data.attribute,
                            data.video,
                            data.video_id,
                            data.info,
                            data.member_id,
                            data.create_time,
                            data.userInfo,
                            data.isAttention,
                            data.isLike,
                            data.isCollect,
                            data.likeSum,
                            data.collectSum,
                            data.commentNum,
                            data.forwardNum,
                            data.video_type,
                            data.video_ad_field1,
                            data.video_ad_field2,
                            data.type,
                            data.distance
                        )
                    )
                    mTikTokListAdapter?.notifyDataSetChanged()
                }
            }
        }
        mTikTokListAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A photo post (type 0) opens on its own screen
                if (mData[position].type == 0) return startActivity(Intent(mContext, PhotoDisplayActivity::class.java).putExtra("detailsBean", mData[position]))
                // The player gets the whole loaded list plus the tapped index, so it can start at
                // the tapped item rather than receiving a single post.
                val intent = Intent(mContext, PersonnVideoActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelableArrayList("videoList", mData)
                bundle.putInt("position", position)
                bundle.putString("listType", "同城")
                bundle.putBoolean("isPerson", false)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
    }

    private fun requestData() {
        map["limit"] = "20"
        map["page"] = page.toString()
        map["listType"] = "同城"
        // Guests, and logged-in sessions with no cached user, are sent as user_id "0".
        if (CacheUtil.isLogin() && null != CacheUtil.getUser()) {
            map["user_id"] = CacheUtil.getUser()!!.member_id.toString()
        } else {
            map["user_id"] = "0"
        }
        // When no location is cached, the safe call yields null and toString() turns it into the
        // text "null", which is then sent as the value.
        map["province"] = CacheUtil.getLocation()?.province.toString()
        map["city"] = CacheUtil.getLocation()?.city.toString()
        mVideoViewModel.getVideoList(map)
    }

    /**
     * Runs on the main thread because it touches the refresh view; the size check means a late
     * location fix never wipes a list that has already loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus1: EventbusLocationFixedSuccessBean?) {
        if (null != eventBus1) {
            if (mData.size == 0) {
                binding.refresh.autoRefresh()
            }
        }
    }
}
