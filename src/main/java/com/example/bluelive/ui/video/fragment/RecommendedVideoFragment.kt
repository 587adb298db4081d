/*
 * Plays a vertically paged feed of short videos with one VideoView that is moved into whichever
 * page holder is selected. The same screen also hosts the comment sheet, the per-video actions and
 * a video upload. Feed data comes from the arguments bundle or from getVideoData, whose results
 * the mVideoListEntity observer appends to mVideoList, the same list Tiktok3Adapter holds.
 * Selecting a page calls startPlay and getRefreshVideo, and the mVideoEntity observer then copies
 * fresh counts into the item at mVideoPosition. Comment requests set commentPositionClick and
 * commentChildPosClick first, and their observers use those indexes to patch mCommentList in
 * place. An upload runs fetchSignature, the mVODSign observer, startPublish, the publish callbacks
 * and setPublish, and ends with the mPublishVideo observer reloading page 1.
 */
package com.example.bluelive.ui.video.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.bluelive.R
import com.example.bluelive.base.BaseVideoFragment
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.FragmentRecommendedVideoBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.popup.DialogPopwindow
import com.example.bluelive.popup.ShareDialog
import com.example.bluelive.popup.VideoMineDialog
import com.example.bluelive.ui.comment.adapter.CommentsAdapter
import com.example.bluelive.ui.comment.bean.CommentList
import com.example.bluelive.ui.comment.viewmodel.CommentChildViewModel
import com.example.bluelive.ui.comment.viewmodel.CommentViewModel
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.FollowListActivity
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.example.bluelive.ui.video.activity.PersonnVideoActivity
import com.example.bluelive.ui.video.adapter.Tiktok3Adapter
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.video.view.VodControlViewCustom
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import com.example.bluelive.ui.videorecord.bean.ReleasePublisherEventBus
import com.example.bluelive.ui.videorecord.download.FollowRecordDownloader
import com.example.bluelive.ui.videorecord.viewmodel.VideoPublisherViewModel
import com.example.bluelive.utils.DataUtil
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.hideInputKeyboard
import com.example.bluelive.utils.Utils
import com.example.bluelive.utils.cache.PreloadManager
import com.example.bluelive.utils.smiley.Smiley
import com.example.bluelive.widget.FollowAnimationButton
import com.example.bluelive.widget.TikTokRenderViewFactory
import com.example.bluelive.widget.at_user_helper.AtLabelHelper
import com.example.bluelive.widget.at_user_helper.AtUserHelper
import com.example.bluelive.widget.controller.TikTokViewController
import com.example.bluelive.widget.dialog.BaseBottomSheetDialog
import com.example.bluelive.widget.dialog.BottomSheetDialog
import com.example.bluelive.widget.dialog.InputTextMsg2Dialog
import com.example.bluelive.widget.dk.controller.TikTokController
import com.example.bluelive.widget.likebutton.LikeButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.ugckit.UGCKit
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublish
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef
import com.tencent.qcloud.ugckit.utils.LogReport
import com.tencent.qcloud.ugckit.utils.NetworkUtil
import com.tencent.qcloud.ugckit.utils.TCUserMgr
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.xuexiang.xutil.XUtil

import org.json.JSONException

import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

/**
 * Implements TikTokViewController because it passes itself into Tiktok3Adapter, so the per-page
 * buttons call back into this fragment. Implements the publish listener so the TXUGCPublish
 * started in startPublish reports its progress and result here.
 */
class RecommendedVideoFragment : BaseVideoFragment<VideoView>(),
    TikTokViewController, TXUGCPublishTypeDef.ITXVideoPublishListener {
    /**
     * Assigned from the host activity in initViewPager. Dialogs, login checks and initVideoView
     * read it, so none of them may run before initViewPager.
     */
    private lateinit var mActivity: AppCompatActivity
    /**
     * Inflated on first access. Both getContentView and every view lookup in this class go through
     * this one instance.
     */
    val binding by lazy {
        FragmentRecommendedVideoBinding.inflate(layoutInflater)
    }

    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    /**
     * Answers feed, like, collect and single-video refresh requests. Each of those results is
     * handled by an observer registered in initData.
     */
    private val mVideoViewModel: VideoViewModel by viewModels()
    /**
     * Both this delegate and mPublishVideoViewModel ask this fragment's ViewModel store for the
     * same class under the default key, so they return one shared instance. A request made through
     * either of them is seen by observers registered on the other.
     */
    private val mVideoPublishViewModel: VideoPublisherViewModel by viewModels()
    /**
     * Bound in findCommentView, so it stays null until the comment sheet has been opened once. The
     * comment-add observer dereferences it with !! in its smiley branch.
     */
    var semileyRl: RelativeLayout? = null
    var semileyImg: ImageView? = null
    private val mCommentViewModel: CommentViewModel by viewModels()
    private val mCommentChildViewModel: CommentChildViewModel by viewModels()
    private val mPublishVideoViewModel: VideoPublisherViewModel by viewModels()
    var atImg: ImageView? = null
    var commentEdit: TextView? = null
    /**
     * Backing list of CommentsAdapter, holding top-level comments whose own list field carries
     * their replies. It is cleared and refilled in place, so the adapter keeps pointing at the
     * same object.
     */
    val mCommentList = mutableListOf<CommentList>()
    private var emojis: ArrayList<ArrayList<Smiley?>?>? = null
    /**
     * Rebuilt on every initInputTextMsgDialog call, because dismissInputDialog nulls it first.
     */
    private var inputTextMsgDialog: InputTextMsg2Dialog? = null
    /**
     * Target page recorded by switchPlay. After a page-1 feed reload, the observer scrolls back to
     * this page.
     */
    private var index = 0

    /**
     * Page at which setVideoError last ran. The next call compares against it to decide which way
     * to skip.
     */
    private var lastPosition = 0
    private var mAllDone = false
    private var mCommentNum: TextView? = null
    private lateinit var mCommentRecycle: RecyclerView
    private var mController: TikTokController? = null
    private var mCosSignature: String? = null
    /**
     * Page that actually holds the VideoView; only startPlay sets it, and only when it found that
     * page's holder. onPageSelected ignores a selection equal to it, and preloading is paused and
     * resumed around it.
     */
    private var mCurPos = 0
    private var mIsFetchCosSig = false
    private var mPosition = 0
    private var mPreloadManager: PreloadManager? = null
    private var mTiktok3Adapter: Tiktok3Adapter? = null
    /**
     * Currently selected page and the index used by getRefreshVideo, requestCommentList,
     * addComment and the mVideoEntity observer.
     */
    private var mVideoPosition = 0
    private var mVideoPublish: TXUGCPublish? = null
    /**
     * ViewPager2's internal RecyclerView. Its attached children are the page item views whose tags
     * hold Tiktok3Adapter.ViewHolder.
     */
    private var mViewPagerImpl: RecyclerView? = null
    var offsetY = 0
    private var position = 0
    lateinit var refresh: SmartRefreshLayout
    private lateinit var commentsAdapter: CommentsAdapter
    /**
     * Replaced each time the delete option is chosen. The popup's click listener reads this field
     * to dismiss whichever popup was created last.
     */
    lateinit var dialogPopwindow: DialogPopwindow //删除视频弹窗

    private var isPerson: Boolean = false
    var isMargin: Boolean = false
    private lateinit var releasePublishBean: ReleasePublisherEventBus
    /**
     * Loading animation inside the comment sheet. It is stopped by the first page of comment
     * results.
     */
    var commentLoading: LottieAnimationView? = null
    /**
     * Index into mCommentList of the comment last acted on. It is set before a reply-list or like
     * request, and the matching observer writes to this position.
     */
    var commentPositionClick = 0
    /**
     * A new dialog is created on every showSheetDialog call.
     */
    lateinit var mBottomCommentSheetDialog: BottomSheetDialog
    /**
     * One map shared by every getVideoData call, so keys put by an earlier call stay in it and are
     * sent again unless overwritten.
     */
    private var map: MutableMap<String, String> = HashMap()
    /**
     * Feed page number. It is incremented before a load-more or a pager-triggered load, reset to 1
     * on refresh, and stepped back when a non-empty request returns no items.
     */
    private var page = 1
    private var isCommentVisible = false
    /**
     * This same list object is handed to Tiktok3Adapter in initViewPager. It may only be
     * reassigned before that call (initView does so from the bundle), and every later change needs
     * an adapter notify.
     */
    var mVideoList: ArrayList<TiktokBean> = ArrayList()
    /**
     * An empty value means the default feed. initData only loads data itself in that case, and
     * getVideoData then sends its own default listType.
     */
    private var listType: String = ""
    /**
     * Read by the comment-add observer to choose between hiding the keyboard and collapsing the
     * smiley panel.
     */
    private var inputType: String = "text"
    var commentPage: Int = 1 //评论列表页码
    /**
     * -1 means a like targets the top-level comment at commentPositionClick; any other value is an
     * index into that comment's reply list.
     */
    var commentChildPosClick: Int = -1 //评论列表点击item
    private val mPersonInfoViewmodel: PersonInfoViewModel by viewModels()
    internal val mPersonalViewModel: PersonaViewModel by viewModels()
    var isFirstPlay = true
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }


    /**
     * Builds a new fragment whose arguments carry the start position, the video list, listType and
     * the two flags. initView reads them back under the same keys.
     */
    fun getInstance(
        positon: Int,
        videoList: ArrayList<TiktokBean>,
        isPerson: Boolean,
        listType: String,
        isCommentVisible: Boolean
    ): RecommendedVideoFragment {
        val tf = RecommendedVideoFragment()
        val bundle = Bundle()
        bundle.putInt("position", positon)
        bundle.putParcelableArrayList("videoList", videoList)
        bundle.putString("listType", listType)
        bundle.putBoolean("isPerson", isPerson)
        bundle.putBoolean("isCommentVisible", isCommentVisible)
        tf.arguments = bundle
        return tf
    }

    /**
     * The argument list decides isMargin, which initViewPager and initVideoView hand to the
     * adapter and the controller. That is why both flags are set before those two calls.
     */
    override fun initView(bundle: Bundle?) {
        if (bundle != null) {
            // The !! throws if the bundle has no videoList entry.
            mVideoList = bundle.getParcelableArrayList("videoList")!!
            position = bundle.getInt("position")
            isPerson = bundle.getBoolean("isPerson")
            // toString() turns a missing key into the text "null". initData would treat that text
            // as a non-empty listType.
            listType = bundle.getString("listType").toString()
            isCommentVisible = bundle.getBoolean("isCommentVisible")
        }
        // A non-empty list hides the loading animation at once; an empty one keeps it running
        // until startPlay attaches a video.
        if (mVideoList.size > 0) {
            isMargin = false
            goneView();
        } else {
            isMargin = true
            visibilityView();
        }
        initViewPager()
        initVideoView()
        mPreloadManager = PreloadManager.getInstance(mContext)
        if (mVideoList.size > 0) {
            // Set before getRefreshVideo so the refresh asks for the start page's video.
            mVideoPosition = position
            getRefreshVideo();
            // Posted so it runs after the pager lays out its pages and startPlay can find their
            // holders.
            binding.mViewPager.post {
                // Page 0 is already current and equals the initial mCurPos, so onPageSelected
                // would not start it; play is called directly. Any other start page is reached
                // through setCurrentItem, whose onPageSelected starts it.
                if (position == 0) {
                    startPlay(0)
                    if (isCommentVisible) {
                        val bean = mVideoList[0]
                        // Opens the comment sheet only for a start page of 0, using that video's
                        // comment count as the header.
                        showSheetDialog(bean?.commentNum.toString())
                    }
                } else {
                    binding.mViewPager.setCurrentItem(position, false);
                }
            }
        }

    }

    /**
     * Creates the adapter over mVideoList and wires the page callback that drives playback, paging
     * and preloading.
     */
    private fun initViewPager() {
        mActivity = activity as AppCompatActivity
        mTiktok3Adapter =
            Tiktok3Adapter(isPerson, mVideoList, mActivity, mVideoViewModel, this, isMargin)
        binding.mViewPager.setAdapter(mTiktok3Adapter)
        binding.mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        binding.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Page that was current when the last drag began.
            private var mCurItem //当前需要开始播放的位置
                = 0
            private var mIsReverseScroll //是否往后滑动
                = false

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled reports the upper page of the pair being shown. A value below
                // mCurItem means the user is moving back; for example, dragging from page 3 toward
                // 2 reports 2 and sets the flag true.
                if (position == mCurItem) {
                    return
                }
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.e("onPageSelected", position.toString() + "***")
                // Skips a selection of the page already playing, which includes the first page
                // while mCurPos is still 0.
                if (position == mCurPos) {
                    return
                }
                // Shows the loading animation until startPlay attaches the video and hides it
                // again.
                visibilityView()
                mVideoPosition = position
                //设置当前位置需要开始播放
                binding.mViewPager.post { startPlay(position) }
                // Fetches fresh flags and counts for the new page; they arrive in the mVideoEntity
                // observer.
                getRefreshVideo()
                if (!isPerson) {
                    // Pull-to-refresh is allowed only on the first page.
                    if (mVideoPosition == 0) {
                        binding.refreshVideo.setEnableRefresh(true)
                    } else {
                        binding.refreshVideo.setEnableRefresh(false)
                    }
                    binding.refreshVideo.setEnableLoadMore(true)

                    // Pages 6, 12, 18 and so on each request the next feed page, for example page
                    // 1 becomes 2 at position 6. Position 0 also matches when the user scrolls
                    // back to the top.
                    if (position % 6 == 0) {
                        page += 1
                        getVideoData()
                    }
                } else {
                    // The person-mode list is fixed, so both refresh and load-more are disabled.
                    binding.refreshVideo.setEnableLoadMore(false)
                    binding.refreshVideo.setEnableRefresh(false)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) { //开始拖拽
                    // Records the start page so onPageScrolled can tell the direction.
                    mCurItem = binding.mViewPager.getCurrentItem()
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) { //滑动结束，即切换页面完毕
                    //恢复当前的预加载
                    mPreloadManager?.resumePreload(mCurPos, mIsReverseScroll)
                } else { //开始滑动
                    //暂停当前页面的预加载
                    mPreloadManager?.pausePreload(mCurPos, mIsReverseScroll)
                }
            }

        })
        // ViewPager2 hosts its pages in a RecyclerView that is its first child; startPlay walks
        // that RecyclerView's children.
        mViewPagerImpl = binding.mViewPager.getChildAt(0) as RecyclerView
    }

    /**
     * Stores the target in index so a later page-1 reload returns to it. The animated move
     * triggers onPageSelected, which plays the video.
     */
    fun switchPlay(code: Int) {
        index = code
        binding.mViewPager.setCurrentItem(code, true)
    }

    /**
     * Builds the one looping VideoView and its controller shared by all pages. It reads mActivity
     * and isMargin, so it must run after initViewPager.
     */
    private fun initVideoView() {
        mVideoView = VideoView(mContext!!)
        mVideoView?.setLooping(true)
        mVideoView?.setRenderViewFactory(TikTokRenderViewFactory.create())
        mController = TikTokController(mContext!!)
        val controller = VodControlViewCustom(mActivity, isMargin)
        mController!!.addControlComponent(controller)
        mVideoView?.setVideoController(mController)
    }

    override fun initData() {
        // Outside person mode, only the default feed fetches on open; other list types start from
        // the list passed in the arguments.
        if (!isPerson) {
            if (listType.length == 0) {
                getVideoData()
            }
            binding.refreshVideo.setEnableRefresh(true)
            binding.refreshVideo.setEnableLoadMore(true)
        } else {
            binding.refreshVideo.setEnableRefresh(false)
            binding.refreshVideo.setEnableLoadMore(false)
        }
        // Pull-to-refresh reloads from page 1, and the observer replaces the list.
        binding.refreshVideo.setOnRefreshListener {
            page = 1
            getVideoData()
        }
        binding.refreshVideo.setOnLoadMoreListener {
            page++
            getVideoData()
        }
        // Only the observer uses this, and it re-reads the count on every result.
        var size: Int = mVideoList.size
        mVideoViewModel.mVideoListEntity.observe(this, Observer { videoListEntity ->
            if (page == 1) {
                mVideoList.clear()
                mTiktok3Adapter!!.notifyDataSetChanged()
                binding.refreshVideo.finishRefresh()
            } else {
                binding.refreshVideo.finishLoadMore()
            }
            // Count before appending, used as the insert start. For example, 20 existing items
            // plus 20 returned gives an insert at 20 with a count of 20.
            size = mVideoList.size
            if (!videoListEntity.list.isEmpty()) {
                for (entity in videoListEntity.list) {
                    mVideoList
                        .add(
                            TiktokBean(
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
                                entity.video_type,
                                entity.video_ad_field1,
                                entity.video_ad_field2
                            )
                        )
                }
                mTiktok3Adapter!!.notifyItemRangeInserted(size, mVideoList.size - size)

                // Posted until after layout. After a page-1 reload it returns to index; for index
                // 0 the page is already current and no selection fires, so startPlay is called
                // directly.
                binding.mViewPager.post(Runnable {
                    if (page == 1) {
                        if (index == 0) {
                            binding.mViewPager.setCurrentItem(index, false)
                            startPlay(0)
                        } else {
                            binding.mViewPager.setCurrentItem(index, false)
                        }
                    }
                })
            } else {
                // An empty page steps page back so the next load-more asks for the same number
                // again; for example, an empty page 3 sets page to 2, and load-more requests 3.
                page--
            }
        })

        // A null result is the only case handled: it refetches the current video's counts and
        // raises likeEvent for other screens.
        mVideoViewModel.mVideoLikeEntity.observe(this
        ) { s ->
            if (s == null) {
                getRefreshVideo()
                eventViewModel.likeEvent.value = true
            }
        }
        // Same handling as likes: a null result refetches the counts and raises collectEvent.
        mVideoViewModel.mVideoCollectEntity.observe(this
        ) { s ->
            if (s == null) {
                getRefreshVideo()
                eventViewModel.collectEvent.value = true
            }
        }
        // Needs findCommentView to have bound refresh and commentsAdapter first. Page 1 stops the
        // sheet's loader and replaces the list; later pages append to it.
        mCommentViewModel.mCommentListEntity.observe(this
        ) { commentListEntity ->
            if (commentPage == 1) {
                if (commentLoading != null) {
                    commentLoading?.cancelAnimation()
                    commentLoading?.setVisibility(View.GONE)
                }
                mCommentList.clear()
                refresh.finishRefresh()
            } else {
                refresh.finishLoadMore()
            }
            if (!commentListEntity.list.isEmpty()) {
                mCommentList.addAll(commentListEntity.list)
            }
            commentsAdapter.notifyDataSetChanged()
        }
        // Replaces the reply list of the comment at commentPositionClick, which the reply-count
        // tap set before its request. An empty result leaves the existing replies in place.
        mCommentChildViewModel.mCommentChildListEntity.observe(this
        ) { commentListEntity ->
            goneView()
            if (!commentListEntity.list.isEmpty()) {
                mCommentList[commentPositionClick].list =
                    commentListEntity.list as ArrayList<CommentList>
            }
            commentsAdapter.notifyItemChanged(commentPositionClick)
        }
        // Flips the like locally instead of reading the response. The target is the top-level
        // comment when commentChildPosClick is below 0, otherwise that reply. For example, isLike
        // "0" with likeSum "12" becomes "1" and "13"; any other isLike value goes to the unlike
        // branch.
        mCommentViewModel.mCommentLike.observe(this
        ) {
            if (commentChildPosClick < 0) {
                if (mCommentList[commentPositionClick].isLike == "0") {
                    mCommentList[commentPositionClick].isLike = "1"
                    mCommentList[commentPositionClick].likeSum =
                        (mCommentList[commentPositionClick].likeSum
                            .toInt() + 1).toString()
                } else {
                    mCommentList[commentPositionClick].isLike = "0"
                    mCommentList[commentPositionClick].likeSum =
                        (mCommentList[commentPositionClick].likeSum
                            .toInt() - 1).toString()
                }
            } else {
                if (mCommentList[commentPositionClick].list[commentChildPosClick].isLike == "0") {
                    mCommentList[commentPositionClick].list[commentChildPosClick].isLike = "1"
                    mCommentList[commentPositionClick].list[commentChildPosClick].likeSum =
                        (mCommentList[commentPositionClick].list[commentChildPosClick].likeSum
                            .toInt() + 1).toString()
                } else {
                    mCommentList[commentPositionClick].list[commentChildPosClick].isLike = "0"
                    mCommentList[commentPositionClick].list[commentChildPosClick].likeSum =
                        (mCommentList[commentPositionClick].list[commentChildPosClick].likeSum
                            .toInt() - 1).toString()
                }
            }
            // Reply rows are drawn inside their parent item, so the parent position is rebound in
            // both cases.
            commentsAdapter.notifyItemChanged(commentPositionClick)
        }
        // After a comment is posted, the input is cleared and collapsed. The video's counts are
        // refetched, which updates the sheet header through the mVideoEntity observer, and
        // comments reload from page 1 when logged in.
        mCommentViewModel.mCommentAddEntity.observe(this
        ) {
            ToastUtils.showShort("评论成功")
            commentEdit!!.text = ""
            getRefreshVideo()
            if (inputType.equals("text")) {
                commentEdit!!.hideInputKeyboard(mContext!!)
            } else if (inputType.equals("smiley")) {
                semileyRl!!.visibility = View.GONE
                semileyImg!!.setImageResource(R.drawable.icon_face_smile)
            }
            if (CacheUtil.isLogin()) {
                refresh.autoRefresh()
            }
        }
        // Writes into whichever item mVideoPosition points at when the result arrives. It also
        // updates the comment-sheet header if the sheet has been built.
        mVideoViewModel.mVideoEntity.observe(this
        ) { videoEntity ->
            val mVideo: TiktokBean = mVideoList[mVideoPosition]
            mVideo.isLike = videoEntity.isLike
            mVideo.isCollect = videoEntity.isCollect
            mVideo.isAttention = videoEntity.isAttention
            mVideo.likeNum = videoEntity.likeSum
            mVideo.collectSum = videoEntity.collectSum
            mVideo.commentNum = videoEntity.commentNum
            mTiktok3Adapter!!.notifyDataSetChanged()
            if (mCommentNum != null) {
                mCommentNum?.text = mVideo.commentNum.toString() + " 条评论"
            }
        }
        // A follow change refetches the current video so its isAttention flag is refreshed.
        mPersonalViewModel.isAttention.observe(this,
            Observer< List<*> > { dataBeans -> getRefreshVideo() })
        // After a comment is deleted, comments reload when logged in and the video's counts are
        // refetched.
        mCommentViewModel.mCommentDeleteEntity.observe(this
        ) {
            if (CacheUtil.isLogin()) {
                refresh.autoRefresh()
            }
            getRefreshVideo()
        }
        // A deleted video closes the player screen that holds its list, after broadcasting
        // publishVideoEvent; the main screen's feed reloads without it.
        mPublishVideoViewModel.mDeleteVideo.observe(this
        ) {
            eventViewModel.publishVideoEvent.value = true
            if (activity is PersonnVideoActivity) activity?.finish() else binding.refreshVideo.autoRefresh()
        }
        // Flips attribute between 1 and 0 on the current video, matching the bind or unbind
        // request sent from the delete dialog; for example, 1 becomes 0.
        mVideoPublishViewModel.mVideoUpdate.observe(this
        ) {
            ToastUtils.showShort("设置成功")
            mVideoList[mVideoPosition].attribute = if (mVideoList[mVideoPosition].attribute == 1) 0 else 1
            eventViewModel.publishVideoEvent.value = true
        }

        // A successful publish hides the upload panel, reloads the feed from page 1 and resets the
        // progress ring.
        mVideoPublishViewModel.mPublishVideo.observe(this
        ) {
            Log.e("setUploadVideo", "mPublishVideo")
            binding.layoutUploadVide.visibility = View.GONE
            ToastUtils.showShort("发布成功")
            eventViewModel.publishVideoEvent.value = true
            page = 1
            getVideoData()
            binding.circleProgress.setProgress(0)
        }

        // Stores the upload signature and starts the upload with the panel visible. The log upload
        // runs whether or not the block threw.
        mVideoPublishViewModel.mVODSign.observe(this
        ) { videoEntity ->
            try {
                mCosSignature = videoEntity
                binding.layoutUploadVide.visibility = View.VISIBLE
                startPublish()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            //上传日志
            LogReport.getInstance().uploadLogs("videosign", 200L, "获取签名成功")
        }
    }

    /**
     * Puts paging, user and list-type values into the shared map. user_id is "0" when logged out
     * or when no user is cached. The result is handled by the mVideoListEntity observer.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getVideoData() {
        map["limit"] = "20"
        map["page"] = page.toString()
        if (CacheUtil.isLogin() && CacheUtil.getUser() != null) {
            map["user_id"] = CacheUtil.getUser()!!.member_id.toString()
        } else {
            map["user_id"] = "0"
        }
        if (listType.length > 0) {
            map["listType"] = listType
            // This list type also sends province and city from the cached location. Without a
            // cached location, toString() sends the text "null".
            if (listType == "同城") {
                map["province"] = CacheUtil.getLocation()?.province.toString()
                map["city"] = CacheUtil.getLocation()?.city.toString()
            }
        } else {
            map["listType"] = "推荐"
        }

        mVideoViewModel.getVideoList(map);
    }

    /**
     * Requests comment page commentPage, 20 at a time, for the video at mVideoPosition. The result
     * goes to the mCommentListEntity observer.
     */
    fun requestCommentList() {
        val map: MutableMap<String, String> = HashMap()
        map["limit"] = "20"
        map["page"] = commentPage.toString()
        map["video_id"] = mVideoList[mVideoPosition].video_id!!
        if (CacheUtil.isLogin() && CacheUtil.getUser() != null) {
            map["user_id"] = CacheUtil.getUser()?.member_id.toString()
        } else {
            map["user_id"] = "0"
        }
        mCommentViewModel.getCommentList(map);
    }

    /**
     * Does nothing on an empty list. Without a cached user, member_id is sent as the text "null".
     * The reply arrives in the mVideoEntity observer.
     */
    fun getRefreshVideo() {
        if (mVideoList.size == 0) {
            return
        }
        val map: MutableMap<String, String> = HashMap()
        map["video_id"] = mVideoList[mVideoPosition].video_id!!
        val user: MobileLoginEntity? = CacheUtil.getUser()
        map["member_id"] = user?.member_id.toString()
        mVideoViewModel.getRefreshVideo(map)
    }

    /**
     * Appends entries read from bundled assets to the shared list.
     */
    fun addData(view: View?) {
        val size = mVideoList.size
        mVideoList.addAll(DataUtil.getTiktokDataFromAssets(mContext))
        mTiktok3Adapter!!.notifyItemRangeChanged(size, mVideoList.size)
    }

    /**
     * 开始播放第position个视频
     */
    private fun startPlay(position: Int) {
        // Only pages currently attached are searched. If the target is not laid out yet, nothing
        // plays and mCurPos stays unchanged.
        val count = mViewPagerImpl!!.childCount
        for (i in 0 until count) {
            val itemView = mViewPagerImpl!!.getChildAt(i)
            val holder = itemView.tag as Tiktok3Adapter.ViewHolder
            if (holder.mPosition != position) continue
            // The one VideoView is stopped and detached from its previous page first, since a view
            // can have only one parent.
            mVideoView!!.release()
            Utils.removeViewFormParent(mVideoView)
            val tiktokBean = mVideoList[position]

            //1.设置视频地址
            val playUrl = mPreloadManager!!.getPlayUrl(tiktokBean.videoDownloadUrl)
            L.i("startPlay: position: $position  url: $playUrl")
            mVideoView!!.setUrl(playUrl)

            //2.将控制器添加到播放器
            mController!!.addControlComponent(holder.mTikTokView, true)
            // Added at index 0 so the video is drawn beneath the page's other children.
            holder.mPlayerContainer.addView(mVideoView, 0)
            //3.开始播放
            mVideoView!!.start()

            goneView()
            // Recorded only after a holder matched, so onPageSelected can ignore a repeat of this
            // page.
            mCurPos = position
            break
        }
    }

    private fun startSwitchPlay(position: Int) {
        var position = position
        mVideoPosition = position
        val count = mViewPagerImpl!!.childCount
        for (i in 0 until count) {
            val itemView = mViewPagerImpl!!.getChildAt(i)
            val holder = itemView.tag as Tiktok3Adapter.ViewHolder
            mVideoView!!.release()
            Utils.removeViewFormParent(mVideoView)
            val tiktokBean = mVideoList[position]

            //1.设置视频地址
            val playUrl = mPreloadManager!!.getPlayUrl(tiktokBean.videoDownloadUrl)
            L.i("startPlay: position: $position  url: $playUrl")
            mVideoView!!.setUrl(playUrl)

            //2.将控制器添加到播放器
            mController!!.addControlComponent(holder.mTikTokView, true)
            holder.mPlayerContainer.addView(mVideoView, 0)
            //3.开始播放
            mVideoView!!.start()

            goneView()
            mCurPos = position

        }
    }

    /**
     * Cancels every preload task. It relies on initView having created the manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPreloadManager!!.removeAllPreloadTask()
    }

    /**
     * Loops the loading animation until goneView stops it.
     */
    private fun visibilityView() {
        binding.mainLoadView.visibility = View.VISIBLE
        binding.mainLoadView.playAnimation()
        binding.mainLoadView.setRepeatCount(LottieDrawable.INFINITE);
    }

    /**
     * Hides and pauses the loading animation that visibilityView started.
     */
    private fun goneView() {
        binding.mainLoadView.visibility = View.GONE
        binding.mainLoadView.pauseAnimation()
        if (VideoFragment.videoParentPos != 2) {
            onPause();
        }
    }

    /*头像点击*/
    override fun setPhotoView(position: Int, tiktokBean: TiktokBean?) {
        // Returns silently when login is not verified or when isDiseaseAccount matches the
        // author's status.
        if (!verifyingLogin(mActivity)) return
        if (isDiseaseAccount(tiktokBean?.userInfo?.status)) return
        val intent = Intent(mContext, PersonInfoActivity::class.java)
        val bundle = Bundle()
        bundle.putString("member_id", tiktokBean?.userInfo?.member_id);
        intent.putExtras(bundle);
        startActivity(intent);
        activity?.overridePendingTransition(R.anim.in_from_left, R.anim.out_ro_right)
    }

    /**
     * Opens the profile of the current page's author. SINGLE_TOP reuses that screen if it is
     * already on top.
     */
    fun jumpDetails() {
        if (isDiseaseAccount(mVideoList[mVideoPosition]?.userInfo?.status)) return
        val intent = Intent(mContext, PersonInfoActivity::class.java)
        val bundle = Bundle()
        bundle.putString("member_id", mVideoList[mVideoPosition]?.userInfo?.member_id);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent);
        activity?.overridePendingTransition(R.anim.in_from_left, R.anim.out_ro_right)
    }

    /*点赞按钮*/
    @SuppressLint("SetTextI18n")
    override fun setLikeTextView(position: Int, tiktokBean: TiktokBean, likeImg: LikeButton) {
        // Starts the animation before the result. The counts are updated later through the
        // mVideoLikeEntity observer and getRefreshVideo.
        if (!verifyingLogin(mActivity)) return
        val map: MutableMap<String, String> = HashMap<String, String>()
        map["video_id"] = mVideoList[position].video_id!!
        mVideoViewModel.getVideoLike(map);
        likeImg.onStartAnimal()
    }

    /*评论按钮*/
    @SuppressLint("SetTextI18n")
    override fun setCommentTextView(position: Int, tiktokBean: TiktokBean) {
        // Opens the comment sheet with the tapped video's comment count as its header.
        showSheetDialog(tiktokBean.commentNum.toString())
    }

    /*收藏按钮*/
    @SuppressLint("SetTextI18n")
    override fun setCollectTextView(
        position: Int,
        tiktokBean: TiktokBean,
        collectImg: LikeButton
    ) {
        // The collect count is updated later through the mVideoCollectEntity observer and
        // getRefreshVideo.
        if (!verifyingLogin(mActivity)) return
        val map: MutableMap<String, String> = HashMap<String, String>()
        map["video_id"] = mVideoList[position].video_id!!
        mVideoViewModel.getVideoCollect(map);
        collectImg.onStartAnimal()
    }

    /*关注按钮*/
    override fun setForwardTextView(
        position: Int,
        tiktokBean: TiktokBean?,
        followAnimationButton: FollowAnimationButton?
    ) {
        if (!verifyingLogin(mActivity)) return
        // A video_type of 2 is refused with a toast before any request is made.
        if (tiktokBean?.video_type == 2) {
            ToastUtils.showShort("官方账号不能取消关注哦")
            return
        }
        // The request is sent only when the follow animation calls back. Its result refreshes the
        // video through the isAttention observer.
        followAnimationButton!!.startFollowAnimation {
            val map: MutableMap<String, String> = HashMap()
            map["member_id"] = mVideoList[position].member_id!!
            mPersonalViewModel.setMemberAttention(map)
        }
    }

    /*分享按钮*/
    override fun setShareTextView(position: Int, tiktokBean: TiktokBean?) {
        // Options 1 and 2 share a web link with the cover and nickname; 3 opens a report of type 3
        // against the author; 4 adds the author to the IM blacklist.
        ShareDialog(
            activity,
            object : ShareDialog.onClickback {
                override fun onShare(id: Int) {
                    when (id) {
                        1 -> {
                            val link =
                                "http://share.videoshare.example/?video=" + tiktokBean?.video_id
                            val image = tiktokBean?.coverImgUrl
                            val nikename = tiktokBean?.userInfo?.nickname
                            setShare(1, link, image, nikename, tiktokBean?.title)
                        }

                        2 -> {
                            val link =
                                "http://share.videoshare.example/?video=" + tiktokBean?.video_id
                            val image = tiktokBean?.coverImgUrl
                            val nikename = tiktokBean?.userInfo?.nickname
                            setShare(2, link, image, nikename, tiktokBean?.title)
                        }

                        3 -> {
                            val intent = Intent(
                                activity,
                                ReportContentActivity::class.java
                            )
                            intent.putExtra("report_id", mVideoList[position].member_id!!)
                            intent.putExtra("type", 3)
                            intent.putExtra("user_id", mVideoList[position].member_id!!)
                            startActivity(intent)
                        }

                        4 -> {
                            val list: MutableList<String> = ArrayList()
                            list.add(mVideoList[position].member_id!!)
                            V2TIMManager.getFriendshipManager()
                                .addToBlackList(list,
                                    object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                                        override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
                                        }

                                        override fun onError(code: Int, desc: String?) {
                                        }
                                    })
                        }
                    }
                }
            }).show()

    }

    /*刷新异常跳过*/
    override fun setVideoError() {
        // Keeps skipping in the direction of travel. For example, with lastPosition 3 a failure at
        // 4 jumps to 5, and with lastPosition 5 a failure at 4 jumps to 3.
        if (mVideoPosition > lastPosition) {
            binding.mViewPager.setCurrentItem(mVideoPosition + 1, false)
            startPlay(mVideoPosition + 1)
        } else {
            binding.mViewPager.setCurrentItem(mVideoPosition - 1, false)
            startPlay(mVideoPosition - 1)
        }
        lastPosition = mVideoPosition
    }

    /*设置删除按钮*/
    override fun setDeleteTextView(position: Int, tiktokBean: TiktokBean?) {
        // Options 1 and 2 download the video and then open the matching app; 4 sends bind or
        // unbind based on the current attribute; 5 asks for confirmation before deleting. The
        // attribute !! throws when it is null.
        VideoMineDialog(
            activity,
            tiktokBean?.attribute!!,
            1,
            object : VideoMineDialog.onClickback {
                @SuppressLint("SuspiciousIndentation")
                override fun onShare(id: Int) {
                    when (id) {
                        1 -> {
                            val downloader = FollowRecordDownloader(context)
                            downloader.downloadVideo(tiktokBean)
                            downloader.setOnSuccessInterface { goApp("WeChat") }
                        }

                        2 -> {
                            val downloader = FollowRecordDownloader(context)
                            downloader.downloadVideo(tiktokBean)
                            downloader.setOnSuccessInterface { goApp("qq") }
                        }

                        4 -> {
                            // An attribute of 1 sends unbind with 0, any other value sends bind
                            // with 1. The local flip happens in the mVideoUpdate observer.
                            if (tiktokBean?.attribute == 1) {
                                val map: MutableMap<String, String> = HashMap()
                                map["video_id"] = tiktokBean?.video_id!!
                                map["attributeType"] = "unbind"
                                map["attribute"] = "0"
                                mVideoPublishViewModel.updateVideo(map)
                            } else {
                                val map: MutableMap<String, String> = HashMap()
                                map["video_id"] = tiktokBean?.video_id!!
                                map["attributeType"] = "bind"
                                map["attribute"] = "1"
                                mVideoPublishViewModel.updateVideo(map)
                            }
                        }

                        5 -> {
                            dialogPopwindow = DialogPopwindow(
                                activity,
                                View.OnClickListener { view ->
                                    when (view.getId()) {
                                        R.id.cancel_tv -> dialogPopwindow.dismiss()
                                        R.id.sure_tv -> {
                                            val map: MutableMap<String, String> = HashMap()
                                            map["video_ids"] = tiktokBean?.video_id!!
                                            mPublishVideoViewModel.deleteVideo(map)
                                            dialogPopwindow.dismiss()
                                        }
                                    }
                                },
                                "是否确定删除", "取消", "确定"
                            )
                            dialogPopwindow.showAtLocation(binding.rootLv, Gravity.CENTER, 0, 0)
                        }
                    }
                }
            }).show()

    }

    /*广告详情点击*/
    override fun setAdvDetailsTextView(position: Int, tiktokBean: TiktokBean?) {
        // Opens video_ad_field2 with ACTION_VIEW; the !! throws when that field is null.
        val uri: Uri = Uri.parse(mVideoList[position].video_ad_field2!!)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun showSheetDialog(count: String) {
        if (emojis != null) {
            emojis!!.clear()
        }

        // One-slot holder that lets the offset callback reach the content view, which is only
        // created inside the view listener.
        val views: Array<View?> = arrayOfNulls<View>(1)
        mBottomCommentSheetDialog = BottomSheetDialog()
        mBottomCommentSheetDialog
            .setFragmentManager(mActivity.supportFragmentManager)
            .setLayoutRes(R.layout.view_dialog_comment)
            .setViewListener { v ->
                views[0] = findCommentView(v, count)
            }
            .show()

        mBottomCommentSheetDialog.setBehaviorChanged(object : BaseBottomSheetDialog.IBehaviorChanged {
            override fun changedState(bottomSheet: View?, newState: Int) {
            }

            // On every slide change, the pager is rescaled to follow the sheet.
            override fun changedOffset(bottomSheet: View?, slideOffset: Float) {
                views[0]?.let { startAnimator(it) }
            }
        })
    }

    /**
     * Scales the pager by the sheet layout's y over the screen height, pivoting at the top centre.
     * For example, y 800 on a 2000-pixel-high screen gives a scale of 0.4.
     */
    internal fun startAnimator(parent: View) {
        val screenWidth = ScreenUtils.getScreenWidth().toFloat()
        val screenHeight = ScreenUtils.getScreenHeight().toFloat()
        val scale: Float = parent.y / screenHeight

        LogUtils.e(parent.y)
        LogUtils.e(parent.y + BarUtils.getStatusBarHeight())

        binding.mViewPager.setScaleX(scale)
        binding.mViewPager.setScaleY(scale)
        binding.mViewPager.setPivotX(screenWidth / 2)
        binding.mViewPager.setPivotY(0f)

    }

    /**
     * Rebinds every comment-sheet field for the new sheet and builds a fresh adapter over the
     * shared mCommentList. The returned layout is what the offset callback measures.
     */
    private fun findCommentView(contentView: View, count: String): View {
        val layout: LinearLayout = contentView.findViewById(R.id.dialog_comments_layout)
        // Fixes the sheet height at two thirds of the screen; for example, 2400 pixels gives 1600.
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() / 1.5).toInt()
        )
        layout.layoutParams = params
        mCommentRecycle = contentView.findViewById(R.id.dialog_comment_recycle)
        val mCloseRl = contentView.findViewById<RelativeLayout>(R.id.dialog_close_comment)
        mCommentNum = contentView.findViewById<TextView>(R.id.dialog_comments_num)
        val send: LinearLayout = contentView.findViewById<LinearLayout>(R.id.dialog_send_comment)
        val mClose = contentView.findViewById<RelativeLayout>(R.id.dialog_close_comment)
        semileyImg = contentView.findViewById<ImageView>(R.id.smiley_btn)
        commentEdit = contentView.findViewById<TextView>(R.id.dialog_comments_edit)
        semileyRl = contentView.findViewById<RelativeLayout>(R.id.ll_facechoose)
        atImg = contentView.findViewById<ImageView>(R.id.at_img)
        val subTv = contentView.findViewById<TextView>(R.id.sub_tv)
        refresh = contentView.findViewById<SmartRefreshLayout>(R.id.refresh)
        commentLoading = contentView.findViewById<LottieAnimationView>(R.id.mainLoadView)
        mCommentNum?.text = "$count 条评论"
        mCommentList.clear()
        mCommentRecycle.layoutManager = LinearLayoutManager(context)
        commentsAdapter = CommentsAdapter(mCommentList)
        mCommentRecycle.adapter = commentsAdapter
        commentLoading?.visibility = View.VISIBLE
        commentLoading?.playAnimation()
        commentLoading?.setRepeatCount(LottieDrawable.INFINITE);
        // Starts a refresh. The refresh listener resets commentPage to 1 and requests the first
        // page.
        refresh.autoRefresh()
        refresh.setOnRefreshListener {
            commentPage = 1
            requestCommentList()
        }
        // Load-more asks for the next comment page, and the observer appends it.
        refresh.setOnLoadMoreListener {
            commentPage++
            requestCommentList()
        }
        mCloseRl.setOnClickListener(View.OnClickListener { })
        send.setOnClickListener(View.OnClickListener { })
        commentsAdapter.addChildClickViewIds(
            R.id.comment_childNum,
            R.id.comment_reply,
            R.id.comment_is_like
        )
        commentsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Records which comment was tapped, then asks for the first 20 of its replies with
                // that comment's id as pid.
                if (view.getId() == R.id.comment_childNum) {
                    commentPositionClick = position
                    val commentId = mCommentList[position].id
                    val map: MutableMap<String, String> = HashMap()
                    map["limit"] = "20"
                    map["page"] = "1"
                    map["pid"] = commentId
                    if (CacheUtil.isLogin() && CacheUtil.getUser() != null) {
                        map["user_id"] = CacheUtil.getUser()?.member_id.toString()
                    } else {
                        map["user_id"] = "0"
                    }
                    mCommentChildViewModel.getCommentChildList(map)
                } else if (view.getId() == R.id.comment_reply) {
                    initInputTextMsgDialog(null, false, null, position)
                } else if (view.getId() == R.id.comment_is_like) {
                    // Sets commentChildPosClick to -1 so the like observer updates the top-level
                    // comment; member_id is read only after login was verified.
                    if (!verifyingLogin(mActivity)) return
                    val likeImg: LikeButton = view.findViewById<LikeButton>(R.id.comment_is_like)
                    likeImg.onStartAnimal()
                    commentChildPosClick = -1
                    commentPositionClick = position
                    val map: MutableMap<String, String> = HashMap()
                    map["user_id"] = CacheUtil.getUser()?.member_id!!
                    map["comment_id"] = mCommentList[position].id
                    mCommentViewModel.getCommentLike(map)
                }
            }
        })
        commentsAdapter.setChildListener(object : CommentsAdapter.childClickInterface {
            override fun onChildLike(
                childPos: Int,
                view: LikeButton,
                parentPos: Int,
                commentId: String
            ) {
                // Both indexes are stored before the request so the like observer can find this
                // reply.
                if (!verifyingLogin(mActivity)) return
                view.onStartAnimal()
                commentChildPosClick = childPos
                commentPositionClick = parentPos
                val map: MutableMap<String, String> = HashMap()
                map["user_id"] = CacheUtil.getUser()?.member_id!!
                map["comment_id"] = mCommentList[parentPos].list[childPos].id
                mCommentViewModel.getCommentLike(map)
            }

            // A reply to a reply is posted under its top-level comment, since the dialog receives
            // the parent position.
            override fun onChildReply(childPos: Int, parentPos: Int, commentId: String) {
                initInputTextMsgDialog(null, false, null, parentPos)
            }

            override fun onChildPhoto(memberId: String, status: String) {
                if (!verifyingLogin(mActivity)) return
                if (isDiseaseAccount(status)) return
                val intent = Intent(mContext, PersonInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("member_id", memberId);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            override fun onChildDelete(commentId: String, memberId: String) {
                val intent = Intent(
                    activity,
                    ReportContentActivity::class.java
                )
                intent.putExtra("report_id", commentId)
                intent.putExtra("type", 4)
                // report_id carries the comment id, with report type 4; user_id its author.
                intent.putExtra("user_id", memberId)
                startActivity(intent)
            }

        })
        //关闭按钮
        mClose.setOnClickListener(View.OnClickListener {
            mBottomCommentSheetDialog.dismiss()
        })
        subTv.setOnClickListener {
            // Posts the edit text as a top-level comment with pid "0".
            addComment(position, commentEdit!!.getText().toString(), "0")
        }
        // The edit box, the at button and the smiley button all open the input dialog for a new
        // comment (-1); the at button also opens the follow list.
        commentEdit!!.setOnClickListener { initInputTextMsgDialog(null, false, null, -1) }
        atImg!!.setOnClickListener { v ->
            val intent = Intent(mContext, FollowListActivity::class.java)
            mContext!!.startActivity(intent)
            initInputTextMsgDialog(null, false, null, -1)
        }
        semileyImg!!.setOnClickListener { v ->
            initInputTextMsgDialog(null, false, null, -1)
        }

        return layout
    }


    /**
     * dismissInputDialog nulls the dialog, so a new one is always created and its listener
     * captures this call's position: a reply (position of its comment) posts with that comment's
     * id as pid, a new comment (-1) with "0".
     */
    private fun initInputTextMsgDialog(
        view: View?,
        isReply: Boolean,
        item: MultiItemEntity?,
        position: Int
    ) {
        if (!verifyingLogin(mActivity)) return
        dismissInputDialog()
        if (view != null) {
            offsetY = view.top
            scrollLocation(offsetY)
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputTextMsg2Dialog(mActivity, R.style.dialog_center)

            inputTextMsgDialog!!.setmOnTextSendListener(object : InputTextMsg2Dialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    addComment(position, msg, if (position >= 0) mCommentList[position].id else "0");
                }

                override fun dismiss() {
                }
            })
        }
        showInputTextMsgDialog()
    }

    /**
     * Posts under the current page's video, sending that video's member_id. The result is handled
     * by the mCommentAddEntity observer.
     */
    fun addComment(position: Int, msg: String, id: String) {
        Log.e("addComment", "$msg*****")
        val map: MutableMap<String, String> = HashMap()
        map["video_id"] = mVideoList[mVideoPosition].video_id!!
        map["member_id"] = mVideoList[mVideoPosition].member_id!!
        map["content"] = msg
        map["pid"] = id //"0" 根id
        mCommentViewModel.getCommentAdd(map)
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and drops it, so the next open builds a
     * new dialog with a new listener.
     */
    private fun dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing()) {
                inputTextMsgDialog?.dismiss()
            }
            inputTextMsgDialog?.cancel()
            inputTextMsgDialog = null
        }
    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog?.show()
    }

    /**
     * The catch also covers the case where mCommentRecycle was never bound, which throws
     * UninitializedPropertyAccessException.
     */
    fun scrollLocation(offsetY: Int) {
        try {
            mCommentRecycle.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a web share titled with the nickname. The text becomes the description after its
     * at-user markup is turned into links and back to plain text. A null content leaves the
     * description unset. flag 1 targets WEIXIN, 2 targets QQ, and any other value shares nothing.
     */
    fun setShare(flag: Int, url: String?, face: String?, nikename: String?, content: String?) {
        val thumb = UMImage(activity, face);
        val web: UMWeb = UMWeb(url)
        web.title = "向你分享了" + nikename + "的视频"
        web.setThumb(thumb)
        val content_editable: Editable? =
            content?.let { AtUserHelper.toAtUser(Editable.Factory.getInstance().newEditable(it)) }
        if (content_editable != null) {
            //先将@user改为@user(user超链接)，然后将"@user(user超链接)" 还原成 "@user "
            web.setDescription(
                AtLabelHelper.parseAtUserLink(
                    AtUserHelper.parseAtUserLink(
                        content_editable,
                        requireActivity().getColor(R.color.black)
                    ) {
                        //user点击事件
                    },
                    requireActivity().getColor(R.color.black)
                ) { }.toString()
            )
        }
        if (flag == 1) {  //微信好友
            ShareAction(activity as Activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(
                shareListener
            )
                .share()
        } else if (flag == 2) {  //qq好友
            ShareAction(activity as Activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(
                shareListener
            )
                .share()
        }
    }

    /**
     * WeChat and QQ are launched only when installed.
     */
    fun goApp(appName: String) {
        // Any name other than "WeChat" takes the QQ branch. Both branches launch an explicit
        // launcher component in a new task.
        if (appName == "WeChat") {
            if (checkApkExist("com.tencent.mm")) {
                val intent = Intent(Intent.ACTION_MAIN)
                val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.setComponent(cmp)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                ToastUtils.showShort("未安装微信")
            }
        } else {
            val isExist = checkApkExist("com.tencent.mobileqq")
            if (isExist == true) {
                val intent = Intent(Intent.ACTION_MAIN)
                val cmp =
                    ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity")
                intent.setComponent(cmp)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                ToastUtils.showShort("未安装qq")
            }
        }
    }

    /**
     * Returns false for a null or empty name. Otherwise it reports whether the package manager
     * knows the package, with GET_UNINSTALLED_PACKAGES set.
     */
    fun checkApkExist(packageName: String?): Boolean {
        if (packageName == null || "" == packageName) return false
        try {
            XUtil.getPackageManager()
                .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    var mVideoHandler = Handler()

    /**
     * Keeps the publish request for startPublish and onPublishComplete, previews its cover, and
     * asks for an upload signature, which arrives in the mVODSign observer.
     */
    fun fetchSignature(releasePublishBeanMsg: ReleasePublisherEventBus) {
        releasePublishBean = releasePublishBeanMsg
        GlideUtils.loadNoCacheImage(activity, releasePublishBean.pic, binding.uploadFaceImg)
        val map = HashMap<String, String>()
        mPublishVideoViewModel.getVODSign(map)
    }

    /**
     * Creates the publisher once and reuses it on later uploads. Each call sends the stored
     * signature with the video and cover paths and registers a network listener that shows a toast
     * on disconnect.
     */
    private fun startPublish() {
        mVideoHandler.post(Runnable {
            if (mVideoPublish == null) {
                mVideoPublish =
                    TXUGCPublish(UGCKit.getAppContext(), TCUserMgr.getInstance().getUserId())
            }
            mVideoPublish!!.setListener(this@RecommendedVideoFragment)
            val param = TXUGCPublishTypeDef.TXPublishParam()
            param.signature = mCosSignature
            param.videoPath = releasePublishBean.video
            param.coverPath = releasePublishBean.pic
            mVideoPublish!!.publishVideo(param)
            NetworkUtil.getInstance(UGCKit.getAppContext())
                .setNetchangeListener {
                    ToastUtils.showShort("网络连接断开，视频上传失败")
                }
            NetworkUtil.getInstance(UGCKit.getAppContext()).registerNetChangeReceiver()
        })
    }

    override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
        // The multiplication stays in Long before the division; for example, 5,000,000 of
        // 20,000,000 bytes gives 25.
        val progress = ((uploadBytes * 100) / totalBytes).toInt();
        binding.circleProgress.setProgress(progress)
        Log.d("onPublishProgress", "onPublishProgress:$progress")
    }

    override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult) {
        Log.d("onPublishProgress", "onPublishComplete:" + result.retCode)
        LogReport.getInstance().reportPublishVideo(result)
        // A retCode of 0 registers the uploaded video through setPublish. Any other code shows a
        // message, mapping the two connection exceptions to one shared text, and resets the upload
        // panel.
        if (result.retCode == 0) {
            setPublish(releasePublishBean, result)
        } else {
            val errorMsg = result.descMsg
            if (errorMsg.contains("java.net.UnknownHostException")) {
                ToastUtils.showShort("网络连接断开，视频上传失败");
            } else if (errorMsg.contains("java.net.ConnectException")) {
                ToastUtils.showShort("网络连接断开，视频上传失败");
            } else {
                ToastUtils.showShort(result.descMsg)
            }
            binding.layoutUploadVide.visibility = View.GONE
            binding.circleProgress.setProgress(0)
        }
    }

    /**
     * Sends the title, the video and cover URLs returned by the upload, the cached location (the
     * text "null" when absent), the user, the tags and notice_user. The mPublishVideo observer
     * handles the result.
     */
    fun setPublish(
        releasePublishBean: ReleasePublisherEventBus,
        result: TXUGCPublishTypeDef.TXPublishResult
    ) {
        val map: MutableMap<String, String> = HashMap()
        map["title"] = releasePublishBean.title
        map["video"] = result.videoURL
        map["pic"] = result.coverURL
        map["longitude"] = CacheUtil.getLocation()?.longitude.toString()
        map["latitude"] = CacheUtil.getLocation()?.latitude.toString()
        map["province"] = CacheUtil.getLocation()?.province.toString()
        map["city"] = CacheUtil.getLocation()?.city.toString()
        map["member_id"] = CacheUtil.getUser()?.member_id.toString()
        map["tags"] = releasePublishBean.tags
        map["notice_user"] = releasePublishBean.notice_user
        mVideoPublishViewModel.publishVideo(map)
    }

    /**
     * Returns true to the base class's event-bus registration check.
     */
    override fun isRegisterEventBus(): Boolean = true
}
