/*
 * Shows a two-column grid of 50 items, each backed by an empty string, through
 * ShopPadentItemAdapter.
 */
package com.example.bluelive.ui.mine.shop

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.example.bluelive.base.BaseFragment
import com.example.bluelive.databinding.FragmentShopPadentBinding
import com.example.bluelive.ui.mine.adapter.ShopPadentItemAdapter

class padentFragment : BaseFragment() {
    private val binding by lazy { FragmentShopPadentBinding.inflate(layoutInflater) }


    private lateinit var mMinelikeAdapter: ShopPadentItemAdapter
    /**
     * The adapter's backing list. It is never cleared, so each call to initView appends another 50
     * entries.
     */
    private val mVideoList = ArrayList<String>()

    override fun getContentView() = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        // Fill the grid with 50 empty placeholder items
        for (i in 0..49) {
            mVideoList.add("")
        }
        // A span count of 2 puts two items in each row, so 50 entries fill 25 rows.
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        mMinelikeAdapter = ShopPadentItemAdapter(mVideoList)
        binding.recyclerview.adapter = mMinelikeAdapter

    }

    override fun initData() {
    }
}
