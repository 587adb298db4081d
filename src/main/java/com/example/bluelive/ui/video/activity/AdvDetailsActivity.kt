/*
 * Shows one web page, whose address comes from the "url" intent extra, in a WebView that fills the
 * activity. initView sets text zoom, JavaScript and zoom controls, starts the load, and then
 * installs MyWebViewClient. That client refuses pages with certificate errors and keeps link
 * navigation inside the WebView. The back key walks the WebView's history before leaving, and
 * onDestroy stops and frees the WebView.
 */
package com.example.bluelive.ui.video.activity

import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityWebviewAdvBinding

class AdvDetailsActivity : BaseActivity() {
    private val binding: ActivityWebviewAdvBinding by lazy {
        ActivityWebviewAdvBinding.inflate(
            layoutInflater
        )
    }

    var url: String = ""

    override fun getContentView(): LinearLayout {
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, true)

        // A missing extra turns into the text "null" through toString, and that text is what gets
        // loaded.
        url = intent.getStringExtra("url").toString()

        // A value of 100 keeps page text at its own size whatever the system font scale is.
        binding.webview.settings.textZoom = 100
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.displayZoomControls = false
        binding.webview.loadUrl(url)
        //设置不用系统浏览器打开,直接显示在当前Webview
        binding.webview.webViewClient = MyWebViewClient()

    }

    override fun initData() {

    }

    private class MyWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // 证书错误时不继续加载
            handler.cancel()
        }

        //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Log.i("WebView", "$url********")
            // The default returns false, so the WebView loads the link itself.
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            //设置WebView属性，能够执行Javascript脚本
            view.settings.javaScriptEnabled = true
            super.onPageFinished(view, url)
        }

    }


    override fun onDestroy() {
        // Stops any load in flight before destroy releases the WebView.
        binding.webview.stopLoading()
        binding.webview.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //Webview实现浏览器回退
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack()
            // Returning true consumes the key, so the activity is not finished while the WebView
            // still has history left.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
