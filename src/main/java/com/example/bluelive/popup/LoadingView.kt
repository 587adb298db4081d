package com.example.bluelive.popup

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.bluelive.databinding.PopupLoadingBinding
import java.util.WeakHashMap

/**
 * The loading popup of a screen: one per activity, shown in the middle of its window.
 */
class LoadingView private constructor(private val activity: Activity) {
    private val handler = Handler(Looper.getMainLooper())
    private val popup = PopupWindow(
        PopupLoadingBinding.inflate(activity.layoutInflater).root,
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    private var wanted = false

    companion object {
        private const val DEFAULT_DELAY = 300L
        private val instances = WeakHashMap<Activity, LoadingView>()

        // The popup holds its activity, so the entry goes when the activity is destroyed.
        @JvmStatic
        fun getInstance(activity: Activity): LoadingView =
            instances.getOrPut(activity) {
                (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) instances.remove(activity)
                })
                LoadingView(activity)
            }
    }

    fun showPopupWindow() {
        wanted = true
        handler.removeCallbacksAndMessages(null)
        val decor = activity.window.decorView
        // The window may not be attached yet when a screen starts loading in onCreate.
        decor.post {
            if (wanted && !popup.isShowing && !activity.isFinishing && decor.windowToken != null) {
                popup.showAtLocation(decor, Gravity.CENTER, 0, 0)
            }
        }
    }

    fun delayDismiss() = delayDismiss(DEFAULT_DELAY)

    fun delayDismiss(msec: Long) = delayDismissWith(msec, null)

    fun delayDismissWith(msec: Long, runnable: Runnable?) {
        wanted = false
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            if (popup.isShowing && !activity.isDestroyed) popup.dismiss()
            runnable?.run()
        }, msec)
    }
}
