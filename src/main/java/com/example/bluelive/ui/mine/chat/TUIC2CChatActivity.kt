/*
 * Hosts the one-to-one chat fragment inside a single FrameLayout whose id is set in code, so the
 * fragment transaction has a container to target. initView builds a ChatInfo and gives it to the
 * fragment as the serialized "chatInfo" argument, together with a fresh C2CChatPresenter. It then
 * commits synchronously. The @Subscribe handler runs on the main thread and finishes the screen
 * only when the ChatDiseaseEventBus reports success.
 */
package com.example.bluelive.ui.mine.chat

import android.os.Bundle
import android.widget.FrameLayout
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.ui.mine.chat.bean.ChatDiseaseEventBus
import com.lorvetra.media.ui.dialog.LoadingDialog
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One-to-one chat with the member given by the "chatId" and "chatName" extras, in
 * TUIC2CChatCustomFragment; closes when that member's account turns out to be disabled.
 */
class TUIC2CChatActivity : BaseActivity() {
    private val container by lazy { FrameLayout(this).apply { id = R.id.fl_container } }
    override fun getContentView() = container

    override fun isRegisterEventBus() = true

    override fun initView(savedInstanceState: Bundle?) {
        loading = LoadingDialog(this)
        val chatInfo = ChatInfo()
        chatInfo.id = savedInstanceState?.getString("chatId")
        chatInfo.chatName = savedInstanceState?.getString("chatName")
        val fragment = TUIC2CChatCustomFragment()
        fragment.setPresenter(C2CChatPresenter())
        fragment.arguments = Bundle().apply { putSerializable("chatInfo", chatInfo) }
        chatFragment = fragment
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitNow()
    }

    override fun initData() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDiseaseEventBus) {
        if (event.isSucess) finish()
    }

    /**
     * These companion properties outlive the activity instance, and each new initView overwrites
     * them. Reading either one before any initView has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var loading: LoadingDialog

        lateinit var chatFragment: TUIC2CChatCustomFragment
    }
}
