/*
 * Shows the disabled-login layout, whose only behaviour is a back image that closes the screen;
 * the inflated binding root is handed to BaseActivity as the content view.
 */
package com.example.bluelive.ui.login

import android.os.Bundle
import android.view.View

import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityDisableLoginBinding

class DisableLoginActivity: BaseActivity() {

    //변수
    private val binding: ActivityDisableLoginBinding by lazy {
        ActivityDisableLoginBinding.inflate(  layoutInflater )
    }

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        binding.backImg.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }
}
