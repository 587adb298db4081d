package com.example.bluelive.common.loadsir

import com.example.bluelive.R
import com.kingja.loadsir.callback.Callback

/**
 * Shown by LoadSir when a request failed; a tap on it asks the screen to load again.
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.base_layout_error
}
