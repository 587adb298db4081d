/*
 * Gives fragments the activity screens' setup, tied to the view's lifetime. onViewCreated
 * registers with EventBus when asked, then calls initView with the arguments and initData, every
 * time a view is built. onResume runs lazyInit only on the first resume of the instance, then
 * alwaysNeedReload every time. onDestroyView clears the click subscriptions and unregisters. The
 * LoadSir and popup methods mirror BaseActivity's, except that the popup needs the fragment to be
 * attached.
 */
package com.example.bluelive.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.common.BaseView
import com.example.bluelive.common.UiState
import com.example.bluelive.common.loadsir.EmptyCallback
import com.example.bluelive.common.loadsir.ErrorCallback
import com.example.bluelive.common.loadsir.LoadingCallback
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
 * The fragments' base, BaseVideoFragment's contract without the player: initView gets the
 * arguments, lazyInit runs on the first resume, alwaysNeedReload on every resume.
 */
abstract class BaseFragment : Fragment(), BaseView {
    @JvmField
    protected var mContext: Context? = null
    protected val mHandler = Handler(Looper.getMainLooper())
    private var mDisposable: CompositeDisposable? = null
    private var mLoadService: LoadService<*>? = null
    /**
     * A field of the fragment instance, not of its view. It survives a destroyed and rebuilt view,
     * so lazyInit runs once per instance, while initView and initData run on every onViewCreated.
     */
    private var isFirstLoad = true

    protected abstract fun getContentView(): View?
    protected abstract fun initView(savedInstanceState: Bundle?)
    protected abstract fun initData()

    fun getMContext(): Context? = mContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getContentView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws when a subscriber registers twice. The isRegistered check keeps a second
        // onViewCreated from failing.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // arguments is null when the fragment was created without a Bundle.
        initView(arguments)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // For example, the first resume runs lazyInit and then alwaysNeedReload, and each later
        // resume runs only alwaysNeedReload.
        if (isFirstLoad) {
            isFirstLoad = false
            lazyInit()
        }
        alwaysNeedReload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscriptions belong to the old view's buttons. A rebuilt view must register its
        // clicks again in initView.
        mDisposable?.clear()
        // From here until the next onViewCreated registers it again, this fragment receives no
        // events.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /** 第一次可见时调用 */
    protected open fun lazyInit() {}

    /** 每次onResume时都会调用 */
    protected open fun alwaysNeedReload() {}

    protected open fun onClickView(view: View?) {}

    protected open fun isRegisterEventBus(): Boolean = false

    protected open fun onReloadClick() {}

    protected fun addDebouncingViews(vararg views: View) {
        val disposables = mDisposable ?: CompositeDisposable().also { mDisposable = it }
        for (view in views) {
            disposables.add(
                view.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe({ onClickView(view) }, { e("-----onClickView = $it") })
            )
        }
    }

    fun setLoadSir(view: View) {
        mLoadService = LoadSir.getDefault().register(view) { onReloadClick() }
    }

    fun refreshUiState(uiState: MutableStateFlow<UiState>) {
        lifecycleScope.launch {
            // This uses the fragment's lifecycleScope, so the collector keeps running while the
            // view is destroyed and rebuilt. Each call adds one more collector.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    when (it) {
                        UiState.Loading -> showLoadView()
                        else -> dismissLoadView()
                    }
                }
            }
        }
    }

    fun showLoadView() {
        // Does nothing while the fragment is not attached to an activity.
        activity?.let { LoadingView.getInstance(it).showPopupWindow() }
    }

    fun dismissLoadView() {
        activity?.let { LoadingView.getInstance(it).delayDismiss() }
    }

    override fun showContent() {
        val loadService = mLoadService ?: return
        // Posting to the main handler lets data callbacks switch the page from any thread.
        mHandler.post { loadService.showSuccess() }
    }

    override fun showLoading() {
        val loadService = mLoadService ?: return
        mHandler.post { loadService.showCallback(LoadingCallback::class.java) }
    }

    override fun showEmpty() {
        val loadService = mLoadService ?: return
        mHandler.post { loadService.showCallback(EmptyCallback::class.java) }
    }

    override fun showFailure(message: String?) {
        mLoadService?.let { loadService -> mHandler.post { loadService.showCallback(ErrorCallback::class.java) } }
        // The toast shows even when setLoadSir was never called.
        ToastUtils.showShort(message)
    }
}
