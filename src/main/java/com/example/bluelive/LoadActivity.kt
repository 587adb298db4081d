/*
 * Acts as the launch screen and sends the user to login, a splash page or the main screen.
 * onResume picks the path: with a logged-in user it requests the user signature and member
 * details; otherwise it shows a welcome dialog once if the stored agreement flag is unset, or
 * waits one second before requesting splash data. Observers registered in initData consume the
 * view model results and start the next activity. Every observer branch finishes this activity
 * after starting the next screen.
 */
package com.example.bluelive

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.base.BlueBaseApplication
import com.example.bluelive.databinding.ActivityLoadBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.nearSelectPos
import com.example.bluelive.popup.WelcomeDialog
import com.example.bluelive.ui.aliyun.Constant
import com.example.bluelive.ui.login.LoginActivity
import com.example.bluelive.ui.login.SplashActivity
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.login.bean.SplashBean
import com.example.bluelive.ui.login.viewmodel.LoginViewModel
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import com.example.bluelive.widget.CountDown
import com.example.bluelive.widget.DensityUtil

class LoadActivity : BaseActivity() {
    private val binding by lazy { ActivityLoadBinding.inflate(layoutInflater) }
    private val mLoginViewModel: LoginViewModel by viewModels()
    private val mPersonalViewModel: PersonaViewModel by viewModels()
    var handler = Handler()
    /**
     * Set before the dialog is posted, so later onResume calls do not queue a second welcome
     * dialog.
     */
    private var welcomePosted = false
    /**
     * The dialog cannot be cancelled, so the user must choose. Confirming stores the flag that
     * later launches check, then requests splash data. Declining closes the activity.
     */
    var runnable = Runnable {
        val dialog = WelcomeDialog(this)
        dialog.setCancelable(false)
        dialog.onStartDiglog()
        dialog.setSubinface(object : WelcomeDialog.subInface {
            override fun onSure() {
                CacheUtil.setIsXieyiFlag(true)
                dialog.dismiss()
                BlueBaseApplication().setSDKInfo()
                getSplashData()
            }

            override fun onCancel() {
                dialog.dismiss()
                finish()
            }
        })
    }

    @SuppressLint("WrongConstant")
    override fun initData() {
        nearSelectPos = 0
        // Status "0" is treated as an ended session: the cached user is cleared and LoginActivity
        // opens with FLAG_ACTIVITY_CLEAR_TOP. Any other status is stored as the current user and
        // the splash request follows. That includes a null bean, because null status is not "0".
        mPersonalViewModel.userInfoBean.observe(this) {
            if (it?.status == "0") {
                CacheUtil.setUser(null)
                Constant.isQuitFlag = true
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                CacheUtil.setUser(it)
                getSplashData()

            }
        }

        // The cached user survives only when the failure message equals this exact string. Every
        // failure still leads to MainActivity.
        mPersonalViewModel.mFailBean.observe(this) { s ->
            if (s != "网络连接错误") {
                CacheUtil.setUser(null)
            }
            ActivityUtils.startActivity(MainActivity::class.java)
            finish()
        }

        // Only the first splash entry is used. An empty list goes straight to MainActivity.
        mPersonalViewModel.mSplashList.observe(this) { it ->
            if (it.list.isNotEmpty()) {
                Glide
                    .with(this)
                    .asBitmap()
                    .load(it.list[0].poster_img)
                    .into(object : SimpleTarget<Bitmap?>() {
                        // If the poster cannot be fetched, the splash page is skipped.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            ActivityUtils.startActivity(MainActivity::class.java)
                            finish()
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // SplashActivity receives the poster URL under "filepath" plus the
                            // open_url, not the loaded bitmap.
                            val intent = Intent(
                                this@LoadActivity,
                                SplashActivity::class.java
                            )
                            intent.putExtra("filepath", it.list[0].poster_img)
                            intent.putExtra("open_url", it.list[0].open_url)
                            startActivity(intent)
                            finish()
                        }
                    })

            } else {
                ActivityUtils.startActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    fun getSplashData() {
        val hashMap1: HashMap<String, String> = HashMap()
        // The request is sent with an empty parameter map.
        mPersonalViewModel.getSplashList(hashMap1)
    }

    override fun onResume() {
        super.onResume()
        if (CacheUtil.isLogin()) {
            mLoginViewModel.getUserSig()
            // This assumes a logged-in state means a cached user exists. A null user here would
            // throw.
            var member_id = CacheUtil.getUser()!!.member_id.toString()
            var hashMap: HashMap<String, String> = HashMap()
            hashMap.put("member_id", member_id)
            mPersonalViewModel.getMemberView(hashMap)
        } else {

            if (!CacheUtil.getIsXieyiFlag()) {
                if (!welcomePosted) {
                    welcomePosted = true
                    // The short delay runs the dialog from the handler rather than directly inside
                    // onResume.
                    handler.postDelayed(runnable, 10)
                }
            } else {
                jumpMainActivity()
            }

        }


    }

    fun jumpMainActivity() {
        DensityUtil.getScreenSize(this)
        // CountDown(1000, 1000) waits one second in total, and onFinish then requests splash data.
        val downTime =
            object : CountDown(1000, 1000) {
                override fun onFinish() {
                    super.onFinish()
                    getSplashData()
                }
            }
        downTime?.start()
    }

    private fun getPermissions(): Array<String> {
        return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun getContentView(): RelativeLayout {
        // The binding is inflated on first access, and its root becomes the content view.
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTransparent();
    }

}
