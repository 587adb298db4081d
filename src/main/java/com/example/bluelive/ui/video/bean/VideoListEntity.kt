/*
 * Pairs a count with a mutable list of VideoEntity records. Nothing here derives count from the
 * list size.
 */
package com.example.bluelive.ui.video.bean

data class VideoListEntity (val count:Int,val list:MutableList<VideoEntity>)
