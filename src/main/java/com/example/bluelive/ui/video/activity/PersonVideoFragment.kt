/*
 * Plays a vertical pager of short videos, starting at a chosen index. A single shared VideoView is
 * moved into whichever page is selected, and preloading is paused while the pager moves and
 * resumed when it settles. Like, collect, comment and avatar taps on a page come back through the
 * TikTokViewController callbacks, which build request maps for the view models. The LiveData
 * observers set up in initData then update the video list, the comment list and their adapters.
 * mVideoPosition is set when playback starts and tells every later request which video it targets.
 * The comment bottom sheet shrinks the pager toward the top of the screen as it slides up.
 */
package com.example.bluelive.ui.video.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.bluelive.R
import com.example.bluelive.base.BaseVideoFragment
import com.example.bluelive.databinding.FragmentRecommendedVideoBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ui.comment.adapter.CommentsAdapter
import com.example.bluelive.ui.comment.bean.CommentList
import com.example.bluelive.ui.comment.viewmodel.CommentChildViewModel
import com.example.bluelive.ui.comment.viewmodel.CommentViewModel
import com.example.bluelive.ui.video.adapter.Tiktok3Adapter
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.video.bean.VideoFollowEventBus
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import com.example.bluelive.utils.DataUtil
import com.example.bluelive.utils.Utils
import com.example.bluelive.utils.cache.PreloadManager
import com.example.bluelive.widget.FollowAnimationButton
import com.example.bluelive.widget.TikTokRenderViewFactory
import com.example.bluelive.widget.controller.TikTokViewController
import com.example.bluelive.widget.dialog.BaseBottomSheetDialog
import com.example.bluelive.widget.dialog.BottomSheetDialog
import com.example.bluelive.widget.dialog.InputTextMsgDialog
import xyz.doikki.videoplayer.player.VideoView
import com.example.bluelive.widget.dk.controller.TikTokController
import com.example.bluelive.widget.likebutton.LikeButton

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.util.L

/**
 *@desc: 描述：点击选中的item需要进行预加载
 */
class PersonVideoFragment : BaseVideoFragment<VideoView>(), TikTokViewController {
    /**
     * Assigned only in findCommentView, so these must not be read before the comment sheet has
     * built its view at least once.
     */
    private lateinit var mCommentRecycle: RecyclerView
    private lateinit var mCommentNum: TextView
    /**
     * Index in mVideoList that like, collect, comment and refresh requests use; startPlay and
     * startSwitchPlay set it.
     */
    private var mVideoPosition = 0 //页卡位置
    private var mVideoList: ArrayList<TiktokBean> = ArrayList() //视频列表

    /**
     * ViewPager2's internal RecyclerView, whose attached children startPlay scans to find the page
     * holder.
     */
    private var mViewPagerImpl: RecyclerView? = null

    private val mVideoViewModel by viewModels<VideoViewModel>()
    private val mCommentViewModel by viewModels<CommentViewModel>()
    private val mCommentChildViewModel by viewModels<CommentChildViewModel>()

    /**
     * The same list instance is handed to CommentsAdapter, so responses clear and refill it in
     * place rather than replacing it.
     */
    private val mCommentList: MutableList<CommentList> = ArrayList() //评论列表
    private lateinit var commentsAdapter: CommentsAdapter
    private var inputTextMsgDialog: InputTextMsgDialog? = null
    /**
     * Index of the comment whose replies were requested last; the child-list observer writes the
     * replies into this entry.
     */
    private var mPosition = 0
    private var map: MutableMap<String, String> = HashMap()
    private var page: Int = 1

    /**
     * Position whose video was last started; page selection ignores it, and preload pause and
     * resume are centred on it.
     */
    private var mCurPos = 0  //当前位置
    private var mPreloadManager: PreloadManager? = null
    private var mController: TikTokController? = null
    private var mTiktok3Adapter: Tiktok3Adapter? = null //adapter
    private lateinit var mActivity: AppCompatActivity
    /**
     * Pixel offset the comment list was scrolled by when the input dialog opened, so the same
     * distance can be scrolled back on dismiss.
     */
    private var offsetY = 0

    private var index = 0
    /** 此处视图绑定的方式有别于传统方式，需先声明一个变量 **/
    private val binding: FragmentRecommendedVideoBinding by lazy {
        // Inflated on first access; getContentView returns its root, so every later binding read
        // refers to those same views.
        FragmentRecommendedVideoBinding.inflate(layoutInflater)
    }


    /**
     * Returns a new fragment rather than configuring this one, storing the start index and list
     * under "position" and "videoList", the keys initView reads back.
     */
    fun getInstance(positon: Int, videoList: ArrayList<TiktokBean>): PersonVideoFragment {
        val fragment = PersonVideoFragment()
        val bundle = Bundle()
        bundle.putInt("position", positon)
        bundle.putParcelableArrayList("videoList", videoList)
        fragment.arguments = bundle
        return fragment
    }


    /**
     * 对页面根布局View初始化,
     */
    private var position = 0 //视频播放位置，默认初始化为第一次加载position为0
    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    /**
     * Reads the start index and video list, then builds the pager and player before the preload
     * manager exists. That is acceptable because the first startPlay only runs from a posted task.
     */
    override fun initView(bundle: Bundle?) {
        mVideoList = bundle?.getParcelableArrayList<TiktokBean>("videoList") as ArrayList<TiktokBean>
        position = bundle?.getInt("position")!!
        goneView()
        initViewPager()
        initVideoView()
        //初始化预加载配置
        mPreloadManager = PreloadManager.getInstance(mContext)
    }

    private fun initViewPager() {
        mActivity = activity as AppCompatActivity
        mTiktok3Adapter = Tiktok3Adapter(
            false,
            mVideoList,
            mActivity,
            mVideoViewModel,
            this,
            true
        )
        binding.mViewPager.adapter = mTiktok3Adapter
        binding.mViewPager.overScrollMode = View.OVER_SCROLL_NEVER
        //RecyclerView定位到指定position并开始播放
        binding.mViewPager.post {
            // Posted so that it runs after the pending layout pass, when page views are attached
            // for startPlay to find. Passing false jumps directly without a scroll animation.
            binding.mViewPager.setCurrentItem(position, false)
            startPlay(position)
        }
        //滑动事件监听
        binding.mViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Page index recorded when a drag begins; it is the reference for deciding the scroll
            // direction.
            private var mCurItem = 0

            /**
             * 是否是反向滑动
             */
            private var mIsReverseScroll = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // During a drag from page 3 toward page 2, position reports 2, which is below 3,
                // so the flag becomes true. During a drag toward page 4, position stays 3, the
                // method returns early, and the flag keeps its previous value.
                if (position == mCurItem) {
                    return
                }
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //解决极速上下滑动的问题
                if (position == mCurPos) return
                visibilityView()
                binding.mViewPager.post {
                    startPlay(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The drag-start page is captured here. Preloading is resumed only in the idle
                // state; during dragging and settling it is paused around mCurPos in the detected
                // direction.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.mViewPager.currentItem //记录下当前位置
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager?.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager?.pausePreload(mCurPos, mIsReverseScroll)
                }
            }
        })
        // Runs after the post above is queued but before it executes, so startPlay already sees
        // this reference.
        mViewPagerImpl = binding.mViewPager.getChildAt(0) as RecyclerView
    }

    /**
     * Smooth-scrolls to the given index; onPageSelected then starts playback there.
     */
    fun switchPlay(code:Int) {
        index = code
        binding.mViewPager.setCurrentItem(code, true)
    }



    /**
     * 视频播放VideoView相关
     */
    private fun initVideoView() {
        // One looping player is built once here and reused for every page; startPlay detaches it
        // and re-adds it to each page's container.
        mVideoView = VideoView(mContext!!)
        mVideoView?.setLooping(true)
        //设置适配器、用于自定义RenderView
        mVideoView?.setRenderViewFactory(TikTokRenderViewFactory.create())
        //使用自定义的控制类；
        mController = TikTokController(mContext!!)
        mVideoView?.setVideoController(mController)
    }

    override fun initData() {
        mVideoViewModel.mVideoLikeEntity.observe(this) {
            // A null payload is treated as success; refetching the video then brings back the
            // updated isLike and isCollect flags.
            if (it == null) {
                ToastUtils.showShort("点赞成功")
                getRefreshVideo()
            }
        }
        mVideoViewModel.mVideoCollectEntity.observe(this) {
            if (it == null) {
                ToastUtils.showShort("收藏成功")
                getRefreshVideo()
            }
        }
        mCommentViewModel.mCommentListEntity.observe(this) {
            goneView()
            mCommentList.clear()
            // On an empty response the list is cleared but the count text keeps its previous
            // value.
            if (it.list.isNotEmpty()) {
                mCommentList.addAll(it.list)
                mCommentNum.text = it.count.toString() + " 条评论"
            }
            commentsAdapter.notifyDataSetChanged()
        }
        mCommentChildViewModel.mCommentChildListEntity.observe(this) {
            goneView()
            if (it.list.isNotEmpty()) {
                // Replies are attached to the comment recorded in mPosition when its reply count
                // was tapped.
                mCommentList[mPosition].list = it.list as ArrayList<CommentList>
            }
            commentsAdapter.notifyDataSetChanged()
        }
        mCommentViewModel.mCommentAddEntity.observe(this) {
            goneView()
            // After a successful post, the first page of 20 comments for the current video is
            // reloaded, but only for a logged-in user.
            if (it == null) {
                ToastUtils.showShort("评论成功")
                if (CacheUtil.isLogin()) {
                    visibilityView()
                    val map: MutableMap<String, String> = HashMap()
                    map["limit"] = "20"
                    map["page"] = "1"
                    map["video_id"] = mVideoList[mVideoPosition].video_id!!
                    mCommentViewModel.getCommentList(map)
                }
            }
        }
        mVideoViewModel.mVideoEntity.observe(this) {
            // Copies the refreshed flags onto the current video's bean and redraws every page so
            // the like and collect buttons change state.
            val bean = mVideoList[mVideoPosition]
            bean.isLike = it.isLike
            bean.isCollect = it.isCollect
            mTiktok3Adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 更新视频
     */
    fun getRefreshVideo() {
        // Targets the video at mVideoPosition and requires a cached user, whose member_id is sent
        // with the request.
        val map: MutableMap<String, String> = HashMap()
        map["video_id"] = mVideoList[mVideoPosition].video_id!!

        map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
        mVideoViewModel.getRefreshVideo(map)

    }

    fun addData(view: View?) {
        // Appends the asset data and notifies only the new range. With 10 items and 5 added, this
        // becomes notifyItemRangeInserted(10, 5).
        val positionStart = mVideoList.size
        mVideoList.addAll(DataUtil.getTiktokDataFromAssets(mContext))
        mTiktok3Adapter!!.notifyItemRangeInserted(positionStart, mVideoList.size - positionStart)
    }

    /**
     * 开始播放
     * position 列表位置
     */
    private fun startPlay(position: Int) {
        // Only the attached child whose holder position equals position is used; if none matches,
        // only mVideoPosition changes. The player is released and detached from its old page, then
        // given the preloaded URL when one exists. The page's overlay becomes a controller
        // component, and the player is inserted at index 0 so that it draws beneath the
        // container's other children.
        mVideoPosition = position
        val childCount = mViewPagerImpl!!.childCount
        for (i in 0 until childCount) {
            val itemView = mViewPagerImpl!!.getChildAt(i)
            val holder =
                itemView.tag as Tiktok3Adapter.ViewHolder
            if (holder.mPosition != position) {
                continue
            }
            //释放之前的VideoView
            mVideoView!!.release()
            Utils.removeViewFormParent(mVideoView)
            val tiktokBean = mVideoList[position]
            //在开始播放之前，先查询是否有预加载
            val playUrl = mPreloadManager!!.getPlayUrl(tiktokBean.videoDownloadUrl)
            L.i("startPlay: position: $position  url: $playUrl")
            mVideoView!!.setUrl(playUrl)
            //将播放器添加至视频列表
            mController!!.addControlComponent(holder.mTikTokView as IControlComponent?, true)
            holder.mPlayerContainer.addView(mVideoView, 0)
            //开始播放
            mVideoView!!.start()
            goneView() //隐藏加载框
            mCurPos = position
            break
        }
    }

    /**
     * 开始播放
     * position 列表位置
     */
    private fun startSwitchPlay(position: Int) {
        // Repeats startPlay's steps for every attached child, without a position filter or break.
        // The player therefore ends up in the container of the last child scanned, playing
        // mVideoList[position].
        mVideoPosition = position
        val childCount = mViewPagerImpl!!.childCount
        for (i in 0 until childCount) {
            val itemView = mViewPagerImpl!!.getChildAt(i)
            val holder =
                itemView.tag as Tiktok3Adapter.ViewHolder
            //释放之前的VideoView
            mVideoView!!.release()
            Utils.removeViewFormParent(mVideoView)
            val tiktokBean = mVideoList[position]
            //在开始播放之前，先查询是否有预加载
            val playUrl = mPreloadManager!!.getPlayUrl(tiktokBean.videoDownloadUrl)
            L.i("startPlay: position: $position  url: $playUrl")
            mVideoView!!.setUrl(playUrl)
            //将播放器添加至视频列表
            mController!!.addControlComponent(holder.mTikTokView as IControlComponent?, true)
            holder.mPlayerContainer.addView(mVideoView, 0)
            //开始播放
            mVideoView!!.start()
            goneView() //隐藏加载框
            mCurPos = position
        }
    }


    /**
     * Clears every pending preload task when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放所有的预加载
        mPreloadManager!!.removeAllPreloadTask()
    }

    /**
     * Shows the full-screen loading view while a request is pending; goneView hides it.
     */
    private fun visibilityView() {
        binding.mainLoadView.visibility = View.VISIBLE
    }

    private fun goneView() {
        binding.mainLoadView.visibility = View.GONE
    }

    /**
     * Does nothing for a disabled account; otherwise opens PersonInfoActivity with the author's
     * member_id.
     */
    override fun setPhotoView(position: Int, tiktokBean: TiktokBean?) {
        /**跳转个人主页**/
        val status: String? = tiktokBean?.userInfo?.status
        if (isDiseaseAccount(status)) { //主播是禁用账户不能跳转
            return
        }
        val intent = Intent(
            mContext,
            PersonInfoActivity::class.java
        )
        val bundle = Bundle()
        bundle.putString("member_id", tiktokBean?.userInfo?.member_id)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun setForwardTextView(
        position: Int,
        tiktokBean: TiktokBean?,
        followAnimationButton: FollowAnimationButton?
    ) {
    }

    /**
     * Does nothing when logged out. An isLike value of "1" means the video is already liked;
     * otherwise a like request is sent, and the observer in initData handles the result.
     */
    override fun setLikeTextView(position: Int, tiktokBean: TiktokBean, likeImg: LikeButton?) {
        /**点赞操作*/
        if (CacheUtil.isLogin()) {
            if ("1" != tiktokBean.isLike) {
                val map: MutableMap<String, String> = HashMap()
                map["video_id"] = mVideoList[position].video_id!!
                mVideoViewModel.getVideoLike(map)
            } else {
                ToastUtils.showShort("该视频已经被点赞过")
            }
        }
    }

    /**
     * Opens the sheet with a count of 0, then requests the first page of 20 comments; the list
     * observer fills in the real count.
     */
    override fun setCommentTextView(position: Int, tiktokBean: TiktokBean) {
        /**评论操作*/
        if (CacheUtil.isLogin()) {
            showSheetDialog(0)
            visibilityView()
            val map: MutableMap<String, String> = HashMap()
            map["limit"] = "20"
            map["page"] = "1"
            map["video_id"] = mVideoList[position].video_id!!
            mCommentViewModel.getCommentList(map)
        }
    }

    override fun setShareTextView(position: Int, tiktokBean: TiktokBean?) {}
    override fun setAdvDetailsTextView(position: Int, tiktokBean: TiktokBean?) {}
    override fun setDeleteTextView(position: Int, tiktokBean: TiktokBean?) {}
    /**
     * Same flow as likes, but for collecting: "1" in isCollect means the video is already
     * collected.
     */
    override fun setCollectTextView(
        position: Int,
        tiktokBean: TiktokBean,
        collectImg: LikeButton
    ) {
        /**收藏操作*/
        if (CacheUtil.isLogin()) {
            if ("1" != tiktokBean.isCollect) {
                val map: MutableMap<String, String> = HashMap()
                map["video_id"] = mVideoList[position].video_id!!
                mVideoViewModel.getVideoCollect(map)
            } else {
                ToastUtils.showShort("该视频已经被收藏过")
            }
        }
    }

    override fun setVideoError() {}
    /**
     * The array keeps the layout returned by findCommentView so that the behaviour callback can
     * read its height. State 3 is handled as expanded and 4 as collapsed.
     */
    private fun showSheetDialog(count: Int) {
        val views = arrayOfNulls<View>(1)
        val dialog = BottomSheetDialog()
        dialog
            .setFragmentManager(mActivity.supportFragmentManager)
            .setLayoutRes(R.layout.view_dialog_comment)
            .setCancelOutside(true)
            .setViewListener { contentView: View ->
                views[0] = findCommentView(contentView, count)
            }
            .show()
        dialog.setBehaviorChanged(object : BaseBottomSheetDialog.IBehaviorChanged {
            override fun changedState(bottomSheet: View?, state: Int) {
                val screenWidth = ScreenUtils.getScreenWidth().toFloat()
                val screenHeight = ScreenUtils.getScreenHeight().toFloat()
                when (state) {
                    // 展开
                    3 -> {
                        val pivotX = screenWidth / 2
                        val value = views[0]!!
                        value.post {
                            // Posted so that the sheet height is measured. On a 2400 px screen
                            // with a 1600 px sheet, the scale is (2400 - 1600) / 2400 ≈ 0.33, and
                            // the pager shrinks into the top third, pivoting at top centre.
                            val scaleY = (screenHeight - views[0]!!.height) / screenHeight
                            binding.mViewPager.scaleX = scaleY
                            binding.mViewPager.scaleY = scaleY
                            binding.mViewPager.pivotX = pivotX
                            binding.mViewPager.pivotY = 0f
                        }
                    }
                    // 收起
                    4 -> {
                        binding.mViewPager.scaleX = 1f
                        binding.mViewPager.scaleY = 1f
                        binding.mViewPager.pivotX = 0f
                        binding.mViewPager.pivotY = 0f
                    }
                    else -> {}
                }
            }

            // Recomputes the pager scale on every slide step from the sheet's current top edge.
            override fun changedOffset(bottomSheet: View?, slideOffset: Float) {
                startAnimator(bottomSheet!!)
            }
        })
    }

    fun startAnimator(parent: View) {
        val screenWidth = ScreenUtils.getScreenWidth().toFloat()
        val screenHeight = ScreenUtils.getScreenHeight().toFloat()
        // The scale equals the sheet's top y divided by the screen height. A sheet top at 1200 px
        // on a 2400 px screen gives 0.5, with a top-centre pivot, so the video fits above the
        // sheet.
        val rate = parent.y / screenHeight
        LogUtils.e(parent.y)
        LogUtils.e(parent.y + BarUtils.getStatusBarHeight())
        binding.mViewPager.scaleX = rate
        binding.mViewPager.scaleY = rate
        binding.mViewPager.pivotX = screenWidth / 2
        binding.mViewPager.pivotY = 0f
    }

    /**
     * 评论组件
     */
    @SuppressLint("SetTextI18n")
    private fun findCommentView(contentView: View, count: Int): View {
        /*弹窗高度为整个屏幕高度的3分之2*/
        val mLayout = contentView.findViewById<RelativeLayout>(R.id.dialog_comments_layout)
        // Dividing by 1.5 gives two-thirds of the screen height, for example 1600 px on a 2400 px
        // screen.
        val params =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getScreenHeight() / 1.5).toInt()
            )
        mLayout.layoutParams = params
        mCommentRecycle = contentView.findViewById(R.id.dialog_comment_recycle)
        val mClose_comment = contentView.findViewById<RelativeLayout>(R.id.dialog_close_comment)
        mCommentNum = contentView.findViewById(R.id.dialog_comments_num)
        val send_comment = contentView.findViewById<RelativeLayout>(R.id.dialog_send_comment)
        mCommentNum.text = "$count 条评论"
        mCommentRecycle.layoutManager = LinearLayoutManager(context)
        // A new adapter is created each time the sheet is built, always over the shared
        // mCommentList.
        commentsAdapter = CommentsAdapter(mCommentList)
        mCommentRecycle.adapter = commentsAdapter
        mClose_comment.setOnClickListener { }
        send_comment.setOnClickListener { }

        // Only these child view ids are routed to onItemChildClick below.
        commentsAdapter.addChildClickViewIds(
            R.id.comment_childNum,
            R.id.comment_reply
        )
        commentsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Requests the first 20 replies for the tapped comment, using its id as pid, and
                // records the index so the observer knows where to store them.
                if (view.id == R.id.comment_childNum) {
                    visibilityView()
                    mPosition = position
                    val bean = mCommentList[position]
                    val id = bean.id
                    val map: MutableMap<String, String> = HashMap()
                    map["limit"] = "20"
                    map["page"] = "1"
                    map["pid"] = id
                    map["video_id"] = mVideoList[mVideoPosition].video_id!!
                    mCommentChildViewModel.getCommentChildList(map)
                } else if (view.id == R.id.comment_reply) {
                    // With a null view no scrolling happens, and the comment index is passed
                    // through as the reply's parent.
                    initInputTextMsgDialog(null, false, null, position)
                }
            }
        })
        return mLayout //这种方式默认就是有动画效果的
    }

    private fun initInputTextMsgDialog(
        view: View?,
        isReply: Boolean,
        item: MultiItemEntity?,
        position: Int
    ) {
        // dismissInputDialog always nulls the field, so a new dialog is created on each call, and
        // its listener captures the current comment position.
        dismissInputDialog()
        if (view != null) {
            offsetY = view.top
            scrollLocation(offsetY)
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputTextMsgDialog(mActivity, R.style.dialog_center)
            inputTextMsgDialog!!.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String?) {
                    addComment(position, msg!!)
                }

                override fun dismiss() {
                    // Scrolls the list back by the distance recorded when the dialog opened.
                    scrollLocation(-offsetY)
                }
            })
        }
        showInputTextMsgDialog()
    }

    /**
     * Posts msg as a reply whose parent is the comment at position in mCommentList; the add
     * observer then reloads the list.
     */
    fun addComment(position: Int, msg: String) {
        visibilityView()
        val map: MutableMap<String, String> = HashMap()
        val bean = mCommentList[position]
        val id = bean.id
        map["video_id"] = mVideoList[mVideoPosition].video_id!!
        map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
        map["content"] = msg //评论内容
        map["pid"] = id //父级id
        mCommentViewModel.getCommentAdd(map)
    }

    /**
     * Dismisses the dialog if it is showing, then cancels it and drops the reference so the next
     * call builds a fresh one.
     */
    private fun dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing) {
                inputTextMsgDialog?.dismiss()
            }
            inputTextMsgDialog?.cancel()
            inputTextMsgDialog = null
        }
    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog?.show()
    }

    /** 滑动评论列表  */
    fun scrollLocation(offsetY: Int) {
        // Any exception, including an uninitialised comment list, is printed and otherwise
        // ignored.
        try {
            mCommentRecycle.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 关注订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: VideoFollowEventBus?) {
        // Called on the main thread; a successful follow refetches the current video's state.
        if (eventBus != null && eventBus.isSucess()) { //已关注
            getRefreshVideo()
        }
    }

    /**
     * fragment是否注册EventBus
     */
    override fun isRegisterEventBus(): Boolean {
        // Returning true opts this fragment into the base class's EventBus registration, which
        // onEvent relies on.
        return true
    }
}
