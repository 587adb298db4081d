/*
 * A modal dialog whose only content is a ProgressBar, drawn on a transparent window.
 */
package com.lorvetra.media.ui.dialog

import android.content.Context
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import com.example.bluelive.R

/**
 * A spinner over the screen while a job runs.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.dialog) {
    init {
        setContentView(ProgressBar(context))
        // The window may be null, and the ?. then skips this step.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
