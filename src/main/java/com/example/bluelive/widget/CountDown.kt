package com.example.bluelive.widget

import android.os.CountDownTimer

/**
 * A CountDownTimer whose tick and finish do nothing unless a screen overrides them.
 */
open class CountDown(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {}
}
