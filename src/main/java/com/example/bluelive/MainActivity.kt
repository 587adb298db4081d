package com.example.bluelive

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityMainBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.loadFragments
import com.example.bluelive.ext.showHideFragment
import com.example.bluelive.ui.starsociety.StarSocietyHomeFragment
import com.example.bluelive.ui.login.viewmodel.LoginViewModel
import com.example.bluelive.ui.mine.MineFragment
import com.example.bluelive.ui.video.fragment.VideoFragment
import com.example.bluelive.widget.lottie.LottieTabView

/**
 * The main screen: the tab bar (video, star sky, the camera, messages, mine) over the page of the
 * chosen tab.
 */
class MainActivity : BaseActivity() {
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private lateinit var tabs: List<LottieTabView>
    private lateinit var fragments: List<Fragment>
    private val mLoginViewModel: LoginViewModel by viewModels()

    override fun getContentView(): ConstraintLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        tabs = listOf(binding.video, binding.StarSociety, binding.message, binding.mine)
        fragments = listOf(VideoFragment(), StarSocietyHomeFragment(), Fragment(), MineFragment())
        loadFragments(R.id.fl_container, 0, fragments)
        addDebouncingViews(binding.video, binding.StarSociety, binding.message, binding.mine)
    }

    override fun initData() {
        // A logged-in member shows as online while the app is open
        if (CacheUtil.isLogin()) mLoginViewModel.setOnLine(hashMapOf("is_online" to "1"))
    }

    override fun onClickView(view: View?) {
        val index = tabs.indexOf(view)
        if (index >= 0) selectTab(index)
    }

    fun selectTab(index: Int) {
        tabs.forEachIndexed { i, tab -> if (i == index) tab.selected() else tab.unSelected() }
        showHideFragment(fragments[index])
        if (index != 0) whiteHomeBg()
    }

    /** The tab bar over the playing video: transparent. */
    fun transtrageHomeBg() = binding.rgTab.setBackgroundColor(Color.TRANSPARENT)

    fun whiteHomeBg() = binding.rgTab.setBackgroundColor(Color.WHITE)

    fun whiteStarBg() = binding.rgTab.setBackgroundColor(Color.WHITE)

    /** Under the dark star sky. */
    fun whiteStarBlack() = binding.rgTab.setBackgroundColor(Color.BLACK)
}
