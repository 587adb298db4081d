/*
 * Hosts a two-page tab pager, where page 0 is the star page and page 1 is the nearby page, and
 * keeps the tab colours and the main activity's background matched to the selected page. Selecting
 * page 1 checks location permission. If it is granted, the map SDK location service starts; if
 * not, permission may be requested, depending on a cached flag. A location-fixed event arriving on
 * the main thread uploads the cached location through the view model for a logged-in user.
 * initView must run before any tab callback, because it sets mainActivity and the adapter.
 */
package com.example.bluelive.ui.starsociety

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapsInitializer
import com.example.bluelive.MainActivity
import com.example.bluelive.R
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentStarsocietyHomeBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.isLocationSuccess
import com.example.bluelive.ui.video.adapter.ListPagerAdapter
import com.example.bluelive.ui.video.bean.EventbusLocationFixedSuccessBean
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import com.example.bluelive.utils.LocationUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.xuexiang.xutil.XUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StarSocietyHomeFragment : BaseFragment() {
    /**
     * Inflated on first access; getContentView and every later view lookup share this one
     * instance.
     */
    private val binding: FragmentStarsocietyHomeBinding by lazy {
        FragmentStarsocietyHomeBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in initView by casting the context, so updateTabView only works once initView has
     * run.
     */
    lateinit var mainActivity: MainActivity
    /**
     * The order must match mTitlesArrays, because position 1 is treated as the nearby page in
     * onPageSelected and updateTabView.
     */
    private val mFragments = ArrayList<Fragment>()
    private var mTitlesArrays: List<String> = mutableListOf("星空", "附近")
    private val mVideoViewModel: VideoViewModel by viewModels()
    /**
     * Returning true opts this fragment into event bus delivery, which onEvent relies on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getContentView(): ConstraintLayout {
        return  binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mainActivity = context as MainActivity
        mFragments.add(StarSocietyFragment())
        mFragments.add(StarSocietyNearbyFragment().getInstance())

        // Built on childFragmentManager so the pages are nested in this fragment; there are as
        // many titles as pages.
        listPagerAdapter =
            ListPagerAdapter(childFragmentManager, mFragments, mTitlesArrays.toTypedArray())
        binding.viewPager.setAdapter(listPagerAdapter)
        binding.slidingTabLayout.setViewPager(binding.viewPager, mTitlesArrays.toTypedArray())
        binding.viewPager.setCurrentItem(0)
        // A limit of 2 keeps both pages alive, so switching between them does not recreate either.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            // Reselecting the current tab deliberately does nothing.
            override fun onTabReselect(position: Int) {}
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) { //页面切换后调用，position新的页面位置
                // Kept in the companion so other code can read the visible page without holding
                // this fragment.
                starParentPos = position
                if (position == 1) {
                    // Only reads the current grant state for the given package; it never prompts.
                    val isPermission = XUtil.getPackageManager().checkPermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        "com.example.bluelive"
                    )
                    if (isPermission == PackageManager.PERMISSION_GRANTED) {
                        CacheUtil.setIsShowLocation(true)
                        setSDKInfo()
                    } else {
                        // After onDenied stores false, later visits to page 1 stop prompting; once
                        // isLocationSuccess is set, there is no prompt either.
                        if (CacheUtil.isShowLocation() && !isLocationSuccess) {
                            locationPermission()
                        }
                    }
                }
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
    /**
     * Selected tab 1 gets black text and indicator and calls whiteStarBg; any other selected tab
     * gets white and calls whiteStarBlack; unselected tabs turn gray. For example, with position 0
     * and two tabs, tab 0 is white and tab 1 is gray.
     */
    private fun updateTabView(position: Int){
        val count = binding.slidingTabLayout.tabCount
        for (i in 0 until count) {
            val tvTitle = binding.slidingTabLayout.getTitleView(i)
            if (i == position) {
                if (i == 1) {
                    tvTitle.setTextColor(activity?.resources!!.getColor(R.color.black))
                    binding.slidingTabLayout.indicatorColor =
                        activity?.resources!!.getColor(R.color.black)
                    mainActivity.whiteStarBg()
                } else {
                    tvTitle.setTextColor(activity?.resources!!.getColor(R.color.white))
                    binding.slidingTabLayout.indicatorColor =
                        activity?.resources!!.getColor(R.color.white)
                    mainActivity.whiteStarBlack()
                }
            } else {
                tvTitle.setTextColor(activity?.resources!!.getColor(R.color.color_999999))
            }
        }
    }
    private lateinit var listPagerAdapter: ListPagerAdapter

    fun locationPermission() {
        // The callback result updates the cached flag that onPageSelected checks before prompting
        // again.
        PermissionHelper.requestPermission(
            4,
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    CacheUtil.setIsShowLocation(true)
                    setSDKInfo()
                }

                override fun onDenied() {
                    CacheUtil.setIsShowLocation(false)
                }
            })
    }

    fun setSDKInfo() {
        // The privacy show and agree calls come before starting the location service, since the
        // map SDK expects consent to be recorded first.
        MapsInitializer.updatePrivacyShow(activity, true, true)
        MapsInitializer.updatePrivacyAgree(activity, true)
        LocationUtils.getInstance().startLocalService(activity)
        // Set as soon as the service starts, not when a fix arrives.
        isLocationSuccess = true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: EventbusLocationFixedSuccessBean?) {
        // Null events are ignored; each non-null event triggers one upload.
        if (eventBus != null) {
            uploadLocation()
        }
    }
    fun uploadLocation() { //上传位置信息
        // Both the login state and a cached user are required; a missing cached location makes
        // each location value the text "null".
        if (CacheUtil.isLogin()){
            if (CacheUtil.getUser()!=null){
                val map = HashMap<String, String>()
                map["member_id"] = CacheUtil.getUser()?.member_id!!
                map["longitude"] = CacheUtil.getLocation()?.longitude.toString()
                map["latitude"] = CacheUtil.getLocation()?.latitude.toString()
                map["address"] = CacheUtil.getLocation()?.address.toString()
                map["city"] = CacheUtil.getLocation()?.city.toString()
                mVideoViewModel.uploadLocation(map)
            }
        }
    }
    override fun initData() {

    }

    companion object{
        /**
         * Static, so it is shared by all instances; it starts at 0 and is updated on each page
         * selection.
         */
        var starParentPos = 0
    }
}
