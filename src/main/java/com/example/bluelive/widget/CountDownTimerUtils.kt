package com.example.bluelive.widget

import android.os.CountDownTimer
import android.widget.TextView

/**
 * The "get code" button's countdown: the button is disabled and shows the seconds left, then
 * offers to send again.
 */
class CountDownTimerUtils(private val textView: TextView, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        textView.isClickable = false
        textView.isEnabled = false
        textView.text = "${millisUntilFinished / 1000}s后重新获取"
    }

    override fun onFinish() {
        textView.text = "重新获取"
        textView.isClickable = true
        textView.isEnabled = true
    }
}
