package com.example.bluelive.ui.teamup.bean

/**
 * The last location of the device, as CacheUtil keeps it (coordinates as text).
 */
data class LocationSaveBean(
    var latitude: String,
    var longitude: String,
    var province: String? = null,
    var city: String? = null,
    var address: String? = null
)
