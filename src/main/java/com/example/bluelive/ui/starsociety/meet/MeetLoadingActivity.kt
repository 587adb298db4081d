/*
 * Shows a waiting screen while a partner match is requested, then hands off to a one-to-one chat.
 * The filter values come from intent extras read in initView, and a countdown started in initData
 * sends them to StartSocietyViewModel.getMatching when it finishes. The matchList observer either
 * opens TUIC2CChatActivity with the first matched user or shows a toast, and finishes this screen
 * in both cases. Meanwhile meetAnim loops, and a Timer replays starIView2 every 3 seconds. The
 * lifecycle methods pause, resume and release these animations and the optional player.
 */
package com.example.bluelive.ui.starsociety.meet

import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityMeetLoadingBinding
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.starsociety.viewmodel.StartSocietyViewModel
import com.example.bluelive.widget.CountDown
import com.tencent.imsdk.v2.V2TIMConversation
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * 新版匹配动画
 *
 */
class MeetLoadingActivity : BaseActivity() {
    /**
     * Each lifecycle method touches this only after an isInitialized check, so it is skipped while
     * it has never been assigned.
     */
    lateinit var player: MediaPlayer
    private val binding by lazy { ActivityMeetLoadingBinding.inflate(layoutInflater) }
    override fun getContentView(): RelativeLayout = binding.root
    private val mStartSocietyViewModel: StartSocietyViewModel by viewModels()

    var weight: String = ""
    var height: String = ""
    var age: String = ""
    var attribute: String = "1"
    var filter_user_ids: String = ""
    /**
     * The Timer runs its tasks on its own background thread and keeps running until onDestroy
     * cancels it.
     */
    private val replayTimer = Timer()

    override fun initView(bundle: Bundle?) {
        // A missing extra gives null, and toString() turns that into the text "null", so these
        // fields are never null.
        weight = intent.getStringExtra("weight").toString()
        height = intent.getStringExtra("height").toString()
        age = intent.getStringExtra("age").toString()
        attribute = intent.getStringExtra("attribute").toString()
        filter_user_ids = intent.getStringExtra("filter_user_ids").toString()

        binding.meetAnim.repeatCount = ValueAnimator.INFINITE
        binding.closeImg.setOnClickListener { finish() }
        // The first run is after 10 ms, then every 3000 ms, and lifecycleScope.launch moves the
        // animation call off the Timer thread onto the main thread.
        replayTimer.schedule(object : TimerTask() {
            override fun run() {
                lifecycleScope.launch {
                    binding.starIView2.playAnimation()
                }
            }
        }, 10, 3000)
    }

    override fun initData() {
        mStartSocietyViewModel.let {
            // Every result ends this screen, whether a chat was opened or nothing was matched.
            it.matchList.observe(this) { userList ->
                if (userList!=null&&userList.size>0){
                    val intent = Intent(baseContext, TUIC2CChatActivity::class.java)
                    val bundle = Bundle()
                    // Only the first matched user is used, and their member_id and nickname become
                    // the chat's id and title.
                    bundle.putString("chatId", userList[0].member_id)
                    bundle.putString("chatName", userList[0].nickname)
                    bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }else{
                    ToastUtils.showShort("未匹配到对象")
                }
                finish()
            }
        }

        //延时后发起匹配请求
        object : CountDown(5000, 1000) {
            override fun onFinish() {
                super.onFinish()
                // These keys carry the same values that initView read from the intent extras.
                val map = HashMap<String, String>()
                map["weight"] = weight
                map["height"] = height
                map["age"] = age
                map["attribute"] = attribute.toString()
                map["filter_user_ids"] = filter_user_ids
                mStartSocietyViewModel.getMatching(map)
            }
        }.start()
    }

    override fun onPause() {
        super.onPause()
        binding.meetAnim.pauseAnimation()
        if (::player.isInitialized) {
            player.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.meetAnim.playAnimation()
        if (::player.isInitialized) {
            player.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.meetAnim.cancelAnimation()
        if (::player.isInitialized) {
            player.release()
        }

        // Cancelling the Timer stops further ticks from launching animation calls after the screen
        // is destroyed.
        replayTimer.cancel()
        binding.starIView2.cancelAnimation()
    }

}
