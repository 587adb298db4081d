package com.example.bluelive.ui.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description 隐私政策
 */
@Parcelize
data class ContentYinsiBean(val author: String,
                            val class_id: Int,
                            val content_id: Int,
                            val create_time: Int,
                            val description: String,
                            val detail: String,
                            val jumpurl: String,
                            val keyword: String,
                            val pic: String,
                            val position: String,
                            val sortid: Int,
                            val status: Int,
                            val title: String,
                            val views: String,
                            val isRead: Int) : Parcelable
