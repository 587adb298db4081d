/*
 * Runs the login screen. The WeChat, QQ, one-tap and phone-login buttons all need the agreement
 * box ticked, and each route passes a parameter map to LoginViewModel, whose LiveData results are
 * handled in initData. Phone login needs an SMS request first, because the verify id that
 * mSmsEntity returns must be in mVerifyId before the login button will submit. QQ and WeChat
 * logins come through UMShareAPI or a WxLoginEventBus event and all end in getThirdLogin, while
 * one-tap carrier login sends a RichAuth token to getCheckToken. Successful mobile and third-party
 * logins cache the user, open the IM session through tuiLogin and finish the activity.
 */
package com.example.bluelive.ui.login

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.MainActivity
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.base.BlueBaseApplication
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.ActivityLoginBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.Config
import com.example.bluelive.ext.checkBlank
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ext.isSetInfo
import com.example.bluelive.ui.aliyun.Constant
import com.example.bluelive.ui.login.bean.BindMobileEventBus
import com.example.bluelive.ui.login.bean.WxLoginEventBus
import com.example.bluelive.ui.login.viewmodel.LoginViewModel
import com.example.bluelive.ui.mine.PrivacyPolicyActivity
import com.example.bluelive.utils.SystemUtil
import com.example.bluelive.utils.vivoSendData
import com.example.bluelive.widget.CountDownTimerUtils
import com.rich.oauth.core.RichAuth
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Tencent Cloud IM SDKAppID
private const val SDK_APP_ID = 1400668550

class LoginActivity: BaseActivity() {
    /**
     * Verify id from the latest SMS request. It stays null until mSmsEntity emits, and the
     * login_bnt branch will not submit while it is null.
     */
    private var mVerifyId: String? = null
    /**
     * The binding is inflated on first access, which getContentView triggers when the layout is
     * set.
     */
    private val binding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }
    private val mLoginViewModel: LoginViewModel by viewModels()
    //是否勾选协议
    private var isProviceCheck = false
    //获取验证码
    private var mSendMap: MutableMap<String, String> = HashMap()
    //手机验证码登录
    private var mMobileLoginMap: MutableMap<String, String> = HashMap()
    val MYPERMISSIONS = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )
    override fun getContentView(): ConstraintLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, true)

        // Each view listed here has a matching branch in onClickView, keyed on its id.
        addDebouncingViews(
            binding.loginWxBnt,
            binding.loginQqBtn,
            binding.preLoginTv,
            binding.loginCodeTv,
            binding.loginBnt,
            binding.checkImg,
            binding.loginYinsiTv,
            binding.loginXieyiTv,
            binding.checkTv
        )
    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.login_wx_bnt -> {
                // This gate repeats in every login branch: while the agreement is unticked, a
                // toast asks the user to read the privacy policy and user agreement, and the click
                // does nothing else.
                if (!isProviceCheck)
                {
                    ToastUtils.showShort("请先阅读隐私政策和用户协议")
                    return
                }
                wxLogin()
            }
            R.id.login_qq_btn -> {
                if (!isProviceCheck)
                {
                    ToastUtils.showShort("请先阅读隐私政策和用户协议")
                    return
                }
                onQQLogin()
            }
            R.id.preLogin_tv -> {
                if (!isProviceCheck)
                {
                    ToastUtils.showShort("请先阅读隐私政策和用户协议")
                    return
                }
                // The carrier's token for this phone's number is checked by the server
                RichAuth.getInstance().login(this, object : RichAuth.TokenCallback {
                    override fun onTokenSuccess(token: String) {
                        // The token goes under the key "token", and the answer comes back through
                        // the mCheckTokenEntity observer.
                        mLoginViewModel.getCheckToken(hashMapOf("token" to token))
                    }

                    override fun onTokenFailure(error: String) {
                        ToastUtils.showShort(error)
                    }
                })
            }

            R.id.login_code_Tv -> {
                // If checkBlank returns null for an empty phone field, the elvis return ends the
                // click before the timer starts or any request goes out.
                binding.loginPhoneEt checkBlank "请输入手机号" ?: return
                // The countdown lasts 60000 ms with 1000 ms ticks, which is 60 ticks. It starts
                // before the request, so it runs whatever the send result is.
                CountDownTimerUtils(binding.loginCodeTv, 60000, 1000).start()
                // The same map is reused on every tap. Only the mobile key is written, so each tap
                // replaces the previous number.
                mSendMap["mobile"] = binding.loginPhoneEt.text.toString()
                mLoginViewModel.getSendSms(mSendMap)
            }
            R.id.login_bnt -> {
                if (!isProviceCheck)
                {
                    ToastUtils.showShort("请先阅读隐私政策和用户协议")
                    return
                }
                binding.loginPhoneEt checkBlank "请输入手机号" ?: return
                binding.loginCodeEt checkBlank "请输入验证码" ?: return
                // When no SMS request has produced a verify id yet, a toast tells the user to get
                // a code first and nothing is sent.
                val verifyId = mVerifyId ?: return com.xuexiang.xutil.tip.ToastUtils.toast("请先获取验证码在进行登录")
                // The phone-login map holds mobile, verify, verify_id and phoneModel. The same map
                // object is overwritten on every attempt.
                mMobileLoginMap["mobile"] = binding.loginPhoneEt.text.toString()
                mMobileLoginMap["verify"] = binding.loginCodeEt.text.toString()
                mMobileLoginMap["verify_id"] = verifyId
                mMobileLoginMap["phoneModel"] = SystemUtil.getSystemModel()
                mLoginViewModel.getMobileLogin(mMobileLoginMap)
            }
            R.id.check_tv,R.id.check_img->{
                // Flipping the flag and switching between the login_protocol_in and
                // login_protocol_out drawables keeps the icon in step with the gate the login
                // branches check.
                isProviceCheck = !isProviceCheck
                if (isProviceCheck)binding.checkImg.setImageResource(R.drawable.login_protocol_in)
                else binding.checkImg.setImageResource(R.drawable.login_protocol_out)

            }
            R.id.login_xieyi_Tv->{
                // Both policy links open PrivacyPolicyActivity. They differ only in the type
                // extra: Config.XIEYI_TYPE here and Config.YINSI_TYPE below.
                var intent = Intent(this, PrivacyPolicyActivity::class.java)
                intent.putExtra("type", Config.XIEYI_TYPE)
                startActivity(intent)
            }
            R.id.login_yinsi_Tv->{
                var intent = Intent(this, PrivacyPolicyActivity::class.java)
                intent.putExtra("type", Config.YINSI_TYPE)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        // Storing the verify id here is what unlocks the login_bnt branch.
        mLoginViewModel.mSmsEntity.observe(this){
            mVerifyId = it
        }
        mLoginViewModel.mMobileLoginEntity.observe(this) {
            // An account whose status passes isDiseaseAccount is sent to DisableLoginActivity.
            // Nothing is cached, and this activity stays open.
            if (it?.status.isDiseaseAccount()) {
                ActivityUtils.startActivity(DisableLoginActivity::class.java)
            } else {
                // MainActivity starts only when Constant.isQuitFlag is set. Otherwise finishing
                // just uncovers the screen below this one.
                if (Constant.isQuitFlag) ActivityUtils.startActivity(MainActivity::class.java)
                vivoSendData(this,"REGISTER")
                // The user is cached before tuiLogin, because tuiLogin's observer reads member_id
                // from CacheUtil.getUser and skips the login when that is null.
                CacheUtil.setUser(it)
                eventViewModel.isSuccessLogin.value = true
                com.xuexiang.xutil.tip.ToastUtils.toast("登录成功")
                finish()
                tuiLogin()
                isSetInfo()
                // Subscribers to BindMobileEventBus receive this post, and this activity's own
                // handler below also calls finish if it is still registered.
                EventBus.getDefault().post(BindMobileEventBus(true))
            }
        }
        // The one-tap result is not cached and tuiLogin is not called here. This observer only
        // navigates, shows the toast and finishes.
        mLoginViewModel.mCheckTokenEntity.observe(this) {
            if (Constant.isQuitFlag) ActivityUtils.startActivity(MainActivity::class.java)
            com.xuexiang.xutil.tip.ToastUtils.toast("登录成功")
            finish()
            isSetInfo()
        }
        mLoginViewModel.mThirdLoginEntity.observe(this) {
            // A null member_id means no member is linked to the third-party account, so
            // ThridBindMobileActivity opens with third_login_id to bind a phone. This activity
            // stays open until a BindMobileEventBus with isLogin true closes it.
            if (it.member_id == null) {
                val intent = Intent(this, ThridBindMobileActivity::class.java)
                intent.putExtra("third_login_id", it.third_login_id)
                startActivity(intent)
            } else {
                // The token arrives on the outer result, so it is copied onto memberInfo before
                // caching, and the cached user carries it.
                it.memberInfo.token = it.token
                CacheUtil.setUser(it.memberInfo)
                com.xuexiang.xutil.tip.ToastUtils.toast("登录成功")
                tuiLogin()
                finish()
                if (Constant.isQuitFlag) ActivityUtils.startActivity(MainActivity::class.java)
                isSetInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The RichAuth one-tap page is closed each time this activity resumes.
        RichAuth.getInstance().closeOauthPage()
    }

    //qq登录
    fun onQQLogin() {
        // Authorization is required on the profile fetch, so the QQ auth step runs before
        // onComplete delivers the profile map.
        val config: UMShareConfig = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        val api = UMShareAPI.get(this)
        api.setShareConfig(config)
        api
            .getPlatformInfo(this, SHARE_MEDIA.QQ, object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {

                }

                override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: MutableMap<String, String>) {
                    val uid: String? = map["uid"]
                    val name: String? = map["name"]
                    val gender: String? = map["gender"]
                    val iconurl: String? = map["iconurl"]
                    val openid: String? = map["openid"]
                    val access_token: String? = map["access_token"]
                    // A missing value turns into the string "null" through toString. The exception
                    // is access_token, which is left out of the map when missing.
                    val loginMap = HashMap<String, String>()
                    loginMap["login_type"] = "qq"
                    loginMap["openid"] = openid.toString()
                    access_token?.let { loginMap["access_token"] = it }
                    loginMap["nickname"] = name.toString()
                    loginMap["avatar"] = iconurl.toString()
                    loginMap["phoneModel"] = SystemUtil.getSystemModel()
                    mLoginViewModel.getThirdLogin(loginMap)
                }

                override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                    // Errors and cancellations are only logged here, with no toast, unlike the
                    // WeChat flow.
                    Log.e("qqlogin", throwable.message.toString())

                }

                override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                    Log.e("qqlogin", "onCancel")
                }
            })
    }
    //微信登录
    fun wxLogin() {
        val config: UMShareConfig = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        val api = UMShareAPI.get(this)
        api.setShareConfig(config)
        api
            .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {

                }

                override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: MutableMap<String, String>) {
                    val openid: String? = map["openid"]
                    // WeChat's token is read from the "token" key, while the QQ flow reads
                    // "access_token".
                    val access_token: String? = map["token"]
                    val name: String? = map["name"]
                    val gender: String? = map["gender"]
                    val iconurl: String? = map["iconurl"]
                    Log.e("wxLogin", "登录成功" + openid + gender)
                    Log.e("wxLogin", "登录成功" + iconurl)
                    Log.e("wxLogin", "登录成功" + name)
                    val loginMap = HashMap<String, String>()
                    loginMap["login_type"] = "wx"
                    loginMap["openid"] = openid.toString()
                    access_token?.let { loginMap["access_token"] = it }
                    loginMap["nickname"] = name.toString()
                    loginMap["avatar"] = iconurl.toString()
                    loginMap["phoneModel"] = SystemUtil.getSystemModel()
                    mLoginViewModel.getThirdLogin(loginMap)
                }


                override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                    Log.e("throwable", throwable.message.toString())
                    ToastUtils.showShort("登录失败")

                }

                override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                    ToastUtils.showShort("取消登录")
                }
            })
    }

    //腾讯直播登录
    fun tuiLogin() {
        // The user-sig request is fired first. The observer then logs into the IM SDK with
        // SDK_APP_ID, the cached member_id as the user id and the emitted sig, and it does nothing
        // when no user is cached.
        mLoginViewModel.getUserSig()
        mLoginViewModel.mUserSig.observe(this) {
            if (CacheUtil.getUser() != null) {
                TUILogin.login(BlueBaseApplication.CONTEXT, SDK_APP_ID, CacheUtil.getUser()!!.member_id.toString(), it, object : TUICallback() {
                    override fun onError(code: Int, desc: String) {
                        Log.e("TUILogin","**"+desc+desc)
                    }
                    override fun onSuccess() {
                        Log.e("TUILogin","onSuccess")
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passing the result on to UMShareAPI lets the QQ and WeChat auth flows started by
        // onQQLogin and wxLogin deliver their listener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun isRegisterEventBus(): Boolean {
       // Returning true opts in to the EventBus registration that the two @Subscribe handlers
       // below rely on.
       return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(wxLoginEventBus: WxLoginEventBus?) {
        // A null event is ignored. When isLogin is true, the event's WeChat fields go out as a wx
        // third-party login, which reaches the same mThirdLoginEntity observer as wxLogin. This
        // path has no agreement check.
        wxLoginEventBus ?: return
        if (wxLoginEventBus.isLogin) {
            val map = HashMap<String, String>()
            map["login_type"] = "wx"
            map["openid"] = wxLoginEventBus.openid
            map["access_token"] = wxLoginEventBus.access_token
            map["nickname"] = wxLoginEventBus.nickname
            map["avatar"] = wxLoginEventBus.avatar
            map["phoneModel"] = SystemUtil.getSystemModel()
            mLoginViewModel.getThirdLogin(map)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bindMobileEventBus: BindMobileEventBus?) {
        // The screen closes when a bind or login reports success, including the post from this
        // activity's own mobile-login observer.
        bindMobileEventBus ?: return
        if (bindMobileEventBus.isLogin) {
            finish()
        }
    }

}
