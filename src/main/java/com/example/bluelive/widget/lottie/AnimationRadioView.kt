package com.example.bluelive.widget.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * The icon of a bottom tab: a Lottie animation played when the tab is chosen.
 */
class AnimationRadioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs)
