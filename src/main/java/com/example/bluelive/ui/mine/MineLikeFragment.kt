/*
 * Shows one member's posts in a three-column grid, loading them ten at a time from one of three
 * VideoViewModel lists chosen by type: own posts for 0 or 1, liked for 2, collected for 3.
 * requestData builds the query from page and member_id. The matching LiveData observer turns each
 * returned entity into a TiktokBean appended to mVideoList, and the adapter renders that same
 * list. page is the shared cursor: every reset path sets it to 1 and clears mVideoList before
 * requesting, and the observers check page == 1 to choose between ending a refresh, with the empty
 * or content state, and ending a load-more. Like, collect and publish events restart the list from
 * page one.
 */
package com.example.bluelive.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.bluelive.MainActivity
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.FragmentMineLikeBinding
import com.example.bluelive.ui.mine.adapter.MineLikePhotoAdapter
import com.example.bluelive.ui.video.activity.PersonnVideoActivity
import com.example.bluelive.ui.video.activity.PhotoDisplayActivity
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.video.viewmodel.VideoViewModel

class MineLikeFragment : BaseFragment(), OnItemClickListener {


    /**
     * Built in initView over mVideoList, so the adapter and the click handler read the same list
     * instance.
     */
    private var mMinelikeAdapter: MineLikePhotoAdapter? = null
    /**
     * Sent as user_id on every request; requestData asserts it is non-null, so it must be set
     * before the first load.
     */
    private var member_id: String? = null
    /**
     * Selects both the query and the adapter flag: 0 or 1 loads own posts with flag true, 2 loads
     * liked and 3 loads collected with flag false; any other value builds an adapter but sends no
     * request.
     */
    private var type: Int = 0
    fun getMember_id(): String? {
        return member_id
    }

    fun setMember_id(member_id: String?) {
        this.member_id = member_id
    }

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }


    private val binding: FragmentMineLikeBinding by lazy {
        FragmentMineLikeBinding.inflate(
            layoutInflater
        )
    }
    private val mVideoViewModel: VideoViewModel by viewModels()
    /**
     * Reused across requests; each call overwrites limit, page and user_id, so every request
     * carries current values for all three keys.
     */
    private var map: MutableMap<String, String> = HashMap()
    /**
     * 1-based page cursor; load-more increments it before requesting, e.g. going from 1 to 2 sends
     * page "2".
     */
    private var page = 1
    private val mVideoList: ArrayList<TiktokBean> = ArrayList()

    override fun getContentView(): LinearLayout {

        return binding.root

    }

    /**
     * Called on an existing instance but returns a new fragment whose arguments carry member_id
     * and type under those two keys.
     */
    fun getInstance(member_id: String,type:Int): MineLikeFragment {
        val fragment = MineLikeFragment()
        val bundle = Bundle()
        bundle.putString("member_id", member_id)
        bundle.putInt("type",type)
        fragment.arguments = bundle
        return fragment

    }


    override fun initView(savedInstanceState: Bundle?) {
        member_id = savedInstanceState?.getString("member_id")
        type = savedInstanceState?.getInt("type",0)!!
        binding.recyclerview.layoutManager = GridLayoutManager(context, 3)

        mMinelikeAdapter = if (type == 0 || type ==1) {
            MineLikePhotoAdapter(mVideoList, true)
        } else {
            MineLikePhotoAdapter(mVideoList, false)
        }
        binding.recyclerview.adapter = mMinelikeAdapter
        mMinelikeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                LogUtils.e("@@@$position")
                // A photo post (type 0) opens on its own screen
                if (mVideoList[position].type == 0) return startActivity(Intent(mContext, PhotoDisplayActivity::class.java).putExtra("detailsBean", mVideoList[position]))
                // Any other post type opens the video player with the whole loaded list and the
                // tapped position, so the player can move to neighbouring items.
                val intent = Intent(mContext, PersonnVideoActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelableArrayList("videoList", mVideoList)
                bundle.putInt("position", position)
                bundle.putBoolean("isPerson", true)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })

    }

    /**
     * Set false on the first lazyInit and never reset, so the initial load happens once; later
     * loads come only from load-more or the events below.
     */
    private var isFirstLayout = true
    override fun lazyInit() {
        super.lazyInit()
        if (isFirstLayout) {
            isFirstLayout = false
            page = 1
            mVideoList.clear()
            requestData()
        }
    }

    override fun initData() {
        // Pull-down refresh is switched off here, so the refresh listener below runs only if
        // refresh is enabled again.
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setOnRefreshListener {
            page = 1
            mVideoList.clear()
            requestData()
        }
        binding.refresh.setOnLoadMoreListener {
            page++
            requestData()
        }
        mVideoViewModel.mVideoMyListEntity.observe(this) {

            // page decides which gesture to close: 1 means a fresh load, so the refresh indicator
            // ends and the empty or content state is chosen; higher pages only end load-more.
            if (page == 1) {
                binding.refresh.finishRefresh()

                if (it.list.isNullOrEmpty()) {
                    // Clearing here drops any items still held when the first page comes back
                    // empty.
                    mVideoList.clear()
                    mMinelikeAdapter?.notifyDataSetChanged()
                    showEmpty()
                } else {
                    showContent()
                }
            } else {
                binding.refresh.finishLoadMore()
            }
            if (it.list.isNotEmpty()) {

                for (entity in it.list) {
                    // Server fields map one-to-one except likeSum, which becomes likeNum; new
                    // items are appended after those from earlier pages.
                    val tiktokBean = TiktokBean(
                        coverImgUrl = entity.pic,
                        title = entity.title,
                        attribute = entity.attribute,
                        videoDownloadUrl = entity.video,
                        video_id = entity.video_id,
                        info = entity.info,
                        member_id = entity.member_id,
                        create_time = entity.create_time,
                        userInfo = entity.userInfo,
                        isAttention = entity.isAttention,
                        isLike = entity.isLike,
                        isCollect = entity.isCollect,
                        likeNum = entity.likeSum,
                        collectSum = entity.collectSum,
                        commentNum = entity.commentNum,
                        forwardNum = entity.forwardNum,
                        type = entity.type
                    )
                    mVideoList.add(tiktokBean)
                    mMinelikeAdapter?.notifyDataSetChanged()
                }
            }
        }
        // Same handling as above for the collected list, which type 3 requests.
        mVideoViewModel.mVideoCollectListEntity.observe(this) {

            if (page == 1) {
                binding.refresh.finishRefresh()

                if (it.list.isNullOrEmpty()) {
                    mVideoList.clear()
                    mMinelikeAdapter?.notifyDataSetChanged()
                    showEmpty()
                } else {
                    showContent()
                }
            } else {
                binding.refresh.finishLoadMore()
            }
            if (it.list.isNotEmpty()) {

                for (entity in it.list) {
                    val tiktokBean = TiktokBean(
                        coverImgUrl = entity.pic,
                        title = entity.title,
                        attribute = entity.attribute,
                        videoDownloadUrl = entity.video,
                        video_id = entity.video_id,
                        info = entity.info,
                        member_id = entity.member_id,
                        create_time = entity.create_time,
                        userInfo = entity.userInfo,
                        isAttention = entity.isAttention,
                        isLike = entity.isLike,
                        isCollect = entity.isCollect,
                        likeNum = entity.likeSum,
                        collectSum = entity.collectSum,
                        commentNum = entity.commentNum,
                        forwardNum = entity.forwardNum,
                        type = entity.type
                    )
                    mVideoList.add(tiktokBean)
                    mMinelikeAdapter?.notifyDataSetChanged()
                }
            }
        }

        // Same handling for the liked list, which type 2 requests.
        mVideoViewModel.mVideoLikeListEntity.observe(this) {

            if (page == 1) {
                binding.refresh.finishRefresh()

                if (it.list.isNullOrEmpty()) {
                    mVideoList.clear()
                    mMinelikeAdapter?.notifyDataSetChanged()
                    showEmpty()
                } else {
                    showContent()
                }
            } else {
                binding.refresh.finishLoadMore()
            }



            if (it.list.isNotEmpty()) {

                for (entity in it.list) {
                    val tiktokBean = TiktokBean(
                        coverImgUrl = entity.pic,
                        title = entity.title,
                        attribute = entity.attribute,
                        videoDownloadUrl = entity.video,
                        video_id = entity.video_id,
                        info = entity.info,
                        member_id = entity.member_id,
                        create_time = entity.create_time,
                        userInfo = entity.userInfo,
                        isAttention = entity.isAttention,
                        isLike = entity.isLike,
                        isCollect = entity.isCollect,
                        likeNum = entity.likeSum,
                        collectSum = entity.collectSum,
                        commentNum = entity.commentNum,
                        forwardNum = entity.forwardNum,
                        type = entity.type
                    )
                    mVideoList.add(tiktokBean)
                    mMinelikeAdapter?.notifyDataSetChanged()
                }
            }


        }

        // A collect change invalidates the loaded pages: the list is cleared and redrawn before
        // page 1 is fetched again, so old items vanish at once.
        eventViewModel.collectEvent.observeInFragment(this, Observer {
            page = 1
            mVideoList.clear()
            mMinelikeAdapter?.notifyDataSetChanged()
            requestData()

        })
        // Same reset after a like change.
        eventViewModel.likeEvent.observeInFragment(this, Observer {
            page = 1
            mVideoList.clear()
            mMinelikeAdapter?.notifyDataSetChanged()
            requestData()

        })
        // Same reset after a new post is published.
        eventViewModel.publishVideoEvent.observeInFragment(this, Observer {
            page = 1
            mVideoList.clear()
            mMinelikeAdapter?.notifyDataSetChanged()
            requestData()

        })
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ActivityUtils.startActivity(MainActivity::class.java)

    }


    /**
     * Sends at most one request, chosen by type; the reply arrives through the matching LiveData
     * observed in initData, not as a return value.
     */
    fun requestData() {
        if (type == 2) {
            map["limit"] = "10"
            map["page"] = page.toString()
            map["user_id"] = member_id!!
            mVideoViewModel.getVideoLikeList(map)
        } else if (type == 3) {
            map["limit"] = "10"
            map["page"] = page.toString()
            map["user_id"] = member_id!!
            mVideoViewModel.getVideoCollectList(map)
        } else if (type == 0 || type == 1) {
            map["limit"] = "10"
            map["page"] = page.toString()
            map["user_id"] = member_id!!
            mVideoViewModel.getVideoMyList(map)
        }
    }

}
