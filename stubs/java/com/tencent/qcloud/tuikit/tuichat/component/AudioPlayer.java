// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the voice-message player; this build plays no voice messages, so there is nothing to stop.
package com.tencent.qcloud.tuikit.tuichat.component;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void stopPlay() {
    }
}
