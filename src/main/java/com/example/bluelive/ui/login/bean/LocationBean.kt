/*
 * Stores longitude, latitude and address as nullable strings and makes them Parcelable by hand,
 * writing the three fields in a fixed order that the nested Creator reads back in the same order.
 */
package com.example.bluelive.ui.login.bean

import android.os.Parcel
import android.os.Parcelable

data class LocationBean(
    var longitude: String?,
    var latitude: String?,
    var address: String?
):Parcelable {
      class Creator : Parcelable.Creator<LocationBean> {
          override fun createFromParcel(parcel: Parcel): LocationBean {
              return LocationBean(longitude = parcel.readString(),
                  latitude=parcel.readString(),
                  address=parcel.readString()
                      )
          }

          override fun newArray(size: Int): Array<LocationBean?> {
              return arrayOfNulls(size)
          }
      }

    override fun describeContents(): Int {

    return 0
    }

    /**
     * The order of these writes must match createFromParcel, because swapping two writes would
     * silently swap those fields when the object is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(longitude)
      dest.writeString(latitude)
      dest.writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationBean> = Creator()
    }


}
