/*
 * Wraps six backend calls for the video publish screen: publish, delete and update a video, load
 * tags, add a tag and fetch a VOD signature, each started as a coroutine through launchUI. Every
 * method runs its Retrofit call inside withContext(Dispatchers.IO) through callRequest and
 * handlerResponse. Back outside the IO block, a success goes to the method's own LiveData and a
 * failure goes to a toast. Every method also sets the shared uiState to LoadComplete or LoadError,
 * so uiState reflects whichever request finished last.
 */
package com.example.bluelive.ui.videorecord.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.videorecord.bean.TagsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class VideoPublisherViewModel : BaseViewModel() {
    val mPublishVideo: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to "fail" only by publishVideo's failure branch, so observers can react to a failed
     * publish apart from the generic LoadError state; no other method has a failure LiveData.
     */
    val mPublishFailVideo: MutableLiveData<String> = MutableLiveData()
    val mDeleteVideo: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives a fixed string from updateVideo rather than the server payload, so it serves only
     * as a completion signal.
     */
    val mVideoUpdate: MutableLiveData<String> = MutableLiveData()
    val mTagListdata: MutableLiveData<TagsBean> = MutableLiveData()
    val mAddTagBean: MutableLiveData<String> = MutableLiveData()
    val mVODSign: MutableLiveData<String> = MutableLiveData()


    /*
    * 发布视频
    * */
    fun publishVideo(map: Map<String, String>): Job =
        launchUI {
            // The request runs on the IO dispatcher; LiveData.value must be set on the main
            // thread, so the result is handled after withContext returns rather than inside it.
            val resultData = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getVideoAdd(
                        map
                    ).handlerResponse()
                }
            }
            // The payload is posted before uiState, so an observer reacting to LoadComplete finds
            // mPublishVideo already holding the new value.
            resultData.onSuccess {
                mPublishVideo.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                // Only this literal is posted; the error message itself reaches the user only
                // through the toast.
                mPublishFailVideo.value = "fail"
                uiState.value = UiState.LoadError
            }
        }


    /*
    * 删除视频
    * */
    fun deleteVideo(map: Map<String, String>): Job =
        launchUI {
            val resultData = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getVideoDelete(
                        map
                    ).handlerResponse()
                }
            }
            // Unlike publishVideo, a failed delete posts to no LiveData, so only uiState and the
            // toast report it.
            resultData.onSuccess {
                mDeleteVideo.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }

    /*
    * 修改视频
    * */
    fun updateVideo(map: Map<String, String>): Job =
        launchUI {
            // Logs the request map under a fixed tag before the call; getTagList, addTags and
            // getVODSign do the same.
            LogUtils.eTag("resultData-map", map)

            val resultData = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getVideoUpdate(
                        map
                    ).handlerResponse()
                }
            }
            // The success payload is discarded, so observers of mVideoUpdate receive the same
            // string whatever the server returns.
            resultData.onSuccess {
                mVideoUpdate.value = "成功"
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }


    /*
    * 选择标签
    * */
    fun getTagList(map: Map<String, String>): Job =
        launchUI {
            LogUtils.eTag("resultData-map", map)

            val resultData = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getTagList(
                        map
                    ).handlerResponse()
                }
            }
            resultData.onSuccess {
                mTagListdata.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }

    fun addTags(map: Map<String, String>): Job =
        launchUI {
            LogUtils.eTag("resultData-map", map)

            val resultData = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.addTags(
                        map
                    ).handlerResponse()
                }
            }
            resultData.onSuccess {
                // The new tag's id, which the publish screen puts on the tag it inserts.
                mAddTagBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }
    /**
     * The map is passed through unchanged, so any parameters the signature needs must already be
     * in it.
     */
    fun getVODSign(map: Map<String, String>): Job =
        launchUI {
            LogUtils.eTag("resultData-map", map)

            val resultData = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getVODSign(
                        map
                    ).handlerResponse()
                }
            }
            resultData.onSuccess {
                mVODSign.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }
}
