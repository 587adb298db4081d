/*
 * Builds a pager of NearbyFragment tabs from the cached user's comma-separated like_hobby value
 * and hosts several side features on the same screen. A shake over 19 m/s² on any accelerometer
 * axis, or a tap on yaoView, requests a user list that StartSocietyListDialog shows; from there
 * each entry can be greeted by an IM text or opened in a chat. Tapping emailImg fetches a bottle
 * record, plays an animation and then opens a reply dialog, while emailWriteTv sends a new bottle
 * tagged with the cached location. The location permission state decides whether locationRefuseRl
 * is shown, and an EventBus location-fixed event uploads the position and reloads the home list.
 * ViewModel LiveData observers registered in initData feed the adapters and dialogs, and the
 * sensor listener is active only between onResume and onPause.
 */
package com.example.bluelive.ui.starsociety

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.api.HttpsApi
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.FragmentStarsocietyNearbyBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ext.locationSuccess
import com.example.bluelive.ext.nearSelectPos
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.network.CustomUpdateParser
import com.example.bluelive.popup.DialogNoticationPopwindow
import com.example.bluelive.popup.DriftbottleRespondDialog
import com.example.bluelive.popup.DriftbottleSendDialog
import com.example.bluelive.popup.KuoLieDialog
import com.example.bluelive.popup.StartSocietyListDialog
import com.example.bluelive.popup.YaoScreenDialog
import com.example.bluelive.ui.message.adapter.LikeMeItemAdapter
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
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
import com.example.bluelive.utils.ButtonUtils
import com.example.bluelive.utils.CommonUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.LocationUtils
import com.example.bluelive.widget.CircleImageView
import com.example.bluelive.widget.dialog.CommonDialog
import com.example.bluelive.widget.dialog.ViewHolder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xutil.XUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Overrides getContentView, initView, initData, lazyInit, onClickView and isRegisterEventBus from
 * BaseFragment. Most of its state is held in public or private fields that the click handlers,
 * observers and IM callbacks below read and replace.
 */
class StarSocietyNearbyFragmentCopy : BaseFragment() {

    /**
     * The host activity is cast to AppCompatActivity on first use. Only showSxDialog uses it, to
     * reach supportFragmentManager.
     */
    private val mActivity by lazy { activity as AppCompatActivity }

    /**
     * Inflated lazily, so the first access (getContentView or initView) creates the view tree, and
     * every later access returns the same binding.
     */
    private val binding: FragmentStarsocietyNearbyBinding by lazy {
        FragmentStarsocietyNearbyBinding.inflate(
            layoutInflater
        )
    }

    /**
     * mFragments and mTitlesArrays are kept index-aligned. loginData always appends a fragment and
     * its title together, and both lists are passed to ListPagerAdapter and slidingTabLayout.
     */
    private val mFragments = arrayListOf<Fragment>()

    private var mTitlesArrays = arrayListOf<String>()

    private var listPagerAdapter: ListPagerAdapter? = null


    /**
     * Holds the first element of the last non-empty bottle result. laoEmail, LaoEmailSendCallback
     * and the mDriftbottleAdd observer read its member_id, and laoEmail does nothing while it is
     * null.
     */
    var mSkyBottleBean: SkybottleFishOutBean? = null

    var vibrator: Vibrator? = null

    /**
     * photoDisplaylist is the window that photoAdapter shows, and photolist accumulates every
     * randomPicList result. currentPhoto indexes photolist and marks the last item placed in the
     * window.
     */
    var photoDisplaylist = arrayListOf<UserInfo>()
    var photolist = arrayListOf<UserInfo>()

    /**
     * Lateinit, so it must be assigned before randomPicList emits or randomOpoData runs; otherwise
     * those calls throw UninitializedPropertyAccessException.
     */
    lateinit var photoAdapter: StarPhotoAdapter

    var driftbottleSendDialog: DriftbottleSendDialog? = null

    private val mStartSocietyViewModel: StartSocietyViewModel by viewModels()
    private val mPersonalViewModel: PersonaViewModel by viewModels()
    private val mPersonInfoViewmodel: PersonInfoViewModel by viewModels()

    var isClickYaoYao = false

    var isShow = false

    /**
     * Starts true, so the first location fix after creation sets screenUpdate. Tapping open_tv
     * sets it true again, so the first fix after returning from the settings screen refreshes once
     * more.
     */
    var isLocationOpen = true

    /**
     * This is the dialog currently built by yaoPopWindow. The shake handler, the yao_view click
     * and jumpMeetLoading check isShowing so that no new list request is made while it is open.
     */
    var startSocietyListDialog: StartSocietyListDialog? = null

    /**
     * Backing list for likeMeItemAdapter. The observers replace its contents in place with clear
     * and addAll, so the adapter keeps the same list reference.
     */
    private val mYaoHomeListBean = arrayListOf<YaoDataBean>()
    private var likeMeItemAdapter: LikeMeItemAdapter? = null

    private val mVideoViewModel: VideoViewModel by viewModels()

    var kuolieDialog: KuoLieDialog? = null

    var currentPhoto = 0

    lateinit var kuoLiePhotoAdapter: KuoLiePhotoAdapter


    private var sensorManager: SensorManager? = null
    /**
     * Each reading is tested per axis, not by overall magnitude. For example, (3, 21, 9) passes
     * because |21| > 19, while (18, 18, 18) does not, even though its combined length is larger.
     */
    private val sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val sensorValues = event.values
            val valueX = sensorValues[0]
            val valueY = sensorValues[1]
            val valueZ = sensorValues[2]

            val isShakeShot = (Math.abs(valueX) > 19 || (Math.abs(valueY)) > 19 || (Math.abs(valueZ)) > 19)
            if (!isShakeShot) {
                return
            }

            // The reaction is posted to handler as message what = 1 rather than done here. Every
            // reading above the threshold posts one message, so a continuous shake posts several.
            // Extra messages are dropped while the list dialog is showing, and getYaoData's
            // double-click check drops the rest.
            vibrator!!.vibrate(200)

            val msg = Message()
            msg.what = 1
            handler.sendMessage(msg)
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /**
     * Only what == 1 is handled. It is ignored while the list dialog is open; otherwise
     * jumpMeetLoading runs, which still applies the login and location checks.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    if (startSocietyListDialog?.isShowing == true) {
                        return
                    }
                    jumpMeetLoading()
                }
            }
        }
    }

    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    /**
     * Returns a new fragment, not this one, with an empty arguments bundle. A caller needs an
     * existing instance to call it.
     */
    fun getInstance(): StarSocietyNearbyFragmentCopy {
        val fragment = StarSocietyNearbyFragmentCopy()
        val args = Bundle()
        fragment.setArguments(args)
        return fragment
    }


    override fun initView(bundle: Bundle?) {
        // The same asset font is applied to two labels. FILL_AND_STROKE with a 1.5 px stroke also
        // outlines the glyphs of emailWriteTv, which draws them thicker than fill alone.
        val mtypeFace = Typeface.createFromAsset(this.mContext?.getAssets(), "fonts/society.ttf")
        binding.emailWriteTv.typeface = mtypeFace
        binding.kaojinTv.typeface = mtypeFace
        binding.emailWriteTv.paint.style = Paint.Style.FILL_AND_STROKE
        binding.emailWriteTv.paint.strokeWidth = 1.5f

        // The VIP state is requested only for a logged-in user. Its LiveData is observed in
        // initData with an empty body.
        if (CacheUtil.isLogin()) {
            val requestisVip = HashMap<String, String>()
            mPersonalViewModel.isVipData(requestisVip)
        }

        // The tabs are built before the page-change listener is attached below, so setting
        // currentItem inside loginData happens before PageChangeListener is registered.
        loginData()

        // These views are the click sources that onClickView switches on by id.
        val onClickView = arrayOf<View>(
            binding.emailImg,
            binding.emailWriteTv,
            binding.openBottleImg,
            binding.openBottleTv,
            binding.yaoView,
            binding.sxImg,
            binding.openTv,
            binding.kuolieImg
        )
        addDebouncingViews(*onClickView)


        binding.viewPager.addOnPageChangeListener(PageChangeListener())


        // Only stored here. The accelerometer listener is registered in onResume and removed in
        // onPause, and both calls are skipped while sensorManager is null.
        sensorManager = mContext?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        vibrator = mContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?


        popupHandler.sendEmptyMessageDelayed(0, 3 * 1000.toLong())

        // Checks HttpsApi.PACKAGEVIEW for an app update on any network type, because isWifiOnly is
        // false. CustomUpdateParser reads the response, and the check runs each time initView
        // runs.
        XUpdate.newBuild(mContext!!)
            .updateUrl(HttpsApi.PACKAGEVIEW)
            .isWifiOnly(false)
            .updateParser(CustomUpdateParser())
            .update()


        // The home list is requested here only when a cached longitude is non-empty and the user
        // is logged in. Otherwise the request waits for the location-fixed event or for the login
        // event in initData.
        val cityLng = CacheUtil.getLocation()?.longitude
        if (!cityLng.isNullOrEmpty() && CacheUtil.isLogin()) {
            getYaoHomeData()
        }


        // Loops without end. onDestroy cancels it.
        binding.yaoView.repeatCount = ValueAnimator.INFINITE
        binding.yaoView.playAnimation()


        val layoutmanager = LinearLayoutManager(mContext)
        layoutmanager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerview.layoutManager = layoutmanager
        likeMeItemAdapter = LikeMeItemAdapter(mYaoHomeListBean)
        binding.recyclerview.adapter = likeMeItemAdapter
        // The position indexes mYaoHomeListBean directly, which is the list the adapter was given.
        // Accounts for which isDiseaseAccount returns true are not opened.
        // FLAG_ACTIVITY_SINGLE_TOP reuses PersonInfoActivity if it is already on top of the task.
        likeMeItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val stickerBean = mYaoHomeListBean[position]

            if (isDiseaseAccount(stickerBean.userInfo.status)) return@setOnItemClickListener

            val intent = Intent(mContext, PersonInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putString("member_id", stickerBean.member_id.toString())
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent);
        }


        val userInfoBean = CacheUtil.getUser()
        GlideUtils.loadImage(mContext, userInfoBean?.avatar, binding.photoImg)

    }

    /**
     * Handles only what == 0, posted with a 3 s delay by initView. It shows the prompt only when
     * NotificationManagerCompat reports that notifications are disabled for the app.
     */
    private val popupHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    val notificationManagerCompat = NotificationManagerCompat.from(mContext!!)
                    val isEnabled = notificationManagerCompat.areNotificationsEnabled()
                    if (!isEnabled) {
                        NormalDialogStyleOne()
                    }
                }
            }
        }
    }

    /**
     * Slides a three-item window over photolist. Example: photolist holds p0 to p4, the window is
     * [p0, p1, p2] and currentPhoto is 2. The call removes p0, advances currentPhoto to 3 and
     * inserts p3 at index 2, giving [p1, p2, p3]. When currentPhoto is 4 (size − 1) it wraps to 0.
     * The window must hold at least three items and photolist must be non-empty, or removeAt or
     * add(2, …) throws.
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

    /**
     * Rebuilds the pager tabs. When logged in, any existing pages are first removed and the list
     * is rebuilt as one fixed first tab (getInstance(-1)) followed by one tab per hobby
     * (getInstance(i)). Called from initView and again on the login and hobbyUpdate events.
     */
    fun loginData() {
        if (CacheUtil.isLogin()) {
            if (mFragments.size > 0) {
                mTitlesArrays.clear()

                val supportFragmentManager = childFragmentManager
                val beginTransaction = supportFragmentManager.beginTransaction()
                if (mFragments.size > 0) {
                    for (f in mFragments) {
                        beginTransaction.remove(f)
                    }
                    // commitNow removes the old fragments synchronously, so they are gone from
                    // childFragmentManager before a new ListPagerAdapter is attached to it below.
                    beginTransaction.commitNow()

                    mFragments.clear()
                    listPagerAdapter?.notifyDataSetChanged()
                }
            }

            if (mFragments.size == 0) {
                mTitlesArrays.add("附近")
                mFragments.add(NearbyFragment().getInstance(-1))
            }

            val userInfoBean = CacheUtil.getUser()
            val data = userInfoBean?.like_hobby
            // With like_hobby "a,b", the titles become [fixed, a, b] and the fragments are created
            // with indexes −1, 0 and 1. An empty like_hobby splits into one empty string and
            // yields one tab with an empty title. A null value adds no hobby tabs.
            val list = data?.split(",")

            if (list != null) {
                for ((i, item) in list.withIndex()) {
                    val fragment = NearbyFragment().getInstance(i)
                    mFragments.add(fragment)
                    mTitlesArrays.add(item)
                }

                // Keeps the shared nearSelectPos inside the tab range. With three titles the last
                // valid index is 2, so a stored 3 is reset to 0. This check runs only when
                // like_hobby is non-null.
                if (mTitlesArrays.size - 1 < nearSelectPos) {
                    nearSelectPos = 0
                }
            }
        } else {
            mTitlesArrays.add("附近")
            mFragments.add(NearbyFragment().getInstance(-1))
        }

        listPagerAdapter =
            ListPagerAdapter(childFragmentManager, mFragments, mTitlesArrays.toTypedArray())
        binding.viewPager.adapter = listPagerAdapter
        binding.slidingTabLayout.setViewPager(binding.viewPager, mTitlesArrays.toTypedArray())
        binding.viewPager.currentItem = nearSelectPos
        // The limit equals the tab count, so every page stays alive instead of being destroyed
        // when it scrolls off screen.
        binding.viewPager.offscreenPageLimit = mTitlesArrays.size
    }


    /**
     * Runs on the positionFlag event and has three outcomes. If the permission is granted, it
     * hides the banner, sets the cached flag and starts locating. If it is not granted but the
     * cached flag is set, it asks for the permission. Otherwise it shows locationRefuseRl.
     */
    fun setPosition() {
        val pm = XUtil.getPackageManager()
        val permission = Manifest.permission.ACCESS_COARSE_LOCATION
        val isTrue = CacheUtil.isShowLocation()
        val rec = pm.checkPermission(permission, "com.example.bluelive")
        if (rec == PackageManager.PERMISSION_GRANTED) {
            binding.locationRefuseRl.visibility = View.GONE
            // 保存一下权限
            CacheUtil.setIsShowLocation(true)

            setSDKInfo()
        } else if (isTrue) {
            locationPermission()
        } else {
            binding.locationRefuseRl.visibility = View.VISIBLE
        }
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.kuolie_img -> {
                if (!verifyingLogin(activity as AppCompatActivity)) return

                kuolieDialog = KuoLieDialog(activity, object : KuoLieDialog.onClickback {
                    // The cached user is updated before the server request, so the local copy
                    // shows the new attribute and push setting whatever the request returns. The
                    // same text is also set as the IM self-signature, and that callback ignores
                    // both success and error.
                    override fun onConfirm(isPush: String, content: String) {
                        val userInfoBean = CacheUtil.getUser()
                        userInfoBean!!.set_push(isPush)
                        userInfoBean!!.setCurrent_attribute(content)
                        CacheUtil.setUser(userInfoBean)

                        val request = HashMap<String, String>()
                        request["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                        request["accout"] = CacheUtil.getUser()!!.accout.toString()
                        request["current_attribute"] = content.toString()
                        request["is_push"] = isPush
                        mPersonInfoViewmodel.subMemberInfo(request)

                        kuolieDialog?.dismiss()

                        val userInfo = V2TIMUserFullInfo()
                        userInfo.selfSignature = content
                        V2TIMManager.getInstance().setSelfInfo(userInfo, object : V2TIMCallback {
                            override fun onSuccess() {}

                            override fun onError(code: Int, desc: String?) {}
                        })
                    }
                })
                kuolieDialog!!.show()
            }
            R.id.sx_img -> {
                if (!verifyingLogin(activity as AppCompatActivity)) return
                showSxDialog()
            }

            R.id.email_img -> {
                if (!verifyingLogin(activity as AppCompatActivity)) return
                // 遇瓶子
                val request = HashMap<String, String>()
                // Only starts the fetch. The mSkybottleFishOutBean observer receives the result,
                // plays the bottle animation and then calls laoEmail.
                mStartSocietyViewModel.getSkybottleFishOut(request)
            }


            // No login check is made here; jumpMeetLoading makes it.
            R.id.yao_view -> {
                if (startSocietyListDialog?.isShowing == true) {
                    return
                }

                jumpMeetLoading()
            }
            R.id.email_write_tv -> {
                if (!verifyingLogin(activity as AppCompatActivity)) return
                // 发送
                driftbottleSendDialog =
                    DriftbottleSendDialog(activity, object : DriftbottleSendDialog.onClickback {
                        // is_anonymity is "1" or "0". A missing cached location makes longitude
                        // and latitude the string "null", because toString on a null value returns
                        // "null".
                        override fun onSend(isAnonymouse: Boolean, content: String) {
                            driftbottleSendDialog?.dismiss()
                            val request = HashMap<String, String>()
                            request["title"] = content
                            request["is_anonymity"] = if (isAnonymouse) "1" else "0"
                            request["longitude"] = CacheUtil.getLocation()?.longitude.toString()
                            request["latitude"] = CacheUtil.getLocation()?.latitude.toString()

                            mStartSocietyViewModel.sendSkybottleAdd(request)
                        }
                    })
                driftbottleSendDialog!!.show()
            }

            // Re-arms isLocationOpen before opening the system app-details screen, so the next
            // location fix after the user returns sets screenUpdate again.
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

    var driftbottleResponseDialog: DriftbottleRespondDialog? = null
    /**
     * Does nothing when no bottle has been fetched or when the reply dialog is already showing.
     * The pattern (50, 50) with repeat −1 waits 50 ms, vibrates 50 ms once and does not repeat.
     */
    fun laoEmail() {
        if (mSkyBottleBean != null) {

            if (driftbottleResponseDialog?.isShowing == true) {
                return
            }

            vibrator?.let { vibrator ->
                if (vibrator.hasVibrator()) {
                    vibrator.vibrate(longArrayOf(50, 50), -1)
                }
            }

            driftbottleResponseDialog =
                DriftbottleRespondDialog(activity, object : DriftbottleRespondDialog.onClickback {
                    // Sends the reply as an IM text to the bottle owner's member_id. Only on
                    // success does LaoEmailSendCallback record the reply with driftbottleAdd.
                    override fun onSend(content: String) {
                        driftbottleResponseDialog?.dismiss()

                        V2TIMManager.getInstance().sendC2CTextMessage(
                            content,
                            mSkyBottleBean?.member_id.toString(),
                            LaoEmailSendCallback()
                        )
                    }

                    // Opens the report screen for the bottle owner with type 3, passing member_id
                    // as both report_id and user_id.
                    override fun onResponse(userId: String) {
                        var intent = Intent(activity, ReportContentActivity::class.java)
                        intent.putExtra("report_id", mSkyBottleBean?.member_id.toString())
                        intent.putExtra("type", 3)
                        intent.putExtra("user_id", mSkyBottleBean?.member_id.toString())
                        startActivity(intent)
                    }
                })

            driftbottleResponseDialog!!.setData(mSkyBottleBean)
            driftbottleResponseDialog!!.show()
        }
    }

    override fun lazyInit() {
        super.lazyInit()
    }

    override fun initData() {
        // A successful login reloads both the list under the avatar and the pager tabs.
        // hobbyUpdate rebuilds the tabs whatever value it carries.
        eventViewModel.isSuccessLogin.observeInFragment(this) {
            if (it == true) {
                getYaoHomeData()
                loginData()
            }
        }

        eventViewModel.positionFlag.observeInFragment(this) {
            if (it == true) {
                setPosition()
            }
        }

        // 爱好更新，刷新标题
        eventViewModel.hobbyUpdate.observeInFragment(this) {
            loginData()
        }

        // Every result is appended to photolist. With three or more items, the first three fill
        // the window and currentPhoto becomes 2, so the next randomOpoData takes index 3. With
        // fewer items, all are appended to the window and currentPhoto is set to the window size
        // taken before the append; for example, an empty window and two items give currentPhoto 0.
        mStartSocietyViewModel.randomPicList.observe(this) {
            photolist.addAll(it)
            if (it.size >= 3) {
                var data = 0;
                while (data < 3) {
                    photoDisplaylist.add(it[data])
                    data++
                }
                currentPhoto = 2
                photoAdapter.notifyDataSetChanged()
            } else {
                currentPhoto = photoDisplaylist.size
                photoDisplaylist.addAll(it)
                photoAdapter.notifyDataSetChanged()
            }
        }

        // An empty result only shows a toast. Otherwise the first bottle is kept and the lottie
        // view is shown and played.
        mStartSocietyViewModel.mSkybottleFishOutBean.observe(this) {
                if (it.size > 0) {
                    mSkyBottleBean = it[0]

                    binding.bottleLottieLv.visibility = View.VISIBLE
                    binding.bottleLottieView.playAnimation()
                    // Old listeners are removed before the new one is added. Without this, each
                    // earlier fetch would leave a listener behind, and one animation end would
                    // call laoEmail several times.
                    binding.bottleLottieView.removeAllAnimatorListeners()
                    binding.bottleLottieView.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.bottleLottieView.cancelAnimation()
                            binding.bottleLottieLv.visibility = View.GONE

                            laoEmail()
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                } else {
                    ToastUtils.showShort("暂无数据")
                }
            }

        // Copies the cached id list, appends the current bottle owner's member_id and writes the
        // list back. Duplicates are not filtered, and a null mSkyBottleBean appends the string
        // "null".
        mStartSocietyViewModel.mDriftbottleAdd.observe(this) {
            ToastUtils.showShort("回应成功")

            // 保存打过招呼的id
            val yaoLaoListId: MutableList<String> = mutableListOf()
            val memberIdList = CacheUtil.getYaoLaoListId()
            memberIdList?.let { yaoLaoListId.addAll(it) }
            yaoLaoListId.add(mSkyBottleBean?.member_id.toString())
            CacheUtil.setYaoLaoListId(yaoLaoListId)
        }

        mStartSocietyViewModel.mSkybottleAdd.observe(this) {
            ToastUtils.showShort("发送成功")
        }


        mStartSocietyViewModel.mYaoListBean.observe(this) {
            // The Main dispatch is queued and does not run inline. The observer therefore finishes
            // refreshing mYaoHomeListBean below before yaoPopWindow builds the dialog.
            CoroutineScope(context = Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    yaoPopWindow(it)
                }
            }

            mYaoHomeListBean.clear()
            mYaoHomeListBean.addAll(it)
            likeMeItemAdapter?.notifyDataSetChanged()
        }

        // Home data arrives wrapped, so only its list field replaces the adapter's contents.
        mStartSocietyViewModel.mYaoHomeListBean.observe(this) {
            mYaoHomeListBean.clear()
            mYaoHomeListBean.addAll(it.list)
            likeMeItemAdapter?.notifyDataSetChanged()
        }

        mPersonalViewModel.mIsVipBean.observe(this) {
        }

    }

    /**
     * Same location fields as getYaoData, without filter_user_ids. A missing cached location sends
     * the string "null" for each field.
     */
    fun getYaoHomeData() {
        val request = HashMap<String, String>()
        request["longitude"] = CacheUtil.getLocation()?.longitude.toString()
        request["latitude"] = CacheUtil.getLocation()?.latitude.toString()
        request["address"] = CacheUtil.getLocation()?.address.toString()

        mStartSocietyViewModel.getHomeYaoData(request)
    }

    /**
     * The vibration happens before the double-click check, so even throttled calls vibrate. Only
     * calls that pass ButtonUtils.isFastDoubleClick reach the request.
     */
    fun getYaoData() {
        vibrator?.let { vibrator ->
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(longArrayOf(50, 50), -1)
            }
        }

        if (ButtonUtils.isFastDoubleClick()) {
            return
        }

        val request = HashMap<String, String>()
        // filter_user_ids is always sent empty from here.
        request["filter_user_ids"] = ""
        request["longitude"] = CacheUtil.getLocation()?.longitude.toString()
        request["latitude"] = CacheUtil.getLocation()?.latitude.toString()
        request["address"] = CacheUtil.getLocation()?.address.toString()

        mStartSocietyViewModel.getYaoData(request)
    }

    /**
     * Shared by the shake handler and the yao_view click. It requires login and a non-null cached
     * latitude. Without a location it only shows a toast and makes no request.
     */
    fun jumpMeetLoading() {
        if (!verifyingLogin(activity as AppCompatActivity)) return
        val cityLng = CacheUtil.getLocation()?.latitude

        if (cityLng != null) {
            if (startSocietyListDialog?.isShowing == true) {
                return
            }

            getYaoData()
        } else {
            ToastUtils.showShort("请先打开定位权限")
            return
        }
    }

    fun yaoPopWindow(data: List<YaoDataBean>) {
        // Each call dismisses any previous dialog, builds a new one and replaces the field.
        startSocietyListDialog?.dismiss()
        startSocietyListDialog =
            StartSocietyListDialog(activity, object : StartSocietyListDialog.onClickback {
                // The nullable flag is forced non-null and passed to the overload below, which
                // holds the actual logic.
                override fun onSend(id: String?, isCheck: Boolean?, nikeName: String?, photoImg: CircleImageView?) {
                    onSend(id, isCheck!!, nikeName, photoImg)
                }

                fun onSend(id: String?, isCheck: Boolean, nikeName: String?, photoImg: CircleImageView?) {
                    // An unchecked entry is greeted. The phone vibrates, the avatar plays
                    // anim_small2, and an IM text is sent to id. A checked entry dismisses the
                    // dialog and opens TUIC2CChatActivity with chatId, chatName and chatType 1.
                    if (!isCheck) {
                        vibrator?.let { vibrator ->
                            if (vibrator.hasVibrator()) {
                                vibrator.vibrate(longArrayOf(50, 50), -1)
                            }
                        }

                        val loadAnimation =
                            AnimationUtils.loadAnimation(context, R.anim.anim_small2)
                        photoImg?.startAnimation(loadAnimation)
                        loadAnimation.setAnimationListener(AnimationEndListener())

                        var title = ""
                        // forEach keeps overwriting title, so the content of the last selected
                        // entry is sent. If none is selected, or the cached list is null, the
                        // title stays empty.
                        CacheUtil.getYaoContentList()?.forEach {
                            if (it.isSelect) title = it.content
                        }

                        V2TIMManager.getInstance().sendC2CTextMessage(
                            title,
                            id,
                            YaoSendCallback()
                        )
                    } else {
                        startSocietyListDialog!!.dismiss()

                        val intent = Intent(context, TUIC2CChatActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("chatId", id)
                        bundle.putString("chatName", nikeName)
                        bundle.putInt("chatType", 1)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                // Opens the profile unless isDiseaseAccount returns true for the entry's status.
                // This is the same rule as the item clicks in initView.
                override fun onJumpDetails(id: String?, status: String) {
                    if (isDiseaseAccount(status)) return

                    val intent = Intent(mContext, PersonInfoActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("member_id", id)
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent);
                }
            })
        // The data is set before show, on the dialog that was just created, so the earlier dialog
        // is never refilled.
        startSocietyListDialog!!.setData(data)
        startSocietyListDialog!!.show()

    }

    //摇一摇筛选
    private fun showMeetDialog() {
        if (!verifyingLogin(activity as AppCompatActivity)) return

        val yaoScreenDialog =
            YaoScreenDialog(activity, YaoScreenCallback())
        yaoScreenDialog.show()
    }

    /**
     * On grant, it records the cached flag and starts the location service. On denial, it clears
     * the flag and shows the banner that leads to open_tv.
     */
    fun locationPermission() {
        PermissionHelper.requestPermission(4,
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    // 保存一下权限
                    CacheUtil.setIsShowLocation(true)

                    setSDKInfo()
                }

                override fun onDenied() {
                    CacheUtil.setIsShowLocation(false)
                    isClickYaoYao = false
                    // 显示打开定位
                    binding.locationRefuseRl.visibility = View.VISIBLE
                }
            })
    }

    /**
     * The two MapsInitializer privacy calls come before startLocalService, so the map SDK's
     * privacy state is already set when location starts. locationSuccess is set as soon as the
     * service is started, not when a fix arrives.
     */
    fun setSDKInfo() {
        // 定位
        MapsInitializer.updatePrivacyShow(activity, true, true)
        MapsInitializer.updatePrivacyAgree(activity, true)
        LocationUtils.getInstance().startLocalService(activity)
        locationSuccess = true
    }

    /**
     * Delivered on the main thread. It only arrives because isRegisterEventBus returns true. A
     * null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: EventbusLocationFixedSuccessBean?) {
        if (eventBus != null) {
            uploadLocation()

            // Only the first fix after isLocationOpen was armed sets screenUpdate; later fixes
            // skip this branch until open_tv re-arms it.
            if (isLocationOpen) {
                isLocationOpen = false
                // 刷新列表
                eventViewModel!!.screenUpdate.value = true
            }

            if (CacheUtil.isLogin()) {
                getYaoHomeData()
            }

        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Returns early when logged out or when there is no cached user. The location fields are
     * stringified, so a missing location uploads "null" values.
     */
    fun uploadLocation() {
        if (!CacheUtil.isLogin()) return

        val userInfoBean = CacheUtil.getUser()
        if (userInfoBean == null) return

        val addr = HashMap<String, String>()
        addr["member_id"] = userInfoBean?.member_id!!
        addr["longitude"] = CacheUtil.getLocation()?.longitude.toString()
        addr["latitude"] = CacheUtil.getLocation()?.latitude.toString()
        addr["address"] = CacheUtil.getLocation()?.address.toString()
        addr["city"] = CacheUtil.getLocation()?.city.toString()
        mVideoViewModel.uploadLocation(addr)
    }

    override fun onResume() {
        super.onResume()

        // Registered here and removed in onPause, so shakes are detected only while the fragment
        // is resumed.
        if (sensorManager != null) {
            sensorManager?.registerListener(
                sensorEventListener,
                sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        isClickYaoYao = false

        // Same permission check as setPosition, without asking for the permission. When the
        // permission is not granted but the cached flag is set, the banner is left as it is. A
        // granted permission calls setSDKInfo on every resume.
        val pm = XUtil.getPackageManager()
        val permission = Manifest.permission.ACCESS_COARSE_LOCATION
        val isTrue = CacheUtil.isShowLocation()
        val rec = pm.checkPermission(permission, "com.example.bluelive")
        if (rec == PackageManager.PERMISSION_GRANTED) {
            binding.locationRefuseRl.visibility = View.GONE
            // 保存一下权限
            CacheUtil.setIsShowLocation(true)

            setSDKInfo()
        } else if (!isTrue) {
            binding.locationRefuseRl.visibility = View.VISIBLE
        }
    }

    inner class YaoSendCallback : V2TIMValueCallback<V2TIMMessage> {
        /**
         * On success it logs user_hey, increments the cached greeting count, rebuilds the list
         * dialog with updateYaoData, shows a toast and stores the greeted id.
         */
        override fun onSuccess(message: V2TIMMessage?) {
            mPersonalViewModel.saveUserLog("user_hey", null)
            var nCount = CacheUtil.getYaoCount()
            nCount++
            CacheUtil.saveYaoCount(nCount)

            // 删除打过招呼的数据
            yaoPopWindow(startSocietyListDialog?.updateYaoData()!!)
            ToastUtils.showShort("发送成功")

            val yaoIds: MutableList<String> = mutableListOf()
            CacheUtil.getYaoListId()?.let { yaoIds.addAll(it) }
            yaoIds.add(startSocietyListDialog?.getUserId()!!)

            CacheUtil.setYaoListId(yaoIds)
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.showShort(desc)
        }
    }

    // 发送
    inner class LaoEmailSendCallback : V2TIMValueCallback<V2TIMMessage> {
        /**
         * The bottle reply is recorded with driftbottleAdd only after the IM message succeeds.
         * That request's observer then shows a toast and saves the owner's id.
         */
        override fun onSuccess(message: V2TIMMessage?) {
            mStartSocietyViewModel.driftbottleAdd(mSkyBottleBean?.member_id.toString())

            mPersonalViewModel.saveUserLog("user_hey", null)
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.showShort(desc)
        }
    }

    inner class YaoScreenCallback : YaoScreenDialog.onClickback {
        override fun onConfirm() {}
    }

    /**
     * Both options follow the same steps. They store the NearYao choice, swap the highlight
     * colors, send yaoLabelSave with the cached location and dismiss. The request carries only
     * location fields, not the choice itself.
     */
    private fun showSxDialog() {
        val dialog = CommonDialog()
        dialog.setDialogLayoutId(R.layout.layout_dialog_star_society)
        dialog.setOutCancel(true)
        dialog.setDialogMargin(10)
        dialog.setShowBottom(true)
        dialog.setConvertListener(object : CommonDialog.ViewConvertListener {
            override fun convertView(holder: ViewHolder) {
                val nearTv: TextView = holder.getView(R.id.near_tv)
                val allTv: TextView = holder.getView(R.id.all_tv)

                var mtypeFace = Typeface.createFromAsset(mContext?.getAssets(), "fonts/yaoxiao.ttf")
                nearTv.typeface = mtypeFace
                allTv.typeface = mtypeFace

                nearTv.setOnClickListener {
                    CacheUtil.NearYao(true)

                    nearTv.setTextColor(ContextCompat.getColor(mContext!!, R.color.func_fen_hong2))
                    allTv.setTextColor(ContextCompat.getColor(mContext!!, R.color.black))

                    var request = HashMap<String, String>()
                    request["longitude"] = CacheUtil.getLocation()?.longitude.toString()
                    request["latitude"] = CacheUtil.getLocation()?.latitude.toString()
                    request["address"] = CacheUtil.getLocation()?.address.toString()


                    mStartSocietyViewModel.yaoLabelSave(request)

                    dialog.dismiss()
                }

                allTv.setOnClickListener {
                    CacheUtil.NearYao(false)

                    allTv.setTextColor(ContextCompat.getColor(mContext!!, R.color.func_fen_hong2))
                    nearTv.setTextColor(ContextCompat.getColor(mContext!!, R.color.black))

                    var request = HashMap<String, String>()
                    request["longitude"] = CacheUtil.getLocation()?.longitude.toString()
                    request["latitude"] = CacheUtil.getLocation()?.latitude.toString()
                    request["address"] = CacheUtil.getLocation()?.address.toString()


                    mStartSocietyViewModel.yaoLabelSave(request)

                    dialog.dismiss()
                }

                // The initial highlight follows the cached isNearYao value, so reopening the
                // dialog shows the last choice.
                if (CacheUtil.isNearYao()) {
                    nearTv.setTextColor(ContextCompat.getColor(mContext!!, R.color.func_fen_hong2))
                    allTv.setTextColor(ContextCompat.getColor(mContext!!, R.color.black))
                } else {
                    allTv.setTextColor(ContextCompat.getColor(mContext!!, R.color.func_fen_hong2))
                    nearTv.setTextColor(ContextCompat.getColor(mContext!!, R.color.black))
                }
            }
        })

        dialog.show(mActivity.supportFragmentManager)
    }

    /**
     * Any scroll movement sets nearPlayPos to −1, and this runs on every onPageScrolled call.
     * Selecting the first tab (index 0) also sets readLocation to true.
     */
    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            eventViewModel!!.nearPlayPos.value = -1
        }

        override fun onPageSelected(position: Int) {
            if (position == 0) {
                eventViewModel!!.readLocation.value = true
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    inner class AnimationEndListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {

        }

        override fun onAnimationRepeat(animation: Animation?) {

        }
    }

    override fun onPause() {
        super.onPause()

        if (sensorManager != null) {
            sensorManager?.unregisterListener(sensorEventListener)
        }
    }

    /**
     * Shows the notification prompt centred over rootRl. Any exception while building or showing
     * it is caught, and the prompt is then simply not shown.
     */
    private fun NormalDialogStyleOne() {
        try {
            dialogPopwindow = DialogNoticationPopwindow(mContext, onClickListener2)
            dialogPopwindow!!.showAtLocation(binding.rootRl, Gravity.CENTER, 0, 0)
        } catch (e: Exception) {
        }
    }


    /**
     * cancel_tv only dismisses. sure_tv opens the settings through CommonUtils.goToSetInfo first
     * and then dismisses. Both use dialogPopwindow, which NormalDialogStyleOne assigns before the
     * popup can be clicked.
     */
    var onClickListener2 = View.OnClickListener { v ->
        when (v.id) {
            R.id.cancel_tv -> dialogPopwindow!!.dismiss()
            R.id.sure_tv -> {
                CommonUtils.goToSetInfo(mContext)

                dialogPopwindow!!.dismiss()
            }
        }
    }


    var dialogPopwindow: DialogNoticationPopwindow? = null

    /**
     * Stops the three lottie animations. yaoView was set to repeat forever in initView.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.yaoLottieView.cancelAnimation()
        binding.bottleLottieView.cancelAnimation()
        binding.yaoView.cancelAnimation()
    }


}
