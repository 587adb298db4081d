/*
 * Runs a social home screen that pairs a two-page nearby and online list with a rotating strip of
 * random user photos, drift-bottle sending and fishing, a filter dialog and a location-permission
 * banner. initView wires the views and fires the first requests, and initData observes the view
 * models whose results drive the photo strip, the bottle animation and dialog, and the horizontal
 * recommendation list. Location flows in a loop: setPosition or onResume start the map location
 * service, and the EventBus location-fixed event then uploads the position and reloads the home
 * list. The filter dialog writes shared filter values and sets screenUpdate, and its province/city
 * picker is fed by a worker thread that reports back through mHandler2 messages.
 */
package com.example.bluelive.ui.starsociety

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieDrawable
import com.amap.api.maps.MapsInitializer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.api.HttpsApi
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.FragmentStarsocietyNearbyBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.age_max
import com.example.bluelive.ext.age_min
import com.example.bluelive.ext.height_max
import com.example.bluelive.ext.height_min
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ext.isLocationSuccess
import com.example.bluelive.ext.meet_attrite
import com.example.bluelive.ext.meet_attrite_one
import com.example.bluelive.ext.meet_attrite_three
import com.example.bluelive.ext.meet_attrite_two
import com.example.bluelive.ext.nearSelectPos
import com.example.bluelive.ext.province_city
import com.example.bluelive.ext.selectHobby
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.ext.weight_max
import com.example.bluelive.ext.weight_min
import com.example.bluelive.network.CustomUpdateParser
import com.example.bluelive.popup.DialogNoticationPopwindow
import com.example.bluelive.popup.DriftbottleRespondDialog
import com.example.bluelive.popup.DriftbottleSendDialog
import com.example.bluelive.popup.KuoLieDialog
import com.example.bluelive.ui.message.adapter.LikeMeItemAdapter
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.adapter.ScreenDialogItemAdapter
import com.example.bluelive.ui.mine.bean.AttributeBean
import com.example.bluelive.ui.mine.bean.JsonBean
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.starsociety.adapter.KuoLiePhotoAdapter
import com.example.bluelive.ui.starsociety.adapter.StarPhotoAdapter
import com.example.bluelive.ui.starsociety.bean.SkybottleFishOutBean
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.example.bluelive.ui.starsociety.bean.YaoDataBean
import com.example.bluelive.ui.starsociety.viewmodel.StartSocietyViewModel
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.example.bluelive.ui.video.adapter.ListPagerAdapter
import com.example.bluelive.ui.video.bean.EventbusLocationFixedSuccessBean
import com.example.bluelive.ui.video.fragment.NearbyFragment
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import com.example.bluelive.utils.CommonUtils
import com.example.bluelive.utils.GetJsonDataUtil
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.LocationUtils
import com.example.bluelive.widget.dialog.CommonDialog
import com.example.bluelive.widget.dialog.viewholder.DialogViewHolder
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.xuexiang.xui.widget.picker.XRangeSlider
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xutil.XUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/**
 * Returns true from isRegisterEventBus, which is how the onEvent subscriber below receives
 * location-fixed events.
 */
class StarSocietyNearbyFragment : BaseFragment() {
    /**
     * Used only to reach the activity's supportFragmentManager when the filter dialog is shown.
     */
    private val mActivity: AppCompatActivity by lazy { activity as AppCompatActivity }
    /**
     * Inflated lazily on first access; getContentView hands its root to the base class, so one
     * view hierarchy serves the whole fragment instance.
     */
    private val binding: FragmentStarsocietyNearbyBinding by lazy {
        FragmentStarsocietyNearbyBinding.inflate(layoutInflater)
    }

    /**
     * Parallel to mTitlesArrays: the fragment at index i is the page titled by entry i. loginData
     * only appends, so it runs once, from initView.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()

    private var mTitlesArrays: ArrayList<String> = ArrayList()

    /**
     * Interest attributes delivered by attributeListAllBean. The filter dialog shows these same
     * objects and toggles their checked flag, and its confirm button reads the flags back from
     * this list.
     */
    var likeList: List<AttributeBean> = ArrayList()
    lateinit var photoAdapter: StarPhotoAdapter
    lateinit var kuoLiePhotoAdapter: KuoLiePhotoAdapter

    /**
     * The window of users the photo strip shows, normally three; randomOpoData slides it forward
     * through photolist.
     */
    var photoDisplaylist: ArrayList<UserInfo> = ArrayList()

    /**
     * Every user received from randomPicList, accumulated across emissions; currentPhoto indexes
     * the entry most recently added to the window.
     */
    var photolist: ArrayList<UserInfo> = ArrayList()
    private val mStartSocietyViewModel: StartSocietyViewModel by viewModels()
    private val mPersonalViewModel: PersonaViewModel by viewModels()
    private val mPersonInfoViewmodel: PersonInfoViewModel by viewModels()
    var currentPhoto = 0
    private var sensorManager: SensorManager? = null
    var vibrator: Vibrator? = null
    private var listPagerAdapter: ListPagerAdapter? = null
    var driftbottleSendDialog: DriftbottleSendDialog? = null
    var kuolieDialog: KuoLieDialog? = null
    var driftbottleResponseDialog: DriftbottleRespondDialog? = null
    /**
     * First bottle from the latest fish-out result; laoEmail shows it and the mDriftbottleAdd
     * observer records its member id.
     */
    var mSkyBottleBean: SkybottleFishOutBean? = null
    var isClickYaoYao: Boolean = false
    /**
     * Starts true so the first location fix raises screenUpdate; the open_tv branch sets it true
     * again so the first fix after a return from settings refreshes lists once more.
     */
    var isLocationOpen: Boolean = true
    /**
     * Backing list of likeMeItemAdapter; its contents are replaced whenever getHomeYaoData
     * returns.
     */
    private val mYaoHomeListBean = ArrayList<YaoDataBean>()
    private val mVideoViewModel: VideoViewModel by viewModels()
    var isShow = false
    // 延迟检查通知权限，未开启时弹出提示
    private val popupHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    val notification = NotificationManagerCompat.from(mContext!!)
                    val isEnabled = notification.areNotificationsEnabled()
                    if (!isEnabled) {
                        NormalDialogStyleOne()
                    }
                }
            }
        }
    }
    /**
     * Click handler for the notification prompt: the cancel button just dismisses it, and the
     * confirm button opens the app's notification settings through CommonUtils before dismissing.
     */
    var onClickListener2: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            // 取消
            R.id.cancel_tv -> dialogPopwindow!!.dismiss()
            R.id.sure_tv -> {
                CommonUtils.goToSetInfo(mContext)
                dialogPopwindow!!.dismiss()
            }
        }
    }

    //省市区
    private var options1Items: List<JsonBean> = ArrayList<JsonBean>()

    /**
     * City names per province: options2Items[p][c] is city c of province p.
     */
    private val options2Items: ArrayList<ArrayList<String>> =
        ArrayList<ArrayList<String>>()

    /**
     * Area names per city in the same layout, options3Items[p][c] listing the areas of that city.
     */
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> =
        ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Message codes for mHandler2: start loading, loading finished, parsing failed.
     */
    private val MSG_LOAD_DATA = 0x0001
    private val MSG_LOAD_SUCCESS = 0x0002
    private val MSG_LOAD_FAILED = 0x0003
    /**
     * Created at most once, so repeated taps on the location row before loading ends do not start
     * a second parse.
     */
    private var thread: Thread? = null
    /**
     * Set when the picker data is ready, after which taps on the location row open the picker
     * directly.
     */
    private var isLoaded = false
    var cityText: TextView? = null

    /**
     * 默认选中
     */
    var dedfaultProvince = 0//记录选中省份
    var defaultCity = 0//记录选中城市
    private var likeMeItemAdapter: LikeMeItemAdapter? = null
    var dialogPopwindow: DialogNoticationPopwindow? = null

    /**
     * Context of the open filter dialog; showPickerView builds the picker on it, so the picker can
     * only appear after that dialog has been built.
     */
    var dialogContext: Context? = null

    /**
     * The base class takes this root as the fragment's view.
     */
    override fun getContentView(): RelativeLayout = binding.root


    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. That is
     * why the worker thread can post MSG_LOAD_SUCCESS and have showPickerView run on that thread
     * rather than on the worker.
     */
    private val mHandler2: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (thread == null) {
                        thread = Thread {
                            initJsonData()
                        }
                        thread?.start()
                    }
                }
                MSG_LOAD_SUCCESS -> {
                    showPickerView()
                    isLoaded = true
                }
                MSG_LOAD_FAILED -> {
                }
            }
        }
    }

    /**
     * Called on an instance; it returns a new fragment carrying an empty argument bundle.
     */
    fun getInstance(): StarSocietyNearbyFragment {
        val fragment = StarSocietyNearbyFragment()
        val bundle = Bundle()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(bundle: Bundle?) {
        // The asset font goes on two labels; the fill-and-stroke paint with a 1.5 px outline draws
        // the bottle label heavier than the plain font.
        val typeface = Typeface.createFromAsset(mContext?.assets, "fonts/society.ttf")
        binding.emailWriteTv.typeface = typeface
        binding.kaojinTv.typeface = typeface
        binding.emailWriteTv.paint.style = Paint.Style.FILL_AND_STROKE  //设置填充样式
        binding.emailWriteTv.paint.strokeWidth = 1.5f  //设置轮廓宽度

        // The VIP status is requested only for logged-in users.
        if (CacheUtil.isLogin()) {
            val params = HashMap<String, String>()
            mPersonalViewModel.isVipData(params)
        }

        // The adapter receives randomOpoData as a callback, so the strip advances when the adapter
        // decides to call it.
        photoAdapter = StarPhotoAdapter(photoDisplaylist, ::randomOpoData)
        // The horizontal layout is reversed and stacked from the end, so item 0 is drawn at the
        // right edge and the row fills leftwards.
        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true)
        linearLayoutManager.stackFromEnd = true
        binding.photoRlv.layoutManager = linearLayoutManager
        binding.photoRlv.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { _, _, _ -> }

        // An empty parameter map asks for the full attribute list; its result arrives in
        // attributeListAllBean and becomes likeList.
        val attributeMap: Map<String, String> = HashMap()
        mPersonInfoViewmodel.getAttribute(attributeMap)

        // 附近、在线页面实例化
        loginData()

        // Clicks on these views are debounced and delivered to onClickView.
        addDebouncingViews(
            binding.emailImg,
            binding.emailWriteTv,
            binding.openBottleImg,
            binding.openBottleTv,
            binding.yaoView,
            binding.sxImg,
            binding.openTv, binding.kuolieImg
        )
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        sensorManager = mContext?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        vibrator = mContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

        popupHandler.sendEmptyMessageDelayed(0, 3000)

        // Runs an update check against HttpsApi.PACKAGEVIEW on any network type, with
        // CustomUpdateParser reading the server response.
        XUpdate.newBuild(mContext!!)
            .updateUrl(HttpsApi.PACKAGEVIEW)
            .isWifiOnly(false)
            .updateParser(CustomUpdateParser()) //自定义的解析
            .update()

        // Loops indefinitely; onDestroy cancels it.
        binding.yaoView.repeatCount = LottieDrawable.INFINITE
        binding.yaoView.playAnimation()

        binding.recyclerview.layoutManager = LinearLayoutManager(mContext).apply {
            this.orientation = LinearLayoutManager.HORIZONTAL
        }

        likeMeItemAdapter = LikeMeItemAdapter(mYaoHomeListBean)
        binding.recyclerview.adapter = likeMeItemAdapter
        // Tapping a recommended user opens their profile unless isDiseaseAccount rejects the
        // user's status. SINGLE_TOP keeps a repeated tap from stacking a second copy of the
        // profile screen when it is already on top.
        likeMeItemAdapter!!.setOnItemClickListener { adapter, view, position ->
            val mContentBean = mYaoHomeListBean[position]

            if (isDiseaseAccount(mContentBean.userInfo.status))
                return@setOnItemClickListener

            val intent = Intent(mContext, PersonInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putString("member_id", mYaoHomeListBean[position].member_id.toString())
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        GlideUtils.loadImage(
            mContext,
            CacheUtil.getUser()?.avatar,
            binding.photoImg
        )
    }
    /**
     * Slides the three-user window one step through photolist. Example: the window is [A,B,C],
     * photolist is [A,B,C,D,E] and currentPhoto is 2. removeAt(0) leaves [B,C], currentPhoto
     * becomes 3, and D is inserted at index 2, giving [B,C,D]. When currentPhoto is 4, the last
     * index, it wraps to 0 and A comes back. The insert at index 2 requires two entries to remain
     * after the removal.
     */
    fun randomOpoData() {
        photoDisplaylist.removeAt(0)
        if (currentPhoto < photolist.size - 1) {
            currentPhoto++
        } else {
            currentPhoto = 0
        }
        photoDisplaylist.add(2, photolist[currentPhoto])
        photoAdapter.notifyDataSetChanged()
    }

    // 附近、在线页面实例化
    fun loginData() {


        mTitlesArrays.add("附近")
        mTitlesArrays.add("在线")

        mFragments.add(NearbyFragment().getInstance(-1))
        mFragments.add(NearbyFragment().getInstance(1))


        listPagerAdapter =
            ListPagerAdapter(childFragmentManager, mFragments, mTitlesArrays.toTypedArray())
        binding.viewPager.adapter = listPagerAdapter
        binding.slidingTabLayout.setViewPager(binding.viewPager, mTitlesArrays.toTypedArray())
        // 设置选中位置
        binding.viewPager.currentItem = nearSelectPos
        // Equal to the page count, so neither page is destroyed while the user swipes between
        // them.
        binding.viewPager.offscreenPageLimit =
            mTitlesArrays.size

    }

    /**
     * Every branch except open_tv and the empty yao_view branch first calls verifyingLogin and
     * stops when it returns false.
     */
    override fun onClickView(view: View?) {
        when (view?.id) {
            // On confirm, the dialog's push flag and attribute text are written into the cached
            // user and submitted through subMemberInfo. The text is also set as the IM self
            // signature; both IM callbacks are empty, so an IM failure has no visible effect.
            R.id.kuolie_img -> {
                if (!(activity as AppCompatActivity).verifyingLogin()) return
                kuolieDialog = KuoLieDialog(activity, object : KuoLieDialog.onClickback {
                    override fun onConfirm(isPush: String, content: String) {
                        val user = CacheUtil.getUser()!!
                        user.is_push = isPush
                        user.current_attribute = content
                        CacheUtil.setUser(user)
                        val map = HashMap<String, String>()
                        // The user is read back from the cache here, after setUser has stored the
                        // updated copy.
                        map["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                        map["accout"] = CacheUtil.getUser()!!.accout.toString()
                        map["current_attribute"] = content
                        map["is_push"] = isPush
                        mPersonInfoViewmodel.subMemberInfo(map)
                        kuolieDialog?.dismiss()
                        // 同步个性签名到 IM 资料
                        val info = V2TIMUserFullInfo()
                        info.setSelfSignature(content)
                        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
                            override fun onSuccess() {
                            }

                            override fun onError(code: Int, desc: String?) {
                            }
                        })
                    }
                })
                kuolieDialog!!.show()
            }
            R.id.sx_img -> {
                if (!(activity as AppCompatActivity).verifyingLogin()) return
                showSxDialog()
            }
            // Only sends the fish-out request; the mSkybottleFishOutBean observer plays the
            // animation and then calls laoEmail.
            R.id.email_img -> {
                if (!(activity as AppCompatActivity).verifyingLogin()) return
                val params = HashMap<String, String>()
                mStartSocietyViewModel.getSkybottleFishOut(params)
            }
            R.id.yao_view -> {
            }
            // 扔瓶
            R.id.email_write_tv -> {
                if (!(activity as AppCompatActivity).verifyingLogin()) return
                // On send, the dialog is dismissed before the request goes out, and the
                // mSkybottleAdd observer shows the success toast.
                driftbottleSendDialog = DriftbottleSendDialog(activity, object : DriftbottleSendDialog.onClickback {
                    override fun onSend(isAnonymouse: Boolean, content: String) {
                        driftbottleSendDialog?.dismiss()
                        val map = HashMap<String, String>()
                        map["title"] = content
                        // With no cached location, the coordinates become the text "null".
                        map["is_anonymity"] = if (isAnonymouse) "1" else "0"
                        map["longitude"] = CacheUtil.getLocation()?.longitude.toString()
                        map["latitude"] = CacheUtil.getLocation()?.latitude.toString()
                        mStartSocietyViewModel.sendSkybottleAdd(map)
                    }
                })
                driftbottleSendDialog!!.show()

            }
            // Opens the system details page for this app's package so the user can grant location.
            // Resetting isLocationOpen makes the next location fix after the user returns raise
            // screenUpdate again, and onResume rechecks the permission.
            R.id.open_tv -> {
                isLocationOpen = true
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:com.example.bluelive")
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)

            }
        }
    }

    /**
     * Shows the fished bottle, but only when a bottle is stored and no response dialog is already
     * open. In the vibration pattern {50, 50} with repeat -1, the device waits 50 ms and then
     * vibrates for 50 ms, once.
     */
    fun laoEmail() {
        if (mSkyBottleBean != null) {
            if (driftbottleResponseDialog != null && driftbottleResponseDialog!!.isShowing) return
            if (vibrator?.hasVibrator() == true) {
                vibrator!!.vibrate(longArrayOf(50L, 50L), -1)
            }
            // onSend replies to the bottle's owner with an IM text message, showing a toast only
            // when the send fails. onResponse ignores its argument and opens the report screen
            // with type 3, passing the owner's member id as both report_id and user_id.
            driftbottleResponseDialog = DriftbottleRespondDialog(activity, object : DriftbottleRespondDialog.onClickback {
                override fun onSend(content: String) {
                    driftbottleResponseDialog?.dismiss()
                    V2TIMManager.getInstance().sendC2CTextMessage(
                        content,
                        mSkyBottleBean?.member_id.toString(),
                        object : V2TIMValueCallback<V2TIMMessage> {
                            override fun onSuccess(message: V2TIMMessage?) {
                            }

                            override fun onError(code: Int, desc: String?) {
                                ToastUtils.showShort("回应发送失败")
                            }
                        })
                }

                override fun onResponse(userId: String?) {
                    val intent = Intent(activity, ReportContentActivity::class.java)
                    intent.putExtra("report_id", mSkyBottleBean?.member_id.toString())
                    intent.putExtra("type", 3)
                    intent.putExtra("user_id", mSkyBottleBean?.member_id.toString())
                    startActivity(intent)
                }
            })
            driftbottleResponseDialog!!.setData(mSkyBottleBean)
            driftbottleResponseDialog?.show()
        }
    }

    override fun lazyInit() {
        super.lazyInit()
    }

    /**
     * Observers registered here carry every asynchronous result back into the views.
     */
    override fun initData() {
        mPersonInfoViewmodel.attributeListAllBean.observe(this) {
            likeList = it.interestsArr

        }
        eventViewModel.isSuccessLogin.observeInFragment(this, Observer {
            if (!it) {
            } else {
            }
        })
        // When another screen sets positionFlag to true, the location permission check runs again
        // through setPosition.
        eventViewModel.positionFlag.observeInFragment(this, Observer {
            if (it) {
                setPosition()
            }
        })
        eventViewModel.hobbyUpdate.observeInFragment(this, Observer {
        })
        //随机图片头像
        mStartSocietyViewModel.randomPicList.observe(this, Observer {
            photolist.addAll(it)
            if (it.size >= 3) {
                for (i in 0..2) {
                    photoDisplaylist.add(it[i])
                }
                currentPhoto = 2
                photoAdapter.notifyDataSetChanged()
            } else {
                currentPhoto = photoDisplaylist.size
                photoDisplaylist.addAll(it)
                photoAdapter.notifyDataSetChanged()
            }

        })

        // Listeners are cleared before one is added, so each fish-out calls laoEmail once rather
        // than once for every earlier result.
        mStartSocietyViewModel.mSkybottleFishOutBean.observe(this, Observer {
                if (it.size > 0) {
                    mSkyBottleBean = it[0]
                    binding.bottleLottieLv.visibility = View.VISIBLE
                    binding.bottleLottieView.playAnimation()
                    binding.bottleLottieView.removeAllAnimatorListeners()
                    binding.bottleLottieView.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        // 捞瓶动画结束后展示瓶子内容
                        override fun onAnimationEnd(animation: Animator) {
                            // The overlay is hidden first, then the bottle content is shown.
                            binding.bottleLottieLv.visibility = View.GONE
                            laoEmail()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                } else {
                    // An empty result leaves mSkyBottleBean as it was and only shows a toast.
                    ToastUtils.showShort("暂无数据")
                }

        })
        // After a successful response, the bottle owner's member id is appended to the cached id
        // list, which is created when the cache holds none. Ids already in the list are not
        // checked for.
        mStartSocietyViewModel.mDriftbottleAdd.observe(this, Observer {
            ToastUtils.showShort("回应成功")
            var getSList = ArrayList<String>()
            val list = CacheUtil.getYaoLaoListId()
            if (list != null) {
                getSList.addAll(list)
            }
            getSList.add(mSkyBottleBean?.member_id.toString())
            CacheUtil.setYaoLaoListId(getSList)
        })

        mStartSocietyViewModel.mSkybottleAdd.observe(this, Observer {
            ToastUtils.showShort("发送成功")
        })
        // The contents are replaced rather than the list object, because likeMeItemAdapter holds
        // this same list.
        mStartSocietyViewModel.mYaoHomeListBean.observe(this, Observer {
            mYaoHomeListBean.clear()
            mYaoHomeListBean.addAll(it.list)
            likeMeItemAdapter?.notifyDataSetChanged()


        })
        mPersonalViewModel.mIsVipBean.observe(this, Observer {
        })


    }

    /**
     * Loads the recommendation list for the cached position; the mYaoHomeListBean observer
     * receives the result.
     */
    fun getYaoHomeData() {
        val params = HashMap<String, String>()
        params["longitude"] = CacheUtil.getLocation()?.longitude.toString()
        params["latitude"] = CacheUtil.getLocation()?.latitude.toString()
        params["address"] = CacheUtil.getLocation()?.address.toString()
        mStartSocietyViewModel.getHomeYaoData(params)
    }

    /**
     * Requests location through PermissionHelper under request code 4. The outcome is stored in
     * the cache and later chooses between asking again and showing the refusal banner in
     * setPosition and onResume.
     */
    fun locationPermission() {
        PermissionHelper.requestPermission(
            4,
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    CacheUtil.setIsShowLocation(true)
                    setSDKInfo()
                }

                override fun onDenied() {
                    CacheUtil.setIsShowLocation(false)
                    isClickYaoYao = false
                    binding.locationRefuseRl.visibility = View.VISIBLE
                }
            })
    }


    /**
     * The AMap privacy flags are set before the location service starts. isLocationSuccess becomes
     * true as soon as the service is started, before any fix has arrived.
     */
    fun setSDKInfo() {
        MapsInitializer.updatePrivacyShow(activity, true, true)
        MapsInitializer.updatePrivacyAgree(activity, true)
        LocationUtils.getInstance().startLocalService(activity)
        isLocationSuccess = true


    }

    /**
     * Runs on the main thread for each location fix. The position is uploaded, screenUpdate is
     * raised only on the first fix after isLocationOpen was set, and logged-in users reload the
     * home list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: EventbusLocationFixedSuccessBean?) {
        if (eventBus != null) {
            uploadLocation()

            if (isLocationOpen) {
                isLocationOpen = false
                eventViewModel.screenUpdate.value = true
            }
            if (CacheUtil.isLogin()) {
                getYaoHomeData()
            }

        }
    }

    /**
     * Sends the cached coordinates, address and city to the server, but only for a logged-in user
     * with a cached profile.
     */
    fun uploadLocation() {
        if (CacheUtil.isLogin() && CacheUtil.getUser() != null) {
            val map = HashMap<String, String>()
            map["member_id"] = CacheUtil.getUser()?.member_id!!
            map["longitude"] = CacheUtil.getLocation()?.longitude.toString()
            map["latitude"] = CacheUtil.getLocation()?.latitude.toString()
            map["address"] = CacheUtil.getLocation()?.address.toString()
            map["city"] = CacheUtil.getLocation()?.city.toString()
            mVideoViewModel.uploadLocation(map)

        }
    }

    /**
     * Each resume restarts the location service when the coarse-location permission is granted.
     * Without it, the refusal banner appears only if the cached flag records a refusal; otherwise
     * the banner is left as it was.
     */
    override fun onResume() {
        super.onResume()
        isClickYaoYao = false
        val packageManager: PackageManager = XUtil.getPackageManager()
        val flag = CacheUtil.isShowLocation()!!
        if (packageManager.checkPermission(
                "android.permission.ACCESS_COARSE_LOCATION",
                "com.example.bluelive"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.locationRefuseRl.visibility = View.GONE
            CacheUtil.setIsShowLocation(true)
            setSDKInfo()
        } else if (!flag) {
            binding.locationRefuseRl.visibility = View.VISIBLE
        }

    }

    /**
     * Same check as onResume, except that when the permission is missing and no refusal is
     * recorded it asks for the permission instead of leaving the banner alone.
     */
    fun setPosition() {
        val packageManager: PackageManager = XUtil.getPackageManager()
        val flag = CacheUtil.isShowLocation()!!
        if (packageManager.checkPermission(
                "android.permission.ACCESS_COARSE_LOCATION",
                "com.example.bluelive"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.locationRefuseRl.visibility = View.GONE
            CacheUtil.setIsShowLocation(true)
            setSDKInfo()
        } else if (flag) {
            locationPermission()
        } else {
            binding.locationRefuseRl.visibility = View.VISIBLE
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Stops the three Lottie views so none keeps animating after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.yaoLottieView.cancelAnimation()
        binding.bottleLottieView.cancelAnimation()
        binding.yaoView.cancelAnimation()
    }

    /**
     * Builds the bottom filter dialog. Its controls read and write the shared filter values
     * directly, and only the confirm button raises screenUpdate.
     */
    private fun showSxDialog() {
        CommonDialog().run {
            setDialogLayoutId(R.layout.layout_dialog_star_society)
            setOutCancel(true)
            setDialogMargin(5)
            setShowBottom(true)
            setConvertListener(object : CommonDialog.ViewConvertListener {
                override fun convertView(holder: DialogViewHolder, dialog: CommonDialog) {
                    // holder：DialogViewHolder，里面有通过viewId获取控件的方法
                    // dialog： CommonDialog对象，可用于控制dialog
                    cityText = holder.getView(R.id.location_tv)
                    dialogContext = dialog.mContext!!

                    val rv: RecyclerView = holder.getView(R.id.hobby_rl)
                    rv.layoutManager = GridLayoutManager(activity, 4)

                    //兴趣列表，先展示前7项和“更多”
                    var hobbyList = ArrayList<AttributeBean>()

                    // Example: with ten interests the grid shows items 0 to 6 plus the more cell,
                    // eight cells in all; tapping more removes that cell and appends items 7 to 9.
                    // With five interests all five are shown along with more, and tapping more
                    // adds nothing.
                    for (i in 0 until minOf(7, likeList.size)) {
                        hobbyList.add(likeList[i])
                    }
                    hobbyList.add(AttributeBean(false, "更多", "more"))
                    val registerLikeItemAdapter2 =
                        ScreenDialogItemAdapter(hobbyList, activity)
                    rv.adapter = registerLikeItemAdapter2
                    registerLikeItemAdapter2.setOnItemClickListener { _, _, position ->
                        val bean = hobbyList[position]
                        if (bean.value == "more") {
                            hobbyList.remove(bean)
                            for (j in 7 until likeList.size) {
                                hobbyList.add(likeList[j])
                            }
                            registerLikeItemAdapter2.notifyDataSetChanged()
                        } else {
                            // The bean is the same object stored in likeList, so the toggle is
                            // what the confirm button later reads; reassigning the slot keeps the
                            // same reference.
                            bean.checked = !bean.checked
                            hobbyList[position] = bean
                            registerLikeItemAdapter2.notifyDataSetChanged()

                        }
                    }

                    // Initial button styles mirror the shared meet_attrite flags, so an earlier
                    // selection reappears when the dialog reopens.
                    if (meet_attrite_one) {
                        holder.getView<Button>(R.id.one_btn).setBackgroundResource(R.drawable.shape_select_attribute_bg)
                        holder.getView<Button>(R.id.one_btn).setTextColor(context!!.getColor(R.color.white))
                    } else {
                        holder.getView<Button>(R.id.one_btn).setBackgroundResource(R.drawable.button_item_bg)
                        holder.getView<Button>(R.id.one_btn).setTextColor(context!!.getColor(R.color.black))
                    }
                    if (meet_attrite_two) {
                        holder.getView<Button>(R.id.two_btn).setBackgroundResource(R.drawable.shape_select_attribute_bg)
                        holder.getView<Button>(R.id.two_btn).setTextColor(context!!.getColor(R.color.white))
                    } else {
                        holder.getView<Button>(R.id.two_btn).setBackgroundResource(R.drawable.button_item_bg)
                        holder.getView<Button>(R.id.two_btn).setTextColor(context!!.getColor(R.color.black))
                    }
                    if (meet_attrite_three) {
                        holder.getView<Button>(R.id.three_btn).setBackgroundResource(R.drawable.shape_select_attribute_bg)
                        holder.getView<Button>(R.id.three_btn).setTextColor(context!!.getColor(R.color.white))
                    } else {
                        holder.getView<Button>(R.id.three_btn).setBackgroundResource(R.drawable.button_item_bg)
                        holder.getView<Button>(R.id.three_btn).setTextColor(context!!.getColor(R.color.black))
                    }

                    holder.setOnClickListener(R.id.one_btn) {
                        meet_attrite_one = !meet_attrite_one
                        if (meet_attrite_one) {
                            holder.getView<Button>(R.id.one_btn).setBackgroundResource(R.drawable.shape_select_attribute_bg)
                            holder.getView<Button>(R.id.one_btn).setTextColor(context!!.getColor(R.color.white))
                        } else {
                            holder.getView<Button>(R.id.one_btn).setBackgroundResource(R.drawable.button_item_bg)
                            holder.getView<Button>(R.id.one_btn).setTextColor(context!!.getColor(R.color.black))
                        }
                    }

                    holder.setOnClickListener(R.id.two_btn) {
                        meet_attrite_two = !meet_attrite_two
                        if (meet_attrite_two) {
                            holder.getView<Button>(R.id.two_btn).setBackgroundResource(R.drawable.shape_select_attribute_bg)
                            holder.getView<Button>(R.id.two_btn).setTextColor(context!!.getColor(R.color.white))
                        } else {
                            holder.getView<Button>(R.id.two_btn).setBackgroundResource(R.drawable.button_item_bg)
                            holder.getView<Button>(R.id.two_btn).setTextColor(context!!.getColor(R.color.black))
                        }
                    }

                    holder.setOnClickListener(R.id.three_btn) {
                        meet_attrite_three = !meet_attrite_three
                        if (meet_attrite_three) {
                            holder.getView<Button>(R.id.three_btn).setBackgroundResource(R.drawable.shape_select_attribute_bg)
                            holder.getView<Button>(R.id.three_btn).setTextColor(context!!.getColor(R.color.white))
                        } else {
                            holder.getView<Button>(R.id.three_btn).setBackgroundResource(R.drawable.button_item_bg)
                            holder.getView<Button>(R.id.three_btn).setTextColor(context!!.getColor(R.color.black))
                        }
                    }

                    // 确认筛选条件并刷新列表
                    holder.setOnClickListener(R.id.dialog_login_bnt) {
                        // Setting screenUpdate to true is how observers elsewhere learn that the
                        // filter changed. The slider and location values are already stored at
                        // this point, because they are written as they change; the attribute
                        // buttons and the checked hobbies are handed on here.
                        meet_attrite.setLength(0)
                        // Joins the 1-based positions of the selected buttons. Example: one and
                        // three on, two off, gives "1,3"; nothing selected gives an empty string.
                        meet_attrite.append(listOf(meet_attrite_one, meet_attrite_two, meet_attrite_three)
                            .withIndex().filter { it.value }.joinToString(",") { "${it.index + 1}" })
                        // Comma-joined values of every checked interest in likeList, including
                        // interests the more cell has not yet revealed.
                        selectHobby = likeList.filter { it.checked }.joinToString(",") { it.value.toString() }
                        eventViewModel.screenUpdate.value = true
                        dismiss()
                    }

                    // Slider bounds come from the shared age/height/weight values, and each move
                    // writes the new Int back. The confirm button does not need to
                    // collect them.
                    holder.setOnRangeSliderListener(
                        R.id.XRangeSlider_age,
                        age_min,
                        age_max,
                        object : XRangeSlider.OnRangeSliderListener {
                            override fun onMaxChanged(slider: XRangeSlider, maxValue: Int) {
                                age_max = maxValue
                            }

                            override fun onMinChanged(slider: XRangeSlider, minValue: Int) {
                                age_min = minValue
                            }
                        })

                    holder.setOnRangeSliderListener(
                        R.id.XRangeSlider_height,
                        height_min,
                        height_max,
                        object : XRangeSlider.OnRangeSliderListener {
                            override fun onMaxChanged(slider: XRangeSlider, maxValue: Int) {
                                height_max = maxValue
                            }

                            override fun onMinChanged(slider: XRangeSlider, minValue: Int) {
                                height_min = minValue
                            }
                        })
                    holder.setOnRangeSliderListener(
                        R.id.XRangeSlider_weight,
                        weight_min,
                        weight_max,
                        object : XRangeSlider.OnRangeSliderListener {
                            override fun onMaxChanged(slider: XRangeSlider, maxValue: Int) {
                                weight_max = maxValue
                            }

                            override fun onMinChanged(slider: XRangeSlider, minValue: Int) {
                                weight_min = minValue
                            }
                        })
                    // Shows the stored province and city only when one has been chosen.
                    if (province_city.length > 0) {
                        holder.setText(
                            R.id.location_tv,
                            province_city
                        )
                    }



                    //选择市
                    holder.setOnClickListener(R.id.location_rl) {
                        // The first tap posts MSG_LOAD_DATA, and the picker opens once the worker
                        // finishes; later taps open it at once.
                        if (isLoaded) {
                            showPickerView()
                        } else {
                            mHandler2.sendEmptyMessage(MSG_LOAD_DATA)
                        }
                    }


                    //重置选择项
                    holder.setOnClickListener(R.id.reset_btn) {
                        // Clears the button flags, the location and the checks on the interests
                        // currently in the grid. Slider values are not touched, and nothing is
                        // published until confirm is tapped.
                        meet_attrite_one = false
                        meet_attrite_two = false
                        meet_attrite_three = false
                        province_city = ""
                        holder.setText(R.id.location_tv, "")

                        holder.getView<Button>(R.id.one_btn).setBackgroundResource(R.drawable.button_item_bg)
                        holder.getView<Button>(R.id.one_btn).setTextColor(context!!.getColor(R.color.black))
                        holder.getView<Button>(R.id.two_btn).setBackgroundResource(R.drawable.button_item_bg)
                        holder.getView<Button>(R.id.two_btn).setTextColor(context!!.getColor(R.color.black))
                        holder.getView<Button>(R.id.three_btn).setBackgroundResource(R.drawable.button_item_bg)
                        holder.getView<Button>(R.id.three_btn).setTextColor(context!!.getColor(R.color.black))
                        hobbyList.forEach {
                            it.checked = false
                        }
                        registerLikeItemAdapter2.notifyDataSetChanged()
                    }
                }
            })
            // Shown on the activity's fragment manager.
            show(this@StarSocietyNearbyFragment.mActivity.supportFragmentManager)
        }
    }

    // 居中弹出通知权限提示
    private fun NormalDialogStyleOne() {
        try {
            dialogPopwindow = DialogNoticationPopwindow(mContext, onClickListener2)
            dialogPopwindow!!.showAtLocation(
                binding.rootRl, Gravity.CENTER,
                0, 0
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Exposes mHandler2 so other code can post the same load messages.
     */
    fun getMHandler2(): Handler {
        return mHandler2
    }

    /**
     * The confirmed text is the province name, a space, then the city name. Example: options1 = 2
     * and options2 = 0 give "name of province 2" followed by a space and its first city. An empty
     * level contributes an empty string. The indices become the defaults for the next opening.
     */
    fun showPickerView() { // 弹出选择器
        val pvOptions =
            OptionsPickerBuilder(
                dialogContext
            ) { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx =
                    (if (options1Items.size > 0)
                        options1Items[options1].pickerViewText else "") + " " + (if (options2Items.size > 0
                        && options2Items[options1].size > 0
                    )
                        options2Items[options1][options2] else "")
                province_city = tx

                cityText!!.text = province_city
                dedfaultProvince = options1
                defaultCity = options2
            }
                .setTitleText("")
                .setDividerColor(resources.getColor(R.color.line_color))
                .setTextColorCenter(resources.getColor(R.color.black))
                .setSubmitColor(resources.getColor(R.color.black))
                .setContentTextSize(18)
                .isDialog(true)
                .setSelectOptions(dedfaultProvince, defaultCity)
                .build<Any>()
        //一级选择器
        pvOptions.setPicker(options1Items)
        //二级选择器
        pvOptions.setPicker(options1Items, options2Items as List<List<String>>)
        pvOptions.show()
    }

    /**
     * 解析数据
     */
    private fun initJsonData() {
        // Runs on the worker thread: reads province.json from assets, parses it, preselects the
        // cached location and fills the city and area lists before posting MSG_LOAD_SUCCESS.
        val jsonBean =
            GetJsonDataUtil().getJson(activity, "province.json") //获取assets目录下的json文件数据
        val jsonBeans = parseData(jsonBean) //用Gson 转成实体

        var isChcked = false
        //获取当前定位位置，如果有相同的就选中
        if (CacheUtil.getLocation() != null) {
            if (CacheUtil.getLocation()?.province != null &&
                CacheUtil.getLocation()?.province!!.isNotEmpty()
            ) isChcked = true


        }


        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBeans
        // Example: if the cached province is the third entry and its city the second in that
        // province's list, dedfaultProvince becomes 2 and defaultCity 1. The loops do not stop at
        // a match, so a later matching name overwrites an earlier one.
        if (isChcked) {
            var index = 0
            for (option1Item in options1Items) {
                if (option1Item.name == CacheUtil.getLocation()?.province) {
                    dedfaultProvince = index
                    var city = 0
                    val cityList = option1Item.cityList
                    for (item in cityList) {
                        if (item.name == CacheUtil.getLocation()?.city)
                            defaultCity = city
                        city++
                    }
                }
                index++
            }
        }
        // The lists are only appended to, which relies on this method running once per fragment,
        // as the thread guard in mHandler2 ensures.
        var count = options1Items.size

        //新建数组池  等条目的list对象
        for (i in 0 until count) {
            val array = ArrayList<String>()
            val itemArraylist = ArrayList<ArrayList<String>>()
            for (j in 0 until jsonBeans[i].cityList.size) {
                val name = jsonBeans[i].cityList[j].name
                array.add(name)
                val aa = ArrayList<String>()
                aa.addAll(jsonBeans[i].cityList[j].area)
                itemArraylist.add(aa)
            }
            options2Items.add(array)
            options3Items.add(itemArraylist)
        }
        mHandler2.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Converts each object of the JSON array into a JsonBean with Gson. On any exception it prints
     * the trace, posts MSG_LOAD_FAILED and returns the entries parsed so far, and initJsonData
     * still posts MSG_LOAD_SUCCESS afterwards.
     */
    fun parseData(result: String?): ArrayList<JsonBean> {
        val detail: ArrayList<JsonBean> = ArrayList()
        try {
            val data: JSONArray = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: JsonBean = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    JsonBean::class.java
                )
                detail.add(
                    entity
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler2.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }
}
