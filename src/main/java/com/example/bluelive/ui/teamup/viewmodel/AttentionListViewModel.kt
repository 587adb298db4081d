/*
 * Loads four user lists from the remote service (followed users, fans, visitors, and people the
 * user has viewed) and publishes each to its own LiveData. Each public method starts a coroutine
 * through launchUI and runs the Retrofit call on Dispatchers.IO, wrapped by callRequest. When the
 * call returns, it either posts the data and then LoadComplete, or it toasts the error, pings
 * mFail and sets LoadError. All four loads share the failure signal and uiState, so an observer
 * cannot tell from them which request finished.
 */
package com.example.bluelive.ui.teamup.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.mine.bean.AttentionBean
import com.example.bluelive.ui.mine.bean.VisitBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class AttentionListViewModel : BaseViewModel() {
    /**
     * Each list LiveData holds only the latest successful response, and a failed load leaves the
     * previous value in place.
     */
    val mAttentionList = MutableLiveData<AttentionBean>()
    val mFanList = MutableLiveData<AttentionBean>()
    val mVistList = MutableLiveData<VisitBean>()
    val mMySeeList = MutableLiveData<VisitBean>()
    /**
     * Carries no text: an empty string is posted only to notify observers of a failure, while the
     * message itself goes to the toast.
     */
    val mFail = MutableLiveData<String>()

    /**
     * 关注列表
     */
    fun getAttentionList(map:Map<String,String>): Job = launchUI {
        // The request runs on the IO dispatcher. The LiveData writes below use value, which must
        // happen on the main thread, so they depend on launchUI resuming there.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.getInstance().service.getAttentionList(map).handlerResponse()
            }
        }
        result.onFailure {
            ToastUtils.toast(it.message)
            mFail.value=""
            uiState.value = UiState.LoadError
        }.onSuccess {
            // The list is posted before LoadComplete, so active observers already have the data
            // when the state changes.
            mAttentionList.value=it
            uiState.value = UiState.LoadComplete
        }

    }
    /**
     * 粉丝列表
     */
    fun getFanList(map:Map<String,String>): Job = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.getInstance().service.getFanList(map).handlerResponse()
            }
        }
        result.onFailure {
            ToastUtils.toast(it.message)
            mFail.value=""
            uiState.value = UiState.LoadError
        }.onSuccess {
            mFanList.value=it
            uiState.value = UiState.LoadComplete
        }

    }

    /**
     * 访客列表
     */
    fun getVistList(map:Map<String,String>): Job = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.getInstance().service.getVistList(map).handlerResponse()
            }
        }
        result.onFailure {
            ToastUtils.toast(it.message)
            mFail.value=""
            uiState.value = UiState.LoadError
        }.onSuccess {
            mVistList.value = it
            uiState.value = UiState.LoadComplete
        }

    }

    /**
     * 我看过的人
     */
    fun getMySeeList(map:Map<String,String>): Job = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.getInstance().service.getMySeeList(map).handlerResponse()
            }
        }
        result.onFailure {
            ToastUtils.toast(it.message)
            mFail.value=""
            uiState.value = UiState.LoadError
        }.onSuccess {
            mMySeeList.value = it
            uiState.value = UiState.LoadComplete
        }

    }

}
