/*
 * Converts between dp or sp and pixels by delegating to SizeUtils; Int receivers are widened to
 * Float first, and each result is an Int.
 */
package com.example.bluelive.ext

import com.blankj.utilcode.util.SizeUtils

/**
 * Int ---> px
 */
fun Int.dp2px(): Int {
    // On a screen of density 2, 8.dp2px() returns 16.
    return SizeUtils.dp2px(this.toFloat())
}

fun Float.dp2px(): Int {
    return SizeUtils.dp2px(this)
}


fun Int.sp2px(): Int {
    return SizeUtils.sp2px(this.toFloat())
}
fun Float.sp2px(): Int {
    return SizeUtils.sp2px(this)
}


fun Int.px2dp(): Int {
    return SizeUtils.px2dp(this.toFloat())
}
fun Float.px2dp(): Int {
    return SizeUtils.px2dp(this)
}


fun Int.px2sp(): Int {
    return SizeUtils.px2sp(this.toFloat())
}
fun Float.px2sp(): Int {
    return SizeUtils.px2sp(this)
}
