package com.example.bluelive.ext

import android.app.Activity
import android.app.Dialog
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

private var miniLoading: Dialog? = null


/**
 * 展示列表加载框
 */
fun show() {

    miniLoading = WidgetUtils.getMiniLoadingDialog(BlueBaseApplication.CONTEXT).apply { show() }

}


/**
 * 取消列表加载框
 */
fun dismiss() {
    miniLoading?.dismiss()
    miniLoading = null
}

/**
 * The dialog cannot be closed by back or by touching outside it: the caller keeps the returned
 * dialog for loadingCancel.
 */
fun loadingShow(activity: Activity): LoadingDialog {
    var loading = LoadingDialog(activity)
    loading.setCancelable(false)
    loading.setCanceledOnTouchOutside(false)
    loading.show()
    return loading
}
/**
 * Closes a dialog that the caller created and kept.
 */
fun loadingCancel(loading  : LoadingDialog) {
    loading.dismiss()

}
