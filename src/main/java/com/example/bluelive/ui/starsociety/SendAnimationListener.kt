/*
 * Implements Android's animation listener with empty start, repeat and end callbacks, so attaching
 * it triggers nothing.
 */
package com.example.bluelive.ui.starsociety

import android.view.animation.Animation

class SendAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}
}
