/*
 * Shows a shop screen with a titled bar whose back arrow closes the activity, over a tab strip and
 * a pager. The pager holds three padentFragment pages, one for each tab title.
 */
package com.example.bluelive.ui.mine.shop

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityShopBinding
import com.example.bluelive.ui.video.adapter.ListPagerAdapter

class ShopActivity : BaseActivity() {

    private val binding by lazy { ActivityShopBinding.inflate(layoutInflater) }

    private lateinit var listPagerAdapter: ListPagerAdapter

    private val mFragments = ArrayList<Fragment>()
    /**
     * Tab titles, matched to mFragments by index. The adapter and the tab layout both receive this
     * array, so its size must equal the fragment count.
     */
    private var mTitlesArrays: List<String> = mutableListOf("挂件", "会员", "邀请")
    override fun getContentView() = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        initThemeColor()
        binding.layoutTitle.titlebar.setTitle("商店").setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }


        // Each page gets its own instance, so every tab owns its own grid and list.
        mFragments.add(padentFragment())
        mFragments.add(padentFragment())
        mFragments.add(padentFragment())
        listPagerAdapter = ListPagerAdapter(supportFragmentManager, mFragments, mTitlesArrays.toTypedArray())

        binding.viewPager.adapter = listPagerAdapter
        binding.slidingTabLayout.setViewPager(binding.viewPager, mTitlesArrays.toTypedArray())

        binding.viewPager.currentItem = 0
    }

    override fun initData() {
    }
}
