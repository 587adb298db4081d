/*
 * Fetches member lists through the shared network service and exposes them as LiveData. Each fetch
 * logs its query map, runs the request on the IO dispatcher inside callRequest, then publishes
 * either the list with LoadComplete or the text "fail" with LoadError through the inherited
 * uiState.
 */
package com.example.bluelive.ui.video.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.video.bean.NearMemberBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class NearbyModel : BaseViewModel() {
    /**
     * Both fetches write here, so it holds whichever list, nearby or online, arrived last.
     */
    val mNearMember = MutableLiveData<List<NearMemberBean>>()

    val mFail = MutableLiveData<String>()

    /**
     * Returns the coroutine Job so a caller can cancel a pending fetch.
     */
    fun getNearMember(map: Map<String, String>): Job {
        return launchUI {
            LogUtils.eTag("resultData-map", map)
            val resultData = withContext(Dispatchers.IO) {
                callRequest {
                    val response = RetrofitFactory.getInstance().service.getNearbyMember(map)
                    response.handlerResponse()
                }
            }

            if (resultData.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked; setting value rather
                // than postValue requires this code to run on the main thread.
                mNearMember.value = resultData.getOrThrow()
                uiState.value = UiState.LoadComplete
            } else {
                mFail.value = "fail"
                uiState.value = UiState.LoadError
            }
        }
    }

    /**
     * Same flow as getNearMember; only the service call differs.
     */
    fun getOnLineMember(map: Map<String, String>): Job {
        return launchUI {
            LogUtils.eTag("resultData-map", map)
            val resultData = withContext(Dispatchers.IO) {
                callRequest {
                    val response = RetrofitFactory.getInstance().service.getOnlineMember(map)
                    response.handlerResponse()
                }
            }

            if (resultData.isSuccess) {
                mNearMember.value = resultData.getOrThrow()
                uiState.value = UiState.LoadComplete
            } else {
                mFail.value = "fail"
                uiState.value = UiState.LoadError
            }
        }
    }
}
