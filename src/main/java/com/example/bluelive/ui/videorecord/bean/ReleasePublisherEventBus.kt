/*
 * Groups a publish result, a success flag plus title, video, pic, duration, tags and notice_user,
 * into one event object.
 */
package com.example.bluelive.ui.videorecord.bean

data class ReleasePublisherEventBus(var isSuccess:Boolean,
                                    var title:String,
                                    var video:String,
                                    var pic:String,
                                    var duration:Long,
                                    var tags:String,
                                    var notice_user:String)
