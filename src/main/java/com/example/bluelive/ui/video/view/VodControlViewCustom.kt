/*
 * Serves as one component of the player's controller. attach stores the ControlWrapper, and the
 * player pushes time and state back through setProgress and onPlayStateChanged. The play button
 * and the seek bar act only through that wrapper, so both do nothing before attach. Both bars use
 * the duration as their max, so positions map straight onto them.
 */
package com.example.bluelive.ui.video.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.example.bluelive.databinding.DkplayerLayoutVodControlViewCustomBinding
import com.example.bluelive.ext.dp2px
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * The feed's progress bar: the time played and the length, and a seek bar to move in the video.
 * isMargin lifts it above the main screen's tab bar.
 */
class VodControlViewCustom(context: Context, isMargin: Boolean) : FrameLayout(context), IControlComponent {
    private val binding = DkplayerLayoutVodControlViewCustomBinding.inflate(LayoutInflater.from(context), this, true)
    private var controlWrapper: ControlWrapper? = null

    init {
        if (isMargin) binding.root.setPadding(0, 0, 0, 50.dp2px())
        binding.ivPlay.setOnClickListener { controlWrapper?.togglePlay() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val wrapper = controlWrapper ?: return
                // fromUser skips the changes that setProgress itself makes. Multiplying before
                // dividing keeps precision. For example, with a duration of 60000 and a max of
                // 60000, dragging to 15000 seeks to 60000 * 15000 / 60000 = 15000.
                if (fromUser) wrapper.seekTo(wrapper.duration * progress / seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // ivPlay is selected only in STATE_PLAYING; every other state clears it.
        binding.ivPlay.isSelected = playState == VideoView.STATE_PLAYING
        // Returning to idle resets both bars and both time labels to zero.
        if (playState == VideoView.STATE_IDLE) setProgress(0, 0)
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        // A duration of 0 becomes a max of 1, so the bars never get a zero max.
        binding.seekBar.max = maxOf(duration, 1)
        binding.seekBar.progress = position
        binding.bottomProgress.max = maxOf(duration, 1)
        binding.bottomProgress.progress = position
        binding.currTime.text = PlayerUtils.stringForTime(position)
        binding.totalTime.text = PlayerUtils.stringForTime(duration)
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
