/*
 * Binds plain String items to rows inflated from item_video; convert looks up each row's start
 * button, seek bar, and total and current time labels.
 */
package com.example.bluelive.ui.video.adapter

import android.os.Handler
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R

class VideoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video, null) {
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the adapter.
     */
    private val handler = Handler()

    override fun convert(helper: BaseViewHolder, item: String) {
        val startButton = helper.getView<Button>(R.id.start)
        val seekBar = helper.getView<SeekBar>(R.id.seekbar)
        val allTime = helper.getView<TextView>(R.id.te_allTiem)
        val nowTime = helper.getView<TextView>(R.id.te_nowTiem)

    }


}
