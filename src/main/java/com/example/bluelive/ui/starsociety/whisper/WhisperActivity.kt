/*
 * Shows whisper items in a vertical list and lets the user send a fixed message or ask for a
 * receive, each through WhisperViewModel and its LiveData. The adapter and the whisperLiveData
 * observer share one `list` object, so results are written into it in place and the adapter is
 * told to redraw. A successful receive reloads the whole list. A successful send only shows a
 * toast and leaves the list as it is.
 */
package com.example.bluelive.ui.starsociety.whisper

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityWhisperBinding
import com.example.bluelive.ui.starsociety.adapter.WhisperItemAdapter
import com.example.bluelive.ui.starsociety.bean.WhisperItem
import com.example.bluelive.ui.starsociety.viewmodel.WhisperViewModel

class WhisperActivity : BaseActivity() {

    private val binding by lazy { ActivityWhisperBinding.inflate(layoutInflater) }
    override fun getContentView() = binding.root
    lateinit var itemAdapter: WhisperItemAdapter
    /**
     * The adapter holds this same instance, so it must be cleared and refilled rather than
     * reassigned.
     */
    var list: ArrayList<WhisperItem> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTransparent()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        itemAdapter = WhisperItemAdapter(list)
        binding.recycler.adapter = itemAdapter

        // Only these three views are handled in onClickView below.
        addDebouncingViews(binding.sendTv, binding.receiverTv, binding.backImg)
    }

    private val mWhisperViewModel: WhisperViewModel by viewModels()
    override fun initData() {
        loadWhisperList()
        mWhisperViewModel.whisperLiveData.observe(this, {
            // Each loaded list replaces the existing items.
            list.clear()
            list.addAll(it.list)
            itemAdapter.notifyDataSetChanged()
        })

        mWhisperViewModel.sendLiveData.observe(this, {
            ToastUtils.showShort("发送成功")
        })

        mWhisperViewModel.receiverLiveData.observe(this, {
            loadWhisperList()
        })
    }

    fun loadWhisperList() {
        // The list request sends no parameters.
        val text: MutableMap<String, String> = HashMap()
        mWhisperViewModel.getWhisperList(text)
    }


    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.back_img -> {
                finish()
            }
            R.id.send_tv -> {
                val text: MutableMap<String, String> = HashMap()
                // Sends a fixed info text with type "1"; no user input is read.
                text.put("info", "你好啊")
                text.put("type", "1")
                mWhisperViewModel.sendWhisper(text)
            }

            R.id.receiver_tv -> {
                val text: MutableMap<String, String> = HashMap()
                mWhisperViewModel.receiverWhisper(text)
            }
        }
    }
}
