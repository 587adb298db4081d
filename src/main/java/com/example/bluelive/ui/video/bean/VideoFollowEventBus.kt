package com.example.bluelive.ui.video.bean

/**
 * Posted when a follow from a profile succeeded, so the feed reloads the follow state.
 */
class VideoFollowEventBus(private val sucess: Boolean) {
    fun isSucess() = sucess
}
