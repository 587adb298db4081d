package com.example.bluelive

import android.Manifest
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.widget.lottie.LottieTabView
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the star-sky tests share: the main screen on the star tab, the location device, IM. */
abstract class StarSkyTests : AppTest() {

    /** Signs member [id] in as the app does after launch, IM included. */
    fun signIn(id: String) {
        val user = Gson().fromJson(server("/Member/view", "member_id" to id).get("data"), MobileLoginEntity::class.java)
        user.token = "token-$id"
        CacheUtil.setUser(user)
        imLogin(id, "token-$id")
    }

    /** The phone knows where it is (West Lake, Hangzhou) and the app may ask. */
    fun locationDevice() {
        deviceAtWestLake()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun starTab(): MainActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<LottieTabView>(R.id.Star_Society).performClick()
        return main
    }

    inline fun <reified T : Fragment> FragmentActivity.fragment(): T {
        lateinit var found: T
        waitUntil(T::class.java.simpleName) {
            val f = allFragments(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()
            if (f != null) found = f
            f?.view != null
        }
        return found
    }

    fun allFragments(list: List<Fragment>): List<Fragment> =
        list + list.flatMap { allFragments(it.childFragmentManager.fragments) }

    fun dialog(): Dialog {
        waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps a view inside row [position] of a list. */
    fun RecyclerView.tapInRow(position: Int, id: Int) {
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    fun lastMessage(): V2TIMMessage? = V2TIMManager.getInstance().sentMessages.lastOrNull()
}
