/*
 * Loads member details, follow state, announcement deletion, paid-channel status, splash data and
 * blocked members from the Retrofit service for the persona and video screens. Each method starts
 * a coroutine through launchUI and runs its request inside callRequest on Dispatchers.IO. It then
 * publishes the outcome to its own LiveData plus the shared uiState. Because uiState and mFailBean
 * are shared across methods, overlapping calls overwrite each other, and observers see whichever
 * result arrived last.
 */
package com.example.bluelive.ui.video.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.login.bean.BlackMemberBean
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.login.bean.SplashBean
import com.example.bluelive.ui.mine.bean.VipCheckOutBean
import com.example.bluelive.ui.video.bean.DeleteAnnounceBean
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class PersonaViewModel : BaseViewModel() {
    val userInfoBean = MutableLiveData<MobileLoginEntity>()

    val isAttention = MutableLiveData<List<String>>()

    /**
     * Failure messages from getMemberView, getSplashList and getBlackMember; the other three
     * methods leave it untouched.
     */
    val mFailBean = MutableLiveData<String>()

    //删除公告
    val deleteAnnounceBean = MutableLiveData<DeleteAnnounceBean>()

    //是否付费专用频道
    val mIsVipBean = MutableLiveData<VipCheckOutBean>()
    val mSplashList = MutableLiveData<SplashBean>()
    //拉黑成员
    val mBlackMemberBean = MutableLiveData<List<BlackMemberBean>>()

    /**
     * The caller's map is changed in place: when a location is cached, it keeps the longitude
     * and latitude keys after this call.
     */
    fun getMemberView(map: HashMap<String, String>) = launchUI {
        // Attach the cached location to the request
        CacheUtil.getLocation()?.let {
            // These assignments replace any longitude or latitude the caller already put in the
            // map.
            map["longitude"] = it.longitude.toString()
            map["latitude"] = it.latitude.toString()
        }
        Log.e("getMemberView", map.toString())
        // withContext suspends until the request returns, so the LiveData writes below happen back
        // on launchUI's context, where setting value is allowed.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.getInstance().service.getMemberDetails(map).handlerResponse()
            }
        }
        result.onSuccess {
            // The data field is set before uiState, so an observer reacting to LoadComplete can
            // already read the new userInfoBean.
            userInfoBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            // On failure this method does three things: it shows a toast, flags LoadError and also
            // records the message for screens that observe mFailBean.
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
            mFailBean.value = it.message
        }
    }

    fun setMemberAttention(map: Map<String, String>) = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.getInstance().service.getMemberAttention(map).handlerResponse()
            }
        }
        result.onSuccess {
            // Holds the list the attention call returns, replacing any earlier list rather than
            // merging with it.
            isAttention.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 删除公告
     */
    fun setDeleteAnnounce(map: Map<String, String>)= launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.getInstance().service.getDeleteAnnounce(map).handlerResponse()
            }
        }
        result.onSuccess {
            deleteAnnounceBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            // Only a toast and LoadError are set here; deleteAnnounceBean keeps its previous
            // value.
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 是否付费专用频道
     */
    fun isVipData(map: Map<String, String>)= launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.getInstance().service.isVipCheckOut(map).handlerResponse()
            }
        }
        result.onSuccess {
            // A failed check leaves mIsVipBean as it was, so observers do not get a fresh value on
            // error.
            mIsVipBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 开屏页数据
     */
    fun getSplashList(map: Map<String, String>)= launchUI {
        Log.e("uploadMember", map.toString())
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.getInstance().service.getSplashList(map).handlerResponse()
            }
        }
        result.onSuccess {
            mSplashList.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            // Unlike the first four methods, no toast is shown; the caller decides how to present
            // the message.
            mFailBean.value = it.message
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 拉黑成员
     */
    fun getBlackMember(map: Map<String, String>)= launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.getInstance().service.getBlackMember(map).handlerResponse()
            }
        }
        result.onSuccess {
            // The blocked-member list replaces the previous one wholesale.
            mBlackMemberBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            mFailBean.value = it.message
            uiState.value = UiState.LoadError
        }
    }

}
