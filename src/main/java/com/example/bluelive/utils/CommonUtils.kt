package com.example.bluelive.utils

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.login.SetPersonInfoFirstActivity
import com.google.gson.Gson
import java.net.NetworkInterface
import java.security.MessageDigest
import java.util.UUID

/**
 * Small helpers shared by the screens.
 */
object CommonUtils {

    /** The MD5 of the text, as 32 lower-case hex digits. */
    @JvmStatic
    fun MD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A copy of the list whose items are copies too, so checking one list leaves the other. */
    @JvmStatic
    fun <T : Any> deepCopy(src: List<T>): MutableList<T> {
        val gson = Gson()
        return src.mapTo(ArrayList()) { gson.fromJson(gson.toJson(it), it.javaClass) }
    }

    /** The first IPv4 address of this device that is not the loopback, or "". */
    @JvmStatic
    fun getIPAddress(): String = addresses().firstOrNull { !it.isLoopbackAddress && it.address.size == 4 }?.hostAddress ?: ""

    /** The hardware address of the first interface that has one, or "". */
    @JvmStatic
    fun getMac(): String = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .mapNotNull { it.hardwareAddress }.firstOrNull { it.isNotEmpty() }
        ?.joinToString(":") { "%02X".format(it) } ?: ""

    private fun addresses() = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().flatMap { it.inetAddresses.toList() }

    /** The id of this installation, made once and kept. */
    @JvmStatic
    fun getUUID(): String {
        val stored = CacheUtil.getUUID()
        if (!stored.isNullOrEmpty()) return stored
        val uuid = UUID.randomUUID().toString()
        CacheUtil.setUUID(uuid)
        return uuid
    }

    /** Opens the first step of completing the profile. */
    @JvmStatic
    fun goToSetInfo(context: Context?) {
        context ?: return
        context.startActivity(Intent(context, SetPersonInfoFirstActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The text, or "" for a missing one. */
    @JvmStatic
    fun setNullString(text: String?): String = text ?: ""

    @JvmStatic
    fun hideInputKeyboard(view: View, context: Context?) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showInputKeyboard(view: View, context: Context?) {
        view.requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
