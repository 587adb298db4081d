/*
 * A small yellow text view that a video controller places at the top-left of the player. Each
 * play-state change sets its text to the state's name and the video size, such as "playing
 * 1920x1080". The size comes from the ControlWrapper handed over in attach. The other controller
 * events change nothing.
 */
package com.example.bluelive.widget.dk.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * A line over the video for debugging: the player's state and the video's size.
 */
public class DebugInfoView extends TextView implements IControlComponent {
    private ControlWrapper mControlWrapper;

    public DebugInfoView(Context context) {
        super(context);
        setTextColor(Color.YELLOW);
        setTextSize(10);
        // These gravity flags place the view in the top-start corner when the player's container
        // is a FrameLayout.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // The wrapper is kept only for reading the video size.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The line stays visible when the controller hides its other components.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Before attach, the size shows as 0x0. Otherwise the first two entries of getVideoSize
        // are shown as width x height.
        int[] size = mControlWrapper == null ? new int[]{0, 0} : mControlWrapper.getVideoSize();
        setText(stateName(playState) + "  " + size[0] + "x" + size[1]);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    private static String stateName(int state) {
        switch (state) {
            case VideoView.STATE_ERROR: return "error";
            case VideoView.STATE_IDLE: return "idle";
            case VideoView.STATE_PREPARING: return "preparing";
            case VideoView.STATE_PREPARED: return "prepared";
            case VideoView.STATE_PLAYING: return "playing";
            case VideoView.STATE_PAUSED: return "paused";
            case VideoView.STATE_PLAYBACK_COMPLETED: return "completed";
            case VideoView.STATE_BUFFERING: return "buffering";
            case VideoView.STATE_BUFFERED: return "buffered";
            // A state with no name here is shown as its number.
            default: return String.valueOf(state);
        }
    }
}
