/*
 * Holds one team-up item as nine strings and lets Android pass it between components through a
 * Parcel. writeToParcel writes the fields in declaration order, and the parcel constructor reads
 * them back in that same order. CREATOR rebuilds instances by calling that constructor.
 */
package com.example.bluelive.ui.teamup.bean

import android.os.Parcel
import android.os.Parcelable

data class TeamUpItemBean(
        var activity_class_id: String,
        val create_time: String,
        val delete_time: String,
        val descript: String,
        val pic: String,
        val status: String,
        val sum: String,
        val title: String,
        val update_time: String
):Parcelable{
    /**
     * Reads the strings in exactly the order writeToParcel writes them, so reordering either side
     * shifts values into the wrong fields; each !! throws NullPointerException if a null string
     * comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activity_class_id)
        parcel.writeString(create_time)
        parcel.writeString(delete_time)
        parcel.writeString(descript)
        parcel.writeString(pic)
        parcel.writeString(status)
        parcel.writeString(sum)
        parcel.writeString(title)
        parcel.writeString(update_time)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name when unparcelling; createFromParcel
     * only delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TeamUpItemBean> {
        override fun createFromParcel(parcel: Parcel): TeamUpItemBean {
            return TeamUpItemBean(parcel)
        }

        /**
         * Gives an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<TeamUpItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
