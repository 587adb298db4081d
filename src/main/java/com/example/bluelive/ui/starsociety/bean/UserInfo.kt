/*
 * Carries a member's profile as a Parcelable so it can pass between Android components.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order. The parcel holds only values by position, not field names, so the two
 * methods must change together.
 */
package com.example.bluelive.ui.starsociety.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val accout: String,
    val age: String,
    val attribute: String,
    val avatar: String,
    val characteristic: String,
    val create_time: String,
    val height: String,
    val hobby: String,
    val location: String,
    val member_id: String,
    val nickname: String,
    val password: String,
    val sign: String,
    val status: String,
    val weight: String,

    //额外属性
    var isHaveChat: Int,
    var distance:Double,

    val is_vip:Int,
    val is_online:Int,
    val longitude: String? = null,
    val latitude: String? = null,
) : Parcelable {

    /**
     * The order is fifteen strings, then isHaveChat, distance, is_vip and is_online, then the two
     * nullable coordinates; each field's write call fixes its slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accout)
        parcel.writeString(age)
        parcel.writeString(attribute)
        parcel.writeString(avatar)
        parcel.writeString(characteristic)
        parcel.writeString(create_time)
        parcel.writeString(height)
        parcel.writeString(hobby)
        parcel.writeString(location)
        parcel.writeString(member_id)
        parcel.writeString(nickname)
        parcel.writeString(password)
        parcel.writeString(sign)
        parcel.writeString(status)
        parcel.writeString(weight)
        parcel.writeInt(isHaveChat)
        parcel.writeDouble(distance)
        parcel.writeInt(is_vip)
        parcel.writeInt(is_online)
        // writeString accepts null, so a missing coordinate is written as null and read back as
        // null.
        parcel.writeString(longitude)
        parcel.writeString(latitude)
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up a static field named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Arguments are positional and follow the constructor order; each !! throws if a
            // non-null string field reads back as null.
            return UserInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Every slot starts as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
