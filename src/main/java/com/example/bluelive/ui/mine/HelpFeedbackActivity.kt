/*
 * Shows a feedback form that sends the typed text to HelpViewModel.addHelp, then closes once
 * mHelpSuccess emits. BaseActivity calls getContentView, initView and initData, and delivers
 * clicks to onClickView.
 */
package com.example.bluelive.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityFeedBackBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.mine.viewmodel.HelpViewModel

class HelpFeedbackActivity : BaseActivity() {
    private val binding: ActivityFeedBackBinding by lazy { ActivityFeedBackBinding.inflate(layoutInflater) }


    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(saveInstanceState: Bundle?) {
        val mTitleBar = binding.layoutTitle.titlebar
        mTitleBar.setTitle("帮助与反馈")
            .setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener {
                finish()
            }
        immerse(true, false)
        addDebouncingViews(binding.subBtn)
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.sub_btn -> {
                // Empty input only shows a toast and sends nothing. Any non-empty text is
                // submitted, even text that is only whitespace.
                if (binding.signEt.text.isNotEmpty()) {
                    val map = HashMap<String, String>()
                    map["suggests_id"] = "2"
                    map["quesction"] = binding.signEt.text.toString()
                    // With no cached user, the safe call gives null and toString() turns it into
                    // the text "null", which is sent as member_id.
                    map["member_id"] = CacheUtil.getUser()?.member_id.toString()
                    mHelpViewModel.addHelp(map)
                } else {
                    ToastUtils.showShort("内容不能为空")
                }
            }
        }

    }

    override fun initData() {
        // The observer is registered in initData, so each success emission shows a toast and
        // closes the screen.
        mHelpViewModel.mHelpSuccess.observe(this) {
            ToastUtils.showShort("提交成功")
            finish()
        }
    }

    /**
     * The `by viewModels()` delegate is lazy, so declaring it after the methods that use it is
     * harmless; it is first read on a click or in initData.
     */
    private val mHelpViewModel: HelpViewModel by viewModels()

}
