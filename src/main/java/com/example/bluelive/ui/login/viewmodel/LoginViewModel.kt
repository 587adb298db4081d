/*
 * Drives the login flows by running each network call in a coroutine and publishing its outcome to
 * a matching LiveData that screens observe, alongside the shared uiState. Most methods hand a
 * Retrofit call, a success handler and a failure handler to netWorkRequest, or run callRequest on
 * the IO dispatcher and branch on the returned Result. Success stores the entity and sets
 * LoadComplete, while failure sets LoadError and shows a toast. Token checking and SMS sending are
 * delegated to block objects that receive this view model.
 */
package com.example.bluelive.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.bluelive.base.BaseViewModel
import com.example.bluelive.base.BlueBaseApplication
import com.example.bluelive.common.UiState
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.network.RetrofitFactory
import com.example.bluelive.network.callRequest
import com.example.bluelive.network.handlerResponse
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.login.bean.ThridLoginBean
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import com.example.bluelive.ui.login.viewmodel.setOnLine as reportOnLine

// Tencent IM SDKAppID
private const val IM_SDK_APP_ID = 1400668550

class LoginViewModel : BaseViewModel() {
    val mThirdLoginEntity: MutableLiveData<ThridLoginBean> = MutableLiveData();
    val mCheckTokenEntity: MutableLiveData<MobileLoginEntity> = MutableLiveData();
    val mUserSig = MutableLiveData<String>();
    val mSmsEntity = MutableLiveData<String>();
    val mMobileLoginEntity = MutableLiveData<MobileLoginEntity>();

    val mUpdateMobile = MutableLiveData<MobileLoginEntity>();
    val mOnLineEntity = MutableLiveData<Int>();

    /**
     * The third-party login parameters in map go to the service unchanged, and the returned bean
     * is stored in mThirdLoginEntity before uiState turns LoadComplete.
     */
    fun getThirdLogin(map: Map<String, String>) = launchUI {
        netWorkRequest<ThridLoginBean>({
            RetrofitFactory.instance.getService().getThridLogin(map).handlerResponse()
        }, {
            mThirdLoginEntity.value = it;
            uiState.value = UiState.LoadComplete;
        }, {
            uiState.value = UiState.LoadError
            ToastUtils.toast(it)
        })
    }

    fun getCheckToken(map: Map<String, String>) = launchUI {
        CheckTokenBlock(map, this@LoginViewModel).run()
    }

    fun getSendSms(map: Map<String, String>) = launchUI {
        SendSmsBlock(map, this@LoginViewModel).run()
    }

    fun getMobileLogin(map: Map<String, String>) = launchUI {
        netWorkRequest<MobileLoginEntity>({
            RetrofitFactory.instance.getService().getMobileLogin(map).handlerResponse()
        }, {
            mMobileLoginEntity.value = it;
            uiState.value = UiState.LoadComplete;
        }, {
            uiState.value = UiState.LoadError
            ToastUtils.toast(it)
        })
    }

    // Not tied to the screen: the login screens finish while the signature is on its way.
    fun getUserSig() = GlobalScope.launch(Dispatchers.Main) {
        // The request runs on the IO dispatcher, and its Result is handled back on Main, because
        // LiveData.value may only be set on the main thread.
        val result = withContext(Dispatchers.IO) {
            callRequest<String> {
                RetrofitFactory.instance.getService().getUserSig().handlerResponse()
            }
        }
        // A cached user is required here, since member_id is read through a non-null assertion.
        // The IM login uses that id as the user id and the fetched string as its signature.
        result.onSuccess {
            mUserSig.value = it;
            // Log in to the IM SDK with the fetched user signature
            TUILogin.login(BlueBaseApplication.CONTEXT,
                IM_SDK_APP_ID,
                CacheUtil.user!!.member_id.toString(), it,
                UserSigCallback())
        }.onFailure {
            ToastUtils.toast(it.message)
        }
    }


    /**
     * Binding posts to mMobileLoginEntity, the same LiveData as getMobileLogin, so one observer
     * handles both mobile login and binding.
     */
    fun getBindMobile(map: Map<String, String>) = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest<MobileLoginEntity> {
                RetrofitFactory.instance.getService().getRegister(map).handlerResponse()
            }
        }

        result.onSuccess {
            mMobileLoginEntity.value = it;
            uiState.value = UiState.LoadComplete;
        }.onFailure {
            ToastUtils.toast(it.message)
            uiState.value = UiState.LoadError
        }
    }


    fun uploadMember(map: Map<String, String>) = launchUI {
        netWorkRequest<MobileLoginEntity>({
            RetrofitFactory.instance.getService().setMemberUpload(map).handlerResponse()
        }, {
            mUpdateMobile.value = it;
            uiState.value = UiState.LoadComplete;
        }, {
            uiState.value = UiState.LoadError
            ToastUtils.toast(it)
        })
    }


    /**
     * The alias is needed because an unqualified setOnLine call here would resolve to this member
     * and call itself.
     */
    fun setOnLine(map: HashMap<String, String>) = launchUI {
        reportOnLine(map)
    }

}
