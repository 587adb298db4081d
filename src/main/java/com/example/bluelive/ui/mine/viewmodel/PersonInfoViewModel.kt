/*
 * Runs the profile screen's server requests (attributes, member info, four kinds of file upload,
 * third-party binding, code setting and account deletion) as coroutines and reports each outcome
 * through LiveData. Each method takes the same path: launchUI starts the coroutine, the service
 * call wrapped in handlerResponse and callRequest runs on Dispatchers.IO, and the returned result
 * is split into onSuccess and onFailure. On success the payload goes to that request's own
 * LiveData and the shared uiState becomes LoadComplete. On failure a toast shows the error message
 * and uiState becomes LoadError. Apart from these LiveData fields the class keeps no state, so its
 * methods need no particular call order.
 */
package com.example.bluelive.ui.mine.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.bean.AttributeBeanData
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class PersonInfoViewModel : BaseViewModel() {
    /**
     * getAttribute posts nothing here on failure, so observers must watch uiState for LoadError to
     * learn that the request failed.
     */
    val attributeListAllBean = MutableLiveData<AttributeBeanData>()

    val subResultBean = MutableLiveData<String>()
    /**
     * Only subMemberInfo writes to this field. The value is the exception message, which may be
     * null if the error carries no message.
     */
    val failBean = MutableLiveData<String>()

    /**
     * Both fileUpload and fileUploadNoShenhe write here, so an observer cannot tell which of the
     * two uploads produced a value.
     */
    val fileUploadBean = MutableLiveData<String>()
    val fileUploadFaceBean = MutableLiveData<String>()
    val fileUploadCoverBean = MutableLiveData<String>()
    /**
     * All four upload methods post their failure message here. The field alone does not show which
     * upload failed.
     */
    val fileFailBean = MutableLiveData<String>()
    val bindThridLoginBean = MutableLiveData<String>()
    val setLuLuCodeBean = MutableLiveData<MobileLoginEntity>()
    val delAccountBean = MutableLiveData<String>()
    /**
     * delAccount writes the fixed text "fail" here and not the error message, which reaches only
     * the toast.
     */
    val delAccountFailBena = MutableLiveData<String>()


    /**
     * Returns the Job so the caller can cancel the request. The map is passed unchanged as the
     * request parameters.
     */
    fun getAttribute(map: Map<String, String>): Job {
        return launchUI {
            // withContext suspends until the IO work finishes, so the callbacks below run back in
            // launchUI's context. Assigning LiveData.value uses setValue, which must run on the
            // main thread.
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    handlerResponse(RetrofitFactory.instance.service.getAttribute(map))
                }
            }
            result.onSuccess {
                attributeListAllBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }

    fun subMemberInfo(map: Map<String, String>): Job {
        return launchUI {
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    handlerResponse(RetrofitFactory.instance.service.subMemberInfo(map))
                }
            }
            result.onSuccess {
                subResultBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                // Besides the toast, the message is also posted to failBean so the screen can
                // react to this failure in particular.
                failBean.value = it.message
                uiState.value = UiState.LoadError
            }
        }
    }

    fun fileUpload(map: RequestBody): Job {
        return launchUI {
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    handlerResponse(RetrofitFactory.instance.service.fileUpload(map))
                }
            }
            result.onSuccess {
                fileUploadBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                fileFailBean.value = it.message
                uiState.value = UiState.LoadError
            }
        }
    }

    /**
     * Same flow as fileUpload, but it calls the fileUploadNoShenhe endpoint and writes its results
     * to the same success and failure fields.
     */
    fun fileUploadNoShenhe(map: RequestBody): Job {
        return launchUI {
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    handlerResponse(RetrofitFactory.instance.service.fileUploadNoShenhe(map))
                }
            }
            result.onSuccess {
                fileUploadBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                fileFailBean.value = it.message
                uiState.value = UiState.LoadError
            }
        }
    }


    /**
     * fileUploadCover and fileUploadFace each post success to their own field, but both share
     * fileFailBean for failures with the other uploads.
     */
    fun fileUploadCover(map: RequestBody): Job {
        return launchUI {
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    handlerResponse(RetrofitFactory.instance.service.fileUploadCover(map))
                }
            }
            result.onSuccess {
                fileUploadCoverBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                fileFailBean.value = it.message
                uiState.value = UiState.LoadError
            }
        }
    }

    fun fileUploadFace(map: RequestBody): Job {
        return launchUI {
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    handlerResponse(RetrofitFactory.instance.service.fileUploadFace(map))
                }
            }
            result.onSuccess {
                fileUploadFaceBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                fileFailBean.value = it.message
                uiState.value = UiState.LoadError
            }
        }
    }

    /**
     * Failure sets no dedicated LiveData here; only the toast and uiState report it.
     */
    fun bindThridLogin(map: Map<String, String>): Job {
        return launchUI {
            // Logs the whole parameter map at error level before the request is sent.
            Log.e("bindThridLogin", map.toString())
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    handlerResponse(RetrofitFactory.instance.service.bindThridLogin(map))
                }
            }
            result.onSuccess {
                bindThridLoginBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }

    /**
     * Unlike most methods here, its success payload is a MobileLoginEntity rather than a String.
     */
    fun setLuLuCode(map: Map<String, String>): Job {
        return launchUI {
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    handlerResponse(RetrofitFactory.instance.service.setLuLuCode(map))
                }
            }
            result.onSuccess {
                setLuLuCodeBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }

    fun delAccount(map: Map<String, String>): Job {
        return launchUI {
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    handlerResponse(RetrofitFactory.instance.service.delAccount(map))
                }
            }
            result.onSuccess {
                delAccountBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.toast(it.message)
                delAccountFailBena.value = "fail"
                uiState.value = UiState.LoadError
            }
        }
    }

}
