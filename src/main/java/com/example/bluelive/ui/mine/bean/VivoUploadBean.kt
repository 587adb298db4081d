/*
 * Groups VivoData entries with page, package and source fields into one upload record.
 */
package com.example.bluelive.ui.mine.bean

/**
 * Only dataList lacks a default, so every caller must pass it.
 */
data class VivoUploadBean (
    var dataList:  MutableList<VivoData>,
    var pageUrl: String = "", // 唤起链接
    var pkgName: String = "com.example.bluelive", // 包名
    var srcId: String = "YOUR_SRC_ID", // 广告主平台下媒体 ID
    var srcType: String = "APP" // 开发者平台类型
)
