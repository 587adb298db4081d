package com.example.bluelive.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.example.bluelive.R

/**
 * The "+" on the author's avatar: a tap turns it, and the follow goes out once it has turned.
 */
class FollowAnimationButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    init {
        setImageResource(R.drawable.photo_red_bg)
    }

    fun startFollowAnimation(onEnd: () -> Unit) {
        animate().rotation(rotation + 90f).setDuration(300).withEndAction(onEnd)
    }
}
