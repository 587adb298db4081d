/*
 * Supplies the message screen's layout to the base fragment by inflating its view binding and
 * returning the root LinearLayout; the view and data setup hooks do nothing yet.
 */
package com.example.bluelive.ui.message

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentMessageBinding
import com.example.bluelive.ui.video.adapter.ListPagerAdapter

class MessageFragment : BaseFragment() {
    /**
     * Inflated lazily on first access, so the inflater is only used once the base class asks for
     * the content view.
     */
    private val binding by lazy { FragmentMessageBinding.inflate(layoutInflater) }

    private val mFragments = ArrayList<Fragment>()

    private var mTitlesArrays =mutableListOf("消息","好友","附近区")

    private var listPagerAdapter : ListPagerAdapter?=null

    private var mActivity : AppCompatActivity?=null



    override fun getContentView(): LinearLayout  = binding.root


    override fun initView(view: Bundle?) {
    }

    override fun initData() {
    }
}
