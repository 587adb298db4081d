/*
 * Holds the video screen's observable data and starts its network requests. Each public method
 * takes a map of string parameters and either passes it to a load helper inside launchUI or calls
 * the Retrofit service itself. Those direct calls run on Dispatchers.IO through callRequest. Back
 * in the launching coroutine, they put the success value into one LiveData field and set the
 * shared uiState. Because all direct requests write the same uiState, whichever finishes last
 * decides it.
 */
package com.example.bluelive.ui.video.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.video.bean.VideoEntity
import com.example.bluelive.ui.video.bean.VideoListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoViewModel : BaseViewModel() {
    val mVideoListEntity = MutableLiveData<VideoListEntity>()
    val mVideoMyListEntity = MutableLiveData<VideoListEntity>()
    val mVideoLikeEntity = MutableLiveData<String>()
    val mLocationEntity = MutableLiveData<String>()
    val mVideoCollectEntity = MutableLiveData<String>()

    val mVideoEntity = MutableLiveData<VideoEntity>()
    val mVideoCollectListEntity = MutableLiveData<VideoListEntity>()
    val mVideoLikeListEntity = MutableLiveData<VideoListEntity>()
    val mVideoRecommendListEntity = MutableLiveData<List<VideoEntity>>()

    fun getVideoList(map: Map<String, String>) = launchUI {
        loadVideoList(map)
    }

    /**
     *  获取视频推荐列表
     * */
    fun getVideoRecommendList(map: Map<String, String>) = launchUI {
        loadVideoRecommendList(map)
    }

    fun getVideoMyList(map: Map<String, String>) = launchUI {
        loadVideoMyList(map)
    }

    fun getRefreshVideo(map: Map<String, String>) = launchUI {
        // The service call runs on the IO dispatcher so the launching thread is not blocked. Its
        // outcome is returned as result once withContext finishes.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                handlerResponse(
                    RetrofitFactory.getInstance().service.getRefreshVideo(
                        map
                    )
                )
            }
        }
        result.onSuccess {
            // LiveData.setValue must run on the main thread, so this assignment is kept outside
            // the withContext(Dispatchers.IO) block.
            mVideoEntity.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            // A failed request shows its message as a short toast before the error state is set.
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }



    fun getVideoCollect(map: Map<String, String>) {
        // viewModelScope is cancelled when the ViewModel is cleared and dispatches on the main
        // thread. Because of that, the value assignments below run on the main thread.
        viewModelScope.launch {
            val baseResponse = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getVideoCollect(map).handlerResponse()
                }
            }
            baseResponse.onSuccess {
                mVideoCollectEntity.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }

    fun getVideoCollectList(map: Map<String, String>) {
        viewModelScope.launch {
            // Logs the outgoing parameter map under the resultData-map tag before the request is
            // sent.
            LogUtils.eTag("resultData-map", map)
            val baseResponse = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getVideoCollectList(map).handlerResponse()
                }
            }
            baseResponse.onSuccess {
                mVideoCollectListEntity.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }

    fun getVideoLike(map: Map<String, String>) = launchUI {
        loadVideoLike(map)
    }

    fun getVideoLikeList(map: Map<String, String>) = launchUI {
        loadVideoLikeList(map)
    }

    fun uploadLocation(map: Map<String, String>) = launchUI {
        loadLocation(map)
    }

    /**
     * The success value is written to mLocationEntity, so anything observing that field also
     * receives this response.
     */
    fun comfromMember(map: Map<String, String>) = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                handlerResponse(
                    RetrofitFactory.getInstance().service.comfromMember(
                        map
                    )
                )
            }
        }
        result.onSuccess {
            mLocationEntity.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            uiState.value = UiState.LoadError
        }
    }
}
