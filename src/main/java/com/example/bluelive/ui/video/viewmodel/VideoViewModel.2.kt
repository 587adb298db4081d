package com.example.bluelive.ui.video.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.video.bean.VideoEntity
import com.example.bluelive.ui.video.bean.VideoListEntity
import kotlinx.coroutines.Dispatchers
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
        videoListBlock(map,this@VideoViewModel)
    }

    /**
     *  获取视频推荐列表
     * */
    fun getVideoRecommendList(map: Map<String, String>) = launchUI {
        videoRecommendListBlock(map,this@VideoViewModel)
    }

    fun getVideoMyList(map: Map<String, String>) = launchUI {
        videoMyListBlock(map,this@VideoViewModel)
    }

    fun getVideoLike(map: Map<String, String>) = launchUI {
        videoLikeBlock(map,this@VideoViewModel)
    }

    fun getVideoCollect(map: Map<String, String>) = launchUI{
        videoCollectBlock(map,this@VideoViewModel)
    }

    fun getRefreshVideo(map: Map<String, String>) = launchUI {
        // The request runs on the IO dispatcher; withContext returns to the launching coroutine's
        // context, so the LiveData assignments below do not run on IO.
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
            // A payload that is not a VideoEntity throws here, inside onSuccess, so it escapes the
            // coroutine instead of reaching onFailure.
            val lst = it as VideoEntity
            mVideoEntity.value = lst
            uiState.value = UiState.LoadComplete
        }.onFailure {
            // The message may be null when the failure carries none.
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }


    fun getVideoCollectList(map: Map<String, String>) = launchUI {
        videoCollectListBlock(map,this@VideoViewModel)
    }

    fun getVideoLikeList(map: Map<String, String>) = launchUI {
        videoLikeListBlock(map,this@VideoViewModel)
    }

    fun uploadLocation(map: Map<String, String>) = launchUI {
        uploadLocationBlock(map,this@VideoViewModel)
    }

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
        // The String result is published through mLocationEntity, not a field of its own, so any
        // observer of that LiveData also receives it.
        result.onSuccess {
            val lst = it as String
            mLocationEntity.value = lst
            uiState.value = UiState.LoadComplete
        }.onFailure {
            uiState.value = UiState.LoadError
        }
    }

}
