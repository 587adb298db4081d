/*
 * Gives every screen the same start and teardown. onCreate sets the view, optionally registers
 * with EventBus, then runs initView and initData. Clicks from addDebouncingViews flow through one
 * CompositeDisposable into onClickView until onDestroy clears it. After setLoadSir, the BaseView
 * methods switch the LoadSir page on the main thread. refreshUiState separately ties a StateFlow
 * to the loading popup.
 */
package com.example.bluelive.base

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.common.BaseView
import com.example.bluelive.common.UiState
import com.example.bluelive.common.loadsir.EmptyCallback
import com.example.bluelive.common.loadsir.ErrorCallback
import com.example.bluelive.common.loadsir.LoadingCallback
import com.example.bluelive.ext.CommonExt
import com.example.bluelive.ext.e
import com.example.bluelive.popup.LoadingView
import com.jakewharton.rxbinding4.view.clicks
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * The screens' base, the activity side of BaseVideoFragment's contract: the content view, then
 * initView with the intent's extras, then initData; debounced clicks, LoadSir states, the loading
 * popup and EventBus registration.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {
    /**
     * A handler on the main thread. The BaseView methods post LoadSir changes through it, so they
     * can be called from any thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created by the first addDebouncingViews call and cleared in onDestroy. It stays null for
     * screens that register no clicks.
     */
    private var mDisposable: CompositeDisposable? = null
    /**
     * Null until setLoadSir is called. Until then showContent, showLoading and showEmpty do
     * nothing, and showFailure only shows its toast.
     */
    private var mLoadService: LoadService<*>? = null

    protected abstract fun getContentView(): View?
    protected abstract fun initView(savedInstanceState: Bundle?)
    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null view leaves the content unset, so the subclass must set it itself.
        getContentView()?.let { setContentView(it) }
        // Registration happens before initView and initData, so this activity can already receive
        // events posted while they run.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        // initView receives the starting intent's extras, not the saved state, despite the
        // parameter's name. The value is null when the intent has no extras.
        initView(intent?.extras)
        initData()
    }

    override fun onResume() {
        super.onResume()
        alwaysNeedReload()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the click subscriptions stops any further onClickView call after the screen is
        // destroyed.
        mDisposable?.clear()
        // This checks the same flag as onCreate, so an override should return a constant.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /** The handler of the main thread, for screens that post work to it. */
    open fun getMHandler(): Handler? = mainHandler

    /** 通过[addDebouncingViews]注册的控件的点击回调 */
    protected open fun onClickView(view: View?) {}

    /** 是否需要注册EventBus */
    protected open fun isRegisterEventBus(): Boolean = false

    /** 每次onResume时都会调用 */
    protected open fun alwaysNeedReload() {}

    /** 点击重新加载界面 */
    protected open fun onReloadClick() {}

    /**
     * 点击事件过滤 1秒
     */
    protected fun addDebouncingViews(vararg views: View) {
        // throttleFirst passes the first click and drops the others for one second. For example,
        // taps at 0 ms, 400 ms and 1100 ms deliver onClickView at 0 ms and 1100 ms. Errors are
        // logged through e and never reach onClickView.
        val disposables = mDisposable ?: CompositeDisposable().also { mDisposable = it }
        for (view in views) {
            disposables.add(
                view.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe({ onClickView(view) }, { e("-----onClickView = $it") })
            )
        }
    }

    /**
     * A transparent (or translucent) status bar over the content, with light or dark icons.
     */
    fun immerse(isFullScreen: Boolean, doStatusBarLight: Boolean) {
        CommonExt.immerse(isFullScreen, this, doStatusBarLight)
    }

    fun setStatusBarTransparent() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw under the transparent status
        // bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** A white status bar with dark icons, for the light screens. */
    fun initThemeColor() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The flags are assigned, not or-ed, so this clears the layout flags
        // setStatusBarTransparent set.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
    }

    /**
     * 设置没有网络和无数据的界面
     */
    fun setLoadSir(view: View) {
        // LoadSir calls onReloadClick when its callback page is tapped. Calling setLoadSir again
        // replaces the earlier service.
        mLoadService = LoadSir.getDefault().register(view) { onReloadClick() }
    }

    /**
     * 刷新UI状态
     */
    fun refreshUiState(uiState: MutableStateFlow<UiState>) {
        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return. StateFlow then replays
            // its current value, so the popup matches the state after the screen comes back. Each
            // call launches one more collector.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    when (it) {
                        // Only Loading shows the popup; LoadEnd and every other state dismiss it.
                        UiState.Loading -> showLoadView()
                        else -> dismissLoadView()
                    }
                }
            }
        }
    }

    fun showLoadView() {
        LoadingView.getInstance(this).showPopupWindow()
    }

    fun dismissLoadView() {
        LoadingView.getInstance(this).delayDismiss()
    }

    override fun showContent() {
        val loadService = mLoadService ?: return
        mainHandler.post { loadService.showSuccess() }
    }

    override fun showLoading() {
        val loadService = mLoadService ?: return
        mainHandler.post { loadService.showCallback(LoadingCallback::class.java) }
    }

    override fun showEmpty() {
        val loadService = mLoadService ?: return
        mainHandler.post { loadService.showCallback(EmptyCallback::class.java) }
    }

    override fun showFailure(message: String?) {
        mLoadService?.let { loadService ->
            mainHandler.post { loadService.showCallback(ErrorCallback::class.java) }
        }
        // The toast shows whether or not a LoadService is set.
        ToastUtils.showShort(message)
    }
}
