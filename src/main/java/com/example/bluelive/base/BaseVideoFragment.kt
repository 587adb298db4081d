/*
 * Base fragment that hosts a video player of type T, builds its content view either at once or
 * into an empty container that is filled later, and then runs initView and initData. The lifecycle
 * callbacks drive mVideoView: it resumes only when VideoFragment.videoParentPos is 1, pauses on
 * each pause, is released on destroy, and gets back presses first. Loading feedback takes two
 * paths. A LoadSir service registered on a view swaps between content, loading, empty and error
 * layouts, posted through the main-thread handler. A shared LoadingView popup is shown or hidden
 * from a collected UiState flow. Debounced click subscriptions go into one CompositeDisposable
 * that is cleared when the view is destroyed.
 */
package com.example.bluelive.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.common.BaseView
import com.example.bluelive.common.UiState
import com.example.bluelive.common.loadsir.LoadingCallback
import com.example.bluelive.ext.e
import com.example.bluelive.popup.LoadingView
import com.example.bluelive.ui.video.fragment.VideoFragment
import com.jakewharton.rxbinding4.view.clicks
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.example.bluelive.common.loadsir.EmptyCallback
import com.example.bluelive.common.loadsir.ErrorCallback
import com.permissionx.guolindev.PermissionX

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import me.jessyan.autosize.internal.CustomAdapt

import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

import java.util.concurrent.TimeUnit

abstract class BaseVideoFragment<T : VideoView> : Fragment(), CustomAdapt, BaseView {
    protected var mContext: Context? = null
    /**
     * Bound to the main looper, so the LoadSir switches posted by the show methods run on the UI
     * thread whichever thread calls them.
     */
    protected val mHandler = Handler(Looper.getMainLooper())
    /**
     * Created on the first addDebouncingViews call. onDestroyView clears it rather than disposing
     * it, so it keeps accepting new subscriptions if the view is created again.
     */
    private var mDisposable: CompositeDisposable? = null
    /**
     * Stays null until setLoadSir is called. While it is null, showContent, showLoading and
     * showEmpty do nothing, and showFailure only shows its toast.
     */
    private var mLoadService: LoadService<*>? = null
    protected var savedInstanceState: Bundle? = null
    private var mContentView: View? = null
    /**
     * Set only in async mode. When it is non-null, onCreateView returns it instead of
     * mContentView.
     */
    private var mRootView: FrameLayout? = null
    private var isAsyncView = false
    private var isFirstLoad = true


    protected open fun getVideoViewManager(): VideoViewManager {
        return VideoViewManager.instance()
    }


    /**
     * Assigned by subclasses. Every lifecycle call on it is guarded against null, so a fragment
     * without a player goes through resume, pause and destroy unchanged.
     */
    protected var mVideoView: T? = null;

    /**
     * abstract 方法
     */
    protected abstract fun getContentView(): View?

    protected abstract fun initView(savedInstanceState: Bundle?)
    protected abstract fun initData()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState

    }


    /**
     * 获取异步加载的子类View
     */
    protected open fun onCreateAsyncView(inflater: LayoutInflater, container: ViewGroup?) {}

    /**
     * 是否开启异步加载
     * true表示开启，false表示不开启
     *
     * @return
     */
    protected open val isAsyncLoadView: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before any view is built, so window settings are applied ahead of inflation.
        setWindowConfigure();
        // In async mode an empty full-size FrameLayout is returned at once, and the subclass fills
        // it later through setContentView. Otherwise the subclass view is returned directly, which
        // may be null.
        if (isAsyncLoadView) {
            initRootView()
            onCreateAsyncView(inflater, container)
        } else {
            mContentView = getContentView()
        }
        return mRootView ?: mContentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView receives the fragment arguments, not the saved-state bundle given to
        // onViewCreated. Saved state remains available through the field set in onCreate.
        initView(arguments)
        initData();
    }

    /**
     * 设置没有网络和无数据的界面
     */
    fun setLoadSir(view: View) {
        // Clicks on LoadSir's callback layouts are routed to onReloadClick.
        mLoadService = LoadSir.getDefault().register(view) { v: View? -> onReloadClick() }
    }

    /**
     * 刷新UI状态
     * @param uiState 刷新状态
     */
    fun refreshUiState(uiState: MutableStateFlow<UiState>){
        lifecycleScope.launch {
            // 此处的repeatOnLifecycle调用内部代码块会在当前页面启动时执行，在页面stop时取消
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect() {
                    e("-------lifecycleScope.UiState = $it")
                    when(it) {
                        UiState.Loading->showLoadView()
                        UiState.LoadEnd->dismissLoadView()
                        UiState.LoadError->dismissLoadView()
                        UiState.LoadComplete->dismissLoadView()
                        else -> dismissLoadView()
                    }
                }
            }
        }
    }

    /**
     * 在此检查权限
     * @param permissions
     */
    fun requestPermissions(permissions: Array<String>, block: () -> Unit) {
        val list = listOf(*permissions)
        requestPermissions(list, block)
    }

    /**
     * 在此检查权限
     * @param permissions
     */
    private fun requestPermissions(permissions: List<String>, block: () -> Unit) {
        // block runs only when every requested permission is granted. Otherwise a toast lists the
        // denied permissions and block is never called.
        PermissionX.init(this).permissions(permissions).request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
            when {
                allGranted -> {
                    block()
                }
                else -> {
                    ToastUtils.showShort("您拒绝了如下权限：$deniedList")
                }
            }
        }
    }

    /**
     * 点击事件过滤 1秒
     * @param views
     */
    protected fun addDebouncingViews(vararg views: View) {
        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        for (view in views) {
            // throttleFirst lets the first click through and drops further clicks for one second.
            // Errors are logged instead of reaching onClickView.
            val disposable = view.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({ v: Unit? -> onClickView(view) }, { throwable: Throwable? -> e("-----onClickView = $throwable") })
            mDisposable?.add(disposable)
        }
    }

    /**
     * With isBaseOnWidth returning false, AutoSize adapts this screen by height, treating the
     * screen height as 667 dp.
     */
    override fun getSizeInDp(): Float {
        return 667F
    }
    override fun isBaseOnWidth(): Boolean {
        return false
    }


    /**
     * 通过[addDebouncingViews]注册的控件的点击回调
     */
    protected open fun onClickView(view: View?) {

    }

    /**
     * 是否需要注册EventBus
     */
    protected open fun isRegisterEventBus(): Boolean {
        return false
    }

    /**
     * 是否需要重新加载，默认true
     */
    protected open val isNeedReload
        get() = true

    /**
     * 每次onResume时都会调用
     */
    protected open fun alwaysNeedReload() {}

    private fun onResumeLoad() {
        alwaysNeedReload()
    }

    override fun onResume() {
        super.onResume()
        // alwaysNeedReload runs on every resume, before and independently of the player check
        // below.
        onResumeLoad()
        Log.e("videoParentPos","onResume")
       // The player resumes only when VideoFragment.videoParentPos equals 1, while onPause pauses
       // it whatever that value is.
       if (mVideoView!=null&&VideoFragment.videoParentPos == 1){
            mVideoView?.resume()
        }

    }

    override fun onPause() {
        super.onPause()
        if (mVideoView!=null){
            Log.e("videoParentPos","onPause")
            mVideoView?.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()

    }

    open fun onBackPressed() {
        // If the player reports that it handled the press, the activity is not asked to go back.
        if (mVideoView?.onBackPressed()==true){
            return
        }
        super.getActivity()?.onBackPressed()
    }

    /**
     * 设置窗口 全屏 竖屏 横屏 透明 沉浸 等信息
     */
    protected open fun setWindowConfigure() {}

    /**
     * 点击重新加载界面
     */
    protected open fun onReloadClick() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearDisposable()
    }

    /**
     * 清除点击事件
     */
    private fun clearDisposable() {
        // clear disposes each click subscription but leaves the container usable for later
        // additions.
        mDisposable?.clear()
    }


    /*********************************** LoadingPopUpView  */

    internal fun showLoadView() {
        // Nothing happens when the fragment has no activity. The same lookup by activity is used
        // by all dismiss variants below.
        activity?.let { it1 ->
            LoadingView.getInstance(it1).showPopupWindow()
        }
    }

    internal fun dismissLoadView() {
        activity?.let { it1 ->
            LoadingView.getInstance(it1).delayDismiss()
        }
    }

    /**
     * @param msec 延迟时间
     */
    fun dismissLoadView(msec: Long) {
        activity?.let { it1 ->
            LoadingView.getInstance(it1).delayDismiss(msec)
        }
    }

    /**
     * @param msec     延迟时间
     * @param runnable 回调函数
     */
    fun dismissDelayWith(msec: Long, runnable: Runnable?) {
        activity?.let { it1 ->
            LoadingView.getInstance(it1).delayDismissWith(msec, runnable)
        }
    }

    override fun showContent() {
        val loadService = mLoadService ?: return
        // The service is captured before posting, so a later change to mLoadService does not
        // affect the pending switch.
        mHandler.post {
            loadService.showSuccess()
        }
    }

    override fun showLoading() {
        val loadService = mLoadService ?: return
        mHandler.post {
            loadService.showCallback(LoadingCallback::class.java)
        }
    }

    override fun showEmpty() {
        val loadService = mLoadService ?: return
        mHandler.post {
            loadService.showCallback(EmptyCallback::class.java)
        }
    }

    override fun showFailure(message: String?) {
        mLoadService?.let { loadService ->
            mHandler.post {
                loadService.showCallback(ErrorCallback::class.java)
            }
        }
        // The toast is shown even when no LoadSir service is registered, and it runs immediately
        // rather than through the handler.
        ToastUtils.showShort(message)
    }

    private fun initRootView() {
        // Filled to match its parent, so the async content view placed into it later spans the
        // whole fragment area.
        mRootView = FrameLayout(requireActivity().applicationContext)
        mRootView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    protected fun setContentView(v: View) {
        // Ignored unless async mode is on. Any earlier child is removed first, so after repeated
        // calls only the last view stays.
        if (!isAsyncLoadView) return
        mRootView?.removeAllViews()
        mRootView?.addView(v)
        isAsyncView = true
    }
}
