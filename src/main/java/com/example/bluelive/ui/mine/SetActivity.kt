/*
 * Settings screen that shows the cache size, app version and a persisted switch, and routes its
 * entries to other screens. Entry views are registered through addDebouncingViews, and their taps
 * arrive in onClickView keyed by view id. Three entries open PrivacyPolicyActivity with a "type"
 * extra: Config.YINSI_TYPE, Config.XIEYI_TYPE or 5, which selects the page it loads. Logout clears
 * the cached user, finishes the open activities and starts MainActivity afresh.
 */
package com.example.bluelive.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.AppUtils
import com.example.bluelive.MainActivity
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityMineSettingBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.Config
import com.example.bluelive.utils.AppCacheUtils
import com.example.bluelive.utils.DestroyActivityUtil

class SetActivity : BaseActivity() {
    private val binding by lazy { ActivityMineSettingBinding.inflate(layoutInflater) }
    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true,false)
        binding.layoutTitle.titlebar.setTitle("设置").setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }

        // Measuring the cache size can throw, so the error is logged and the screen still opens
        // with the layout's own label text.
        try {
            binding.clearTv.text = AppCacheUtils.getTotalCacheSize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only views registered here reach onClickView, so a new entry needs both a registration
        // and a when branch.
        addDebouncingViews(
            binding.quitTv,
            binding.accountTv,
            binding.clearTv,
            binding.newsTv,
            binding.yinsiTv,
            binding.yonghuTv,
            binding.helpTv,
            binding.blackUserTv,
            binding.aboutMe)

        binding.versionNameTv.text = "V ${AppUtils.getAppVersionName()}"
        val isTjClose = CacheUtil.isTjClose

        // The state is restored before the listener is attached, so this initial set does not
        // write back to CacheUtil.
        binding.switchBtn.isChecked=isTjClose

        // Each toggle is saved immediately, with no confirm step.
        binding.switchBtn.setOnCheckedChangeListener { _, b ->
           CacheUtil.isTjClose=b
        }

    }

    override fun initData() {

    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.quit_tv -> {
                // The user is cleared before the stack is torn down, so the fresh MainActivity
                // starts logged out.
                CacheUtil.user=null
                DestroyActivityUtil().finishAllActivity()
                startActivity(Intent(this@SetActivity, MainActivity::class.java))
            }
            R.id.account_tv -> {
                startActivity(Intent(this@SetActivity,AccountSafeActivity::class.java))
            }
            R.id.clear_tv -> {

                // The size is read again after clearing so the label shows what remains.
                AppCacheUtils.clearAllCache(this)
                try {
                    binding.clearTv.text = AppCacheUtils.getTotalCacheSize(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.news_tv -> {

            }
            R.id.yinsi_tv -> {
                val intent=Intent(this@SetActivity, PrivacyPolicyActivity::class.java)
                intent.putExtra("type", Config.YINSI_TYPE)
                startActivity(intent)
            }
            R.id.yonghu_tv -> {

                val intent=Intent(this@SetActivity, PrivacyPolicyActivity::class.java)
                intent.putExtra("type", Config.XIEYI_TYPE)
                startActivity(intent)
            }

            R.id.help_tv -> {
                startActivity(Intent(this@SetActivity, HelpFeedbackActivity::class.java))
            }

            R.id.about_me->{
                val intent=Intent(this@SetActivity, PrivacyPolicyActivity::class.java)
                // The value 5 matches the about-us branch in PrivacyPolicyActivity.
                intent.putExtra("type", 5)
                startActivity(intent)
            }
            R.id.black_user_tv->{
                startActivity(Intent(this@SetActivity, BlackUserActivity::class.java))
            }
        }
    }

}
