/*
 * Persists login, preferences and cached lists in the MMKV store with ID "app". Each accessor
 * opens that store and reads or writes one key directly, keeping no copy in memory. Objects and
 * lists go through Gson as JSON, and a null value is written as an empty string, which the getters
 * turn back into null. Setting user also drives the login flag, and clearing it pushes false to
 * eventViewModel.isSuccessLogin. The plain get/set functions at the end forward to the properties.
 */
package com.example.bluelive.ext

import android.text.TextUtils
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.starsociety.bean.YaoScreenBean
import com.example.bluelive.ui.teamup.bean.LocationSaveBean
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object CacheUtil {

    var user: MobileLoginEntity?
        @JvmName("storedUser") get() {
            val deString = MMKV.mmkvWithID("app").decodeString("user")
            // isEmpty covers both a key that was never written (null) and a cleared one (""), so
            // both read as no user.
            if (TextUtils.isEmpty(deString)) {
                return null;
            }

            return Gson().fromJson(deString, MobileLoginEntity::class.java)
        }
        @JvmName("storeUser") set(userResponse) {
            // A null user logs out: it blanks the stored JSON, pushes false to
            // eventViewModel.isSuccessLogin and clears isLogin.
            if (userResponse == null) {
                MMKV.mmkvWithID("app").encode("user", "")
                eventViewModel.isSuccessLogin.value = false
                isLogin = false;
            } else {
                // Keep the token of the stored user
                if (user?.token != null) {
                    // This reads the stored user back through the getter before overwriting it, so
                    // the stored token wins even when the new object has one: stored "A" and
                    // incoming "B" saves "A". A new token is saved only after user has first been
                    // set to null.
                    userResponse.token = user!!.token;
                }
                MMKV.mmkvWithID("app").encode("user", Gson().toJson(userResponse))
                // Any non-null user marks the app as logged in, whether or not it has a token.
                isLogin = true;

            }
        }

    @JvmStatic
    var yaoContentList: List<YaoScreenBean>?
        @JvmName("storedYaoContentList") get() {
            val deString = MMKV.mmkvWithID("app").decodeString("yaoscreen")
            if (TextUtils.isEmpty(deString)) {
                return null
            }
            // The anonymous TypeToken subclass keeps the element type List<YaoScreenBean>, which a
            // class literal would lose to erasure, so Gson builds YaoScreenBean items.
            val type = object : TypeToken<List<YaoScreenBean>>() {}.type
            return Gson().fromJson(deString, type)
        }
        set(userResponse) {
            if (userResponse == null) {
                // An empty string rather than removing the key, which the getter's isEmpty check
                // reads back as null.
                MMKV.mmkvWithID("app").encode("yaoscreen", "")

            } else {
                MMKV.mmkvWithID("app").encode("yaoscreen", Gson().toJson(userResponse))
            }
        }

    var yaoLaoListId : List<String>?
        @JvmName("storedYaoLaoListId") get() {
            val deString = MMKV.mmkvWithID("app").decodeString("yaoIds")
            if (TextUtils.isEmpty(deString)) {
                return null
            }
            // Same TypeToken approach as yaoContentList, here for a plain list of strings.
            val type = object : TypeToken<List<String>>() {}.type
            return Gson().fromJson(deString, type)
        }
        @JvmName("storeYaoLaoListId") set(userResponse) {
            if (userResponse == null) {
                MMKV.mmkvWithID("app").encode("yaoIds", "")

            } else {
                MMKV.mmkvWithID("app").encode("yaoIds", Gson().toJson(userResponse))
            }
        }

    var isLogin: Boolean
        /**
         * False until set, and the user setter writes it on every login and logout.
         */
        @JvmName("storedLogin") get() = MMKV.mmkvWithID("app").decodeBool("login", false)
        @JvmName("setIsLogin") set(isLogin) {
            MMKV.mmkvWithID("app").encode("login", isLogin)
        }

    var isChatClose: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("chatClose", false)
        @JvmName("setIsChatClose") set(isChatClose) {
            MMKV.mmkvWithID("app").encode("chatClose", isChatClose)
        }

    /**
     * Returns "" when setUUID has never run, because of the explicit default.
     */
    fun getUUID(): String? = MMKV.mmkvWithID("app").decodeString("android_mac", "")

    fun setUUID(uuid: String) {
        MMKV.mmkvWithID("app").encode("android_mac", uuid)
    }

    var isShowLocation: Boolean
        /**
         * Defaults to true, so location is shown until something stores false.
         */
        @JvmName("storedShowLocation") get() = MMKV.mmkvWithID("app").decodeBool("isShowLocation", true)
        @JvmName("storeShowLocation") set(isLogin) {
            MMKV.mmkvWithID("app").encode("isShowLocation", isLogin)
        }

    var isCommMusic: Boolean
        @JvmName("getIsCommMusic") get() = MMKV.mmkvWithID("app").decodeBool("isPlay", false)
        @JvmName("setIsCommMusic") set(isPlay) {
            MMKV.mmkvWithID("app").encode("isPlay", isPlay)
        }

    var isXieyiFlag: Boolean
        @JvmName("storedXieyiFlag") get() = MMKV.mmkvWithID("app").decodeBool("isXieyi", false)
        @JvmName("storeXieyiFlag") set(isXieyi) {
            MMKV.mmkvWithID("app").encode("isXieyi", isXieyi)
        }

    var isClickCollectTip: Boolean
        @JvmName("getIsClickCollectTip") get() = MMKV.mmkvWithID("app").decodeBool("isCollectTip", false)
        @JvmName("storeClickCollectTip") set(isTip) {
            MMKV.mmkvWithID("app").encode("isCollectTip", isTip)
        }

    /**
     * Reads true until setFirst(false) has been called.
     */
    val isFirst: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("first", true)

    fun setFirst(first: Boolean): Boolean {
        // Returns MMKV's result for the write, so callers can tell whether it was stored.
        return MMKV.mmkvWithID("app").encode("first", first)
    }

    /**
     * 保存我的位置
     */
    var location: LocationSaveBean?
        @JvmName("storedLocation") get() {
            val deString = MMKV.mmkvWithID("app").decodeString("location")
            if (TextUtils.isEmpty(deString)) {
                return null
            }
            return Gson().fromJson(deString, LocationSaveBean::class.java)
        }
        /**
         * Exposed to Java as the static setLocationBean; null is stored as "", which the getter
         * reads back as null.
         */
        @JvmStatic @JvmName("setLocationBean") set(locationBean) {
            if (locationBean == null) {
                MMKV.mmkvWithID("app").encode("location", "")
            } else {
                MMKV.mmkvWithID("app").encode("location", Gson().toJson(locationBean))
            }
        }

    var isTjClose: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("gxhtjClose", false)
        set(isTjClose) {
            MMKV.mmkvWithID("app").encode("gxhtjClose", isTjClose)
        }

    // The accessor names under which the screens read and write the properties above
    @JvmStatic
    fun getUser(): MobileLoginEntity? = user

    /**
     * Goes through the property setter, so passing null still logs out and a non-null user still
     * keeps the stored token.
     */
    fun setUser(userResponse: MobileLoginEntity?) {
        user = userResponse
    }

    @JvmStatic
    fun getLocation(): LocationSaveBean? = location

    fun isLogin(): Boolean = isLogin

    fun isShowLocation(): Boolean = isShowLocation

    fun setIsShowLocation(isShow: Boolean) {
        isShowLocation = isShow
    }

    @JvmStatic
    fun getYaoContentList(): List<YaoScreenBean>? = yaoContentList

    fun getYaoLaoListId(): List<String>? = yaoLaoListId

    fun setYaoLaoListId(ids: List<String>?) {
        yaoLaoListId = ids
    }

    fun getIsXieyiFlag(): Boolean = isXieyiFlag

    fun setIsXieyiFlag(isXieyi: Boolean) {
        isXieyiFlag = isXieyi
    }

    fun setClickCollectTip(isTip: Boolean) {
        isClickCollectTip = isTip
    }
}
