/*
 * Hosts a two-tab pager of list fragments picked by the type_id intent extra. initView reads the
 * extra and fills the title list and the fragment list in step, then hands both to
 * ListPagerAdapter and links the tab strip to the pager. When type_id is 3, the tabs hold
 * MemberVisitListFragment pages for types 3 and 4. Otherwise they hold AttentionListFragment pages
 * for types 0 and 1, and type_id picks the opening tab.
 */
package com.example.bluelive.ui.mine.attentionlist

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityAttentionListBinding
import com.example.bluelive.ui.video.adapter.ListPagerAdapter

class AttentionListActivity : BaseActivity() {
    private val binding: ActivityAttentionListBinding by lazy {
        ActivityAttentionListBinding.inflate(layoutInflater)
    }
    private var listPagerAdapter: ListPagerAdapter? = null
    /**
     * These are the default titles for the follow and fan tabs. They are replaced in place when
     * type_id is 3, and they must stay index-aligned with mFragments.
     */
    private var mTitlesArrays= mutableListOf<String>("关注","粉丝")
    private val mFragments = ArrayList<Fragment>()
    var type_id=0
    override fun getContentView(): LinearLayout {
        return binding.root
    }
    override fun initData() {

    }


    override fun initView(savedInstanceState: Bundle?) {
        immerse(true,false)
        type_id=intent.getIntExtra("type_id",0)
        if(type_id==3){
            mTitlesArrays.clear()
            mTitlesArrays.add("访客")
            mTitlesArrays.add("查看")
            mFragments.add(MemberVisitListFragment().getInstance(3))
            mFragments.add(MemberVisitListFragment().getInstance(4))
            binding.viewPager.currentItem=0
        }else{
            mFragments.add(AttentionListFragment().getInstance(0))
            mFragments.add(AttentionListFragment().getInstance(1))
        }

        listPagerAdapter =
            ListPagerAdapter(
                supportFragmentManager,
                mFragments,
                mTitlesArrays.toTypedArray()
            )
        binding.viewPager.adapter = listPagerAdapter
        // A pager takes its current item only once it has an adapter.
        if (type_id != 3) binding.viewPager.currentItem = type_id
        // The tab strip gets the same titles as the adapter, so each label matches its page.
        binding.slidingTabLayout.setViewPager(binding.viewPager, mTitlesArrays.toTypedArray())
        binding.backImg.setOnClickListener {

            finish()
        }
    }


}
