package com.example.bluelive

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bluelive.ui.message.NoticeActivity
import com.example.bluelive.ui.mine.PrivacyPolicyActivity
import com.example.bluelive.ui.mine.bean.ContentYinsiBean
import org.junit.Assert.assertEquals
import org.junit.Test

/** F2–F5: notices, the drift-bottle inbox and chat, and search by 与他号. */
class MessagesTest : AppTest() {

    private fun RecyclerView.clickItem(position: Int) {
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun openingASystemNoticeMarksItReadAndShowsItsDetail() {
        cacheLogin("1001", "token-1001")
        val notices = launch(NoticeActivity::class.java)
        val list = notices.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("notices") { list.adapter!!.itemCount == 2 }
        list.clickItem(0)
        val detail = waitForNextActivity(PrivacyPolicyActivity::class.java)
        val notice = detail.getParcelableExtra<ContentYinsiBean>("content")!!
        assertEquals("版本更新公告", notice.title)

        val page = launch(PrivacyPolicyActivity::class.java, detail)
        assertEquals("新版本上线：消息页支持查看互动通知。", page.findViewById<TextView>(R.id.content_tv).text.toString().trim())

        val again = launch(NoticeActivity::class.java)
        val rows = again.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("notice marked read") {
            (rows.adapter as? com.example.bluelive.ui.message.adapter.NoticeItemAdapter)?.data?.firstOrNull()?.isRead == 1
        }
    }
}
