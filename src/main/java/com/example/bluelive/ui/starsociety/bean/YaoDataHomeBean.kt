/*
 * One page of YaoDataBean entries together with a count from the response.
 */
package com.example.bluelive.ui.starsociety.bean

data class YaoDataHomeBean(
    var list: MutableList<YaoDataBean>,
    var count: Int
)
