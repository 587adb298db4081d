/*
 * Shows a single video page. initView reads the video list, start position and display flags from
 * the Bundle it receives and passes them to one RecommendedVideoFragment, which is the only page
 * of a ViewPager. The tab strip is hidden because there is just one title, and a back image closes
 * the activity.
 */
package com.example.bluelive.ui.video.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.example.bluelive.base.BaseSwiperBackActivity
import com.example.bluelive.databinding.FragmentVideoBinding
import com.example.bluelive.ui.video.adapter.ListPagerAdapter
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.video.fragment.RecommendedVideoFragment

class PersonnVideoActivity : BaseSwiperBackActivity() {
    var mRecommendedVideoFragment: RecommendedVideoFragment? = null
    private val binding: FragmentVideoBinding by lazy {
        FragmentVideoBinding.inflate(
            layoutInflater
        )
    }

    private var mTitlesArrays = mutableListOf("推荐")
    private val mFragments = ArrayList<Fragment>()
    private var listPagerAdapter: ListPagerAdapter? = null

    private var mVideoList: ArrayList<TiktokBean> = ArrayList()
    private var position = 0

    //个人中心
    private var isPerson = true

    private var listType = ""//标签

    private var isCommentVisible = false

    override fun getContentView(): FrameLayout {
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?) {


        // The Bundle must be non-null and must hold "videoList", or a !! here throws
        // NullPointerException. Missing int or boolean keys read as 0 or false.
        mVideoList = savedInstanceState?.getParcelableArrayList<TiktokBean>("videoList")!!
        position = savedInstanceState?.getInt("position")!!
        isPerson = savedInstanceState?.getBoolean("isPerson")!!
        // A missing "listType" becomes the text "null".
        listType = savedInstanceState?.getString("listType").toString()
        isCommentVisible = savedInstanceState?.getBoolean("isCommentVisible")!!

        val bean =
            savedInstanceState.getParcelable<TiktokBean>("bean")


        LogUtils.e("***${position}")


        // Adds the only page, configured with all five values read above.
        mFragments.add(
            RecommendedVideoFragment().getInstance(
                position,
                mVideoList,
                isPerson,
                listType,
                isCommentVisible
            )
        )


        listPagerAdapter =
            ListPagerAdapter(supportFragmentManager, mFragments, mTitlesArrays.toTypedArray())
        binding.viewPager.adapter = listPagerAdapter

        // The tab layout gets the same title array as the adapter, so it shows one tab, and that
        // tab is hidden below.
        binding.slidingTabLayout.setViewPager(
            binding.viewPager,
            mTitlesArrays.toTypedArray()
        )

        binding.viewPager.currentItem = 0
        binding.slidingTabLayout.visibility = View.GONE
        binding.backImg.visibility = View.VISIBLE
        binding.backImg.setOnClickListener { finish() }








    }

    override fun initData() {

    }
}
