/*
 * Drives a home screen that shows a rotating strip of random user photos, an online count and
 * config text, and starts a location-gated matching flow from a tap or a shake. Network calls go
 * through StartSocietyViewModel, and initData observes its LiveData to fill the photo strip, open
 * the match list dialog and show or open drift bottles. The accelerometer listener is registered
 * in onResume and removed in onPause; when it detects a shake it posts message 1 to the handler,
 * which calls jumpMeetLoading on the main thread. jumpMeetLoading sets isClickYaoYao and starts
 * location, and the EventBus location event then calls getYaoData once, so that flag links the two
 * steps. A shared Timer replays the view animations until onDestroy cancels it.
 */
package com.example.bluelive.ui.starsociety

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.text.Html
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapsInitializer
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.api.HttpsApi
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentStarSocietyBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ext.isLocationSuccess
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.network.CustomUpdateParser
import com.example.bluelive.popup.DriftbottleRespondDialog
import com.example.bluelive.popup.DriftbottleSendDialog
import com.example.bluelive.popup.StartSocietyListDialog
import com.example.bluelive.popup.YaoScreenDialog
import com.example.bluelive.ui.aliyun.Constant
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.starsociety.adapter.StarPhotoAdapter
import com.example.bluelive.ui.starsociety.bean.LikeFriendItemBean
import com.example.bluelive.ui.starsociety.bean.SkybottleFishOutBean
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.example.bluelive.ui.starsociety.bean.YaoDataBean
import com.example.bluelive.ui.starsociety.viewmodel.StartSocietyViewModel
import com.example.bluelive.ui.teamup.TeamUpActivity
import com.example.bluelive.ui.teamup.viewmodel.AttentionListViewModel
import com.example.bluelive.ui.video.activity.PersonInfoActivity
import com.example.bluelive.ui.video.bean.EventbusLocationFixedSuccessBean
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import com.example.bluelive.utils.LocationUtils
import com.example.bluelive.widget.CircleImageView
import com.example.bluelive.widget.DensityUtil
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xutil.XUtil
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StarSocietyFragment : BaseFragment() {
    /**
     * The cast runs on first use, so the fragment must be attached to an AppCompatActivity by
     * then, or it throws.
     */
    private val mActivity by lazy { activity as AppCompatActivity }
    private val mStartSocietyViewModel: StartSocietyViewModel by viewModels()
    private var TAG = "StarSocietyFragment"
    /**
     * Inflated once on first access and reused for the fragment's whole life; getContentView
     * returns its root, so every binding access refers to the same view tree.
     */
    private val binding by lazy { FragmentStarSocietyBinding.inflate(layoutInflater) }
    override fun getContentView() = binding.root
    val data: MutableList<LikeFriendItemBean> = ArrayList()
    lateinit var photoAdapter: StarPhotoAdapter
    private val mAttentionListViewModel: AttentionListViewModel by viewModels()
    var page = 1
    /**
     * photolist holds every picture received from getRandomPic, in arrival order; photoDisplaylist
     * is the shorter window the adapter shows; currentPhoto is the index in photolist of the
     * picture most recently put into that window.
     */
    var photolist = ArrayList<UserInfo>()
    var photoDisplaylist = ArrayList<UserInfo>()
    var currentPhoto = 0
    /**
     * One timer thread runs both repeating animation tasks, so each task has to hop back to the
     * main thread before it touches views.
     */
    private val animationTimer = Timer()

    //漂流瓶回应
    var driftbottleResponseDialog: DriftbottleRespondDialog? = null

    //发送漂流瓶
    var driftbottleSendDialog: DriftbottleSendDialog? = null
    var selectFriendItem: LikeFriendItemBean? = null
    //摇你数据回调
    var startSocietyListDialog: StartSocietyListDialog? = null


    override fun initView(savedInstanceState: Bundle?) {
        //点击事件
        addDebouncingViews(
            binding.starIView, binding.shaixuanImg, binding.photoWallIBnt,
            binding.teamUpIBnt, binding.meetIView, binding.meetLeftLv, binding.bottleThrowTv, binding.openBottleImg
            ,binding.openBottleTv
        )
        // Each half-width tile is (screen width / 2 - 30dp) / 2.16 tall; on a 1080 px screen where
        // dip2px turns 30dp into 90 px, that is (540 - 90) / 2.16 ≈ 208 px.
        val liveingParam = binding.teamUpIBnt.layoutParams
        liveingParam.height =
            ((DensityUtil.getScreenWidth2(getMContext()) / 2 - DensityUtil.dip2px(
                getMContext(),
                30f
            )) / 2.16).toInt()
        binding.teamUpIBnt.layoutParams = liveingParam
        val photoParam = binding.photoWallRl.layoutParams
        photoParam.height =
            ((DensityUtil.getScreenWidth2(getMContext()) / 2 - DensityUtil.dip2px(
                getMContext(),
                30f
            )) / 2.16).toInt()
        binding.photoWallRl.layoutParams = photoParam
        //邂逅
        val meetParam = binding.meetRootRl.layoutParams
        // The encounter banner uses full width minus 30dp with a ratio of 4.57; with the same
        // numbers, (1080 - 90) / 4.57 gives 216 px.
        meetParam.height = ((DensityUtil.getScreenWidth2(getMContext()) - DensityUtil.dip2px(
            getMContext(),
            30f
        )) / 4.57).toInt()
        binding.meetRootRl.layoutParams = meetParam

        //添加恒星
        val starIView2Param = binding.starIView2.layoutParams
        // Dividing by 0.625 makes the star view 1.6 times the screen width tall; 1080 px wide
        // gives 1728 px.
        starIView2Param.height = (DensityUtil.getScreenWidth2(getMContext()) / 0.625).toInt()
        binding.starIView2.layoutParams = starIView2Param

        val starIView3Param = binding.starIView3.layoutParams as RelativeLayout.LayoutParams
        // Integer division runs before the multiply: a 2340 px screen gives 2340 / 7 = 334, times
        // 4 = 1336 px, just under the exact 4/7 of 1337.
        starIView3Param.setMargins(
            0, DensityUtil.getScreenHeight2(getMContext()) / 7 * 4, 0, 0
        )
        binding.starIView3.layoutParams = starIView3Param

        val parma = HashMap<String, String>()
        // The empty map is sent as is; the pictures come back later through randomPicList, which
        // initData observes.
        mStartSocietyViewModel.getRandomPic(parma)
        // With reverseLayout true, item 0 sits at the right end and later items run leftward, so
        // dropping index 0 and appending shifts the whole strip by one.
        val linearLayoutManager = LinearLayoutManager(getMContext(), RecyclerView.HORIZONTAL, true)
        linearLayoutManager.stackFromEnd = true // 翻转
        binding.photoRlv.layoutManager = linearLayoutManager
        // The adapter gets this same photoDisplaylist instance, so edits to it followed by
        // notifyDataSetChanged are what it displays; randomOpoData is passed in as the adapter's
        // callback for advancing the strip.
        photoAdapter = StarPhotoAdapter(photoDisplaylist, ::randomOpoData)
        binding.photoRlv.adapter = photoAdapter
        // A tap on any photo starts the same login- and location-checked match flow as the
        // encounter button.
        photoAdapter.setOnItemClickListener { _, _, _ ->
            jumpMeetLoading()
        }
        //摇摇动画
        animationTimer.schedule(object : TimerTask() {
            // First run after 3 s, then every 3 s.
            override fun run() {
                // TimerTask.run executes on the timer thread; lifecycleScope dispatches on the
                // main thread, which is where view animations have to start.
                lifecycleScope.launch {
                    binding.meetIView.playAnimation()
                }
            }
        }, 3000L, 3000) //3秒
        //星球恒星动画
        animationTimer.schedule(object : TimerTask() {
            // First run after 5 s, then every 8 s, since the third argument is the period.
            override fun run() {
                lifecycleScope.launch {
                    binding.starIView2.playAnimation()
                    binding.starIView3.playAnimation()
                }
            }
        }, 5000L, 8000) //5秒
        //在线人数
        val onLineParma = HashMap<String, String>()
        mStartSocietyViewModel.getOnLineNum(onLineParma)
        //设置配置
        val configParma = HashMap<String, String>()
        mStartSocietyViewModel.getConfigData(configParma)
        //控制摇一摇
        sensorManager = getMContext()?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        //震动
        vibrator = getMContext()?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (!Constant.isSocietyMusicFlag) {
            // playMusic sets Constant.isSocietyMusicFlag, so while that flag stays true,
            // recreating this fragment does not start a second player.
            playMusic()
        }

        // The typeface is loaded once and shared by both bottle labels; Typeface.createFromAsset
        // throws if the asset path does not exist.
        val fontStyle = "fonts/society.ttf"
        val type = Typeface.createFromAsset(getMContext()?.assets, fontStyle)
        binding.bottleThrowTv.typeface = type
        binding.openBottleTv.typeface = type
        // The permission is checked for the fixed package name through the package manager. When
        // it is granted, the flag is cached and location starts right away, before any tap or
        // shake.
        if (XUtil.getPackageManager().checkPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION, "com.example.bluelive"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            CacheUtil.setIsShowLocation(true)
            setSDKInfo()

        }
        //获取版本信息
        XUpdate.newBuild(context!!).updateUrl(HttpsApi.PACKAGEVIEW).isWifiOnly(false)
            .updateParser(CustomUpdateParser()).update()
    }

    var isShow = false
    /**
     * isShow follows show/hide transactions only: true after being shown, false after being
     * hidden. It starts false, and the first display does not call onHiddenChanged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            isShow = false
        } else {
            isShow = true
        }
    }

    /**
     * Assigned only in playMusic, so reading it in an instance where music was never started
     * throws UninitializedPropertyAccessException.
     */
    lateinit var player: MediaPlayer

    /**
     * 播放星球背景音乐
     */
    fun playMusic() {
        // MediaPlayer.create returns an already-prepared player, and the IllegalStateException
        // catch covers calling prepare in that state; start runs whichever branch is taken.
        player = MediaPlayer.create(mActivity, R.raw.commite_music)
        try {
            player.prepare()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        player.start()
        // Set after start so the check in initView skips playMusic from then on.
        Constant.isSocietyMusicFlag = true

    }


    /***
     * 随机图片轮播上更新
     */
    fun randomOpoData() {
        // With eight items, removeAt(0) leaves seven and the next picture goes in at the end, as it
        // does for a shorter strip. The adapter only rotates a strip of three or more.
        photoDisplaylist.removeAt(0)
        // currentPhoto walks photolist cyclically: with 10 pictures it goes 7, 8, 9, then back to
        // 0.
        if (currentPhoto < photolist.size - 1) {
            currentPhoto++
        } else {
            currentPhoto = 0
        }
        // minOf keeps the insert index within 0..size, so add never throws for a short window;
        // photolist must not be empty or get throws.
        photoDisplaylist.add(minOf(7, photoDisplaylist.size), photolist.get(currentPhoto))
        photoAdapter.notifyDataSetChanged()
    }

    /**
     * Both are looked up in initView. The vibrator cast is nullable, but the SensorManager cast is
     * not, so a null service there throws.
     */
    private var sensorManager: SensorManager? = null
    var vibrator: Vibrator? = null

    // 重力感应监听器
    private val sensorEventListener: SensorEventListener = object : SensorEventListener {
        // Accelerometer values include gravity, so a phone at rest reads about 9.8 m/s² on one
        // axis; the 19 threshold needs roughly twice that on any single axis.
        override fun onSensorChanged(event: SensorEvent) {
            //传感器信息改变时执行该方法
            val values: FloatArray = event.values
            val x: Float = values[0] // x轴方向的重力加速度，向右为正
            val y: Float = values[1] // y轴方向的重力加速度，向前为正
            val z: Float = values[2] // z轴方向的重力加速度，向上为正
            val medumValue = 19 //必须大于这个值，可以自己调，要不然一有震动就开启重力感应，这样会频繁开启与关闭
            // Every sample over the threshold vibrates and posts a message, so one vigorous shake
            // can post several messages in a row.
            if (abs(x) > medumValue || abs(y) > medumValue || abs(z) > medumValue) {
                // The !! throws if the vibrator lookup in initView returned null.
                vibrator!!.vibrate(200)
                val msg = Message()
                // 1 is the only what value the handler acts on.
                msg.what = 1
                handler.sendMessage(msg)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }


    /**
     * Shake detection follows resume and pause, not hide and show, so a fragment that is hidden
     * but still resumed keeps listening.
     */
    override fun onPause() {
        super.onPause()
        // 取消注册重力感应监听器
        sensorManager?.unregisterListener(sensorEventListener)
    }


    /**
     * If the device has no accelerometer, getDefaultSensor returns null and registerListener
     * returns false, leaving shake detection off.
     */
    override fun onResume() {
        super.onResume()
        // 为重力感应传感器注册监听器
        sensorManager?.registerListener(
            sensorEventListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Timer drops its pending tasks and ends its thread; animations already
        // running are stopped one by one below.
        animationTimer.cancel()
        binding.starIView2.cancelAnimation()
        binding.starIView3.cancelAnimation()
        binding.meetIView.cancelAnimation()
        binding.yaoLottieView.cancelAnimation()
        binding.bottleLottieView.cancelAnimation()


    }

    /**
     * 摇晃后在主线程处理
     */
    var handler: Handler = object : Handler() {
        // Handler() binds to the looper of the thread that builds the fragment, normally the main
        // thread, so shake messages are handled where dialogs can open.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // A shake is ignored only while a list dialog exists and is showing; before
                    // the first dialog, or after it closes, it starts the match flow.
                    if (startSocietyListDialog != null) {
                        if (startSocietyListDialog?.isShowing == false) {
                            jumpMeetLoading()
                        }
                    } else {
                        jumpMeetLoading()
                    }
                    Log.i(
                        TAG,
                        "检测到摇晃，执行操作！"
                    )
                }
            }
        }
    }

    /**
     * initData
     */
    override fun initData() {
        //在线人数
        mStartSocietyViewModel.onLineNumBean.observe(this) {
            // The number is inserted as markup, so Html.fromHtml renders it in green instead of
            // showing the tags.
            val count = "当前<font color='#60ee76'>" + it + "</font>人在线"
            binding.onlineTv.text = Html.fromHtml(count)
        }
        mStartSocietyViewModel.mConfigBean.observe(this) { it ->
            if (it.isCheck == "0") {
                // The text is split on semicolons and rejoined with newlines, so "a;b;c" becomes
                // three lines with no trailing newline; a null myConfig makes the !! throw.
                val strArray = it.myConfig?.split(";")!!
                val sbuilder = StringBuilder()
                for (i in 0..strArray.size - 1) {
                    if (i == strArray.size - 1) {
                        sbuilder.append(strArray[i])
                    } else {
                        sbuilder.append(strArray[i] + "\n")
                    }
                }
                binding.configTv.visibility = View.VISIBLE
                binding.configTv.text = sbuilder.toString()
            } else {
                binding.configTv.visibility = View.GONE
            }
        }
        // 随机图片处理
        mStartSocietyViewModel.randomPicList.observe(this) {
            // Each delivery is appended to photolist, so repeated responses grow the pool that
            // randomOpoData cycles through.
            photolist.addAll(it)
            // With eight or more pictures, the window takes the first eight and currentPhoto
            // becomes 7, so the next advance adds index 8. With fewer, currentPhoto is the window
            // size before the add: an empty window and 5 pictures give 0, so the next advance
            // appends photolist[1].
            if (it.size >= 8) {
                for (i in 0..7) {
                    photoDisplaylist.add(it[i])
                }
                currentPhoto = 7
                photoAdapter.notifyDataSetChanged()
            } else {
                currentPhoto = photoDisplaylist.size
                photoDisplaylist.addAll(it)
                photoAdapter.notifyDataSetChanged()
            }
        }
        //摇一摇返回数据
        mStartSocietyViewModel.mYaoListBean.observe(this) {
            // The one-second delay happens off the main thread, and the code switches back to Main
            // before touching views. The scope is not tied to the fragment's lifecycle, so isAdded
            // and isFinishing decide whether the dialog may still open.
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                withContext(Dispatchers.Main){
                    if (isAdded && activity?.isFinishing == false) yaoPopWindow(it)
                }

            }
        }
        //天空漂流瓶数据
        mStartSocietyViewModel.mSkybottleFishOutBean.observe(this) {
            // Only the first bottle of a non-empty result is kept; the looping bottle animation
            // tells the user it can be opened.
            if (it.size > 0) {
                mSkyBottleBean = it?.get(0)
                binding.bottleLottieLv.visibility = View.VISIBLE
                binding.bottleLottieView.repeatCount = ValueAnimator.INFINITE
                binding.bottleLottieView.playAnimation()
            } else {
                ToastUtils.showShort("暂无数据")
            }
        }
        //漂流瓶回应
        mStartSocietyViewModel.mDriftbottleAdd.observe(this) {
            ToastUtils.showShort("回应成功")
            // Reads the cached id list first so earlier ids are kept, then appends the bottle
            // owner's member_id; duplicates are not filtered.
            val radiousList = ArrayList<String>()
            val yaoLaoListId = CacheUtil.getYaoLaoListId()
            if (yaoLaoListId != null) {
                radiousList.addAll(yaoLaoListId)
            }
            radiousList.add(mSkyBottleBean?.member_id.toString())
            CacheUtil.setYaoLaoListId(radiousList)
        }
        // 发送漂流瓶
        mStartSocietyViewModel.mSkybottleAdd.observe(this) {
            ToastUtils.showShort("发送成功")
        }
    }

    /**
     * Set when the user asks for a match and cleared when a location event uses it or location is
     * unavailable; without it, an ordinary location fix would not request matches.
     */
    var isClickYaoYao = false

    /**
     * Clicks arrive here from the views registered with addDebouncingViews in initView.
     */
    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.meet_IView, R.id.meet_left_lv -> {
                jumpMeetLoading()
            }
            //星球code
            R.id.star_IView -> {
            }
            //筛选
            R.id.shaixuan_img -> {
                if (!verifyingLogin(mActivity)) {
                    return
                }
                showMeetDialog()


            }
            //相册墙
            R.id.photo_wall_IBnt -> {
                if (!verifyingLogin(mActivity)) {
                    return
                }

                val param = HashMap<String, String>()
                // This tile fishes out a drift bottle; the result comes back through
                // mSkybottleFishOutBean in initData, which starts the bottle animation.
                mStartSocietyViewModel.getSkybottleFishOut(param)

            }
            //了解组队
            R.id.team_up_IBnt -> {
                ActivityUtils.startActivity(TeamUpActivity::class.java)
            }
            R.id.bottle_throw_tv -> {
                if (!verifyingLogin(mActivity)) {
                    return
                }
                driftbottleSendDialog =
                    DriftbottleSendDialog(activity, object : DriftbottleSendDialog.onClickback {
                        override fun onSend(isAnonymouse: Boolean, content: String) {
                            //发送
                            driftbottleSendDialog?.dismiss()
                            val param = HashMap<String, String>()
                            param["title"] = content
                            // Anonymity is sent as "1" or "0". With no cached location, longitude
                            // and latitude go out as the text "null".
                            param["is_anonymity"] = if (isAnonymouse) "1" else "0"
                            param["longitude"] = CacheUtil.getLocation()?.longitude.toString()
                            param["latitude"] = CacheUtil.getLocation()?.latitude.toString()
                            // The result is observed through mSkybottleAdd, which only shows a
                            // toast.
                            mStartSocietyViewModel.sendSkybottleAdd(param)


                        }
                    })
                driftbottleSendDialog!!.show()
            }

            R.id.open_bottle_img, R.id.open_bottle_tv -> {
                // Opening needs a bottle stored by a previous fish-out; mSkyBottleBean is not
                // cleared here, so the same bottle can be opened again.
                if (mSkyBottleBean != null) {
                    // 启动设备振动
                    if (vibrator?.hasVibrator() == true) {
                        // The pattern {50, 50} waits 50 ms and then vibrates for 50 ms; repeat -1
                        // plays it once.
                        vibrator!!.vibrate(longArrayOf(50, 50), -1)
                    }
                    binding.bottleLottieLv.visibility = View.GONE
                    binding.bottleLottieView.cancelAnimation()
                    driftbottleResponseDialog =
                        DriftbottleRespondDialog(activity, object : DriftbottleRespondDialog.onClickback {
                            override fun onSend(content: String) {
                                driftbottleResponseDialog?.dismiss()
                                // The reply goes straight to the bottle owner as a one-to-one text
                                // message through V2TIMManager; no view model call is made on this
                                // path.
                                V2TIMManager.getInstance().sendC2CTextMessage(
                                    content, mSkyBottleBean?.member_id.toString(), object : V2TIMValueCallback<V2TIMMessage> {
                                        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                            ToastUtils.showShort("发送成功")
                                        }

                                        override fun onError(code: Int, desc: String) {
                                            ToastUtils.showShort("发送失败")
                                        }
                                    })
                            }

                            override fun onResponse(userId: String?) {
                                // Opens the report screen with type 3, passing the owner's
                                // member_id as both report_id and user_id.
                                val intent = Intent(activity, ReportContentActivity::class.java)
                                intent.putExtra("report_id", mSkyBottleBean?.member_id.toString())
                                intent.putExtra("type", 3)
                                intent.putExtra("user_id", mSkyBottleBean?.member_id.toString())
                                startActivity(intent)
                            }
                        })
                    driftbottleResponseDialog?.setData(mSkyBottleBean)
                    driftbottleResponseDialog?.show()
                }

            }
        }
    }

    /**
     * There are three outcomes: with permission, location starts and the fix event finishes the
     * job; without it but with the cached flag still true, permission is asked again; otherwise
     * the pending request is dropped with a toast.
     */
    fun jumpMeetLoading() { //跳转邂逅匹配页
        if (!verifyingLogin(mActivity)) {
            return
        }
        isClickYaoYao = true
        // The cached flag is read before the granted branch can overwrite it.
        val locationFlag = CacheUtil.isShowLocation()
        if (XUtil.getPackageManager().checkPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION, "com.example.bluelive"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            CacheUtil.setIsShowLocation(true)
            setSDKInfo()
        } else if (locationFlag) {
            //再次请求权限
            locationPermission()
        } else {
            isClickYaoYao = false
            ToastUtils.showShort("请去设置先开启定位权限")

        }

    }

    /**
     * 邂逅接口
     */

    fun getYaoData() {
        // The waiting animation stays visible until yaoPopWindow hides it when the results arrive.
        binding.yaoLottieView.visibility = View.VISIBLE
        binding.yaoLottieView.playAnimation()
        // 启动设备振动
        if (vibrator?.hasVibrator() == true) {
            vibrator!!.vibrate(longArrayOf(50, 50), -1)
        }
        val param = HashMap<String, String>()
        // filter_user_ids is always sent empty; the location fields use the cached fix, and each
        // becomes "null" if none is cached.
        param["filter_user_ids"] = ""
        param["longitude"] = CacheUtil.getLocation()?.longitude.toString()
        param["latitude"] = CacheUtil.getLocation()?.latitude.toString()
        param["address"] = CacheUtil.getLocation()?.address.toString()
        mStartSocietyViewModel.getYaoData(param)
    }

    /**
     * Each call builds a new dialog and stores it in startSocietyListDialog, the reference the
     * shake handler checks.
     */
    fun yaoPopWindow(data: List<YaoDataBean>) {
        binding.yaoLottieView.visibility = View.GONE
        startSocietyListDialog = StartSocietyListDialog(
            activity,
            object : StartSocietyListDialog.onClickback {
                override fun onSend(
                    id: String?,
                    isCheck: Boolean,
                    nikeName: String?,
                    photoImg: CircleImageView?
                ) {


                    // An unchecked entry shrinks its avatar and gets a greeting message; a checked
                    // entry opens the chat screen with that user instead.
                    if (!isCheck) {
                        // 启动设备振动
                        if (vibrator?.hasVibrator() == true) {
                            vibrator!!.vibrate(longArrayOf(50, 50), -1)
                        }
                        // 设置大小变换动画
                        val animation: Animation = AnimationUtils.loadAnimation(
                            context, R.anim.anim_small2
                        )

                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {}
                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                        photoImg?.startAnimation(animation)
                        var sendMessage: String? = ""
                        val yaoContentList = CacheUtil.getYaoContentList()
                        if (yaoContentList != null) {
                            // The loop does not stop at the first match, so if several entries are
                            // selected the last one wins; if none is selected the message stays
                            // empty.
                            for (bean in yaoContentList) {
                                if (bean.isSelect) {
                                    sendMessage = bean.content
                                }

                            }
                        }
                        V2TIMManager.getInstance().sendC2CTextMessage(
                            sendMessage, id, object : V2TIMValueCallback<V2TIMMessage> {
                                // A successful send is silent; only errors show a toast with the
                                // SDK code and description.
                                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                }

                                override fun onError(code: Int, desc: String) {
                                    ToastUtils.showShort("Error code = $code, desc = $desc")
                                }
                            })
                    } else {
                        val intent = Intent(
                            context, TUIC2CChatActivity::class.java
                        )
                        val bundle = Bundle()
                        bundle.putString("chatId", id)
                        bundle.putString("chatName", nikeName)
                        // V2TIM_C2C marks the chat as a one-to-one conversation for the chat
                        // activity.
                        bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }

                }

                override fun onJumpDetails(id: String?, status: String) {
                    // Profiles whose status makes isDiseaseAccount return true are not opened.
                    if (status.isDiseaseAccount()) return
                    val intent = Intent(
                        getMContext(), PersonInfoActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putString("member_id", id)
                    intent.putExtras(bundle)
                    // FLAG_ACTIVITY_SINGLE_TOP reuses a PersonInfoActivity already at the top of
                    // the stack instead of starting another.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                }
            })
        startSocietyListDialog?.setData(data)
        startSocietyListDialog?.show()
    }

    /**
     * Holds the latest fished-out bottle; the open-bottle click, the reply and report callbacks
     * and the mDriftbottleAdd observer all read it.
     */
    var mSkyBottleBean: SkybottleFishOutBean? = null

    /**
     * 筛选弹窗
     */

    private fun showMeetDialog() {
        if (!verifyingLogin(mActivity)) {
            return
        }
        YaoScreenDialog(activity, object : YaoScreenDialog.onClickback {
            override fun onSend(id: Int) {
            }
        })
            .show()

    }

    /**
     * 重新请求权限
     */
    fun locationPermission() {
        // Passes request code 4. Granting caches the flag and starts location; denial clears the
        // cached flag and the pending match, so the next attempt falls through to the toast in
        // jumpMeetLoading.
        PermissionHelper.requestPermission(4, object : PermissionHelper.PermissionCallback {
            override fun onGranted() {
                CacheUtil.setIsShowLocation(true)
                setSDKInfo()
            }

            override fun onDenied() {
                CacheUtil.setIsShowLocation(false)
                isClickYaoYao = false
            }
        })
    }

    /**
     * 设置定位
     */
    fun setSDKInfo() {
        // Both privacy calls run before the location service starts, as the map SDK requires;
        // isLocationSuccess is set as soon as the service starts, before any fix arrives.
        MapsInitializer.updatePrivacyShow(activity, true, true)
        MapsInitializer.updatePrivacyAgree(activity, true)
        LocationUtils.getInstance().startLocalService(activity)
        isLocationSuccess = true
    }

    /**
     * 定位成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: EventbusLocationFixedSuccessBean?) {
        // Every fix uploads the location. Only a fix that arrives while isClickYaoYao is set also
        // requests matches, and clearing the flag keeps later fixes from repeating that request.
        if (eventBus != null) {
            if (isClickYaoYao) {
                getYaoData()
                isClickYaoYao = false
            }
            uploadLocation()
        }
    }

    /**
     * 上传
     */
    fun uploadLocation() {
        // Skipped unless the user is logged in and cached; the !! throws if the cached user has a
        // null member_id.
        if (CacheUtil.isLogin() && CacheUtil.getUser() != null) {
            val locationParams: MutableMap<String, String> = HashMap()
            locationParams["member_id"] = CacheUtil.getUser()?.member_id!!
            locationParams["longitude"] = CacheUtil.getLocation()?.longitude.toString()
            locationParams["latitude"] = CacheUtil.getLocation()?.latitude.toString()
            locationParams["address"] = CacheUtil.getLocation()?.address.toString()
            locationParams["city"] = CacheUtil.getLocation()?.city.toString()
            mVideoViewModel.uploadLocation(locationParams)
        }
    }

    /**
     * Opts this fragment into EventBus registration, which onEvent needs to receive location
     * fixes.
     */
    override fun isRegisterEventBus() = true

    /**
     * viewModels() is lazy, so this declaration coming after its use in uploadLocation has no
     * effect on when the view model is created.
     */
    private val mVideoViewModel: VideoViewModel by viewModels()

    fun showGuide() {
        // alwaysShow(true) shows the guide on every call whatever the label, with one page that
        // highlights the photo-wall tile as a rectangle.
        NewbieGuide.with(activity) // 传入activity
            .setLabel("guide1") // 设置引导层标示区分不同引导层
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance() // 创建一个实例
                    .addHighLight(binding.photoWallRl, HighLight.Shape.RECTANGLE, 20)
                    .setLayoutRes(R.layout.view_guide_custom) // 设置引导页布局
                    .setOnLayoutInflatedListener { view ->
                        ToastUtils.showShort("点击了")
                    }
                    .setEverywhereCancelable(false) // 是否点击任意区域跳转下一页
            ) // 添加引导页
            .show() // 显示引导层
    }
}
