/*
 * Four request methods each send the caller's parameter map to a matching comment endpoint and
 * report the outcome through LiveData. Each one runs inside launchUI and performs the request on
 * the IO dispatcher, wrapped by callRequest and handlerResponse. It then checks the returned
 * result for an exception. On success it posts to its own LiveData and sets the shared uiState to
 * LoadComplete; on failure it shows a short toast with the error message and sets uiState to
 * LoadError. Because all four methods write the same uiState, observers cannot tell from it alone
 * which request finished.
 */
package com.example.bluelive.ui.comment.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.comment.bean.CommentListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentViewModel : BaseViewModel() {

    val mCommentListEntity: MutableLiveData<CommentListEntity> = MutableLiveData()
    val mCommentAddEntity: MutableLiveData<String> = MutableLiveData()
    val mCommentDeleteEntity: MutableLiveData<String> = MutableLiveData()
    val mCommentLike: MutableLiveData<String> = MutableLiveData()


    fun getCommentList(map: MutableMap<String, String>) = launchUI {
        LogUtils.e(map)

        // Only the network call and response handling run on Dispatchers.IO. The LiveData writes
        // below happen after withContext returns, because setting value requires the main thread.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.getInstance().service.getCommentList(map)
                handlerResponse(response)
            }

        }
        // A null exception is the success test, and the payload from getOrNull is then posted as
        // it is.
        if (result.exceptionOrNull() == null) {
            //代表成功返回
            val results = result.getOrNull()

            mCommentListEntity.value = results
            uiState.value = UiState.LoadComplete
        } else {
            ToastUtils.showShort(result.exceptionOrNull()?.message)
            uiState.value = UiState.LoadError
        }
    }


    /**
     * Unlike the like and delete calls, this method posts the string the server returns into
     * mCommentAddEntity.
     */
    fun getCommentAdd(map: MutableMap<String, String>) = launchUI {
        Log.e("getCommentAdd", map.toString())

        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.getInstance().service.getCommentAdd(map)
                handlerResponse(response)
            }

        }
        if (result.exceptionOrNull() == null) {
            //代表成功返回
            val results = result.getOrNull()

            mCommentAddEntity.value = results
            uiState.value = UiState.LoadComplete
        } else {
            ToastUtils.showShort(result.exceptionOrNull()?.message)
            uiState.value = UiState.LoadError
        }
    }

    fun getCommentLike(map: MutableMap<String, String>) = launchUI {
        LogUtils.e(map)

        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.getInstance().service.getCommentLike(map)
                handlerResponse(response)
            }

        }
        if (result.exceptionOrNull() == null) {
            //代表成功返回
            val results = result.getOrNull()

            // Publishes a fixed marker rather than the response payload, so observers learn only
            // that the like succeeded.
            mCommentLike.value = "成功"
            uiState.value = UiState.LoadComplete
        } else {
            ToastUtils.showShort(result.exceptionOrNull()?.message)
            uiState.value = UiState.LoadError
        }
    }


    fun getCommentDelete(map: MutableMap<String, String>) = launchUI {
        LogUtils.e(map)

        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.getInstance().service.getCommentDelete(map)
                handlerResponse(response)
            }

        }
        if (result.exceptionOrNull() == null) {
            //代表成功返回
            val results = result.getOrNull()

            // Uses the same fixed marker as getCommentLike, and LiveData notifies observers on
            // every assignment, even when the string repeats.
            mCommentDeleteEntity.value = "成功"
            uiState.value = UiState.LoadComplete
        } else {
            ToastUtils.showShort(result.exceptionOrNull()?.message)
            uiState.value = UiState.LoadError
        }
    }

}
