/*
 * Hosts the bottom bar and the page above it. initView pairs four tab views with four fragments by
 * index and passes them to loadFragments with start index 0. Debounced clicks come back through
 * onClickView. A click on the camera asks for permissions and then opens the recorder. Any other
 * click selects a tab: that tab is marked and its fragment is shown through showHideFragment. The
 * pages can also recolor the bar through the public background methods.
 */
package com.example.bluelive

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityMainBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.getPermissions
import com.example.bluelive.ext.loadFragments
import com.example.bluelive.ext.showHideFragment
import com.example.bluelive.ext.verifyingLogin
import com.example.bluelive.ui.aliyun.Constant
import com.example.bluelive.ui.starsociety.StarSocietyHomeFragment
import com.example.bluelive.ui.message.TUIConversation2Fragment
import com.example.bluelive.ui.login.viewmodel.LoginViewModel
import com.example.bluelive.ui.mine.MineFragment
import com.example.bluelive.ui.videorecord.RecordVideoActivity
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.example.bluelive.ui.video.fragment.VideoFragment
import com.example.bluelive.widget.lottie.LottieTabView

/**
 * The main screen: the tab bar (video, star sky, the camera, messages, mine) over the page of the
 * chosen tab.
 */
class MainActivity : BaseActivity() {
    /**
     * Inflated on first use. That first use is getContentView's call from BaseActivity.onCreate,
     * so the binding exists before initView reads its views.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Filled in initView, and lined up with fragments by index: tabs[i] selects fragments[i]. The
     * camera view is not in this list, so indexOf returns -1 for it.
     */
    private lateinit var tabs: List<LottieTabView>
    private lateinit var fragments: List<Fragment>
    private val mLoginViewModel: LoginViewModel by viewModels()

    override fun getContentView(): ConstraintLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        // Reset to false every time this screen is created.
        Constant.isQuitFlag = false
        tabs = listOf(binding.video, binding.StarSociety, binding.message, binding.mine)
        fragments = listOf(VideoFragment(), StarSocietyHomeFragment(), TUIConversation2Fragment(), MineFragment())
        // Start index 0 matches tabs[0], the video tab, so that tab's fragment is the starting
        // page.
        loadFragments(R.id.fl_container, 0, fragments)
        // Only these five views reach onClickView, each at most once per second. Views not
        // registered here never call it.
        addDebouncingViews(binding.video, binding.StarSociety, binding.camera, binding.message, binding.mine)
    }

    override fun initData() {
        // A logged-in member shows as online while the app is open
        if (CacheUtil.isLogin()) mLoginViewModel.setOnLine(hashMapOf("is_online" to "1"))
    }

    override fun onClickView(view: View?) {
        // The camera is handled before the tab lookup, so a camera click never changes the
        // selected tab.
        if (view == binding.camera) return openRecorder()
        val index = tabs.indexOf(view)
        // The mine tab is a member's own page: a guest logs in first
        if (view == binding.mine && !verifyingLogin()) return
        // An index of -1, from a view not in tabs, is ignored.
        if (index >= 0) selectTab(index)
    }

    fun selectTab(index: Int) {
        // Exactly one tab ends up selected. For example, selectTab(2) selects message and
        // unselects video, StarSociety and mine, then shows fragments[2]. An index outside 0..3
        // unselects all four tabs and then throws at fragments[index].
        tabs.forEachIndexed { i, tab -> if (i == index) tab.selected() else tab.unSelected() }
        showHideFragment(fragments[index])
        // Index 0 leaves the bar's color as it is. Every other index turns it white.
        if (index != 0) whiteHomeBg()
    }

    /** The camera tab: the recorder, once the camera, microphone and storage may be used. */
    private fun openRecorder() {
        getPermissions(this, object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // When all is false, some permissions were granted and others were not, and
                // nothing opens.
                if (all) startActivity(Intent(this@MainActivity, RecordVideoActivity::class.java))
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                ToastUtils.showShort("请允许使用相机、麦克风和存储")
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The tab bar over the playing video: transparent. */
    fun transtrageHomeBg() = binding.rgTab.setBackgroundColor(Color.TRANSPARENT)

    /**
     * selectTab calls this for every tab except the first.
     */
    fun whiteHomeBg() = binding.rgTab.setBackgroundColor(Color.WHITE)

    fun whiteStarBg() = binding.rgTab.setBackgroundColor(Color.WHITE)

    /** Under the dark star sky. */
    fun whiteStarBlack() = binding.rgTab.setBackgroundColor(Color.BLACK)
}
