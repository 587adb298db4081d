package com.example.bluelive.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.example.bluelive.common.loadsir.EmptyCallback
import com.example.bluelive.common.loadsir.ErrorCallback
import com.example.bluelive.common.loadsir.LoadingCallback
import com.example.bluelive.ext.CacheUtil
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.ugckit.UGCKit
import com.xuexiang.xutil.XUtil

/**
 * The app's Application: sets up the key-value store and the helpers every screen uses; the
 * SDKs that may only start after the privacy consent are set up by setSDKInfo.
 */
class BlueBaseApplication : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var CONTEXT: Context
        lateinit var eventViewModelInstance: EventViewModel
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
        eventViewModelInstance = EventViewModel()
        MMKV.initialize(this)
        Utils.init(this)
        XUtil.init(this)
        UGCKit.init(this)
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
        // Consent given on an earlier launch
        if (CacheUtil.isXieyiFlag) {
            setSDKInfo()
        }
    }

    /**
     * Starts what needs the user's consent to the privacy terms. Called on a new instance after the
     * consent dialog, so it works through CONTEXT only.
     */
    fun setSDKInfo() {
    }
}
