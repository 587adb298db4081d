/*
 * Holds one collection record: its own id, the background-music id and an is_collect flag, with
 * the full track data nested in bgMusicInfo.
 */
package com.tencent.qcloud.ugckit.module.effect.bgm;

public class MusicCollectBean {

    public String music_collect_id;
    public String bg_music_id;
    /**
     * Stored as a String, so callers compare its text rather than a boolean.
     */
    public String is_collect;

    /**
     * Stays null until set, and the getter never creates one.
     */
    public TCMusicDataBean bgMusicInfo;

    public String getMusic_collect_id() {
        return music_collect_id;
    }

    public void setMusic_collect_id(String music_collect_id) {
        this.music_collect_id = music_collect_id;
    }

    public String getBg_music_id() {
        return bg_music_id;
    }

    public void setBg_music_id(String bg_music_id) {
        this.bg_music_id = bg_music_id;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public TCMusicDataBean getBgMusicInfo() {
        return bgMusicInfo;
    }

    public void setBgMusicInfo(TCMusicDataBean bgMusicInfo) {
        this.bgMusicInfo = bgMusicInfo;
    }
}
