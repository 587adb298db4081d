/*
 * Shows interaction notifications as a paged list with pull-to-refresh and load-more, fetched
 * through HelpViewModel for message types 1 to 4. A `page` counter drives each request, and the
 * result observer appends each page and uses `page` to decide which spinner to stop. Tapping a
 * notification marks it read locally and on the server. Unless the notification is of type 4, the
 * tap also opens its related video in PersonnVideoActivity. After a single-read or mark-all-read
 * reply, the list is cleared and reloaded from page 1.
 */
package com.example.bluelive.ui.message

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityNoticeBinding
import com.example.bluelive.ui.message.adapter.NoticeInteractionItemAdapter
import com.example.bluelive.ui.message.bean.NoticeBean
import com.example.bluelive.ui.mine.viewmodel.HelpViewModel
import com.example.bluelive.ui.video.activity.PersonnVideoActivity
import com.example.bluelive.ui.video.bean.TiktokBean

class NoticeInteractionActivity : BaseActivity() {
    private val binding by lazy { ActivityNoticeBinding.inflate(layoutInflater) }
    override fun getContentView(): LinearLayout =binding.root

    private var mNoticeItemAdapter: NoticeInteractionItemAdapter? = null

    private val mVideoList = ArrayList<NoticeBean>()

    private val mHelpViewModel: HelpViewModel by viewModels()

    /**
     * One-based page number; refreshes and read updates reset it to 1, and load-more raises it by
     * 1 before fetching.
     */
    private var page = 1
    /**
     * Holds at most the one video built from the tapped notification and is handed to the video
     * screen.
     */
    private val mData = ArrayList<TiktokBean>()

    override fun initView(bundle: Bundle?) {
        immerse(true, false)
        binding.titleTv.setText("互动消息")
        binding.backImg.setOnClickListener {
            finish()
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(baseContext)

        mNoticeItemAdapter = NoticeInteractionItemAdapter(mVideoList)
        binding.recyclerview.adapter = mNoticeItemAdapter

        mNoticeItemAdapter?.setOnItemClickListener { adapter, view, position ->
            if(mVideoList.size==0)return@setOnItemClickListener
            val item = mVideoList[position].relationInfo

            // The row is flipped to read and redrawn at once; the server reply on
            // mSingNoticeUpdate then reloads the list from page 1.
            if(mVideoList[position].is_read==0){
                val map: MutableMap<String, String> = mutableMapOf()
                map["notification_id"] = mVideoList[position].notification_id.toString()
                map["is_read"] = "1"
                mHelpViewModel.setSingRead(map)

                mVideoList[position].is_read = 1
                adapter.notifyItemChanged(position)
            }


            // Messages of type 4 have no video to open
            if(mVideoList[position].msg_type==4)return@setOnItemClickListener
            // Cleared so the previous tap's video is not passed along with the new one.
            mData.clear()
            // A notification without relationInfo marks itself read but opens nothing.
            if (item != null) {
                // Fields come from the related video, except the member, which comes from the
                // notification's fromMember.
                mData.add(
                    TiktokBean(
                        item.pic,
                        item.title,
                        item.attribute,
                        item.video,
                        item.video_id,
                        item.info,
                        item.member_id,
                        item.create_time,
                        mVideoList[position].fromMember,
                        item.isAttention,
                        item.isLike,
                        item.isCollect,
                        item.likeSum,
                        item.collectSum,
                        item.commentNum,
                        "0",
                        item.type
                    )
                )

                // The comment section is shown only for notifications whose model_type is
                // "comment_video".
                val isCommentVisible = mVideoList[position].model_type=="comment_video"
                val intent = Intent(baseContext, PersonnVideoActivity::class.java)
                var bundle=Bundle()
                bundle.putParcelableArrayList("videoList", mData)
                // Position 0 selects the single entry in mData.
                bundle.putInt("position", 0)
                bundle.putBoolean("isPerson", true)
                bundle.putBoolean("isCommentVisible", isCommentVisible)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        // Marks all four message types read in one request; a success reply shows a toast and
        // reloads page 1.
        binding.allReadTv.setOnClickListener {
            val map: MutableMap<String, String> = mutableMapOf()
            map["msg_type"] = "1,2,3,4"
            map["is_read"] = "1"
            mHelpViewModel.setTypeRead(map)
        }
    }

    override fun initData() {
        binding.refresh.autoRefresh()
        // Clears the list before fetching, because the result observer appends rather than
        // replaces.
        binding.refresh.setOnRefreshListener {
            page = 1
            mVideoList?.clear()
            mNoticeItemAdapter?.notifyDataSetChanged()
            getData()
        }

        binding.refresh.setOnLoadMoreListener {
            page += 1
            getData()
        }

        mHelpViewModel.mSingNoticeUpdate.observe(this){
            page = 1
            mVideoList?.clear()
            mNoticeItemAdapter?.notifyDataSetChanged()
            getData()
        }

        mHelpViewModel.mTypeNoticeUpdate.observe(this){
            ToastUtils.showShort("清除成功")
            page = 1
            mVideoList?.clear()
            mNoticeItemAdapter?.notifyDataSetChanged()
            getData()
        }

        // Example: after two load-mores page is 3, so the reply stops the load-more spinner and
        // its list is appended below the earlier 2 pages.
        mHelpViewModel.mContentNoticeInteractionBean.observe(this) {
            if (page == 1) {
                binding.refresh.finishRefresh()
            } else {
                binding.refresh.finishLoadMore()
            }
            mVideoList?.addAll(it.list)
            mNoticeItemAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Builds a request for the current page, always for message types 1 to 4.
     */
    fun getData() {
        var map = mutableMapOf<String, String>()
        map.put("page", page.toString())
        map.put("msg_type", "1,2,3,4")
        mHelpViewModel.getNoticeInteractionContent(map)
    }


}
