/*
 * Binds a phone number to a third-party login. The user first requests an SMS code, then submits
 * phone, code, verify id and third_login_id through LoginViewModel. That order is required because
 * mVerifyId is only filled by the mSmsEntity observer. On a successful bind the user is cached and
 * a BindMobileEventBus(true) is posted. A user signature is then requested, and TUILogin logs in
 * with the cached member id and that signature.
 */
package com.example.bluelive.ui.login

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.base.BlueBaseApplication
import com.example.bluelive.databinding.ActivityThridLoginBindMobileBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.checkBlank
import com.example.bluelive.ext.isSetInfo
import com.example.bluelive.ui.login.bean.BindMobileEventBus
import com.example.bluelive.ui.login.viewmodel.LoginViewModel
import com.example.bluelive.widget.CountDownTimerUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.xuexiang.xutil.tip.ToastUtils
import org.greenrobot.eventbus.EventBus

class ThridBindMobileActivity : BaseActivity() {

    private var mVerifyId: String? = null
    private var third_login_id: Int? = null
    private val binding by lazy { ActivityThridLoginBindMobileBinding.inflate(layoutInflater) }
    private val mLoginViewModel by viewModels<LoginViewModel>()

    private var mSendMap: MutableMap<String, String> = mutableMapOf()
    private var mMobileLoginMap: MutableMap<String, String> = mutableMapOf()
    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        // Defaults to 0 when the extra is missing; it is later sent as the "third_login_id"
        // string.
        third_login_id = intent?.getIntExtra("third_login_id", 0)
        // These two views are the ones onClickView handles.
        addDebouncingViews(binding.loginCodeBindTv, binding.sureBtn)
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.login_code_bind_Tv -> {
                // A null result from checkBlank ends the click, so no code is requested for an
                // empty number.
                binding.loginPhoneEt.checkBlank("请输入手机号") ?: return
                // Counts down 60000 ms in 1000 ms ticks on the send-code view.
                CountDownTimerUtils(binding.loginCodeBindTv, 60000, 1000).start()
                mSendMap["mobile"] = binding.loginPhoneEt.text.toString()
                mLoginViewModel.getSendSms(mSendMap)
            }
            R.id.sure_btn -> {
                binding.loginPhoneEt.checkBlank("请输入手机号") ?: return
                binding.loginCodeBindEt.checkBlank("请输入验证码") ?: return
                // mVerifyId is only set once getSendSms answers through mSmsEntity, so submitting
                // before requesting a code stops here.
                if (mVerifyId == null) {
                    ToastUtils.toast("请先获取验证码在进行登录")
                    return
                }
                mMobileLoginMap["mobile"] = binding.loginPhoneEt.text.toString()
                mMobileLoginMap["verify"] = binding.loginCodeBindEt.text.toString()
                mMobileLoginMap["verify_id"] = mVerifyId!!
                // With the default extra this sends "0".
                mMobileLoginMap["third_login_id"] = third_login_id.toString()

                mLoginViewModel.getBindMobile(mMobileLoginMap)
            }
        }
    }

    override fun initData() {
        mLoginViewModel.mSmsEntity.observe(this) {
            mVerifyId = it
        }

        // Fires with the user returned by a successful bind, which is cached before the chat login
        // reads it.
        mLoginViewModel.mMobileLoginEntity.observe(this) {
            CacheUtil.setUser(it)
            ToastUtils.toast("登录成功")
            EventBus.getDefault().post(BindMobileEventBus(true))
            tuiLogin()
            finish()
            isSetInfo(this)

        }
    }


    fun tuiLogin() {
        mLoginViewModel.getUserSig()
        // The signature delivered here is passed straight to TUILogin.login; a new observer is
        // added on each call.
        mLoginViewModel.mUserSig.observe(this) {
            // Login only runs when a user is cached, using its member_id as the chat user id.
            if (CacheUtil.getUser() != null) {
                TUILogin.login(
                    BlueBaseApplication.CONTEXT,
                    1400668550,
                    CacheUtil.getUser()!!.member_id.toString(),
                    it, object : TUICallback() {
                        override fun onError(code: Int, desc: String) {
                            Log.e("TUILogin", "**${desc}${desc}")
                        }

                        override fun onSuccess() {
                            Log.e("TUILogin", "onSuccess")
                        }

                    })

            }
        }


    }
}
