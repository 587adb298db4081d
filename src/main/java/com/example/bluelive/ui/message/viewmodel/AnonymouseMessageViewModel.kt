/*
 * Loads anonymous session lists and session details, and marks drift-bottle messages read, all in
 * the same way. launchUI starts a coroutine, and the service call runs on Dispatchers.IO through
 * callRequest and handlerResponse. The returned Result is handled after withContext resumes. On
 * success the matching LiveData is filled and uiState is set to LoadComplete. On failure a toast
 * shows the error message and uiState is set to LoadError. All three methods write the same
 * uiState, so whichever finishes last decides its value.
 */
package com.example.bluelive.ui.message.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.message.bean.SessionDetails
import com.example.bluelive.ui.message.bean.SessionList
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class AnonymouseMessageViewModel : BaseViewModel() {

    var mSerachListBean = MutableLiveData<SessionList>()
    /**
     * Replaced with the latest session detail on every successful getSessionDetails call.
     */
    var mSerachDetailsBean = MutableLiveData<SessionDetails>()
    /**
     * Only ever set to an empty string, so observers react to the successful read, not to the
     * value.
     */
    var mSkybottleReadMsg = MutableLiveData<String>()

    //获取所有匿名会话列表信息
    fun serachUser(map: Map<String, String>): Job = launchUI {
        Log.e("serachUser", map.toString())
        // The network call blocks only the IO dispatcher; the code below runs back on the
        // launching context, where LiveData.value is assigned.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val mData = RetrofitFactory.getInstance().service.getSessionList(map)
                handlerResponse(mData)
            }
        }
        result.onSuccess {
            mSerachListBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

    //获取会话详情
    fun getSessionDetails(map: Map<String, String>): Job = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val mData = RetrofitFactory.getInstance().service.getSessionDetail(map)
                handlerResponse(mData)
            }
        }
        result.onSuccess {
            mSerachDetailsBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

    //读取漂流瓶消息
    fun setSkybottleReadMsg(map: Map<String, String>): Job = launchUI {
        Log.e("setSkybottleReadMsg", map.toString())
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val mData = RetrofitFactory.getInstance().service.setSkybottleReadMsg(map)
                handlerResponse(mData)
            }
        }
        result.onSuccess {
            mSkybottleReadMsg.value = ""
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
