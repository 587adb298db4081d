package com.example.bluelive.ui.mine.chat

import android.os.Bundle
import android.widget.TextView
import com.example.bluelive.base.BaseActivity

/**
 * One-to-one chat with the member given by the "chatId" and "chatName" extras. Only the opening
 * is here so far; the IM issue adds the chat itself (its static loading and chatFragment).
 */
class TUIC2CChatActivity : BaseActivity() {
    private val titleView by lazy { TextView(this) }
    override fun getContentView() = titleView

    override fun initView(savedInstanceState: Bundle?) {
        titleView.text = savedInstanceState?.getString("chatName")
    }

    override fun initData() {}
}
