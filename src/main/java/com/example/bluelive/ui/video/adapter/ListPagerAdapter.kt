/*
 * Backs a pager with a fixed list of fragments and a parallel titles array, which must be at least
 * as long. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page is resumed.
 */
package com.example.bluelive.ui.video.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fragments with their titles; fragment i has title i.
 */
class ListPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
