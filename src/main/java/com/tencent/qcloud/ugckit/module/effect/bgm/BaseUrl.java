/*
 * Collects the music service's endpoint strings, each formed by appending a path to URL.
 */
package com.tencent.qcloud.ugckit.module.effect.bgm;

public class BaseUrl {
    public static String URL="https://music-service.example/api";
    /**
     * These values are computed once at class initialisation, so reassigning URL later leaves them
     * unchanged.
     */
    public static String MUSIC_TYPE=URL+"/MusicType/index";
    // 添加收藏
    public static String MUSIC_COLLECT_ADD=URL+"/MusicCollect/add";
    public static String MUSIC_COLLECT_UPDATE=URL+"/MusicCollect/update";
    //获取我的收藏列表
    public static String MUSIC_COLLECT_INDEX=URL+"/MusicCollect/index";
}
