package com.example.bluelive.ui.teamup.bean

/**
 * The place of an activity as it is sent in the "map" field; read back as LocationSaveBean.
 */
class LocationGsonBean {
    var latitude: String? = null
    var longitude: String? = null
    var address: String? = null
}
