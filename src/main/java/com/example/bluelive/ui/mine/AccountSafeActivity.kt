/*
 * Shows the account-and-security screen: initView fills the status rows from the cached user, and
 * onClickView sends row taps to an edit screen, to QQ or WeChat binding, or to an account-deletion
 * dialog. Binding uses the Umeng SDK's getPlatformInfo, whose onComplete callback builds a map of
 * login_type, openid, nickname and avatar and passes it to PersonInfoViewModel.bindThridLogin. The
 * observers set up in initData react to the view model's results. A bind result relabels the row
 * chosen by bindType, and a delete result clears the cached user and restarts at LoginActivity.
 * onActivityResult passes activity results on to UMShareAPI.
 */
package com.example.bluelive.ui.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityAccountSafeBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.popup.DialogPopwindow
import com.example.bluelive.ui.aliyun.Constant
import com.example.bluelive.ui.login.LoginActivity
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.utils.DestroyActivityUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

class AccountSafeActivity : BaseActivity() {
    /**
     * Created only when the logout row is tapped. onClickListener is attached only to this dialog,
     * so the dialog exists before any of its clicks arrive.
     */
    lateinit var dialogPopwindow: DialogPopwindow
    private val binding: ActivityAccountSafeBinding by lazy {
        ActivityAccountSafeBinding.inflate(layoutInflater)
    }
    private val mPersonalViewModel by viewModels<PersonInfoViewModel>()

    /**
     * -1 means no binding has been requested, 1 means WeChat and 2 means QQ. It is set right after
     * the SDK request starts and is read by the bind observer to choose which row to relabel.
     */
    private var bindType = -1
    /**
     * Listener for the deletion dialog's two buttons. Confirm sends an empty parameter map to
     * delAccount and closes the dialog; the outcome comes back through the delAccountBean
     * observer.
     */
    var onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.cancel_tv -> {
                dialogPopwindow.dismiss()
            }

            R.id.sure_tv -> {
                val map = HashMap<String, String>()
                mPersonalViewModel.delAccount(map)
                dialogPopwindow.dismiss()
            }
        }
    }

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        immerse(isFullScreen = true, doStatusBarLight = false)
        binding.layoutTitle.titlebar.setTitle("账号与安全")
            .setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }
        addDebouncingViews(
            binding.luluNumRl,
            binding.mobileRl,
            binding.webchatRl,
            binding.bindQqRl,
            binding.logoutRl
        )
        // A null user, a null code and an empty code all lead to the "not set" label.
        if (CacheUtil.getUser()?.lulu_code != null && CacheUtil.getUser()?.lulu_code != "") {
            binding.luLuNumTv.text = "已设置"
        } else {
            binding.luLuNumTv.text = "未设置"
        }
        // Entries only switch rows to "bound". Login types other than "wx" or "qq" leave the
        // layout's default text.
        if (CacheUtil.getUser()?.third_login != null) {
            CacheUtil.getUser()?.third_login?.forEach {
                if (it.login_type == "wx") {
                    binding.webchatTv.text = "已绑定"
                }
                if (it.login_type == "qq") {
                    binding.bindQqTv.text = "已绑定"
                }
            }
        }
        // With no cached user, the safe call yields null and the row shows no text.
        binding.mobileTv.text = CacheUtil.getUser()?.accout

    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.lulu_num_rl -> {
                val intent = Intent(this, EditYuTaActivity::class.java)
                // Hands the current status label and type 3 to the editor.
                intent.putExtra("content", binding.luLuNumTv.text.toString())
                intent.putExtra("type", 3)
                startActivity(intent)
            }
            R.id.mobile_rl -> {
                startActivity(Intent(this, UpdateMobileActivity::class.java))
            }
            R.id.webchat_rl -> {
                wxLogin()
                bindType = 1
            }
            R.id.bind_qq_rl -> {
                onQQLogin()
                bindType = 2
            }
            R.id.logout_rl -> {
                // A new dialog is built on every tap, replacing the reference that onClickListener
                // dismisses.
                dialogPopwindow = DialogPopwindow(
                    this,
                    onClickListener,
                    "是否注销账户登录",
                    "取消",
                    "确定",
                )

                dialogPopwindow.showAtLocation(
                    binding.root,
                    Gravity.CENTER,
                    0,
                    0
                );
            }
        }
    }


    override fun initData() {
        // bindType is read when the result arrives, not when the request started. If it is neither
        // 1 nor 2, only the toast appears.
        mPersonalViewModel.bindThridLoginBean.observe(this) {
            ToastUtils.showShort("绑定成功")
            if (bindType == 1) {
                binding.webchatTv.text = "已绑定"
            }
            if (bindType == 2) {
                binding.bindQqTv.text = "已绑定"
            }
        }
        mPersonalViewModel.delAccountBean.observe(this) {
            // The cached user is cleared before the activities are finished. Login is then started
            // with FLAG_ACTIVITY_CLEAR_TOP.
            CacheUtil.setUser(null)
            Constant.isQuitFlag = true
            DestroyActivityUtil().finishAllActivity()
            val intent = Intent(this@AccountSafeActivity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        mPersonalViewModel.delAccountFailBena.observe(this) {

        }

    }

    /**
     * QQ登录
     */
    fun onQQLogin() {
        val config = UMShareConfig()
        //获取用户资料需要 authorize 授权
        config.isNeedAuthOnGetUserInfo(true)
        val umShareAPI = UMShareAPI.get(this)
        umShareAPI.setShareConfig(config)
        // On completion the SDK's result map is copied into the bind request. A missing key
        // becomes the text "null", because toString is called on the nullable value.
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            override fun onComplete(
                platform: SHARE_MEDIA,
                action: Int,
                data: MutableMap<String, String>
            ) {
                // 获取用户信息
                val uid = data["uid"]
                val name = data["name"]
                val gender = data["gender"]
                val iconurl = data["iconurl"]
                val openid = data["openid"]
                val access_token = data["access_token"]
                val map = HashMap<String, String>()
                map["login_type"] = "qq"
                map["openid"] = openid.toString()
                map["nickname"] = name.toString()
                map["avatar"] = iconurl.toString()
                mPersonalViewModel.bindThridLogin(map)
            }

            // QQ errors and cancellations are only logged; unlike the WeChat flow, no toast is
            // shown.
            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                Log.e("qqlogin", t.message.toString())
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                Log.e("qqlogin", "onCancel")
            }
        })
    }

    fun wxLogin() {
        val config = UMShareConfig()
        //获取用户资料需要 authorize 授权
        config.isNeedAuthOnGetUserInfo(true)
        val umShareAPI = UMShareAPI.get(this)
        umShareAPI.setShareConfig(config)
        // Same flow as onQQLogin, except login_type is "wx" and failures and cancellations are
        // shown as toasts.
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            override fun onComplete(
                platform: SHARE_MEDIA,
                action: Int,
                data: MutableMap<String, String>
            ) {
                // 获取用户信息
                val openid = data["openid"]
                val token = data["token"]
                val name = data["name"]
                val gender = data["gender"]
                val iconurl = data["iconurl"]
                Log.e("wxLogin", "登录成功" + openid + gender)
                Log.e("wxLogin", "登录成功" + iconurl)
                Log.e("wxLogin", "登录成功" + name)
                val map = HashMap<String, String>()
                map["login_type"] = "wx"
                map["openid"] = openid.toString()
                map["nickname"] = name.toString()
                map["avatar"] = iconurl.toString()
                mPersonalViewModel.bindThridLogin(map)

            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                Log.e("throwable", t.message.toString())
                ToastUtils.showShort("登录失败")
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                ToastUtils.showShort("取消登录")
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the Umeng SDK after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
