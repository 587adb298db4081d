/*
 * Supplies a fixed list of selectable attribute values for the mine screens.
 */
package com.example.bluelive.utils

import com.example.bluelive.ui.mine.bean.AttributeBean

/**
 * 处理公共数据类
 */
class CommonData {
    companion object{

        /**
         * Builds a new list on every call: entries "1", "0.5", "0" and "其他" (other), in that
         * order. Each has false as its first argument and the same string for the other two.
         */
        fun attributeListValue():ArrayList<AttributeBean>{
            val arrayList= ArrayList<AttributeBean>()
            val attributeBean1= AttributeBean(false,"1","1")
            val attributeBean2= AttributeBean(false,"0.5","0.5")
            val attributeBean3= AttributeBean(false,"0","0")
            val attributeBean4= AttributeBean(false,"其他","其他")
            arrayList.add(attributeBean1)
            arrayList.add(attributeBean2)
            arrayList.add(attributeBean3)
            arrayList.add(attributeBean4)
            return arrayList
        }
    }

}
