/*
 * Fetches a comment list for caller-supplied query parameters and publishes it through LiveData
 * and the inherited uiState.
 */
package com.example.bluelive.ui.comment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.base.BlueBaseApplication
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.comment.bean.CommentListEntity
import com.lorvetra.media.ui.dialog.LoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class CommentChildViewModel : BaseViewModel() {
    val mCommentChildListEntity= MutableLiveData<CommentListEntity>()
    private val loadingDialog: LoadingDialog = LoadingDialog(BlueBaseApplication.CONTEXT)
    /**
     * The request runs on Dispatchers.IO, and the result is handled after withContext returns to
     * launchUI's context; the returned Job lets callers cancel the fetch.
     */
    fun getCommentChildList(map: MutableMap<String, String>): Job {
        return launchUI {

            LogUtils.e(map)
            val repos = withContext(Dispatchers.IO) {
                callRequest {
                    handlerResponse(RetrofitFactory.instance.service.getCommentList(map))
                }
            }
            // LiveData's value setter needs the main thread, so this relies on launchUI running
            // there; the list is set before LoadComplete.
            repos.onSuccess {
                mCommentChildListEntity.value=it
                uiState.value = UiState.LoadComplete
            }
                .onFailure {
                    ToastUtils.showShort(it.message)
                    uiState.value = UiState.LoadError
                }
        }
    }
}
