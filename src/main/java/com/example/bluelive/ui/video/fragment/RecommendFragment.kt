/*
 * Shows recommended videos in a two-column staggered grid, and also hosts the upload of a newly
 * recorded video. Pull-to-refresh and load-more both call requestData. Results arrive through
 * VideoViewModel LiveData and are appended to mData, the list the adapter shows and the click
 * handler passes on. An upload runs in a fixed order: fetchSignature stores the release data and
 * asks for a signature, the signature observer calls startPublish, the upload SDK reports back
 * through the listener methods, and a successful upload is registered with the server by
 * setPublish.
 */
package com.example.bluelive.ui.video.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.FragmentVideoLocalBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.video.activity.PersonnVideoActivity
import com.example.bluelive.ui.video.adapter.VideoRecommendListAdapter
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import com.example.bluelive.ui.videorecord.bean.ReleasePublisherEventBus
import com.example.bluelive.ui.videorecord.viewmodel.VideoPublisherViewModel
import com.example.bluelive.utils.GlideUtils
import com.tencent.qcloud.ugckit.UGCKit
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublish
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef.ITXVideoPublishListener
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef.TXPublishParam
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef.TXPublishResult
import com.tencent.qcloud.ugckit.utils.LogReport
import com.tencent.qcloud.ugckit.utils.NetworkUtil
import com.tencent.qcloud.ugckit.utils.TCUserMgr
import org.json.JSONException

/**
 * Implementing the publish listener lets each TXUGCPublish started here report progress and
 * completion straight to this fragment.
 */
class RecommendFragment : BaseFragment(), ITXVideoPublishListener {

    private val binding: FragmentVideoLocalBinding by lazy {
        FragmentVideoLocalBinding.inflate(layoutInflater)
    }
    private val mVideoViewModel: VideoViewModel by viewModels()
    private val mPublishVideoViewModel : VideoPublisherViewModel by viewModels()
    private var mTikTokListAdapter: VideoRecommendListAdapter? = null

    /**
     * One map is reused for every list request, and requestData overwrites both of its keys each
     * time.
     */
    private var map = mutableMapOf<String, String>()
    /**
     * Page numbers start at 1. Refresh resets the page to 1 and load-more increments it, and the
     * list observer reads it to choose which loading indicator to finish.
     */
    private var page = 1
    private val mData = ArrayList<TiktokBean>()
    var position: Int = 0
    /**
     * viewModels() with the same class uses the same default key in the fragment's ViewModelStore,
     * so this and mPublishVideoViewModel are one instance; that is how the sign request in
     * fetchSignature reaches the mVODSign observer here.
     */
    private val mVideoPublishViewModel : VideoPublisherViewModel by viewModels()

    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    /**
     * Builds a separate fragment with an empty arguments bundle; nothing on the instance it is
     * called on is used.
     */
    fun getInstance(): RecommendFragment {
        val fragment = RecommendFragment()
        fragment.arguments = Bundle()
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        //配置
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // With gap handling off, the layout manager never moves items to close gaps by itself; the
        // scroll listener below makes up for this by invalidating span assignments.
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE

        (binding.rvTiktok.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
            false
        (binding.rvTiktok.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        // Turning off change animations and their duration keeps partial item updates from
        // cross-fading, which in a staggered grid can make cells flash or shift.
        binding.rvTiktok.itemAnimator?.changeDuration = 0

        binding.rvTiktok.layoutManager = staggeredGridLayoutManager
        mTikTokListAdapter = VideoRecommendListAdapter(mData)
        binding.rvTiktok.adapter = mTikTokListAdapter

        // Starts a refresh in code, so the first page is loaded through the same refresh listener
        // as a manual pull.
        binding.refresh.autoRefresh()

        binding.rvTiktok.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Clearing the cached span of each item on every scroll lets the next layout pass
                // place items in columns again, which evens out uneven column heights.
                if (binding.rvTiktok.layoutManager is StaggeredGridLayoutManager) {
                    (binding.rvTiktok.layoutManager as StaggeredGridLayoutManager).invalidateSpanAssignments()
                }
            }
        })
    }

    override fun initData() {
        binding.refresh.setOnRefreshListener {
            page = 1
            mData.clear()
            // The adapter is told about the cleared list before the new request, so later range
            // inserts start from an empty list it already knows about.
            mTikTokListAdapter?.notifyDataSetChanged()
            requestData()
        }
        binding.refresh.setOnLoadMoreListener {
            page++
            requestData()
        }


        // Set again by the observer before each batch, so notifications start at the first new
        // index.
        position = mData.size
        mVideoViewModel.mVideoRecommendListEntity.observe(this) {
            // Each response finishes the matching indicator, even an empty one, so the header or
            // footer does not keep spinning when no items come back.
            if (page == 1) {
                binding.refresh.finishRefresh()
            } else {
                binding.refresh.finishLoadMore()
            }
            if (it.isNotEmpty()) {
                position = mData.size
                for (entity in it) {
                    val bean = TiktokBean(
                        entity.pic,
                        entity.title,
                        entity.attribute,
                        entity.video,
                        entity.video_id,
                        entity.info,
                        entity.member_id,
                        entity.create_time,
                        entity.userInfo,
                        entity.isAttention,
                        entity.isLike,
                        entity.isCollect,
                        entity.likeSum,
                        entity.collectSum,
                        entity.commentNum,
                        entity.forwardNum,
                        entity.type
                    )

                    mData.add(bean)
                }
                // Example: with 10 items already shown and a batch of 10, position is 10 and items
                // 10 to 19 are announced as inserted.
                mTikTokListAdapter?.notifyItemRangeInserted(position, mData.size - position)

            }
        }

        // The lambda's position is the clicked adapter index and hides the field of the same name.
        // The whole mData list is sent, so the player can page through the loaded videos starting
        // at that index.
        mTikTokListAdapter?.setOnItemClickListener { adapter, view, position ->
            val mIntent: Intent = Intent(getMContext(), PersonnVideoActivity::class.java)
            val mBundle = Bundle()
            mBundle.putParcelableArrayList("videoList", mData)
            mBundle.putInt("position", position)
            mBundle.putBoolean("isPerson", false)
            mIntent.putExtras(mBundle)
            startActivity(mIntent)
        }
        mVideoPublishViewModel.mPublishVideo.observe(this) {
            Log.e("setUploadVideo", "mPublishVideo")
            binding.layoutUploadVide.visibility = View.GONE
            ToastUtils.showShort("发布成功")
            // Setting the shared event tells other observers that a new video was published.
            eventViewModel.publishVideoEvent.value = true
            binding.circleProgress.progress = 0
        }
        mVideoPublishViewModel.mPublishFailVideo.observe(this) {
                binding.layoutUploadVide.visibility = View.GONE
                binding.circleProgress.progress = 0
        }
        // A signature has arrived: keep it for startPublish, show the upload overlay and start the
        // upload.
        mVideoPublishViewModel.mVODSign.observe(this) {
            try {
                mCosSignature = it
                binding.layoutUploadVide.visibility = View.VISIBLE
                startPublish()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            LogReport.getInstance().uploadLogs("videosign", 200, "获取签名成功");
        }

    }

    /**
     * Each request asks for 10 items; for example, the third load-more after a refresh sends limit
     * 10 and page 4.
     */
    private fun requestData() {
        map["limit"] = "10"
        map["page"] = page.toString()
        mVideoViewModel.getVideoRecommendList(map)
    }

    /**
     * This must run before startPublish or onPublishComplete, because both read the lateinit
     * releasePublishBean. The cover is loaded without cache so a recording that reuses the same
     * path still shows its new frame.
     */
    fun fetchSignature(releasePublishBeanMsg: ReleasePublisherEventBus) {
        releasePublishBean = releasePublishBeanMsg
        GlideUtils.loadNoCacheImage(activity, releasePublishBean.pic, binding.uploadFaceImg)
        var map:HashMap<String,String> = HashMap()
        mPublishVideoViewModel.getVODSign(map)
    }

    private var mVideoPublish: TXUGCPublish? = null
    private var mCosSignature: String? = null
    private var mIsFetchCosSig = false
    private lateinit var releasePublishBean: ReleasePublisherEventBus
    private var mAllDone = false
    /**
     * The work is posted to mVideoHandler. The publisher is created once and reused, and the
     * listener is set again before each publishVideo call. The network listener is registered on
     * each publish and shows the upload-failed toast when the connection drops.
     */
    private fun startPublish() {
        mVideoHandler.post {
            if (mVideoPublish == null) {
                mVideoPublish =
                    TXUGCPublish(UGCKit.getAppContext(),
                        TCUserMgr.getInstance().userId)
            }
            mVideoPublish?.setListener(this@RecommendFragment)
            val param = TXPublishParam()
            param.signature = mCosSignature
            param.videoPath = releasePublishBean.video
            param.coverPath = releasePublishBean.pic
            mVideoPublish?.publishVideo(param)
            NetworkUtil.getInstance(UGCKit.getAppContext())
                .setNetchangeListener {
                    ToastUtils.showShort("网络连接断开，视频上传失败")
                }
            NetworkUtil.getInstance(UGCKit.getAppContext())
                .registerNetChangeReceiver()
        }
    }

    /**
     * Handler() with no looper argument is bound to the looper of the thread that creates the
     * fragment, so the posted work in startPublish runs on that thread.
     */
    var mVideoHandler: Handler = Handler()
    override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
        // Multiplying before dividing keeps integer precision: 2,500,000 of 10,000,000 bytes gives
        // 250,000,000 / 10,000,000 = 25.
        val progress = (uploadBytes * 100 / totalBytes).toInt()
        binding.circleProgress.progress = progress
        Log.d("onPublishProgress", "onPublishProgress:$progress")
    }

    override fun onPublishComplete(publishResult: TXPublishResult) {
        Log.d("onPublishProgress", "onPublishComplete:" + publishResult.retCode)
        LogReport.getInstance().reportPublishVideo(publishResult);
        // A retCode of 0 means the file and cover are stored. Only then is the server asked to
        // create the video record, using the URLs the SDK returned.
        if (publishResult.retCode == 0) {
            setPublish(releasePublishBean,publishResult)
        } else {
            val descMsg = publishResult.descMsg
            // Unknown-host and connect failures show the same network-lost toast; any other
            // failure shows the SDK's own message. In every failure case the overlay is hidden and
            // the progress is reset.
            if (descMsg.contains("java.net.UnknownHostException")) {
                ToastUtils.showShort("网络连接断开，视频上传失败")
            } else if (descMsg.contains("java.net.ConnectException")) {
                ToastUtils.showShort("网络连接断开，视频上传失败")
            } else {
                ToastUtils.showShort(descMsg)
            }
            binding.layoutUploadVide.visibility = View.GONE
            binding.circleProgress.progress = 0
        }
    }

    /**
     * When the cached location or user is null, the safe call gives null and toString() turns it
     * into the text "null", so these keys are always present in the request.
     */
    fun setPublish(releasePublishBean: ReleasePublisherEventBus, publishResult: TXPublishResult){
        val params = HashMap<String,String>()
        params["title"] = releasePublishBean.title
        params["video"] = publishResult.videoURL
        params["pic"] = publishResult.coverURL
        params["longitude"] = CacheUtil.getLocation()?.longitude.toString()
        params["latitude"] = CacheUtil.getLocation()?.latitude.toString()
        params["province"] = CacheUtil.getLocation()?.province.toString()
        params["city"] = CacheUtil.getLocation()?.city.toString()
        params["member_id"] = CacheUtil.getUser()?.member_id.toString()
        params["tags"] = releasePublishBean.tags
        params["notice_user"] = releasePublishBean.notice_user
        params["typpe"]="1"
        mVideoPublishViewModel.publishVideo(params)
    }
}
