/*
 * Hosts the group chat fragment in a FrameLayout whose id is set in code. A GroupInfo with the
 * group's id and name goes to the fragment as the serialized "chatInfo" argument, paired with a
 * new GroupChatPresenter. commitNow attaches the fragment to the container before initView
 * returns.
 */
package com.example.bluelive.ui.mine.chat.group

import android.os.Bundle
import android.widget.FrameLayout
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.lorvetra.media.ui.dialog.LoadingDialog
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter

/** The chat of the group given by the "chatId" and "chatName" extras, in TUIGroupChatCustomFragment. */
class TUIGroupChatActivity : BaseActivity() {
    private val container by lazy { FrameLayout(this).apply { id = R.id.fl_container } }
    override fun getContentView() = container

    override fun initView(savedInstanceState: Bundle?) {
        loading = LoadingDialog(this)
        val groupInfo = GroupInfo()
        groupInfo.id = savedInstanceState?.getString("chatId")
        groupInfo.chatName = savedInstanceState?.getString("chatName")
        val fragment = TUIGroupChatCustomFragment()
        fragment.setPresenter(GroupChatPresenter())
        fragment.arguments = Bundle().apply { putSerializable("chatInfo", groupInfo) }
        chatFragment = fragment
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitNow()
    }

    override fun initData() {}

    /**
     * Each new instance overwrites these companion properties; reading one before any initView has
     * run throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var loading: LoadingDialog

        lateinit var chatFragment: TUIGroupChatCustomFragment
    }
}
