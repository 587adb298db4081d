/*
 * Displays the event layout as this screen's content by handing its inflated binding root to
 * BaseActivity; the view and data setup hooks do nothing.
 */
package com.example.bluelive.ui.event

import android.os.Bundle
import android.widget.LinearLayout

import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityEventBinding

class EventActivity: BaseActivity() {
    //UI
    private val binding: ActivityEventBinding by lazy { ActivityEventBinding.inflate( layoutInflater ) }

    override fun getContentView(): LinearLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }
}
