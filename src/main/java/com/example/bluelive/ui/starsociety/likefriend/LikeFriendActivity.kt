/*
 * Screen that sends one text message to another member through the IM SDK. initView reads the
 * other member's avatar, id and nickname from the intent extras, shows both avatars and the
 * nickname, and routes both buttons to onClickView. Sending closes the screen only when the SDK
 * reports success, while the other button closes it without sending.
 */
package com.example.bluelive.ui.starsociety.likefriend

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityLikeFriendBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.utils.GlideUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class LikeFriendActivity : BaseActivity() {
    var avatar: String? = ""
    var other_member_id: String? = ""
    var nike_name: String? = ""

    private val binding by lazy { ActivityLikeFriendBinding.inflate(layoutInflater) }

    override fun getContentView(): ConstraintLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        // Each extra may be null when it is missing, and the values are kept in these fields until
        // send time.
        avatar = intent?.getStringExtra("avatar")
        other_member_id = intent?.getStringExtra("other_member_id")
        nike_name = intent?.getStringExtra("nickname")

        val user = CacheUtil.getUser()
        // The current user's cached avatar goes in the first image and the other member's avatar
        // in the second.
        GlideUtils.loadCircleImage(baseContext, user?.avatar, binding.photoOneImg)
        GlideUtils.loadCircleImage(baseContext, avatar, binding.photoTwoImg)
        binding.username.text = nike_name
        addDebouncingViews(binding.sendTv,binding.continueTv)
    }

    override fun initData() {

    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.send_tv -> {
                val content = binding.conEt.text.toString()
                // Text is not trimmed, so spaces alone still count as content and are sent.
                if (content.isNotEmpty()) {
                    V2TIMManager.getInstance()
                        .sendC2CTextMessage(content, other_member_id, object : V2TIMValueCallback<V2TIMMessage> {
                            override fun onSuccess(message: V2TIMMessage?) {
                                ToastUtils.showShort("发送成功")
                                finish()
                            }

                            override fun onError(code: Int, desc: String) {
                                // On error the screen stays open with the typed text, so the user
                                // can send again.
                                ToastUtils.showShort("发送失败")
                            }
                        })
                } else {
                    ToastUtils.showShort("请输入发送内容")
                }
            }
            R.id.continue_tv -> finish()
        }
    }
}
