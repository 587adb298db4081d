/*
 * Runs a one-shot location request through a single shared client. startLocalService creates the
 * client on first use, installs a listener and starts locating.
 */
package com.example.bluelive.utils

import android.app.Activity
import com.amap.api.location.AMapLocationClient
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.teamup.bean.LocationSaveBean
import com.example.bluelive.ui.video.bean.EventbusLocationFixedSuccessBean
import org.greenrobot.eventbus.EventBus

/**
 * Starts the map SDK's location service; each fix is cached (CacheUtil.location) and announced
 * with an EventbusLocationFixedSuccessBean.
 */
class LocationUtils private constructor() {
    private var client: AMapLocationClient? = null

    fun startLocalService(activity: Activity?) {
        // Without an activity nothing starts; the client is built on the application context, not
        // on the activity.
        val context = activity?.applicationContext ?: return
        val locationClient = client ?: AMapLocationClient(context).also { client = it }
        // Each call installs a new listener on the same client. The listener stops the client
        // after its first result, successful or not, so each call gives at most one fix.
        locationClient.setLocationListener { location ->
            if (location != null && location.errorCode == 0) {
                CacheUtil.location = LocationSaveBean(
                    location.latitude.toString(), location.longitude.toString(),
                    location.province, location.city, location.address
                )
                EventBus.getDefault().post(EventbusLocationFixedSuccessBean(true))
            }
            locationClient.stopLocation()
        }
        locationClient.startLocation()
    }

    companion object {
        private val instance = LocationUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
