/*
 * Wraps seven network requests (help submission, content lookup, notice lists and read-state
 * updates) and publishes their outcomes as LiveData. Each public method starts a coroutine through
 * launchUI and runs the Retrofit call plus handlerResponse inside callRequest on Dispatchers.IO.
 * On success it writes the outcome to its own MutableLiveData, and on failure it shows a toast
 * with the error message. Both paths also set the shared uiState to LoadComplete or LoadError, so
 * when calls overlap uiState shows whichever finished last. The parameter map each method takes is
 * forwarded to the service unchanged.
 */
package com.example.bluelive.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.message.bean.NotieInteractionBean
import com.example.bluelive.ui.mine.bean.ContentYinsiBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HelpViewModel:BaseViewModel() {
    //添加帮助
    val mHelpSuccess= MutableLiveData<String>()
    /**
     * The response payload is ignored here. mHelpSuccess always receives the same fixed string, so
     * observers should react to the emission itself, not to its contents.
     */
    fun addHelp(map: Map<String, String>) = launchUI {
        // withContext suspends until the request finishes and returns its outcome, so the
        // onSuccess and onFailure handlers below run only after the IO work is done.
        val updateResponse = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.instance.service.addHelp(map)
                handlerResponse(response)
            }
        }
        updateResponse.onSuccess {
            // The handlers assign with value rather than postValue. LiveData allows that only on
            // the main thread, so this relies on the coroutine resuming there after withContext.
            mHelpSuccess.value="成功"
            uiState.value = UiState.LoadComplete
        }.onFailure {
            // On failure only the toast and uiState change, so observers of mHelpSuccess receive
            // nothing and must watch uiState to detect the error.
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }
    /**
     * 获取内容
     */
    var mContentYinsiBean: MutableLiveData<ContentYinsiBean> =
        MutableLiveData<ContentYinsiBean>()
    fun getContent(map: Map<String, String>)=launchUI {
        val updateResponse = withContext(Dispatchers.IO){
            callRequest {
                val response = RetrofitFactory.instance.service.getYinsiConteng(map)
                handlerResponse(response)
            }
        }
        updateResponse.onSuccess {
            // The decoded ContentYinsiBean from handlerResponse is published as is, replacing any
            // earlier value.
            mContentYinsiBean.value=it
            uiState.value= UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value= UiState.LoadError
        }
    }

    /**
     * 获取通知内容
     */
    var mContentNoticeBean: MutableLiveData<List<ContentYinsiBean>> =
        MutableLiveData<List<ContentYinsiBean>>()
    fun getNoticeContent(map: Map<String, String>)=launchUI {
        val updateResponse = withContext(Dispatchers.IO){
            callRequest {
                val response = RetrofitFactory.instance.service.getNoticeContent(map)
                handlerResponse(response)
            }
        }
        updateResponse.onSuccess {
            // The whole list is replaced on each success. An empty list from the server is
            // published as an empty list, not skipped.
            mContentNoticeBean.value=it
            uiState.value= UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value= UiState.LoadError
        }
    }

    /**
     * 获取互动通知内容
     */
    var mContentNoticeInteractionBean: MutableLiveData<NotieInteractionBean> =
        MutableLiveData<NotieInteractionBean>()
    fun getNoticeInteractionContent(map: Map<String, String>)=launchUI {
        val updateResponse = withContext(Dispatchers.IO){
            callRequest {
                val response = RetrofitFactory.instance.service.getNoticeInteractionContent(map)
                handlerResponse(response)
            }
        }
        updateResponse.onSuccess {
            // Interaction notices use their own bean type and LiveData, so this result does not
            // overwrite the plain notice list above.
            mContentNoticeInteractionBean.value=it
            uiState.value= UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value= UiState.LoadError
        }
    }

    /**
     * 设置单个已读消息
     */
    val mSingNoticeUpdate= MutableLiveData<String>()
    fun setSingRead(map: Map<String, String>) = launchUI {
        val updateResponse = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.instance.service.setSingNoticeRead(map)
                handlerResponse(response)
            }
        }
        updateResponse.onSuccess {
            // The empty string only signals completion. setValue notifies observers even when the
            // value is unchanged, so every successful call triggers them again.
            mSingNoticeUpdate.value=""
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 按类型设置已读消息
     */
    val mTypeNoticeUpdate= MutableLiveData<String>()
    fun setTypeRead(map: Map<String, String>) = launchUI {
        val updateResponse = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.instance.service.setTypeNoticeRead(map)
                handlerResponse(response)
            }
        }
        updateResponse.onSuccess {
            // This uses a separate LiveData from the single-notice update, so observers can tell
            // which kind of read update finished.
            mTypeNoticeUpdate.value=""
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 修改阅读状态
     */
    val mNoticeUpdateBean = MutableLiveData<ContentYinsiBean>()
    fun setReadNotice(map: Map<String, String>) = launchUI {
        val updateResponse = withContext(Dispatchers.IO){
            callRequest {
                val response = RetrofitFactory.instance.service.setReadNotice(map)
                handlerResponse(response)
            }
        }
        updateResponse.onSuccess {
            // Unlike the two read setters above, this publishes the bean the server returns, so
            // observers get the updated notice content.
            mNoticeUpdateBean.value=it
            uiState.value= UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value= UiState.LoadError
        }
    }

}
