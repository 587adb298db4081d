/*
 * Shows a single photo post held in a TiktokBean: an image banner, the author, like/collect/follow
 * state, counts and a comment list with nested replies. initView reads the bean and calls
 * getRefreshVideo. The mVideoEntity observer copies the server state into the bean and calls
 * setData, which renders the page and requests comments. Taps go to the view models as parameter
 * maps, and the LiveData observers registered in initData patch mCommentList or trigger another
 * refresh. commentPositionClick and commentChildPosClick carry the tapped row from the click
 * handlers to the like and reply-list observers, so these handlers and observers share that state.
 */
package com.example.bluelive.ui.video.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.ActivityPhotoDisplayBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.popup.DialogPopwindow
import com.example.bluelive.popup.VideoMineDialog
import com.example.bluelive.ui.comment.adapter.CommentsAdapter
import com.example.bluelive.ui.comment.bean.CommentList
import com.example.bluelive.ui.comment.viewmodel.CommentChildViewModel
import com.example.bluelive.ui.comment.viewmodel.CommentViewModel
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.teamup.adapter.BannerImgAdapter
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import com.example.bluelive.ui.videorecord.viewmodel.VideoPublisherViewModel
import com.example.bluelive.utils.DateUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.dialog.InputTextMsg2Dialog
import com.example.bluelive.widget.likebutton.LikeButton

class PhotoDisplayActivity : BaseActivity() {
    /**
     * Inflated lazily on first use. getContentView hands its root to the base class, so every
     * later view access goes through this same instance.
     */
    private val binding by lazy { ActivityPhotoDisplayBinding.inflate(layoutInflater) }
    /**
     * Assigned only when the delete option is chosen. Its own click listener dismisses it through
     * this field, which is safe to read because the constructor returns before showAtLocation
     * makes the buttons tappable.
     */
    lateinit var dialogPopwindow: DialogPopwindow

    /**
     * Comment input dialog. dismissInputDialog sets it to null before initInputTextMsgDialog runs,
     * so each send listener captures the position of the current tap.
     */
    private var inputTextMsgDialog: InputTextMsg2Dialog? = null
    /**
     * Set in initView and overwritten field by field by the mVideoEntity observer. Almost every
     * request builder in this activity reads its ids from here.
     */
    lateinit var tiktokBean: TiktokBean

    /**
     * Top-level comments, each with its replies in `list`. It is passed to CommentsAdapter by
     * reference, so observers mutate it in place and then notify the adapter.
     */
    val mCommentList: MutableList<CommentList> = mutableListOf()
    private lateinit var commentsAdapter: CommentsAdapter

    private val mCommentViewModel: CommentViewModel by viewModels()

    private val mCommentChildViewModel: CommentChildViewModel by viewModels()

    private val mPersonalViewModel: PersonaViewModel by viewModels()

    private val mVideoViewModel: VideoViewModel by viewModels()

    /**
     * Both delegates use the same ViewModel class and the default key, so viewModels() returns the
     * same instance for this activity under two names.
     */
    private val mVideoPublishViewModel: VideoPublisherViewModel by viewModels()
    private val mPublishVideoViewModel: VideoPublisherViewModel by viewModels()

    /**
     * Sent as the page query by requestCommentList. When it is 1, the comment list observer
     * replaces the list instead of appending, and it is reset to 1 after a comment is added.
     */
    var page = 1
    /**
     * Also the adapter position that the like and reply-list observers notify after they change
     * that row.
     */
    var commentPositionClick = 0 // 点击的位置
    /**
     * A value of -1 means the last like was on a top-level comment. A value of 0 or more indexes
     * into mCommentList[commentPositionClick].list.
     */
    var commentChildPosClick = -1// 点击的评论的子评论位置

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Runs after every video refresh, so each call creates a new CommentsAdapter over the same
     * mCommentList, registers fresh click listeners on it and requests the current page of
     * comments again.
     */
    fun setData() {
        val user: UserInfo? = tiktokBean.userInfo
        binding.nikeNameTv.setText(user?.nickname)
        GlideUtils.loadImage(this, user?.avatar, binding.photoImg)
        binding.collectTv.setText("${tiktokBean.collectSum}")
        binding.likeTv.setText("${tiktokBean.likeNum}")
        // Only "0" gets the red follow style. Any other value, including null, shows the gray
        // followed style.
        if (tiktokBean.isAttention == "0") {
            binding.followTv.setText("关注")
            resources?.getColor(R.color.red)?.let { binding.followTv.setTextColor(it) }
            binding.followTv.setBackgroundResource(R.drawable.photo_red_bg)
        } else {
            binding.followTv.setText("已关注")
            resources?.getColor(R.color.color_999999)?.let { binding.followTv.setTextColor(it) }
            binding.followTv.setBackgroundResource(R.drawable.photo_gray_bg)
        }
        // Like and collect follow the same rule: any value other than "0", including null, shows
        // the button as liked.
        if (tiktokBean.isLike == "0") {
            binding.likeImg.setLiked(false)
        } else {
            binding.likeImg.setLiked(true)
        }

        if (tiktokBean.isCollect == "0") {
            binding.collectImg.setLiked(false)
        } else {
            binding.collectImg.setLiked(true)
        }
        binding.titleTv.setText(tiktokBean.title)
        binding.contentTv.setText(tiktokBean.info)
        // The banner is set only when coverImgUrl is non-null. Its pages come from
        // videoDownloadUrl split on commas, so "a.jpg,b.jpg" gives two pages.
        if (tiktokBean.coverImgUrl != null) {
            val urls: List<String> = tiktokBean.videoDownloadUrl!!.split(",")
            val listImg = BannerImgAdapter(this)
            binding.homeBanner.setAdapter(listImg, urls)
        }
        binding.commentNumTv.setText("共" + tiktokBean.commentNum + "条评论")
        // A new layout manager and adapter are attached on every refresh. mCommentList keeps its
        // rows until the list observer clears it for page 1.
        binding.commentRlv.layoutManager = LinearLayoutManager(this)
        commentsAdapter = CommentsAdapter(mCommentList)
        binding.commentRlv.adapter = commentsAdapter
        binding.timeTv.setText(DateUtils.timeStamp2Date(tiktokBean.create_time).toString())
        requestCommentList()
        setCommentAdapter()
    }

    /**
     * Must run after setData has assigned commentsAdapter. It chooses which child views inside a
     * row forward clicks and routes each one to the view models.
     */
    fun setCommentAdapter() {
        commentsAdapter.addChildClickViewIds(
            R.id.comment_childNum,
            R.id.comment_reply,
            R.id.comment_is_like
        )
        commentsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.comment_childNum) { // 点击加载子评论
                    commentPositionClick = position
                    // Requests the first 20 replies of the tapped comment. The
                    // mCommentChildListEntity observer writes them into row commentPositionClick.
                    val pid = mCommentList.get(position).id
                    val params: MutableMap<String, String> = HashMap()
                    params["limit"] = "20"
                    params["page"] = "1"
                    params["pid"] = pid
                    // Guests, and logged-in sessions with no cached user, are sent as user_id "0".
                    if (CacheUtil.isLogin() && CacheUtil.getUser() != null) {
                        params["user_id"] = CacheUtil.getUser()?.member_id.toString()
                    } else {
                        params["user_id"] = "0"
                    }
                    mCommentChildViewModel.getCommentChildList(params)

                } else if (view.id == R.id.comment_reply) {  // 回复
                    initInputTextMsgDialog(position)
                } else if (view.id == R.id.comment_is_like) { // 评论点赞
                    // The login check runs before the animation, so a guest's tap does not animate
                    // the button.
                    if (!verifyingLogin(this@PhotoDisplayActivity)) {
                        return
                    }
                    val likeButton: LikeButton = view.findViewById(R.id.comment_is_like)
                    likeButton.onStartAnimal()
                    // Setting the child index to -1 tells the mCommentLike observer to toggle the
                    // top-level comment instead of a reply.
                    commentChildPosClick = -1
                    commentPositionClick = position
                    val params: MutableMap<String, String> = HashMap()
                    // The `!!` depends on verifyingLogin having passed, which is taken to mean a
                    // cached user exists.
                    params["user_id"] = CacheUtil.getUser()?.member_id!!
                    params["comment_id"] = mCommentList[position].id
                    mCommentViewModel.getCommentLike(params)
                }
            }
        })
        // Handles taps inside reply rows, which report both the reply index and the index of their
        // parent comment.
        commentsAdapter.setChildListener(object : CommentsAdapter.childClickInterface {
            override fun onChildLike(childPos: Int, view: LikeButton, parentPos: Int, commentId: String) {
                if (!verifyingLogin(this@PhotoDisplayActivity)) {
                    return
                }
                view.onStartAnimal()
                // Both indices are stored for the like observer. For example, parentPos 2 and
                // childPos 0 make it toggle mCommentList[2].list[0].
                commentChildPosClick = childPos
                commentPositionClick = parentPos
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = CacheUtil.getUser()?.member_id!!
                params["comment_id"] = mCommentList[parentPos].list[childPos].id
                mCommentViewModel.getCommentLike(params)
            }

            override fun onChildReply(childPos: Int, parentPos: Int, commentId: String) {
                // Passing the parent position makes the new comment's pid the parent comment's id,
                // not the id of the reply that was tapped.
                initInputTextMsgDialog(parentPos)
            }

            // Opens the member's profile unless the viewer is a guest or isDiseaseAccount matches
            // the status.
            override fun onChildPhoto(memberId: String, status: String) {
                if (!verifyingLogin(this@PhotoDisplayActivity)) {
                    return
                }
                if (isDiseaseAccount(status)) {
                    return
                }
                val intent = Intent(this@PhotoDisplayActivity, PersonInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("member_id", memberId)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun onChildDelete(commentId: String, memberId: String) {
                // Opens the report screen with the comment id, type 4 and the author's member id.
                val intent = Intent(this@PhotoDisplayActivity, ReportContentActivity::class.java)
                intent.putExtra("report_id", commentId)
                intent.putExtra("type", 4)
                intent.putExtra("user_id", memberId)
                startActivity(intent)
            }
        })
    }

    /**
     * Asks for 20 comments on page `page` of the current bean's video_id. The result arrives
     * through mCommentListEntity.
     */
    fun requestCommentList() {
        val params: MutableMap<String, String> = HashMap()
        params["limit"] = "20"
        params["page"] = "$page"
        params["video_id"] = tiktokBean.video_id.toString()
        if (CacheUtil.isLogin() && CacheUtil.getUser() != null) {
            params["user_id"] = CacheUtil.getUser()?.member_id.toString()
        } else {
            params["user_id"] = "0"
        }
        mCommentViewModel.getCommentList(params)
    }

    override fun initData() {
        mCommentViewModel.mCommentListEntity.observe(this, { it ->
            if (page == 1) {
                mCommentList.clear()
            }
            if (it.list.size > 0) {
                mCommentList.addAll(it.list)
            }
            commentsAdapter.notifyDataSetChanged()
        })

        // Only a null emission triggers a refresh and the shared likeEvent. The shown like count
        // then comes from getRefreshVideo, not from a local change.
        mVideoViewModel.mVideoLikeEntity.observe(this, { it ->
            if (it == null) {
                getRefreshVideo()
                eventViewModel.likeEvent.value = true
            }
        })
        mVideoViewModel.mVideoCollectEntity.observe(this, { it ->
            if (it == null) {
                getRefreshVideo()
                eventViewModel.collectEvent.value = true
            }
        })
        mCommentViewModel.mCommentAddEntity.observe(this, { it ->
            page = 1
            requestCommentList()
            tiktokBean.commentNum?.toInt()?.plus(1)?.toString()?.let { num -> tiktokBean.commentNum = num }
            binding.commentNumTv.setText("共" + tiktokBean.commentNum + "条评论")
        })

        mCommentChildViewModel.mCommentChildListEntity.observe(this, { it ->
            if (it.list.size > 0) {
                mCommentList[commentPositionClick].list = it.list as ArrayList<CommentList>
            }
            commentsAdapter.notifyItemChanged(commentPositionClick)
        })
        mCommentViewModel.mCommentLike.observe(this, { it ->
            if (commentChildPosClick < 0) {
                if (mCommentList.get(commentPositionClick).isLike == "0") {
                    mCommentList.get(commentPositionClick).isLike = "1"
                    mCommentList.get(commentPositionClick).likeSum = (mCommentList.get(commentPositionClick).likeSum.toInt() + 1).toString()
                } else {
                    mCommentList.get(commentPositionClick).isLike = "0"
                    mCommentList.get(commentPositionClick).likeSum = (mCommentList.get(commentPositionClick).likeSum.toInt() - 1).toString()
                }
            } else {
                if (mCommentList.get(commentPositionClick).list.get(commentChildPosClick).isLike == "0") {
                    mCommentList.get(commentPositionClick).list.get(commentChildPosClick).isLike = "1"
                    mCommentList.get(commentPositionClick).list.get(commentChildPosClick).likeSum = (mCommentList.get(commentPositionClick).list.get(commentChildPosClick).likeSum.toInt() + 1).toString()
                } else {
                    mCommentList.get(commentPositionClick).list.get(commentChildPosClick).isLike = "0"
                    mCommentList.get(commentPositionClick).list.get(commentChildPosClick).likeSum = (mCommentList.get(commentPositionClick).list.get(commentChildPosClick).likeSum.toInt() - 1).toString()
                }
            }
            // Only the parent row is notified, because its replies are drawn inside that same
            // item.
            commentsAdapter.notifyItemChanged(commentPositionClick)
        })
        // A follow result does not change the bean directly. The refresh brings back the server's
        // isAttention.
        mPersonalViewModel.isAttention.observe(this, {
            getRefreshVideo()
        })

        // This is the only path to the first render: server state is copied into the bean, and
        // then setData rebuilds the views.
        mVideoViewModel.mVideoEntity.observe(this, { it ->
            tiktokBean.isLike = it.isLike
            tiktokBean.isCollect = it.isCollect
            tiktokBean.isAttention = it.isAttention
            tiktokBean.likeNum = it.likeSum
            tiktokBean.collectSum = it.collectSum
            tiktokBean.commentNum = it.commentNum
            setData()
        })
        mVideoPublishViewModel.mVideoUpdate.observe(this, {
            ToastUtils.showShort("设置成功")
            // After a successful update, attribute is toggled locally between 1 and anything else,
            // where 1 becomes 0 and any other value becomes 1. The shared publishVideoEvent is
            // then raised.
            tiktokBean.attribute = if (tiktokBean.attribute == 1) 0 else 1
            eventViewModel.publishVideoEvent.value = true
        })
        // After a delete, the shared event is raised and the screen closes.
        mPublishVideoViewModel.mDeleteVideo.observe(this, {
            eventViewModel.publishVideoEvent.value = true
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        // Requires savedInstanceState to carry the bean under "detailsBean". If it does not, the
        // `!!` throws before any refresh.
        tiktokBean = savedInstanceState?.getParcelable<TiktokBean>("detailsBean")!!
        if (tiktokBean != null) {
            getRefreshVideo()
        }
        // Taps on these views reach onClickView through the base class's debouncing.
        addDebouncingViews(*arrayOf<View>(binding.backImg,binding.commentTv,binding.followTv
            ,binding.likeImg,binding.collectImg,binding.moreImg))
    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.back_img -> {
                finish()
            }
            R.id.comment_tv -> {
                // Position -1 makes the send listener use pid "0", which creates a top-level
                // comment.
                initInputTextMsgDialog(-1)
            }

            R.id.follow_tv -> { // 关注
                val params: MutableMap<String, String> = HashMap()
                // Sends the post author's member_id. The result comes back through the isAttention
                // observer, which refreshes the video.
                params["member_id"] = tiktokBean.member_id!!
                mPersonalViewModel.setMemberAttention(params)
            }

            R.id.like_img -> {
                val params: MutableMap<String, String> = HashMap()
                params["video_id"] = tiktokBean.video_id.toString()
                // The request goes out and the animation starts at once. The counts change only
                // after the refresh that the mVideoLikeEntity observer triggers.
                mVideoViewModel.getVideoLike(params)
                binding.likeImg.onStartAnimal()
            }
            R.id.collect_img -> {
                val params: MutableMap<String, String> = HashMap()
                params["video_id"] = tiktokBean.video_id.toString()
                mVideoViewModel.getVideoCollect(params)
                binding.collectImg.onStartAnimal()
            }
            R.id.more_img -> {
                if (tiktokBean != null) {
                    // The dialog is built with the post's current attribute. The `!!` throws if
                    // attribute is null, and the 0 argument is passed through unchanged.
                    val videoMineDialog = VideoMineDialog(
                        this,
                        (tiktokBean.attribute)!!,
                        0,
                        object : VideoMineDialog.onClickback {
                            override fun onShare(id: Int) {

                                // Option 4 toggles the attribute: when it is 1 the request sends
                                // "unbind" with "0", otherwise "bind" with "1". Option 5 asks for
                                // confirmation before deleting, and other ids do nothing.
                                when (id) {
                                    4 -> {
                                        val flag = tiktokBean != null && tiktokBean!!.attribute != null && tiktokBean!!.attribute == 1
                                        if (flag) {
                                            val params: MutableMap<String, String> = HashMap()
                                            params["video_id"] = tiktokBean!!.video_id!!
                                            params["attributeType"] = "unbind"
                                            params["attribute"] = "0"
                                            mVideoPublishViewModel.updateVideo(params)
                                        } else {
                                            val params: MutableMap<String, String> = HashMap()
                                            params["video_id"] = tiktokBean!!.video_id!!
                                            params["attributeType"] = "bind"
                                            params["attribute"] = "1"
                                            mVideoPublishViewModel.updateVideo(params)
                                        }
                                    }
                                    5 -> {
                                        // sure_tv sends the delete with video_ids and closes the
                                        // popup, and cancel_tv only closes it. The result is
                                        // handled by the mDeleteVideo observer.
                                        dialogPopwindow = DialogPopwindow(
                                            this@PhotoDisplayActivity,
                                            View.OnClickListener {
                                                when (it.id) {
                                                    R.id.sure_tv -> {
                                                        val params: MutableMap<String, String> = HashMap()
                                                        params["video_ids"] = tiktokBean?.video_id!!
                                                        mPublishVideoViewModel.deleteVideo(params)
                                                        dialogPopwindow.dismiss()
                                                    }
                                                    R.id.cancel_tv -> {
                                                        dialogPopwindow.dismiss()
                                                    }
                                                }
                                            },
                                            "是否确定删除",
                                            "取消",
                                            "确定"
                                        )
                                        dialogPopwindow.showAtLocation(
                                            binding.rootLv, Gravity.CENTER, 0, 0
                                        )
                                    }
                                }

                            }

                        }
                    )
                    videoMineDialog.show()
                }
            }
        }
    }

    /**
     * A position of -1 means a new top-level comment, and any other value is the parent comment's
     * index. Guests are stopped before any dialog is built.
     */
    private fun initInputTextMsgDialog(position: Int) {
        if (!verifyingLogin(this)) {
            return
        }
        // The old dialog is always dropped first, so the new listener captures this call's
        // position instead of a stale one.
        dismissInputDialog()
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputTextMsg2Dialog(this, R.style.dialog_center)
            inputTextMsgDialog?.setmOnTextSendListener(object : InputTextMsg2Dialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    var pid = ""
                    // The parent id is read when the text is sent, not when the dialog opens, so
                    // the position must still be valid in mCommentList at that time.
                    if (position >= 0) {
                        pid = mCommentList[position].id
                    } else {
                        pid = "0"
                    }
                    addComment(msg, pid)
                }

                override fun dismiss() {}
            })
        }
        showInputTextMsgDialog()
    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog?.show()
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and drops the reference, so the next open
     * builds a new one.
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


    /**
     * member_id comes from the post author's userInfo, not from the logged-in user. The result
     * triggers the mCommentAddEntity observer, which reloads page 1.
     */
    fun addComment(msg: String, id: String) {
        Log.e("addComment", "$msg*****")
        val params: MutableMap<String, String> = HashMap()
        params["video_id"] = tiktokBean?.video_id.toString()
        params["member_id"] = tiktokBean?.userInfo?.member_id.toString()
        params["content"] = msg
        params["pid"] = id
        mCommentViewModel.getCommentAdd(params)

    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Reloads the post's state for the logged-in member. With no cached user, Kotlin's toString on
     * null sends the text "null". The response arrives through mVideoEntity, which calls setData.
     */
    fun getRefreshVideo() {
        val params: MutableMap<String, String> = HashMap()
        params["video_id"] = tiktokBean.video_id.toString()
        params["member_id"] = CacheUtil.getUser()?.member_id.toString()
        mVideoViewModel.getRefreshVideo(params)
    }
}
