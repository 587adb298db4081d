/*
 * Builds the signed-in user's profile page: a header with counts, avatar, signature, partner
 * avatar and VIP state, above a three-tab pager of MineLikeFragment lists. lazyInit takes
 * member_id from the cached user and builds the pager and the collapsing header. alwaysNeedReload
 * asks PersonaViewModel for the member view. The userInfoBean observer set up in initData then
 * pushes the profile to Tencent IM, caches it and fills the views through setPersonData. Taps on
 * views registered with addDebouncingViews arrive in onClickView, which reads the cached user to
 * decide where to go.
 */
package com.example.bluelive.ui.mine

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.cn.photobrowse.ImagePagerActivity
import com.example.bluelive.R
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentMineBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.aliyun.Constant
import com.example.bluelive.ui.login.LoginNewActivity
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.adapter.MineLikeAdapter
import com.example.bluelive.ui.mine.attentionlist.AttentionListActivity
import com.example.bluelive.ui.mine.bean.VipCheckOutBean
import com.example.bluelive.ui.mine.shop.ShopActivity
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.example.bluelive.ui.video.adapter.ListPagerAdapter
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.example.bluelive.utils.DestroyActivityUtil
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.DensityUtil
import com.google.android.material.appbar.AppBarLayout
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo

class MineFragment : BaseFragment() {
    /**
     * Holds the latest value posted by mIsVipBean; it is assigned in initData.
     */
    var vipCheckOutBean: VipCheckOutBean?=null
    private  val mFragments = ArrayList<Fragment>()
    /**
     * Tab titles in the same order as the fragments added to mFragments in lazyInit, so title i
     * labels page i.
     */
    private var mTitlesArrays: List<String> = mutableListOf<String>("作品","喜欢","收藏")
    lateinit var releaseFragment: MineLikeFragment
    lateinit var likeFragment: MineLikeFragment
    lateinit var collectFragment: MineLikeFragment

    private var mData: MutableList<String> = ArrayList()
    /**
     * Inflated on first access, which is getContentView here, and then reused for the fragment's
     * whole lifetime.
     */
    private val binding: FragmentMineBinding by lazy {
        FragmentMineBinding.inflate(
            layoutInflater
        )
    }
    private lateinit var listPagerAdapter: ListPagerAdapter
    private lateinit var mMinelikeAdapter: MineLikeAdapter
    private val mPersonalViewModel: PersonaViewModel by viewModels()

    override fun getContentView(): LinearLayout {
        return binding.root
    }
    /**
     * Member id sent with every getMemberView request and passed to the three list fragments; it
     * stays empty until a cached user exists.
     */
    var member_id=""
    override fun initView(savedInstanceState: Bundle?) {
        binding.rightIcon.setOnClickListener {
            startActivity(Intent(mContext, SetActivity::class.java))
        }
        // These views are routed to onClickView by the base class; rightIcon is not in this list
        // and has its own plain listener above.
        addDebouncingViews(
            binding.myattentionTv,
            binding.myattentionStrTv,
            binding.myFanTv,
            binding.myFanStrTv,
            binding.editTv,
            binding.shopPatentLv,
            binding.photoGuanxuanView,
            binding.photoView,
            binding.fangkeLv,
            binding.memberActiveRl,

        )
        binding.editTv.visibility=View.VISIBLE
        // Stroking the text with a 2-pixel fill-and-stroke paint thickens the three count numbers
        // without changing their font.
        binding.myattentionTv.paint.style = Paint.Style.FILL_AND_STROKE
        binding.myattentionTv.paint.strokeWidth = 2F
        binding.myFanTv.paint.style = Paint.Style.FILL_AND_STROKE
        binding.myFanTv.paint.strokeWidth = 2F
        binding.myLikeTv.paint.style = Paint.Style.FILL_AND_STROKE
        binding.myLikeTv.paint.strokeWidth = 2F
    }
var isFirst=true
    override fun lazyInit() {
        super.lazyInit()
        if (CacheUtil.getUser() !=  null){
           member_id = CacheUtil.getUser()?.member_id.toString()
        }
        isFirst=false
        var position =0
        // The second argument is 0, 2 or 3 for the three tabs; each fragment receives the same
        // member_id captured at this point.
        releaseFragment= MineLikeFragment().getInstance(member_id!!,0)
        likeFragment= MineLikeFragment().getInstance(member_id!!,2 )
        collectFragment= MineLikeFragment().getInstance(member_id!!,3)
        mFragments.add(releaseFragment)
        mFragments.add(likeFragment)
        mFragments.add(collectFragment)
        listPagerAdapter = ListPagerAdapter(
            childFragmentManager, mFragments,
            mTitlesArrays.toTypedArray()
        )
        binding.viewPager.adapter = listPagerAdapter
        // TabLayout和ViewPager之间关联起来
        binding.slidingTabLayout.setViewPager(
            binding.viewPager,
            mTitlesArrays.toTypedArray()
        )
        binding.viewPager.currentItem = position
        // With three pages, a limit of 3 keeps every tab alive, so switching tabs does not
        // recreate the lists.
        binding.viewPager.offscreenPageLimit = 3


        // Three-column grid backed by mData, which starts empty.
        binding.likeRlv.layoutManager = GridLayoutManager(mContext,3)
        mMinelikeAdapter = MineLikeAdapter(mData)
        binding.likeRlv.adapter = mMinelikeAdapter
        // The collapsed top bar starts fully transparent and fades in as the app bar scrolls.
        binding.topImage.alpha = 0f
        binding.appbarLayout.addOnOffsetChangedListener(object:
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // 根据位置改变透明度
                binding.topImage.setAlpha(Math.abs(verticalOffset * 1.0f) / appBarLayout!!.getTotalScrollRange())
                // The bar and name only become visible past 300 pixels of scroll, so between 0 and
                // 300 the alpha changes while the views stay GONE.
                if (Math.abs(verticalOffset) > 300) {
                 binding.topImage.visibility=View.VISIBLE
                 binding.nameTv.visibility=View.VISIBLE
                } else {
                    binding.topImage.visibility=View.GONE
                    binding.nameTv.visibility=View.GONE
                }
            }
        })
        // Load-more is turned off, so only pull-down refresh is active, and it ends the refresh
        // animation as soon as it is triggered.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener {
            binding.refresh.finishRefresh()
        }
    }

    override fun initData() {
        mPersonalViewModel.mIsVipBean.observe(this) {
            vipCheckOutBean=it
        }
        // For each non-null profile, the nickname, avatar, VIP flag (as role) and
        // current_attribute (as signature) are sent to the IM SDK first; the profile is then
        // cached before setPersonData runs, so the VIP check there reads this same profile.
        mPersonalViewModel.userInfoBean.observe(this) {
            if (it != null) {
                val info = V2TIMUserFullInfo()
                info.setNickname(it!!.nickname)
                info.faceUrl = it!!.avatar
                info.role= it!!.is_vip!!.toInt()
                info.selfSignature = it.current_attribute
                V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String) {
                    }
                })
                CacheUtil.setUser(it!!)
                setPersonData(it!!)
            }
        }
        // After the partner announcement is removed, the member view is fetched again, so
        // userInfoBean fires and setPersonData can hide the partner avatar.
        mPersonalViewModel.deleteAnnounceBean.observe(this ){
            ToastUtils.showShort("解除官宣成功")
            val map = HashMap<String, String>()
            map["member_id"] = member_id
            mPersonalViewModel.getMemberView(map)
        }

    }


    /**
     * Fills the header from one profile; it is called from the userInfoBean observer each time a
     * fresh profile arrives.
     */
    fun setPersonData(info: MobileLoginEntity) {
        binding.nikeName.text = info.nickname
        binding.nameTv.text = info.nickname
        binding.myattentionTv.text = info.myAttention
        binding.myFanTv.text = info.myFan
        binding.myLikeTv.text = info.myLike
        binding.visitNumTv.text = info.member_visit_num
        GlideUtils.loadCircleImage(mContext, info.avatar, binding.photoView)
        val screenWidth = DensityUtil.getScreenWidth2(mContext)
        // The expandable signature is measured against the full screen width and shown on one line
        // with no animation.
        binding.signatureTv.initWidth(screenWidth)
        binding.signatureTv.setMaxLines(1)
        binding.signatureTv.setHasAnimation(false)
        binding.signatureTv.setCloseInNewLine(false)
        // Joins four fields with dots; for example, age 25, height 180, weight 70 and attribute
        // "x" give "25.180.70.x".
        val  attributeText = "${info.age}.${info.height}.${info.weight}.${info.attribute}"
        binding.attributeTv.setText(attributeText)
        // When there is no sign, the attribute line is reused as the signature text.
        if (info.sign.isNullOrEmpty()) {
            binding.signatureTv.setOriginalText(attributeText)
        } else {
            binding.signatureTv.setOriginalText(info.sign.toString())
        }
        // The partner avatar is shown only when love_member_info and its avatar are both present;
        // otherwise the view is hidden.
        if (info.love_member_info!=null){
            if (info.love_member_info?.avatar!=null){
                binding.photoGuanxuanView.visibility=View.VISIBLE
                GlideUtils.loadCircleImage(mContext, info.love_member_info?.avatar, binding.photoGuanxuanView)
            }else{
                binding.photoGuanxuanView.visibility=View.GONE
            }
        }else{
            binding.photoGuanxuanView.visibility=View.GONE
        }
        // A status of "0" clears the cached user, raises Constant.isQuitFlag, finishes the tracked
        // activities and opens the login screen; the rest of this method still runs afterwards.
        if (info.status.equals("0")){
            CacheUtil.setUser(null)
            Constant.isQuitFlag = true
            var activitys= DestroyActivityUtil()
            activitys.finishAllActivity()
            activity?.startActivity(Intent(activity,LoginNewActivity::class.java))
        }
        // VIP state is read back from the cache; 1 turns the nickname red, sets the "opened" text
        // and shows the badge, and any other value only hides the badge.
        if (CacheUtil.getUser()?.is_vip==1){
            binding.nikeName.setTextColor(mContext!!.getColor(R.color.red))
            binding.openVipTv.text="已开通"
            binding.vipTv.visibility=View.VISIBLE
        }else{
            binding.vipTv.visibility=View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Requests the member view only when a user is cached; the result comes back through the
     * userInfoBean observer in initData.
     */
    override fun alwaysNeedReload() {
        super.alwaysNeedReload()
        if (CacheUtil.getUser() !=  null){
           member_id = CacheUtil.getUser()?.member_id.toString()
          val map = HashMap<String, String>()
          map["member_id"] = member_id
          mPersonalViewModel.getMemberView(map)
        }
    }
    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.member_active_rl -> {
                // Only users whose cached is_vip is not 1 are sent to activation; VIP users get a
                // toast instead.
                if ( CacheUtil.getUser()?.is_vip!=1){
                    startActivity(Intent(context,MemberAcvitationActivity::class.java))
                }else{
                    ToastUtils.showShort("您已是VIP会员")
                }
            }
            R.id.myattention_tv, R.id.myattention_str_tv -> {
                var intent = Intent(context, AttentionListActivity::class.java)
                // AttentionListActivity receives type_id 0 from the two myattention views, 1 from
                // the two myFan views and 3 from fangke_lv.
                intent.putExtra("type_id", 0)
                startActivity(intent)
            }

            R.id.myFan_tv, R.id.myFan_str_tv -> {
                var intent = Intent(context, AttentionListActivity::class.java)
                intent.putExtra("type_id", 1)
                startActivity(intent)
            }
            R.id.fangke_lv -> {
                var intent = Intent(context, AttentionListActivity::class.java)
                intent.putExtra("type_id", 3)
                startActivity(intent)
            }
            R.id.edit_tv -> {
                startActivity(Intent(context, EditInfoActivity::class.java))
            }
            R.id.shop_patent_lv -> {
                startActivity(Intent(context, ShopActivity::class.java))
            }
            R.id.photo_guanxuan_view -> {
                var intent = Intent(context, PersonInfoActivity::class.java)
                val bundle = Bundle()
                // Opens the partner's profile using the partner member_id from the cached user,
                // not from the last profile passed to setPersonData.
                bundle.putString("member_id",
                    CacheUtil?.getUser()?.love_member_info?.member_id.toString())
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.photo_view -> {
                // The photo viewer gets a one-item list holding the cached avatar, or an empty
                // string when there is none, and opens at index 0.
                val imageBeanList = ArrayList<String>()
                var position = 0
                var imageUrl: String = CacheUtil.getUser()?.avatar?:""
                imageBeanList.add(imageUrl)
                val intent = Intent(activity, ImagePagerActivity::class.java)
                intent.putStringArrayListExtra("image_urls", imageBeanList)
                intent.putExtra("image_index", position)
                startActivity(intent)
            }

        }
    }

}
