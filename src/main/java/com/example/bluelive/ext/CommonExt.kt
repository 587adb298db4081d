/*
 * Window and chat helpers: immerse lets the activity draw under a colored status bar, and
 * chatAddFriend sends a friend request through the Tencent IM friendship manager.
 */
package com.example.bluelive.ext

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.example.bluelive.R
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

object CommonExt {


    /**
     * 设置透明状态栏
     */
    @JvmStatic
    fun immerse(
        transparencyStatus: Boolean,   //是否透明状态栏
        activity: Activity,
        lightStatusBar: Boolean        //是否亮色状态栏
    ) {
        // Flags depend on both the API level and lightStatusBar: on API 24 or later with
        // lightStatusBar false, the light-status-bar flag is set; in any other case LAYOUT_STABLE
        // is set instead.
        val vis: Int = if (Build.VERSION.SDK_INT >= 24 && !lightStatusBar) {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        val colorResId =
            if (transparencyStatus) R.color.Transparency else R.color.Translucence
        // FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION
        activity.window.clearFlags(201326592)
        activity.window.decorView.systemUiVisibility = vis
        // statusBarColor only takes effect with this flag set and translucent status cleared,
        // which is why the clear comes first.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor =
            ContextCompat.getColor(activity, colorResId)
    }

    @JvmStatic
    fun chatAddFriend(userId: String){
        val application =  V2TIMFriendAddApplication(userId)
        application.setAddType(2)
        V2TIMManager.getFriendshipManager()
            .addFriend(application, object : V2TIMValueCallback<V2TIMFriendOperationResult?> {
                // Both callbacks are empty, so the request's result and any error code are dropped
                // and the caller gets no signal.
                override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult?) {

                }

                override fun onError(code: Int, desc: String) {
                    
                }
            })
    }

}
