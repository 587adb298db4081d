package com.example.bluelive.ui.teamup.bean

import java.io.Serializable

/**
 * The place picked on the map screen, posted by EventBus or returned as the "location" extra.
 */
class LocationSelectSuccessEventBus : Serializable {
    var lat = 0.0
    var lng = 0.0
    var name: String? = null
    var province = ""
    var city = ""
    var dict = ""
    var detailsAddress: String? = null
    var isSucess = false
}
