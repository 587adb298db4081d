package com.example.bluelive.ui.teamup.bean

/**
 * One place of the map screen's list; selectFlag marks the entries the confirm button may take.
 */
class LocationBean {
    var name: String? = null
    var address: String? = null
    var province: String? = null
    var city: String? = null
    var dict: String? = null
    var latitude = 0.0
    var longitude = 0.0
    var isSelectFlag = false
}
