package com.example.bluelive.ui.message.bean

//消息提醒实体类
data class NotieInteractionBean(
    val count: Int,
    val unread: Int,
    val list: List<NoticeBean>,
)
