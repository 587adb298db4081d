/*
 * Loads a whisper list, sends a whisper and fetches received whispers over the network, exposing
 * each result through its own LiveData. Each method runs the request on the IO dispatcher, wraps
 * it with callRequest and handlerResponse, then folds the result back on the launching coroutine.
 * All three write the shared uiState, so whichever call finishes last sets the state.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.starsociety.bean.WhisperItem
import com.example.bluelive.ui.starsociety.bean.WhisperListBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class WhisperViewModel: BaseViewModel() {

    /**
     * Set only when getWhisperList succeeds; it keeps its previous value on failure.
     */
    val whisperLiveData = MutableLiveData<WhisperListBean>()
    /**
     * Holds the String returned by a successful sendWhisper call.
     */
    val sendLiveData = MutableLiveData<String>()
    val receiverLiveData = MutableLiveData<List<WhisperItem>>()

    /**
     * The map is passed unchanged as the request parameters, and the returned Job lets the caller
     * cancel the load.
     */
    fun getWhisperList(map : Map<String, String>): Job {
        return launchUI {
            // withContext suspends until the request finishes, so the LiveData writes below run
            // after it on the launching context, not on an IO thread.
            val result = withContext(Dispatchers.IO){
                callRequest {
                    val response = RetrofitFactory
                        .instance
                        .service
                        .getWhisperList(map)
                    handlerResponse(response)
                }
            }

            // The first lambda handles success and the second handles failure, so exactly one of
            // them runs.
            result.fold(
                {
                    whisperLiveData.value = it
                    uiState.value = UiState.LoadComplete
                }, {
                    // A failure shows the error message as a toast and sets LoadError without
                    // clearing data already posted.
                    ToastUtils.toast(it.message)
                    uiState.value = UiState.LoadError
                }
            )
        }
    }

    /**
     * Uses the same success and failure handling as getWhisperList, but calls whisperSend.
     */
    fun sendWhisper(map : Map<String, String>): Job {
        return launchUI {
            val result = withContext(Dispatchers.IO){
                callRequest {
                    val response = RetrofitFactory
                        .instance
                        .service
                        .whisperSend(map)
                    handlerResponse(response)
                }
            }
            result.fold(
                {
                    sendLiveData.value = it
                    uiState.value = UiState.LoadComplete
                }, {
                    ToastUtils.toast(it.message)
                    uiState.value = UiState.LoadError
                }
            )
        }
    }

    /**
     * Fetches whispers through whisperReceiver and posts the list to receiverLiveData.
     */
    fun receiverWhisper(map : Map<String, String>): Job {
        return launchUI {
            val result = withContext(Dispatchers.IO){
                callRequest {
                    val response = RetrofitFactory
                        .instance
                        .service
                        .whisperReceiver(map)
                    handlerResponse(response)
                }
            }
            result.fold(
                {
                    receiverLiveData.value = it
                    uiState.value = UiState.LoadComplete
                }, {
                    ToastUtils.toast(it.message)
                    uiState.value = UiState.LoadError
                }
            )
        }
    }
}
