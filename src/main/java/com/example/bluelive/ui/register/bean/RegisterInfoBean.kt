/*
 * Describes one row of the registration info list, where the type doubles as the adapter item
 * type, with 1 meaning a first-level row and 2 a second-level row.
 */
package com.example.bluelive.ui.register.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class RegisterInfoBean(
    var type: Int,//1 一级条目  2 二级条目
    var isUpdate: Int,//是否完善
    var functionFlat: Int,//完善资料位置id
    var title: String
) : MultiItemEntity {

    companion object {
        const val FIRST_TYPE = 1
        const val SECOND_TYPE = 2
    }

    override val itemType: Int
        get() = type
}
