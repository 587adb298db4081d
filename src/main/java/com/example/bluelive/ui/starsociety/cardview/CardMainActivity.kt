/*
 * Loads the first page of candidates into cards and shows them through CardRecycleAdapter, stacked
 * by CardSwipeLayoutManager, while ItemTouchHelper feeds drags to CardSwipeCallback. A right swipe
 * and the adapter's right button both go through like, which sends the card's member_id to
 * getMatchingAdd. Left swipes send nothing. The matchingAdd observer opens LikeFriendActivity only
 * for status 2, passing the other member's avatar, id and nickname.
 */
package com.example.bluelive.ui.starsociety.cardview

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityCardMainBinding
import com.example.bluelive.ui.starsociety.bean.LikeFriendItemBean
import com.example.bluelive.ui.starsociety.cardview.callback.CardSwipeCallback
import com.example.bluelive.ui.starsociety.cardview.manager.CardSwipeLayoutManager
import com.example.bluelive.ui.starsociety.likefriend.LikeFriendActivity
import com.example.bluelive.ui.starsociety.viewmodel.StartSocietyViewModel
import com.example.bluelive.ui.video.activity.PersonInfoActivity

/**
 * The swipe cards: members to like (a right swipe or the right button) or pass (left). A like
 * that the other member returned is a match and opens the first message (LikeFriendActivity).
 */
class CardMainActivity : BaseActivity() {
    private val binding by lazy { ActivityCardMainBinding.inflate(layoutInflater) }
    private val mStartSocietyViewModel: StartSocietyViewModel by viewModels()
    private val cards = ArrayList<LikeFriendItemBean>()
    /**
     * Assigned in initView; the likeFriendBean observer in initData calls notifyDataSetChanged on
     * it, so it must exist before that observer fires.
     */
    private lateinit var adapter: CardRecycleAdapter

    override fun getContentView(): LinearLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        adapter = CardRecycleAdapter(this, cards)
        binding.recyclerView.layoutManager = CardSwipeLayoutManager()
        binding.recyclerView.adapter = adapter
        // The callback gets the adapter as well; it reports which card left the stack through the
        // cardSwipe listener set below.
        val swipe = CardSwipeCallback(this, adapter)
        swipe.setCardSwipe(object : CardSwipeCallback.cardSwipe {
            override fun onLeftSwipe(friendItemBean: LikeFriendItemBean) {}
            override fun onRightSwipe(friendItemBean: LikeFriendItemBean) = like(friendItemBean)
        })
        ItemTouchHelper(swipe).attachToRecyclerView(binding.recyclerView)
        adapter.setCardinterface(object : CardRecycleAdapter.cardInterface {
            // A no-op, so the adapter's refresh action does not reload the list.
            override fun refresh() {}
            override fun right(item: LikeFriendItemBean) = like(item)
            override fun onClose() = finish()
            override fun onScreen(item: LikeFriendItemBean) {
                startActivity(Intent(this@CardMainActivity, PersonInfoActivity::class.java).putExtra("member_id", item.member_id))
            }
        })
    }

    override fun initData() {
        mStartSocietyViewModel.likeFriendBean.observe(this) {
            // Each response replaces the list rather than appending to it, and
            // notifyDataSetChanged makes CardSwipeLayoutManager rebuild the whole stack from item
            // 0.
            cards.clear()
            cards.addAll(it.list)
            adapter.notifyDataSetChanged()
        }
        mStartSocietyViewModel.matchingAdd.observe(this) {
            // 2: the other member liked back.
            if (it.status == 2) {
                val intent = Intent(this, LikeFriendActivity::class.java)
                intent.putExtra("avatar", it.toUserInfo.avatar)
                intent.putExtra("other_member_id", it.toUserInfo.member_id)
                intent.putExtra("nickname", it.toUserInfo.nickname)
                startActivity(intent)
            }
        }
        // Only page 1 with a limit of 20 is requested; nothing in this screen asks for a later
        // page.
        mStartSocietyViewModel.getLikeFriendList(mapOf("page" to "1", "limit" to "20"))
    }

    private fun like(item: LikeFriendItemBean) {
        // The reply arrives through matchingAdd, observed in initData; a left swipe (pass) never
        // reaches this method.
        mStartSocietyViewModel.getMatchingAdd(mapOf("to_id" to item.member_id))
    }
}
