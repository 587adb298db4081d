package com.example.bluelive.common.loadsir

import com.example.bluelive.R
import com.kingja.loadsir.callback.Callback

/**
 * Shown by LoadSir when a request brought nothing to show.
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.base_layout_empty
}
