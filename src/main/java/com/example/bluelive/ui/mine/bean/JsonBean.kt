package com.example.bluelive.ui.mine.bean

import com.contrarywind.interfaces.IPickerViewData

/** A province of the city picker's data, with its cities and their areas. */
class JsonBean(private val name: String = "", private val city: List<CityBean> = listOf()) : IPickerViewData {
    class CityBean(private val name: String = "", private val area: List<String> = listOf()) {
        fun getName() = name
        fun getArea() = area
    }

    fun getCityList() = city
    override fun getPickerViewText() = name
}
