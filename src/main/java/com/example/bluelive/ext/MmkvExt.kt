package com.example.bluelive.ext

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.ui.login.LoginNewActivity
import com.example.bluelive.utils.CommonUtils

/**
 * True for a member whose account the server has disabled (status "0").
 */
fun isDiseaseAccount(status: String?): Boolean = status == Config.DISABLE_STATUS

@JvmName("isDiseaseAccountStatus")
fun String?.isDiseaseAccount(): Boolean = isDiseaseAccount(this)

/**
 * The field's text, or null after telling the user msg when it is blank.
 */
infix fun EditText.checkBlank(msg: String): String? {
    val text = text?.toString()?.trim()
    if (text.isNullOrEmpty()) {
        ToastUtils.showShort(msg)
        return null
    }
    return text
}

/**
 * Sends a member whose profile lacks a nickname or attribute to complete it.
 */
fun isSetInfo(activity: Activity) {
    val user = CacheUtil.getUser() ?: return
    if (user.nickname.isNullOrEmpty() || user.attribute.isNullOrEmpty()) {
        CommonUtils.goToSetInfo(activity)
    }
}

@JvmName("isSetInfoOf")
fun Activity.isSetInfo() = isSetInfo(this)

/**
 * True for a logged-in user; a guest is sent to the login screen first.
 */
fun verifyingLogin(activity: AppCompatActivity): Boolean {
    if (CacheUtil.isLogin()) return true
    activity.startActivity(Intent(activity, LoginNewActivity::class.java))
    return false
}

@JvmName("verifyingLoginOf")
fun AppCompatActivity.verifyingLogin(): Boolean = verifyingLogin(this)
