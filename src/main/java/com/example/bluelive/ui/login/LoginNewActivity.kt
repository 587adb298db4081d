/*
 * Runs the first login screen. QQ and WeChat sign-in stay blocked until a consent toggle is on,
 * and the platform authorization runs through UMShareAPI. The returned credentials go to
 * LoginViewModel.getThirdLogin, and its mThirdLoginEntity result picks the next step. An entity
 * without member_id leads to ThridBindMobileActivity; otherwise the user is cached, the Tencent IM
 * login starts and the screen closes. WeChat credentials can also arrive as a WxLoginEventBus
 * event, and a BindMobileEventBus event closes the screen after binding.
 */
package com.example.bluelive.ui.login

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.MainActivity
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.base.BlueBaseApplication
import com.example.bluelive.databinding.ActivityLoginNewBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.Config
import com.example.bluelive.ext.isSetInfo
import com.example.bluelive.ui.aliyun.Constant
import com.example.bluelive.ui.login.bean.BindMobileEventBus
import com.example.bluelive.ui.login.bean.WxLoginEventBus
import com.example.bluelive.ui.login.viewmodel.LoginViewModel
import com.example.bluelive.ui.mine.PrivacyPolicyActivity
import com.example.bluelive.utils.SystemUtil
import com.example.bluelive.widget.src_scroll.SrcLoopScrollFrameLayout
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class LoginNewActivity : BaseActivity(){
    /**
     * Consent state for the privacy policy and user agreement; it starts false, so both
     * third-party buttons are blocked until the user taps the check image or its label.
     */
    private var isProviceCheck = false

    private var mVerifyId : String ? = null

    private val binding by lazy { ActivityLoginNewBinding.inflate(layoutInflater) }

    /**
     * The view model is scoped to this activity, so the getThirdLogin and getUserSig results
     * arrive on the LiveData observed here.
     */
    private val mLoginViewModel by viewModels<LoginViewModel>()
    /**
     * The lazily inflated binding root is the content view, so the binding is created the first
     * time the base class asks for it.
     */
    override fun getContentView(): SrcLoopScrollFrameLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, true)
        // These are the views whose clicks reach onClickView, passed through the base class's
        // debouncing.
        addDebouncingViews(binding.loginWxBnt, binding.loginQqBtn,
            binding.loginBnt, binding.checkImg,
            binding.loginYinsiTv, binding.loginXieyiTv, binding.agreeTv)
        val typeFace: Typeface = Typeface.createFromAsset(assets, "fonts/society.ttf")
        binding.logoText.typeface = typeFace
        // Filling and stroking the glyphs with a 1.5 pixel stroke draws the custom asset font
        // heavier than plain fill.
        binding.logoText.paint.style = Paint.Style.FILL_AND_STROKE
        binding.logoText.paint.strokeWidth = 1.5f
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.login_wx_bnt -> {
                // Without consent the button only shows a toast and returns, so no authorization
                // request is sent.
                if (!isProviceCheck){
                    ToastUtils.showShort("请先阅读隐私政策和用户协议")
                    return
                }
                wxLogin()
            }

            R.id.login_qq_btn -> {
                if (!isProviceCheck){
                    ToastUtils.showShort("请先阅读隐私政策和用户协议")
                    return
                }
                onQQLogin()

            }
            R.id.login_bnt -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }

            // The check image and its text share one handler; each tap flips the flag and swaps
            // the drawable, so two taps return to the unchecked state.
            R.id.agree_tv,R.id.check_img -> {
                isProviceCheck = !isProviceCheck
                if (isProviceCheck){
                    binding.checkImg.setImageResource(R.drawable.login_protocol_in)
                }else{
                    binding.checkImg.setImageResource(R.drawable.login_protocol_out_white)
                }
            }

            // Both document links open PrivacyPolicyActivity, and only the "type" extra picks
            // which text it shows.
            R.id.login_xieyi_Tv -> {
                val intent = Intent(this, PrivacyPolicyActivity::class.java)
                intent.putExtra("type", Config.XIEYI_TYPE)
                startActivity(intent)
            }

            R.id.login_yinsi_Tv -> {
                val intent = Intent(this, PrivacyPolicyActivity::class.java)
                intent.putExtra("type", Config.YINSI_TYPE)
                startActivity(intent)
            }

            else -> {}
        }
    }

    override fun initData() {
        // Every third-party login path ends here, whether it began as QQ, WeChat or a WeChat
        // event.
        mLoginViewModel.mThirdLoginEntity.observe(this) { thirdLoginEntity ->
            if (thirdLoginEntity.member_id == null){
                // A null member_id means the third-party account has no linked member, so
                // third_login_id is passed on for binding a phone number.
                val intent = Intent(this, ThridBindMobileActivity::class.java)
                intent.putExtra("third_login_id",thirdLoginEntity.third_login_id)
                startActivity(intent)
            }else{
                // The token comes on the outer entity, and it is copied into memberInfo before
                // caching so the stored user carries it.
                thirdLoginEntity.memberInfo.token = thirdLoginEntity.token
                CacheUtil.setUser(thirdLoginEntity.memberInfo)
                com.xuexiang.xutil.tip.ToastUtils.toast("登录成功")
                tuiLogin()
                // tuiLogin runs before finish because it reads the cached user just stored, and
                // its observer is tied to this activity's lifecycle.
                finish()
                if (Constant.isQuitFlag) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }

                isSetInfo(this)
            }
        }
    }


    /**
     * qq登录
     */
    fun onQQLogin() {
        val umShareConfig = UMShareConfig()
        // The config is set on the shared UMShareAPI instance before getPlatformInfo, so
        // authorization is requested along with the profile fetch.
        umShareConfig.isNeedAuthOnGetUserInfo(true)
        val umShareAPI = UMShareAPI.get(this)
        umShareAPI.setShareConfig(umShareConfig)
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                val openid = data["uid"]
                val nickname = data["name"]
                val sex = data["gender"]
                val imgUrl = data["iconurl"]
                // The value sent as openid is read from the "openid" key, not from "uid".
                val qqUid = data["openid"]
                val accessToken = data["access_token"]

                val options = HashMap<String, String>()
                options["login_type"] = "qq"
                // toString on a missing key yields the text "null", so the map always holds five
                // string values plus the device model.
                options["openid"] = qqUid.toString()
                options["access_token"] = accessToken.toString()
                options["nickname"] = nickname.toString()
                options["avatar"] = imgUrl.toString()
                val model = SystemUtil.getSystemModel()
                options["phoneModel"] = model
                mLoginViewModel.getThirdLogin(options)
            }
            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                Log.e("qqlogin", t.message.toString())
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                Log.e("qqlogin", "onCancel")
            }
        })
    }

    /**
     * 微信登录
     */
    fun wxLogin() {
        val umShareConfig = UMShareConfig()
        umShareConfig.isNeedAuthOnGetUserInfo(true)
        val umShareAPI = UMShareAPI.get(this)
        umShareAPI.setShareConfig(umShareConfig)
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {
            }

            override fun onComplete(
                share_media: SHARE_MEDIA,
                action: Int,
                map: Map<String, String>
            ) {
                val openid = map["openid"]
                val token = map["token"]
                val name = map["name"]
                val gender = map["gender"]
                val iconurl = map["iconurl"]
                Log.e("wxLogin", "登录成功$openid$gender")
                Log.e("wxLogin", "登录成功$iconurl")
                Log.e("wxLogin", "登录成功$name")
                val options = HashMap<String, String>()
                options["login_type"] = "wx"
                options["openid"] = openid.toString()
                // The "access_token" key is used when present; otherwise the "token" value is
                // sent.
                options["access_token"] = (map["access_token"] ?: token).toString()
                options["nickname"] = name.toString()
                options["avatar"] = iconurl.toString()
                val model = SystemUtil.getSystemModel()
                options["phoneModel"] = model
                mLoginViewModel.getThirdLogin(options)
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

    /**
     * 腾讯云im登录
     */
    fun tuiLogin(){
        // The request is started first, then mUserSig is observed. The IM login runs each time a
        // signature is delivered while a user is cached.
        mLoginViewModel.getUserSig()
        mLoginViewModel.mUserSig.observe(this) {
            if (CacheUtil.getUser() != null) {

                // The cached member_id, converted to text, is the IM user id, and the delivered
                // signature is the credential.
                TUILogin.login(BlueBaseApplication.CONTEXT,1400668550,CacheUtil.getUser()!!.member_id.toString(),it,object :
                    TUICallback() {
                    override fun onError(errorCode: Int, errorMsg: String) {

                        Log.e("TUILogin", "**$errorMsg$errorMsg")
                    }

                    override fun onSuccess() {
                        Log.e("TUILogin", "onSuccess")

                    }
                })

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: WxLoginEventBus?) {
        if (eventBus != null) {
            // Credentials delivered by event are packed into the same map as the wxLogin callback,
            // so the view model sees one request format.
            if (eventBus.isLogin) {
                val options = HashMap<String, String>()
                options["login_type"] = "wx"
                options["openid"] = eventBus.openid
                options["access_token"] = eventBus.access_token
                options["nickname"] = eventBus.nickname
                options["avatar"] = eventBus.avatar
                val model = SystemUtil.getSystemModel()
                options["phoneModel"] = model
                mLoginViewModel.getThirdLogin(options)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: BindMobileEventBus?) {
        if (eventBus != null) {
            // When a binding screen reports success, this screen finishes so it is not left behind
            // the logged-in flow.
            if (eventBus.isLogin) {
                finish()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMShareAPI gets every activity result, because the platform authorization comes back
        // through this callback before the listeners fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
