/*
 * Shows another member's profile page: it takes a member id, asks PersonaViewModel for the profile
 * and VideoViewModel for that member's posts, and fills the header and a three-column grid as
 * their LiveData observers fire. initView wires the views and sends the first requests. initData
 * registers the observers, so results come back through setPersonData and the video-list observer.
 * Chat, report and avatar clicks read mInfo, which only setPersonData assigns, so they wait for
 * the first profile response. A list of report reasons is also loaded through TeamUpViewModel for
 * selectType.
 */
package com.example.bluelive.ui.video.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.cn.photobrowse.ImagePagerActivity
import com.example.bluelive.R
import com.example.bluelive.base.BaseSwiperBackActivity
import com.example.bluelive.databinding.FragmentOtherPersonDetailsBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.adapter.MineLikeAdapter
import com.example.bluelive.ui.mine.adapter.MineLikePhotoAdapter
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.teamup.bean.ReportListItemBean
import com.example.bluelive.ui.teamup.viewmodel.TeamUpViewModel
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.video.bean.VideoFollowEventBus
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import com.example.bluelive.utils.ActionSheetDialogUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.RelativeDateHandler
import com.example.bluelive.widget.DensityUtil
import com.example.bluelive.widget.at_user_helper.AtLabelHelper
import com.example.bluelive.widget.at_user_helper.AtUserHelper
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.android.material.appbar.AppBarLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.math.BigDecimal
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

class PersonInfoActivity : BaseSwiperBackActivity() {
    private var mMinelikeAdapter: MineLikeAdapter? = null
    private var mListVideoAdapter: MineLikePhotoAdapter? = null
    private lateinit var mInfo: MobileLoginEntity
    var member_id: String = ""
    /**
     * Backing list of the grid adapter. The video observer appends to it and click handlers index
     * into it, so adapter positions match its indices.
     */
    private val mVideoList = arrayListOf<TiktokBean>()
    private val mVideoViewModel: VideoViewModel by viewModels()
    private var mData: List<String> = ArrayList()
    private val binding: FragmentOtherPersonDetailsBinding by lazy {
        FragmentOtherPersonDetailsBinding.inflate(layoutInflater)
    }
    private val mPersonalViewModel: PersonaViewModel by viewModels()


    /**
     * Report reasons for the 会员 report type. The mReportListBean observer refills it and
     * selectType reads it.
     */
    private var reportList = arrayListOf<ReportListItemBean>()
    private val mTeamUpModel: TeamUpViewModel by viewModels()


    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read from the saved-state Bundle. When that Bundle or the key is absent, Kotlin's
        // toString on null gives the text "null", which is then used as the id.
        member_id = savedInstanceState?.getString("member_id").toString()
        // This map is first sent for the profile request and is later extended with paging keys
        // for the video-list request.
        val map = HashMap<String, String>()
        map["member_id"] = member_id
        mPersonalViewModel.getMemberView(map)
        binding.rootLv.setPadding(0, 0, 0, 0)
        // The follow and chat bar shows only when this id differs from the cached user's. With no
        // cached user the comparison is against null, so the bar shows.
        if (member_id != CacheUtil.getUser()?.member_id) {
            binding.otherL.visibility  = View.VISIBLE
        } else {
            binding.otherL.visibility  = View.GONE
        }
        // The collapsed-header image starts fully transparent, and the offset listener fades it
        // in.
        binding.topImage.alpha = 0f
        // 描边加粗文字
        binding.chatTv.paint.style = Paint.Style.FILL_AND_STROKE
        binding.chatTv.paint.strokeWidth = 1F
        binding.attentionTv.paint.style = Paint.Style.FILL_AND_STROKE
        binding.attentionTv.paint.strokeWidth = 1F
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Alpha follows how far the bar has collapsed: an offset of -150 with a scroll
                // range of 600 gives 0.25, and full collapse gives 1.
                binding.topImage.alpha = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
                // Past 300 px of collapse the header switches to dark icons and shows the name
                // title. Otherwise it keeps the white icons over the cover image.
                if (abs(verticalOffset) > 300) {
                    immerse(true, false)
                    binding.topImage.visibility = View.VISIBLE
                    binding.backImgBlack.setImageResource(R.drawable.icon_back_black)
                    binding.rightIcon.setImageResource(R.mipmap.icon_more_black)
                    binding.nameTv.visibility = View.VISIBLE
                } else {
                    immerse(true, true)
                    binding.topImage.visibility = View.GONE
                    binding.backImgBlack.setImageResource(R.mipmap.icon_back_white)
                    binding.rightIcon.setImageResource(R.mipmap.icon_right_set)
                    binding.nameTv.visibility = View.GONE
                }
            }
        })
        //返回
        binding.backImgBlack.setOnClickListener {
            finish()
        }
        val linearLayoutManager1 = GridLayoutManager(this, 3)
        binding.listRlv.layoutManager = linearLayoutManager1
        mListVideoAdapter = MineLikePhotoAdapter(mVideoList, true)
        binding.listRlv.adapter = mListVideoAdapter

        mListVideoAdapter?.setOnItemClickListener { adapter, view, position->
            // A photo post (type 0) opens on its own screen
            if (mVideoList[position].type == 0) return@setOnItemClickListener startActivity(Intent(this@PersonInfoActivity, PhotoDisplayActivity::class.java).putExtra("detailsBean", mVideoList[position]))
            // Video posts open the pager with the whole list and the tapped position, so the pager
            // can move across this member's posts.
            val intent = Intent(this@PersonInfoActivity, PersonnVideoActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("videoList", mVideoList)
            bundle.putInt("position", position)
            bundle.putBoolean("isPerson", true)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        //分享
        mListVideoAdapter?.addChildClickViewIds(R.id.share_tv)
        mListVideoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.share_tv->{
                    val item = mVideoList[position]
                    // The link carries only the video id. The cover, the author's nickname and the
                    // title fill the share card.
                    val url = "http://app.example/?video=${item.video_id}"
                    setShare(url,item.coverImgUrl,item.userInfo?.nickname,item.title)
                }
            }
        }

        // Adds paging keys to the same map that still carries member_id. user_id selects whose
        // posts are listed.
        map["limit"] = "10"
        map["page"] = page.toString()
        map["user_id"] = member_id
        mVideoViewModel.getVideoMyList(map)


        val visitMap = HashMap<String, String>()
        visitMap["member_id"] = member_id
        mVideoViewModel.comfromMember(visitMap)

        // Each view passed here matches one of the four ids that onClickView branches on.
        addDebouncingViews(
            binding.attentionTv,
            binding.chatLv,
            binding.rightIcon,
            binding.photoView
        )

    }

    /**
     * APP分享
     * @param url
     * @param face
     * @param nikename
     * @param content
     */
    fun setShare(url:String,face:String?,nikename: String?, content: String?) {
        // The face URL becomes the thumbnail of the share card.
        val image2 = UMImage(this, face)
        val web = UMWeb(url)
        web.title = "向你分享了${nikename}的视频"
        web.setThumb(image2)
        //分享描述
        //设置支持@功能
        val atUser: Editable? = AtUserHelper.toAtUser(
            Editable.Factory.getInstance().newEditable(content)
        )
        // The text passes through both @-user parsers with a black link colour and empty click
        // handlers. Only toString of the result is kept, so the description is plain text. When
        // toAtUser returns null, the description stays unset.
        atUser?.let {
            val sp = AtLabelHelper.parseAtUserLink(
                AtUserHelper.parseAtUserLink(it, getColor(R.color.black)) {},
                getColor(R.color.black)
            ) {
            }
            web.description = sp.toString()
        }
        // Shares to WeChat only, and reports the outcome to shareListener.
        ShareAction(this)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .setCallback(shareListener).share()
    }
    private val shareListener: UMShareListener = object : UMShareListener {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA) {}

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA) {}

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {}

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA) {}
    }
    /**
     * The video observer treats page 1 as a refresh and any other value as a load-more.
     */
    private var page = 1
    override fun onClickView(view: View?) {
        // Follow needs only member_id, so it is let through before the profile has loaded.
        if (view?.id != R.id.attention_tv && !::mInfo.isInitialized) return
        if (view?.id == R.id.attention_tv) {
            // verifyingLogin gates the request. When it returns false, the click does nothing
            // more.
            if (verifyingLogin(this)) {
                val map = HashMap<String, String>()
                map["member_id"] = member_id
                mPersonalViewModel.setMemberAttention(map)
            } else {
                return
            }
        } else if (view?.id == R.id.chat_lv) {
            if (verifyingLogin(this)) {
                val intent = Intent(baseContext, TUIC2CChatActivity::class.java)
                val bundle = Bundle()
                // mInfo is lateinit, so these clicks are ignored until setPersonData has run.
                bundle.putString("chatId", mInfo.member_id)
                bundle.putString("chatName", mInfo.nickname)
                /**
                 * 聊天类型: C2C
                 */
                bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                return
            }
        } else if (view?.id == R.id.right_icon) {
            // Reports this member with type 2, using the member id as both report_id and user_id.
            val intent = Intent(baseContext, ReportContentActivity::class.java)
            intent.putExtra("report_id", mInfo.member_id)
            intent.putExtra("type", 2)
            intent.putExtra("user_id", mInfo.member_id)
            startActivity(intent)
        } else if (view?.id == R.id.photo_view) {
            // With no avatar there is nothing to preview.
            if (mInfo.avatar.isNullOrEmpty()) {
                return
            } else {
                // The pager gets a one-item list, so index 0 is the avatar.
                val photoList = arrayListOf<String>()
                photoList.add(mInfo.avatar ?: "")
                val intent = Intent(baseContext, ImagePagerActivity::class.java)
                val intentPosition = 0
                intent.putStringArrayListExtra("image_urls", photoList)
                intent.putExtra("image_index", intentPosition)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        // Null profiles are skipped, so the header keeps its last values.
        mPersonalViewModel.userInfoBean.observe(this) {
            it?.let {
                setPersonData(it)
            }
        }
        // Any change in follow state re-requests the profile so the follow button redraws from
        // fresh data. It also posts VideoFollowEventBus(true) to EventBus subscribers.
        mPersonalViewModel.isAttention.observe(this) {
            val map = HashMap<String, String>()
            map["member_id"] = member_id
            mPersonalViewModel.getMemberView(map)
            EventBus.getDefault().post(VideoFollowEventBus(true))

        }

        val map = HashMap<String, String>()
        // Report reasons load in two steps: first the report types, then the items of the matching
        // type.
        mTeamUpModel.getReportType(map)
        mTeamUpModel.mReportTypeBean.observe(this) {
            var typeId = ""
            // Picks the type whose cn_name is "会员". If several match, the last one wins. If none
            // match, typeId stays empty and is still sent.
            for (i in it.list) {
                if (i.cn_name == "会员") {
                    typeId = i.report_type_id
                }
            }
            val map = HashMap<String, String>()
            map["report_type_id"] = typeId
            mTeamUpModel.getReportList(map)
        }
        mTeamUpModel.mReportListBean.observe(this) {
            // Replaced rather than appended each time a list arrives.
            reportList.clear()
            reportList.addAll(it.list)
        }
        mTeamUpModel.mReportAdd.observe(this) {
            ToastUtils.showShort("举报成功")
        }

        mVideoViewModel.mVideoMyListEntity.observe(this@PersonInfoActivity) {
            // On page 1 the refresh spinner ends. An empty result then clears the grid and shows
            // the empty state, and a non-empty result shows the content state. Any other page only
            // ends the load-more spinner.
            if (page == 1) {
                binding.refresh.finishRefresh()
                if (it.list.isNullOrEmpty()) {
                    mVideoList.clear()
                    mListVideoAdapter?.notifyDataSetChanged()   //我的视频列表
                    showEmpty()
                } else {
                    showContent()
                }
            } else {
                binding.refresh.finishLoadMore()
            }
            // Each server item is copied field by field into a TiktokBean, with type passed by
            // name, and appended to mVideoList. The adapter is notified after each append.
            if (it.list.isNotEmpty()) {
                it.list.forEach { item ->
                    val mVideo = TiktokBean(
                        item.pic,
                        item.title,
                        item.attribute,
                        item.video,
                        item.video_id,
                        item.info,
                        item.member_id,
                        item.create_time,
                        item.userInfo,
                        item.isAttention,
                        item.isLike,
                        item.isCollect,
                        item.likeSum,
                        item.collectSum,
                        item.commentNum,
                        item.forwardNum,
                        type = item.type
                    )
                    mVideoList.add(mVideo)
                    mListVideoAdapter?.notifyDataSetChanged()   //我的视频列表
                }
            }
        }


    }

    fun setPersonData(info: MobileLoginEntity) {
        // Assigning mInfo is what lets onClickView handle chat, report and avatar clicks.
        mInfo = info
        binding.nikeName.text = info.nickname
        binding.nameTv.text = info.nickname
        info.myAttention?.let {
            if (it.toDouble() > 10000) {
                var num =
                    BigDecimal((it.toDouble() / 10000)).setScale(1, BigDecimal.ROUND_DOWN)
                        .toDouble()
                binding.myattentionTv.text = "${num}万"
            } else {
                binding.myattentionTv.text = it
            }
        }
        // Fan and like counts use the same 万 rule.
        info.myFan?.let {
            if (it.toDouble() > 10000) {
                var num =
                    BigDecimal((it.toDouble() / 10000)).setScale(1, BigDecimal.ROUND_DOWN)
                        .toDouble()
                binding.myFanTv.text = "${num}万"
            } else {
                binding.myFanTv.text = it
            }
        }
        info.myLike?.let {
            if (it.toDouble() > 10000) {
                var num =
                    BigDecimal((it.toDouble() / 10000)).setScale(1, BigDecimal.ROUND_DOWN)
                        .toDouble()
                binding.myLikeTv.text = "${num}万"
            } else {
                binding.myLikeTv.text = it
            }
        }
        // A null city shows 地区:未知. Otherwise the city follows 地区:.
        info.city.let {
            if (it == null) {
                "地区:未知".also { binding.ipTv.text = it }
            } else {
                "地区:${info.city}".also { binding.ipTv.text = it }
            }
        }
        // Only the exact string "0" counts as not followed. Any other value, null included, shows
        // 已关注 without an icon.
        if (info.isAttention == "0") {
            binding.attentionTv.text = "关注"
            binding.attentionTv.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.icon_mine_attention,
                0,
                0,
                0
            )
        } else {
            binding.attentionTv.text = "已关注"
            binding.attentionTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        //头像
        GlideUtils.loadCircleImage(this, info.avatar, binding.photoView)
        // A null or empty background leaves the cover image unchanged.
        info.user_bg?.let {
            if (it.isNotEmpty()) {
                GlideUtils.loadImage(this, it, binding.coverImg)
            }
        }

        //拼接属性（年龄.身高.体重.属性）
        var attribute = info.attribute
        // A null attribute falls back to 其他, so the joined line keeps its four dot-separated
        // parts.
        attribute = attribute ?: "其他"
        var attributeStr = "${info.age}.${info.height}.${info.weight}.${attribute}"
        binding.attributeTv.text = attributeStr

        // An empty signature hides the view. Otherwise the expandable text view is sized to the
        // screen width, collapsed to one line and set without animation before the text goes in.
        if (info.sign.isNullOrEmpty()) {
            binding.signatureTv.visibility = View.GONE
        } else {
            val widthPixels = DensityUtil.getScreenWidth2(this)
            binding.signatureTv.initWidth(widthPixels)
            binding.signatureTv.setMaxLines(1)
            binding.signatureTv.setHasAnimation(false) //展开折叠动画
            binding.signatureTv.setCloseInNewLine(false)
            binding.signatureTv.setOpenSuffixColor(
                resources.getColor(R.color.color_2697D5)
            )
            binding.signatureTv.setCloseSuffixColor(
                resources.getColor(R.color.color_2697D5)
            )
            binding.signatureTv.visibility = View.VISIBLE
            try {
                val signText = info.sign.toString()  //简介
                binding.signatureTv.setOriginalText(signText)
            } catch (e: Exception) {
            }
        }

        //是否是VIP，VIP隐藏距离
        if (info.is_vip == 1) {
            binding.distanceTv.text = "隐藏"
            binding.nikeName.setTextColor(resources.getColor(R.color.red))
        } else {
            // Without both coordinates the distance shows as unknown, and distanceNum is not used.
            if (info.latitude == null || info.longitude == null) {
                binding.distanceTv.text = "未知"
            } else {
                // Dividing by 1000 gives km. Building the BigDecimal from the printed value avoids
                // the exact binary expansion of a double. Values below 1000 keep two decimals and
                // larger ones keep one, both cut down rather than rounded.
                val distance = (info.distanceNum).div(1000)
                val distanceStr = BigDecimal(distance.toString()).setScale(
                    if (info.distanceNum < 1000) {
                        2
                    } else {
                        1
                    }, BigDecimal.ROUND_DOWN
                ).toDouble()
                binding.distanceTv.text = "${distanceStr} km"
            }

        }
        //格式化时间
        info.update_time?.let { time ->
            val ago = RelativeDateHandler.format(time)
            // Shows the text RelativeDateHandler.format returns. A null update_time leaves the
            // previous text.
            binding.agoTimeTv.text = ago
        }
    }

    /**
     * The sheet is built from the reportList titles, so it has entries only after the report-list
     * observer has filled that list.
     */
    private fun selectType() {
        val names = arrayOfNulls<String>(reportList.size)
        for (i in 0..reportList.size - 1) {
            names[i] = reportList[i].title
        }
        val dialog: ActionSheetDialog =
            ActionSheetDialogUtils.getActionSheetDialog(this, false, names)
        // The chosen position indexes reportList again to send that entry's item and type ids,
        // with this member as relation_id. The sheet is then dismissed.
        dialog.setOnOperItemClickL { parent, view, position, id ->
            val map = HashMap<String, String>()
            map["relation_id"] = member_id
            map["report_item_id"] = reportList[position].report_item_id
            map["relation_type_id"] = reportList[position].report_type_id
            mTeamUpModel.reportAdd(map)
            dialog.dismiss()
        }
    }
}
