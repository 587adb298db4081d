/*
 * Shows a screen built from its view binding, with a title bar showing a fixed title and a left
 * icon that closes the activity; it loads no data.
 */
package com.example.bluelive.ui.realperson

import android.os.Bundle
import android.widget.LinearLayout
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityRealPersonBinding

class RealPersonActivity : BaseActivity() {

    /**
     * Inflated once, on first use, so getContentView and initView share one view tree.
     */
    private val binding by lazy { ActivityRealPersonBinding.inflate(layoutInflater) }

    override fun getContentView(): LinearLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        initThemeColor()
        binding.layoutTitle.titlebar
            .setTitle("真人认证")
            .setLeftImageResource(R.drawable.fan_hui)
            .setLeftClickListener { finish() }
    }

    override fun initData() {}
}
