package com.lorvetra.media.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import com.example.bluelive.R

/**
 * A spinner over the screen while a job runs.
 */
class LoadingDialog(activity: Activity) : Dialog(activity, R.style.dialog) {
    init {
        setContentView(ProgressBar(activity))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
