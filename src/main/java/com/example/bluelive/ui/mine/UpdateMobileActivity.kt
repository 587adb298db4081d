/*
 * Lets the user change their phone number with an SMS code, showing the cached account in the
 * phone field on open. Tapping the code button sends the phone field's value through
 * LoginViewModel.getSendSms. The view model's mSmsEntity reply then starts a countdown on that
 * button and stores the returned verify id. Tapping confirm needs both fields filled and a stored
 * verify id, then submits the new number through uploadMember. The mUpdateMobile reply shows a
 * toast and closes the screen, so a code must be requested before a submit can go through.
 */
package com.example.bluelive.ui.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityUpdateMobileBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.checkBlank
import com.example.bluelive.ui.login.viewmodel.LoginViewModel
import com.example.bluelive.widget.CountDownTimerUtils
import com.xuexiang.xutil.tip.ToastUtils

class UpdateMobileActivity : BaseActivity() {
    /**
     * Set only by the mSmsEntity observer; while it is null, the confirm click stops with a toast
     * and sends nothing.
     */
    private var mVerifyId: String? = null
    private val binding by lazy { ActivityUpdateMobileBinding.inflate(layoutInflater) }
    private val mLoginViewModel: LoginViewModel by viewModels()
    /**
     * Both maps live as long as the activity; put replaces the value under an existing key, so
     * each request carries the values from its own click.
     */
    private val mSendMap = HashMap<String, String>()
    private val mMobileLoginMap = HashMap<String, String>()

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        binding.layoutTitle.titlebar.setTitle("修改手机号")
            .setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }
        immerse(true, false)
        addDebouncingViews(
            binding.loginCodeBindTv, binding.sureBtn
        )
        // The cached account fills the phone field, and the code is sent to whatever this field
        // holds at click time.
        binding.loginPhoneEt.setText(CacheUtil.getUser()?.accout!!)
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.login_code_bind_Tv -> {
                mSendMap.put("mobile", binding.loginPhoneEt.text.toString())
                mLoginViewModel.getSendSms(mSendMap)
            }

            R.id.sure_btn -> {
                // When checkBlank yields null, the elvis return ends the click before any map is
                // filled or request made.
                binding.loginCodeBindEt.checkBlank("请输入验证码") ?: return
                binding.newPhoneEt.checkBlank("请输入新手机号") ?: return
                if (mVerifyId == null) {
                    ToastUtils.toast("请先获取验证码在进行登录")
                    return
                }
                mMobileLoginMap.put("account", binding.newPhoneEt.text.toString())
                mMobileLoginMap.put("verify", binding.loginCodeBindEt.text.toString())
                mMobileLoginMap.put("verify_id", mVerifyId!!)
                // The old number sent as "mobile" is taken from the cached user, not from the
                // editable phone field.
                mMobileLoginMap.put("mobile", CacheUtil.getUser()?.accout!!)
                mLoginViewModel.uploadMember(mMobileLoginMap)
            }
        }
    }

    override fun initData() {
        mLoginViewModel.mSmsEntity.observe(this, Observer<String> {
            // 60000 ms total at 1000 ms per tick gives 60 ticks; the countdown starts when the
            // server reply arrives, not when the button is tapped.
            CountDownTimerUtils(binding.loginCodeBindTv, 60000, 1000).start()
            mVerifyId = it
        })
        mLoginViewModel.mUpdateMobile.observe(this, Observer {
            com.blankj.utilcode.util.ToastUtils.showShort("更改成功")
            finish()
        })
    }
}
