package com.example.bluelive.ui.mine.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.mine.chat.bean.FlashMessageBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Each method sends its map to one service endpoint on the IO dispatcher. On success it publishes
 * the result to its own LiveData and sets uiState to LoadComplete; on failure it toasts the error
 * message and sets LoadError. All four methods share the one uiState, so its value alone does not
 * show which request finished.
 */
class ChatFlashPhotoViewModel : BaseViewModel() {
    /**
     * Written only by sendFlash on success.
     */
    val flashMessageBean = MutableLiveData<FlashMessageBean>()
    /**
     * Written only by sendGuanxuan on success.
     */
    val guanxuanMessageBean = MutableLiveData<FlashMessageBean>()
    /**
     * Holds the String result of emoticonAdd on success.
     */
    val addFaceBean = MutableLiveData<String>()
    /**
     * Written only by sendGroupGuanxuan, kept apart from guanxuanMessageBean so group and single
     * results never overwrite each other.
     */
    val guanxuanGroupSendMessageBean=MutableLiveData<FlashMessageBean>()

    /**
     * The returned Job lets the caller cancel; if it is cancelled while the IO block runs,
     * withContext throws and neither branch below runs.
     */
    fun sendFlash(map: MutableMap<String, String>): Job {
        return launchUI {
            val result =
                withContext(Dispatchers.IO) {
                    callRequest {
                        RetrofitFactory.getInstance().service.sendMessage(map).handlerResponse()
                    }
                }
            // The bean is set before uiState, so an observer reacting to LoadComplete already sees
            // the new bean.
            result.onSuccess {
                flashMessageBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }

    fun emoticonAdd(map: MutableMap<String, String>): Job {
        return launchUI {
            val result =
                withContext(Dispatchers.IO) {
                    callRequest {
                        RetrofitFactory.getInstance().service.addFace(map).handlerResponse()
                    }
                }
            result.onSuccess {
                addFaceBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }


    fun sendGuanxuan(map: MutableMap<String, String>): Job {
        return launchUI {
            // Logs the full request map at error level on every call.
            Log.e("sendGuanxuan", map.toString())
            val result =
                withContext(Dispatchers.IO) {
                    callRequest {
                        RetrofitFactory.getInstance().service.sendGuanxuan(map).handlerResponse()
                    }
                }
            result.onSuccess {
                guanxuanMessageBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }
    /**
     * Takes Any values, unlike sendGuanxuan, so non-string parameters can be sent; it reuses the
     * sendGuanxuan log tag.
     */
    fun sendGroupGuanxuan(map: MutableMap<String, Any>): Job {
        return launchUI {
            Log.e("sendGuanxuan", map.toString())
            val result =
                withContext(Dispatchers.IO) {
                    callRequest {
                        RetrofitFactory.getInstance().service.sendGroupGuanxuan(map).handlerResponse()
                    }
                }
            result.onSuccess {
                guanxuanGroupSendMessageBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }
}
