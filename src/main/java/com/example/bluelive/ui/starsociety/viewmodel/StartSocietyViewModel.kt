/*
 * Exposes the star-society screen's server data as LiveData. Each public method starts a coroutine
 * through launchUI and either hands the request map to a loader or sends the request itself. Only
 * getAttributeSing and deleteSkottle are written out here: they run the Retrofit call on the IO
 * dispatcher, wrapped by callRequest and handlerResponse into a Result. On success they publish to
 * their LiveData and set uiState to LoadComplete; on failure they toast the message and set
 * LoadError.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.common.UiState
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.starsociety.bean.AttributeSingBean
import com.example.bluelive.ui.starsociety.bean.ConfigBean
import com.example.bluelive.ui.starsociety.bean.LikeFriendBean
import com.example.bluelive.ui.starsociety.bean.MyLikeOtherBean
import com.example.bluelive.ui.starsociety.bean.SkybottleFishOutBean
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.example.bluelive.ui.starsociety.bean.YaoDataBean
import com.example.bluelive.ui.starsociety.bean.YaoDataHomeBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartSocietyViewModel : BaseViewModel() {

    val likeFriendBean = MutableLiveData<LikeFriendBean>()
    val hobbysBean = MutableLiveData<AttributeSingBean>()
    val matchingAdd = MutableLiveData<MyLikeOtherBean>()
    val randomPicList = MutableLiveData<List<UserInfo>>()
    val matchList = MutableLiveData<List<UserInfo>>()

    /**
     * The load helper that takes the map fetches and publishes the data, so this wrapper only
     * supplies the coroutine scope from launchUI.
     */
    fun getLikeFriendList(map: Map<String, String>) = launchUI {
        loadLikeFriendList(map)
    }

    fun getMatchingAdd(map: Map<String, String>) = launchUI {
        loadMatchingAdd(map)
    }

    fun getRandomPic(map: Map<String, String>) = launchUI {
        loadRandomPic(map)
    }

    fun getMatching(map: Map<String, String>) = launchUI {
        loadMatching(map)
    }

    fun getAttributeSing(map: Map<String, String>) = launchUI {
        // withContext moves only the blocking network call off the caller's dispatcher. The code
        // after it resumes on launchUI's context, which the direct value writes below require to
        // be the main thread.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                handlerResponse(RetrofitFactory.instance.service.getAttributeSingBean(map))
            }
        }
        // A success replaces hobbysBean and marks loading complete, but it does not clear an
        // earlier error state.
        result.onSuccess {
            hobbysBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            // The toast text comes from the failure's message, which may be null.
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }

    val mConfigBean: MutableLiveData<ConfigBean> = MutableLiveData()
    fun getConfigData(map: Map<String, String>) = launchUI {
        // ConfigLoader is given this view model as well as the request map, unlike the other
        // getters, which call a load function.
        ConfigLoader(map, this@StartSocietyViewModel).load()
    }

    val mYaoListBean: MutableLiveData<List<YaoDataBean>> = MutableLiveData()
    fun getYaoData(map: Map<String, String>) = launchUI {
       loadYaoData(map)
    }

    val mYaoHomeListBean: MutableLiveData<YaoDataHomeBean> = MutableLiveData()
    fun getHomeYaoData(map: Map<String, String>) = launchUI {
        HomeYaoLoader(map, this@StartSocietyViewModel).load()
    }

    val onLineNumBean: MutableLiveData<String> = MutableLiveData()
    fun getOnLineNum(map: Map<String, String>) = launchUI {
        loadOnLineNum(map)
    }
    /**
     * 天空漂流瓶捞取
     */
    val mSkybottleFishOutBean: MutableLiveData<List<SkybottleFishOutBean>> = MutableLiveData()
    fun getSkybottleFishOut(map: Map<String, String>) = launchUI {
        loadSkybottleFishOut(map)
    }

    val mDriftbottleAdd: MutableLiveData<String> = MutableLiveData()
    fun responseDriftbottleAdd(map: Map<String, String>) = launchUI {
        loadResponseDriftbottleAdd(map)
    }

    val mSkybottleAdd: MutableLiveData<String> = MutableLiveData()
    fun sendSkybottleAdd(map: Map<String, String>) = launchUI {
        loadSendSkybottleAdd(map)
    }

    /**
     * 删除天空漂流瓶
     */
    val mDeleteSkybottle: MutableLiveData<String> = MutableLiveData()
    fun deleteSkottle(map: Map<String, String>) = launchUI {
        // Logs the full request map at error level before the delete request is sent.
        Log.e("map", map.toString())
        val result = withContext(Dispatchers.IO) {
            callRequest {
                handlerResponse(RetrofitFactory.instance.service.deleteSkybottle(map))
            }
        }
        result.onSuccess {
            // An empty string is published because observers only need to know that the delete
            // succeeded, not any returned content.
            mDeleteSkybottle.value = ""
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
