package com.tencent.qcloud.ugckit.module.effect.bgm;

/**
 * One background music record of the music service, as a collected music (MusicCollectBean)
 * carries it.
 */
public class TCMusicDataBean {
    public String bg_music_id;
    public String title;
    public String pic;
    public String music_url;
    public String create_time;
}
