package com.example.bluelive.ui.mine.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

/**
 * A province of assets/province.json with its cities, each with its districts.
 */
data class JsonBean(
    val name: String,
    @SerializedName("city") val cityList: List<CityBean>
) : IPickerViewData {
    data class CityBean(val name: String, val area: List<String>)

    override fun getPickerViewText(): String = name
}
