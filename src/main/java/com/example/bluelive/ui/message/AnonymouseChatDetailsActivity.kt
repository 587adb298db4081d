/*
 * Shows one anonymous bottle conversation with a single counterpart, lets the user reply or delete
 * it, and keeps the thread fresh by polling. Setup marks the thread read, attaches the adapter and
 * starts a polling loop that keeps calling getData. Those requests only go to
 * AnonymouseMessageViewModel; the LiveData observers registered in initData rebuild the list from
 * each result. A successful send clears the input and fetches again, and a successful delete shows
 * a toast and closes the screen.
 */
package com.example.bluelive.ui.message

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityAnonymouseChatDetailsBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.popup.DialogPopwindow
import com.example.bluelive.ui.message.adapter.ChatDetailsItemAdapter
import com.example.bluelive.ui.message.bean.SessionDetailsItem
import com.example.bluelive.ui.message.viewmodel.AnonymouseMessageViewModel
import com.example.bluelive.ui.starsociety.viewmodel.StartSocietyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AnonymouseChatDetailsActivity : BaseActivity() {

    private val binding: ActivityAnonymouseChatDetailsBinding by lazy {
        ActivityAnonymouseChatDetailsBinding.inflate(layoutInflater)
    }

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    private var mChatListItemAdapter: ChatDetailsItemAdapter? = null // 列表item的适配器
    private val mChatListBean = arrayListOf<SessionDetailsItem>()

    private val mStartSocietyViewModel by viewModels<StartSocietyViewModel>()

    private var sky_bottle_id = "" // 瓶子ID
    private var to_id = "" // 对方ID
    private var sky_session_list_id = "" // 会话ID

    override fun initView(bundle: Bundle?) {
        // If the bundle or key is missing, the nullable toString gives the text "null", and that
        // text goes into every request map below.
        sky_bottle_id = bundle?.getString("sky_bottle_id").toString()
        to_id = bundle?.getString("to_id").toString()
        sky_session_list_id = bundle?.getString("sky_session_list_id").toString()
        immerse(true, false)

        val map = hashMapOf<String, String>()
        map["sky_bottle_id"] = sky_bottle_id
        map["to_id"] = to_id
        // Reports the conversation as read before any details are requested.
        mAnonymouseMessageViewModel.setSkybottleReadMsg(map)

        // The adapter holds this same list instance, so the observer's clear and addAll, followed
        // by notifyDataSetChanged, update it in place.
        mChatListItemAdapter = ChatDetailsItemAdapter(mChatListBean)
        binding.recyclerview.layoutManager = LinearLayoutManager(baseContext)
        binding.recyclerview.adapter = mChatListItemAdapter

        binding.sendTv.setOnClickListener {
            val tv = binding.commentEt.text.toString()
            // Only empty text is skipped, so whitespace-only input is still sent; the field is
            // cleared only when the send result arrives.
            if (tv.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val map = hashMapOf<String, String>()
            map["sky_bottle_id"] = sky_bottle_id
            map["content"] = tv
            map["is_anonymity"] = "1"
            map["to_id"] = to_id
            mStartSocietyViewModel.responseDriftbottleAdd(map)
        }

        // The loop runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            getListData()
        }
    }

    // Polls the session details: first after 100 ms, then every 5 s
    private suspend fun getListData() {
        flow {
            // The Int.MAX_VALUE bound keeps the loop going for as long as the coroutine lives, and
            // the empty collect keeps it suspended here.
            for (i in 1 until Int.MAX_VALUE) {
                delay(
                    if (i == 1) 100
                    else 5000
                )
                emit(1)
            }
        }.onEach {
            // This only starts a ViewModel request; results reach the UI through the
            // mSerachDetailsBean observer.
            getData()
        }
            .flowOn(Dispatchers.IO)
            .collect {
            }
    }

    /**
     * Shared by the polling loop and the refresh after a reply is sent.
     */
    fun getData() {
        val map = hashMapOf<String, String>()
        map["sky_bottle_id"] = sky_bottle_id
        map["to_id"] = to_id
        mAnonymouseMessageViewModel.getSessionDetails(map)
    }

    override fun initData() {
        mAnonymouseMessageViewModel.mSerachDetailsBean.observe(this) {
            // Messages whose member_id matches the cached user become type 1, and all others
            // become type 0; with no cached user, every message is type 0.
            it.list.forEach { itt ->
                if (itt.member_id.toString() == CacheUtil.getUser()?.member_id) {
                    itt.itemType = 1
                } else {
                    itt.itemType = 0
                }
            }
            mChatListBean.clear()
            // Reverses in place, so the server's last item ends up at the bottom. For example, [c,
            // b, a] becomes [a, b, c] and the scroll goes to index 2.
            it.list.reverse() //反转列表
            mChatListBean.addAll(it.list)
            mChatListItemAdapter?.notifyDataSetChanged()
            binding.recyclerview.scrollToPosition((mChatListBean.size - 1))
        }

        mStartSocietyViewModel.mDriftbottleAdd.observe(this) {
            binding.commentEt.setText("")
            getData()
        }

        mStartSocietyViewModel.mDeleteSkybottle.observe(this) {
            ToastUtils.showShort("删除成功")
            finish()
        }

        // Taps on these two views are routed to onClickView.
        addDebouncingViews(binding.deleteTv, binding.backImg)
    }

    /**
     * A new dialog is built on each delete tap, and the lambda reads this property, so it
     * dismisses the newest dialog.
     */
    lateinit var dialogPopwindow: DialogPopwindow

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.delete_tv -> {
                dialogPopwindow = DialogPopwindow(this, {
                    when (it.id) {
                        R.id.cancel_tv -> {
                            dialogPopwindow.dismiss()
                        }

                        R.id.sure_tv -> {
                            val map = hashMapOf<String, String>()
                            map["sky_bottle_id"] = sky_bottle_id
                            map["to_id"] = to_id
                            map["sky_session_list_id"] = sky_session_list_id
                            // The result arrives through the mDeleteSkybottle observer, which
                            // finishes the activity.
                            mStartSocietyViewModel.deleteSkottle(map)
                            dialogPopwindow.dismiss()
                        }
                    }
                }, "是否确定删除", "取消", "确定")
                dialogPopwindow.showAtLocation(binding.rootLv, Gravity.CENTER, 0, 0)
            }

            R.id.back_img -> {
                finish()
            }
        }
    }

    /**
     * The delegate creates the ViewModel on first access in initView, so declaring it below its
     * first use still works.
     */
    private val mAnonymouseMessageViewModel by viewModels<AnonymouseMessageViewModel>()

}
