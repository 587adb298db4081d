/*
 * Adds a horizontal ProgressBar as a child of the WebView and updates it from its own
 * WebChromeClient as the page loads.
 */
package com.example.bluelive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * A WebView with a thin bar along its top that shows how far the page has loaded.
 */
class ProgressWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        // The bar fills the width, is 3 dp tall and sits at (0, 0) in the WebView's absolute
        // layout.
        @Suppress("DEPRECATION")
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 3f), 0, 0))
        // Setting another webChromeClient later replaces this one, and the bar then stops
        // updating.
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                // The bar hides once loading reaches 100 and shows again for any lower value, such
                // as when a new page starts.
                progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
    }
}
