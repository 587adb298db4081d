/*
 * Shows a list of anonymous chat sessions and reloads it from the view model on resume, on
 * pull-to-refresh and every ten seconds from a background loop. Results only land through the view
 * model's mSerachListBean LiveData, whose observer in initData refills mChatListBean and redraws
 * the adapter or shows the empty state. Tapping a row works out the other party's id from that
 * row's session list and opens AnonymouseChatDetailsActivity with three string extras.
 */
package com.example.bluelive.ui.message

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityAnnoymouseMessageBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.message.adapter.ChatListItemAdapter
import com.example.bluelive.ui.message.bean.SessionListItem
import com.example.bluelive.ui.message.viewmodel.AnonymouseMessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AnonymousMessageActivity : BaseActivity() {

    private val binding by lazy { ActivityAnnoymouseMessageBinding.inflate(layoutInflater) }

    private val mAnonymouseMessageViewModel: AnonymouseMessageViewModel by viewModels()

    private var mChatListItemAdapter: ChatListItemAdapter? = null

    /**
     * The adapter is given this same list object, so the view changes only when this list is
     * cleared, refilled and followed by notifyDataSetChanged.
     */
    private val mChatListBean = arrayListOf<SessionListItem>()


    override fun getContentView(): LinearLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        binding.layoutTitle.titlebar.setTitle("我的瓶子").setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }

        mChatListItemAdapter = ChatListItemAdapter(mChatListBean)
        binding.recyclerview.layoutManager = LinearLayoutManager(baseContext)
        binding.recyclerview.adapter = mChatListItemAdapter

        binding.refresh.setOnRefreshListener {
        }
        binding.refresh.setOnLoadMoreListener {
        }

        mChatListItemAdapter?.setOnItemClickListener { _, _, position ->
            var to_id = ""
            if (mChatListBean[position].skySessionList != null) {
                // Each session involving the current member sets to_id to the other side's id, so
                // the last matching session wins. For example, with from_id 5, to_id 9 and
                // member_id "5", to_id becomes "9". If no session matches, it stays empty.
                for (i in mChatListBean[position].skySessionList) {
                    if (i.from_id.toString() == CacheUtil.getUser()?.member_id || i.to_id.toString() == CacheUtil.getUser()?.member_id) {
                        to_id = if (i.from_id.toString() == CacheUtil.getUser()?.member_id) {
                            i.to_id.toString()
                        } else {
                            i.from_id.toString()
                        }
                    }
                }
                val intent = Intent(baseContext, AnonymouseChatDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("sky_bottle_id", mChatListBean[position].sky_bottle_id.toString())
                bundle.putString("to_id", to_id)
                // The session list id comes from the first driftbottleInfo entry only.
                bundle.putString("sky_session_list_id", mChatListBean[position].driftbottleInfo[0].sky_session_list_id.toString())
                intent.putExtras(bundle)
                startActivity(intent)
            }

        }
        // The polling loop in getListData runs on IO until lifecycleScope is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            getListData()
        }
        setLoadSir(binding.refresh)
        binding.refresh.setEnableLoadMore(false)
        // This listener replaces the empty one set earlier, so this is the one a pull-to-refresh
        // calls.
        binding.refresh.setOnRefreshListener {
            setData()
        }
    }

    // Reloads the session list every 10 seconds
    private suspend fun getListData(){
        flow {
            // Each pass waits 10000 ms and then emits, and onEach turns every emission into a
            // setData call.
            for (i: Int in 1 until Int.MAX_VALUE){
                delay(10000)
                emit(1)
            }
        }.onEach {
            setData()
        }.flowOn(Dispatchers.IO)
            .collect {

            }
    }

    fun setData() {
        val map = HashMap<String, String>()
        // Sends an empty parameter map; the response comes back through mSerachListBean rather
        // than a return value.
        mAnonymouseMessageViewModel.serachUser(map)
    }

    override fun onResume() {
        super.onResume()
        setData()
    }

    override fun initData() {
        mAnonymouseMessageViewModel.mSerachListBean.observe(this) {
            // The list is cleared before the data is checked, and finishRefresh ends the pull
            // indicator in both branches.
            mChatListBean.clear()
            binding.refresh?.finishRefresh()
            if (it.data != null && it.data.isNotEmpty()) {
                showContent()
                mChatListBean.addAll(it.data)
                mChatListItemAdapter?.notifyDataSetChanged()
            } else {
                showEmpty()
            }
        }
    }

}
