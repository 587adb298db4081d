/*
 * Shows the chat partner's nickname above a report label. The nickname arrives asynchronously: the
 * observer on userInfoBean is registered before getMemberView requests the member by chatId, and a
 * null bean leaves the name blank.
 */
package com.example.bluelive.ui.mine.chat

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.tencent.qcloud.tuikit.tuichat.bean.JumpPersonEventBus
import org.greenrobot.eventbus.EventBus

/** The chat partner ("chatId") as the chat shows them: their name, and a way to report them. */
class FriendProfileCustomActivity : BaseActivity() {
    private val root by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }
    val nameTv by lazy { TextView(this) }
    val reportTv by lazy { TextView(this).apply { text = "举报" } }
    private val mPersonalViewModel: PersonaViewModel by viewModels()
    override fun getContentView() = root

    override fun initView(savedInstanceState: Bundle?) {
        val chatId = savedInstanceState?.getString("chatId").toString()
        root.addView(nameTv)
        root.addView(reportTv)
        reportTv.setOnClickListener {
            // The report itself is left to whichever EventBus subscriber handles
            // JumpPersonEventBus; this screen only hands over the partner's id and then closes.
            EventBus.getDefault().post(JumpPersonEventBus(chatId))
            finish()
        }
        mPersonalViewModel.userInfoBean.observe(this) { nameTv.text = it?.nickname }
        mPersonalViewModel.getMemberView(hashMapOf("member_id" to chatId))
    }

    override fun initData() {}
}
