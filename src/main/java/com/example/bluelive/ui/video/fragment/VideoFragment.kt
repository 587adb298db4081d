/*
 * Hosts a two-page ViewPager with a sliding tab strip: the local page sits at index 0 and the
 * recommended video page at index 1, and the pager starts on index 1. Each page change resumes or
 * pauses the recommended page, switches the host activity's background and recolours the tab
 * titles. Leaving index 1 also runs a location permission check that can start the location
 * service. The companion videoParentPos mirrors the selected page, and EventBus handlers switch
 * tabs, pass published videos on and upload the cached location after a fix. initView must run
 * before onResume and the page callbacks, since they read fields it sets.
 */
package com.example.bluelive.ui.video.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.example.bluelive.MainActivity
import com.example.bluelive.R
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.common.Event
import com.example.bluelive.databinding.FragmentVideoBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isLocationSuccess
import com.example.bluelive.ui.video.adapter.ListPagerAdapter
import com.example.bluelive.ui.video.bean.EventbusLocationFixedSuccessBean
import com.example.bluelive.ui.video.bean.VideoFollowEventBus
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import com.example.bluelive.ui.videorecord.bean.ReleasePublisherEventBus
import com.example.bluelive.utils.LocationUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.xuexiang.xutil.XUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoFragment : BaseFragment() {

    private val mActivity: AppCompatActivity by lazy {
        activity as AppCompatActivity
    }
    /**
     * Inflated lazily on first access, so getContentView and every later use share one binding
     * instance.
     */
    private val binding: FragmentVideoBinding by lazy {
        FragmentVideoBinding.inflate(layoutInflater)
    }
    /**
     * Order matches mFragments: the title at index 0 labels the local page and the title at index
     * 1 labels the recommended page.
     */
    private var mTitlesArrays = mutableListOf("同城", "推荐")
    private val mFragments = ArrayList<Fragment>()

    private val mVideoViewModel: VideoViewModel by viewModels()
    /**
     * Page index saved each time the pager settles to idle; compared with onPageScrolledPosition
     * to detect a swipe that leaves the pager on the same page.
     */
    var lastPositon = -1
    /**
     * Left-hand page index from the latest onPageScrolled call; once the pager settles this is the
     * page it rests on.
     */
    private var onPageScrolledPosition = -1
    private var listPagerAdapter: ListPagerAdapter? = null
    /**
     * Kept apart from mFragments so pager callbacks and event handlers can reach the recommended
     * page; null until initView runs.
     */
    var mRecommendedVideoFragment: RecommendedVideoFragment? = null
    lateinit var mainActivity: MainActivity
    override fun getContentView(): FrameLayout {
        return binding.root
    }

    override fun initView(bundle: Bundle?) {
        // Requires the fragment to be attached to MainActivity, otherwise the cast throws
        // ClassCastException.
        mainActivity = context as MainActivity
        mRecommendedVideoFragment = RecommendedVideoFragment()
        mFragments.add(HotLocalFragment().getInstance())
        mFragments.add(mRecommendedVideoFragment!!)

        listPagerAdapter = ListPagerAdapter(childFragmentManager, mFragments, mTitlesArrays.toTypedArray())
        binding.viewPager.adapter = listPagerAdapter
        binding.slidingTabLayout.setViewPager(binding.viewPager, mTitlesArrays.toTypedArray())

        // The page-change listener is only added below, so this change fires no onPageSelected and
        // videoParentPos is set by hand to match.
        binding.viewPager.currentItem = 1

        videoParentPos = 1
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = 2

        binding.slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
                // 当前 tab 重复选中时的回调，可选处理
            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.e("positionOffset", "$positionOffset****$positionOffsetPixels")
                onPageScrolledPosition = position
            }

            // Index 1 resumes the recommended page with the transtrageHomeBg background; any other
            // index pauses it, switches to whiteHomeBg and checks coarse location permission for
            // the fixed package name.
            override fun onPageSelected(position: Int) {
                videoParentPos = position
                Log.e("videoParentPos", "***$videoParentPos")
                if (position == 1) {
                    mRecommendedVideoFragment!!.onResume()
                    mainActivity.transtrageHomeBg()
                } else {
                    mRecommendedVideoFragment!!.onPause()
                    mainActivity.whiteHomeBg()
                    // If permission is granted, location display is enabled and the SDK starts.
                    // Otherwise the user is asked only while the cached flag allows it and no
                    // location service has started, and a denial clears that flag so later page
                    // changes stop asking.
                    if (XUtil.getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "com.example.bluelive") == PackageManager.PERMISSION_GRANTED) {
                        CacheUtil.setIsShowLocation(true)
                        setSDKInfo()
                    } else {
                        if (CacheUtil.isShowLocation() && !isLocationSuccess) {
                            locationPermission()
                        }
                    }
                }
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Detection of a repeated swipe runs only for logged-in users.
                if (!CacheUtil.isLogin()) {
                    return
                }
                // State 0 is SCROLL_STATE_IDLE. Example: the pager rests on page 1 (lastPositon
                // 1), the user swipes left again and it settles back on 1, so both values equal
                // the last index (2 - 1) and jumpDetails runs. A swipe from 0 to 1 settles with
                // lastPositon still 0, so it does not jump.
                if (state == 0) {
                    if (lastPositon == onPageScrolledPosition) {
                        if (onPageScrolledPosition == mFragments.size - 1) {
                            //滑动到该页面，再次滑动
                            if (mRecommendedVideoFragment != null) {
                                mRecommendedVideoFragment!!.jumpDetails()
                            }
                        }
                    }
                    lastPositon = onPageScrolledPosition
                }
            }
        })


    }

    // 更新 tab 文字颜色
    private fun updateTabView(position: Int) {
        // The selected tab is white at index 1 and black elsewhere; unselected tabs are grey.
        // activity!! throws if the fragment is detached.
        for (i in 0 until binding.slidingTabLayout.tabCount) {
            val textView = binding.slidingTabLayout.getTitleView(i)
            if (i == position) {
                if (i == 1)
                    textView.setTextColor(activity?.resources!!.getColor(R.color.white))
                else
                    textView.setTextColor(activity?.resources!!.getColor(R.color.black)) // 选中 tab 颜色
            } else {
                textView.setTextColor(activity?.resources!!.getColor(R.color.color_999999)) // 未选中 tab 颜色
            }
        }
    }

    /**
     * Applies the same page-dependent resume or pause and background as onPageSelected, since
     * coming back to this fragment fires no page change.
     */
    override fun onResume() {
        super.onResume()
        if (binding.viewPager.currentItem == 1) {
            mRecommendedVideoFragment!!.onResume()
            mainActivity.transtrageHomeBg()
        } else {
            mRecommendedVideoFragment!!.onPause()
            mainActivity.whiteHomeBg()
        }
    }

    /**
     * Any Event<Int> switches to tab 1, whatever its value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotVideoEvent(event: Event<Int>) {
        binding.slidingTabLayout.setCurrentTab(1)
    }

    companion object {
        /**
         * Starts at 1 to match the initial page and is rewritten on every page selection.
         */
        var videoParentPos = 1

    }

    override fun initData() {
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: VideoFollowEventBus?) {
        if (eventBus != null) {
            eventBus.isSucess()
        }
    }

    /**
     * Granting enables the location flag and starts the SDK; denying clears the flag, which stops
     * onPageSelected from asking again.
     */
    fun locationPermission() {
        PermissionHelper.requestPermission(4, object : PermissionHelper.PermissionCallback {
            override fun onGranted() {
                CacheUtil.setIsShowLocation(true)
                setSDKInfo()
            }

            override fun onDenied() {
                CacheUtil.setIsShowLocation(false)
            }
        })
    }

    /**
     * Records AMap privacy consent, starts the location service and then sets isLocationSuccess,
     * so later page changes skip the prompt even before any fix arrives.
     */
    fun setSDKInfo() {
        com.amap.api.maps.MapsInitializer.updatePrivacyShow(activity, true, true)
        com.amap.api.maps.MapsInitializer.updatePrivacyAgree(activity, true)
        LocationUtils.getInstance().startLocalService(activity)
        isLocationSuccess = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: EventbusLocationFixedSuccessBean?) {
        if (eventBus != null) {
            uploadLocation()
        }
    }

    fun uploadLocation() {
        // Needs a login and a cached user. member_id is force-unwrapped, so a null id throws.
        // Location fields go through toString, so a missing location is sent as the text "null".
        if (CacheUtil.isLogin() && CacheUtil.getUser() != null) {
            val map: MutableMap<String, String> = HashMap()
            map["member_id"] = CacheUtil.getUser()?.member_id!!
            map["longitude"] = CacheUtil.getLocation()?.longitude.toString()
            map["latitude"] = CacheUtil.getLocation()?.latitude.toString()
            map["address"] = CacheUtil.getLocation()?.address.toString()
            map["city"] = CacheUtil.getLocation()?.city.toString()
            mVideoViewModel.uploadLocation(map)
        }
    }

    /**
     * The publish screen's new video goes to the recommended page, which uploads it. Does
     * nothing if initView has not run yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setUploadVideo(releasePublishBean: ReleasePublisherEventBus) {
        Log.e("setUploadVideo", "setUploadVideo")
        if (mRecommendedVideoFragment != null) {
            mRecommendedVideoFragment!!.fetchSignature(releasePublishBean)
        }
    }
}
