package com.example.bluelive.common

/**
 * The load states a screen can show over its content.
 */
interface BaseView {
    fun showContent()
    fun showLoading()
    fun showEmpty()
    fun showFailure(message: String?)
}
