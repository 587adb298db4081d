/*
 * Logging wrappers that write to Logcat only while allow is true; the one-argument forms use the
 * fixed tag "---LogUtils: ".
 */
package com.example.bluelive.ext

import android.util.Log

private const val TAG = "---LogUtils: "

private var allow: Boolean = true

fun d(msg: String?) {
    d(TAG, msg)
}

fun w(msg: String?) {
     w(TAG, msg)
}

fun i(msg: String?) {
    i(TAG, msg)
}

fun e(msg: String?) {
    e(TAG, msg)
}

fun e(tag: String?, msg: String?) {
    // A null msg throws here because of !!, even though the parameter type accepts null.
    if (allow) Log.e(tag, msg!!)
}

fun d(tag: String?, msg: String?) {
    if (allow) Log.d(tag, msg!!)
}

fun i(tag: String?, msg: String?) {
    if (allow) Log.i(tag, msg!!)
}

fun w(tag: String?, msg: String?) {
    if (allow) Log.w(tag, msg!!)
}
