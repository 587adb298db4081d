package com.example.bluelive.ui.mine.bean

/**
 * Every field has a default, so it builds with no arguments; only userId is nullable.
 */
data class VivoData (
    var CvCustom: String = "", // 转化自定义数据
    var creativeId: String = "", // 创意ID
    var cvParam: String = "", // 保留字段
    var cvTime: Long = 0,// 上报时间戳
    var cvType: String = "", // 转化名
    var dlrSrc: String = "", // 落地页域名
    var requestId: String = "", // 请求ID
    var userId: String? = "", // 用户ID
    var userIdType: String = "" // 用户ID类型

)
