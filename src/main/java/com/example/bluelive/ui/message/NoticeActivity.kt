/*
 * Shows announcements in a pull-to-refresh list that is loaded through HelpViewModel and replaced
 * in full on each result. Tapping an entry reports it as read if it is unread, then opens
 * PrivacyPolicyActivity with the announcement attached.
 */
package com.example.bluelive.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityNoticeBinding
import com.example.bluelive.ui.message.adapter.NoticeItemAdapter
import com.example.bluelive.ui.mine.PrivacyPolicyActivity
import com.example.bluelive.ui.mine.bean.ContentYinsiBean
import com.example.bluelive.ui.mine.viewmodel.HelpViewModel

class NoticeActivity : BaseActivity() {
    private val binding by lazy { ActivityNoticeBinding.inflate(layoutInflater) }
    override fun getContentView(): LinearLayout =binding.root

    private var mNoticeItemAdapter: NoticeItemAdapter? = null

    private val mVideoList = ArrayList<ContentYinsiBean>()

    private val mHelpViewModel: HelpViewModel by viewModels()

    /**
     * Sets up the title and back button, hides the mark-all-read button, and binds the adapter to
     * mVideoList, which the observer in initData later fills in place.
     */
    override fun initView(bundle: Bundle?) {
        immerse(true, false)
        binding.titleTv.setText("公告")
        binding.backImg.setOnClickListener {
            finish()
        }

        binding.allReadTv.visibility=View.GONE

        binding.recyclerview.layoutManager = LinearLayoutManager(baseContext)

        mNoticeItemAdapter = NoticeItemAdapter(mVideoList)
        binding.recyclerview.adapter = mNoticeItemAdapter

        // The position comes from the adapter, which shares mVideoList, so the index points at the
        // tapped announcement.
        mNoticeItemAdapter?.setOnItemClickListener { adapter, view, position ->
            var bean = mVideoList[position]

            // Only an unread entry (isRead 0) sends a read report, keyed by its class_id and
            // content_id.
            if(bean.isRead==0){
                val map: MutableMap<String, String> = mutableMapOf()
                map["class_id"] = bean.class_id.toString()
                map["content_id"] = bean.content_id.toString()
                mHelpViewModel.setReadNotice(map)
            }

            // Type 6 and the Parcelable bean under "content" are what the detail screen receives
            // to show this announcement.
            val intent = Intent(baseContext, PrivacyPolicyActivity::class.java)
            intent.putExtra("type",6)

            val bundle = Bundle()
            bundle.putParcelable("content", bean)
            intent.putExtras(bundle)

            startActivity(intent)

        }
    }

    override fun initData() {
        // Data is requested only inside the refresh listener, so starting the refresh spinner here
        // is what triggers the first load.
        binding.refresh.autoRefresh()
        binding.refresh.setOnRefreshListener {
            var map = mutableMapOf<String, String>()
            // Every request asks for class_id 1.
            map.put("class_id", "1")
            mHelpViewModel.getNoticeContent(map)
        }

        mHelpViewModel.mContentNoticeBean.observe(this) {
            // Stops the refresh spinner before the list is rebuilt, so a pull-to-refresh always
            // ends once a result arrives.
            binding.refresh.finishRefresh()
            // Each refresh delivers the full list, so replace the old entries
            mVideoList.clear()
            mVideoList?.addAll(it)
            mNoticeItemAdapter?.notifyDataSetChanged()
        }
    }


}
