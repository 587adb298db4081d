package com.example.bluelive.ext

import android.app.Activity
import android.os.Bundle
import com.example.bluelive.base.BlueBaseApplication
import com.lorvetra.media.ui.dialog.LoadingDialog
import com.xuexiang.xui.utils.WidgetUtils

fun startWebViewActivity(id: Int, url: String, title: String) {
    val bundle = Bundle().apply {
        putInt("id", id)
        putString("url", url)
        putString("title", title)
    }

}

fun startLoginActivity() {
}


/**
 * 展示列表加载框
 */
fun show() {

    WidgetUtils.getMiniLoadingDialog(BlueBaseApplication.CONTEXT).show()

}


/**
 * 取消列表加载框
 */
fun dismiss() {
    WidgetUtils.getMiniLoadingDialog(BlueBaseApplication.CONTEXT).dismiss()
}

/**
 * The dialog cannot be closed by back or by touching outside it.
 */
fun loadingShow(activity: Activity) {
    var loading = LoadingDialog(activity)
    loading.setCancelable(false)
    loading.setCanceledOnTouchOutside(false)
    loading.show()

}
/**
 * Closes a dialog that the caller created and kept.
 */
fun loadingCancel(loading  : LoadingDialog) {
    loading.dismiss()

}
