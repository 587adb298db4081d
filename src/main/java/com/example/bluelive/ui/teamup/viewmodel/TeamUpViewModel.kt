/*
 * Fetches team-up activity data and sends deletions and reports through a Retrofit service, with
 * one LiveData field per kind of response. Every public method takes the same path: launchUI
 * starts the work, and the service call plus handlerResponse run inside callRequest on
 * Dispatchers.IO. The result then splits into a success branch and a failure branch. On success
 * the payload goes to the method's own LiveData before the shared uiState becomes LoadComplete. On
 * failure the error message is shown as a toast and uiState becomes LoadError. All methods write
 * the same uiState, so among overlapping requests the one that finishes last decides its value.
 */
package com.example.bluelive.ui.teamup.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.ui.teamup.bean.ReportListBean
import com.example.bluelive.ui.teamup.bean.ReportTypeBean
import com.example.bluelive.ui.teamup.bean.TeamUpBean
import com.example.bluelive.ui.teamup.bean.TeamUpListBean
import com.example.bluelive.ui.teamup.bean.TeamUpListItemBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamUpViewModel : BaseViewModel() {
    //活动分类
    val mTeamUpClassBean = MutableLiveData<TeamUpBean>()
    //活动名单
    val mTeamUpListBean = MutableLiveData<TeamUpListBean>()
    //活动详情
    val mTeamUpDetailsBean = MutableLiveData<TeamUpListItemBean>()
    //活动删除
    val mActivityDel = MutableLiveData<String>()
    //举报类型
    val mReportTypeBean = MutableLiveData<ReportTypeBean>()
    //举报记录
    val mReportListBean = MutableLiveData<ReportListBean>()
    //上报
    val mReportAdd = MutableLiveData<String>()
    /**
     * 获取活动分类
     */
    fun getActivityClass(map: Map<String, String>) = launchUI {
        // Wrapping callRequest in withContext(Dispatchers.IO) keeps the service call and response
        // handling on the IO pool. The coroutine resumes on its launching context only after the
        // block has produced its result.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    RetrofitFactory.getInstance().getService().getActivityClass(map)
                handlerResponse(response)
            }
        }
        result.onSuccess {
            // LiveData.value must be set on the main thread, so this line depends on the coroutine
            // resuming there after withContext. The data field is set before uiState, so an
            // observer reacting to LoadComplete already sees the new payload.
            mTeamUpClassBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            // Both branches end by setting uiState, so a screen waiting on it leaves its loading
            // state whether the request succeeds or fails.
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 获取名单列表
     */
    fun getActivityList(map: Map<String, String>) = launchUI {
        // Calls are not de-duplicated here. When two list requests overlap and the caller does not
        // cancel the first job, both deliver, and the one that finishes later overwrites
        // mTeamUpListBean, whichever was issued first.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    RetrofitFactory.getInstance().getService().getActivityList(map)
                handlerResponse(response)
            }
        }
        result.onSuccess {
            mTeamUpListBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 获取活动详情
     */
    fun getActivityDetails(map: Map<String, String>) = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    RetrofitFactory.getInstance().getService().getActivityDetails(map)
                handlerResponse(response)
            }
        }
        result.onSuccess {
            mTeamUpDetailsBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }
    /**
     * 删除活动
     */
    fun activityDel(map: Map<String, String>) = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    RetrofitFactory.getInstance().getService().delActivity(map)
                handlerResponse(response)
            }
        }
        result.onSuccess {
            // setValue notifies active observers even when the new string equals the previous one,
            // so two successful deletions in a row each reach the observer.
            mActivityDel.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 获取举报类型
     */
    fun getReportType(map: Map<String, String>) = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    RetrofitFactory.getInstance().getService().getReportType(map)
                handlerResponse(response)
            }
        }
        result.onSuccess {
            mReportTypeBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 举报记录
     */
    fun getReportList(map: Map<String, String>) = launchUI {
        // Report records come from the service's getReportIndex call, and each success replaces
        // the whole previous list in mReportListBean rather than appending to it.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    RetrofitFactory.getInstance().getService().getReportIndex(map)
                handlerResponse(response)
            }
        }
        result.onSuccess {
            mReportListBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 举报
     */
    fun reportAdd(map: Map<String, String>) = launchUI {
        // The full request map is written to the log at error level before the request is sent.
        Log.e("map", map.toString())
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    RetrofitFactory.getInstance().getService().reportAdd(map)
                handlerResponse(response)
            }
        }
        result.onSuccess {
            // As with mActivityDel, every successful report re-notifies observers of mReportAdd,
            // even when the server returns the same string as before.
            mReportAdd.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
