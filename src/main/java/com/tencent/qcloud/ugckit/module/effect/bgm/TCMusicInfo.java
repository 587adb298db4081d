/*
 * Carries one background-music entry: server fields such as ids, title, picture, creation time and
 * music_url, plus client-side state for download status, progress, local file path and preview
 * playback. Every field is public and can also be reached through a getter/setter pair.
 */
package com.tencent.qcloud.ugckit.module.effect.bgm;

/**
 * Module:   TCMusicInfo
 * <p>
 * Function: 拉取到的每一条背景音乐数据
 */
public class TCMusicInfo {
    /**
     * Values start at 1, so no state equals the int default of 0; down_status is therefore
     * initialised to STATE_UNDOWNLOAD explicitly.
     */
    public static final int STATE_UNDOWNLOAD = 1;//未下载
    public static final int STATE_DOWNLOADING = 2;//下载中
    public static final int STATE_DOWNLOADED = 3;//已下载
    public static final int STATE_USED = 4;//使用中

    public String music_collect_id;
    public String bg_music_id;
    public String is_collect;

    public String title;
    public String create_time;
    public String pic;

    public int down_status = STATE_UNDOWNLOAD;//下载状态

    /**
     * progress, localPath and previewMusic start at 0, null and false until something sets them.
     */
    public int progress;//下载进度
    public String localPath;//本地存储路径

    public boolean previewMusic;//音乐正在试听中

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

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

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    /**
     * Declared after its accessors, which is legal in Java because field order does not affect
     * method access.
     */
    public String music_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getDown_status() {
        return down_status;
    }

    /**
     * Accepts any int; nothing here restricts the value to the four STATE_ constants.
     */
    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * No clamping is done, so the value is stored exactly as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isPreviewMusic() {
        return previewMusic;
    }

    public void setPreviewMusic(boolean isPreviewMusic) {
        this.previewMusic = isPreviewMusic;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
