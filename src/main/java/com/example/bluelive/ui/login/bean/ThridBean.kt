/*
 * Carries nine nullable string fields for a third-party login record and implements Parcelable by
 * hand. writeToParcel emits the fields in declaration order, and the nested Creator, exposed as
 * the static CREATOR, reads them back by position.
 */
package com.example.bluelive.ui.login.bean

import android.os.Parcel
import android.os.Parcelable

data class ThridBean(
    val access_token: String?,
    val avatar: String?,
    val create_time: String?,
    val login_type: String?,
    val member_id: String?,
    val nickname: String?,
    val openid: String?,
    val third_login_id: String?,
    val uid: String?
) : Parcelable {
    class Creator : Parcelable.Creator<ThridBean> {
        override fun createFromParcel(parcel: Parcel): ThridBean {
            // Reads are positional, so this sequence must mirror writeToParcel exactly; null
            // fields come back as null because readString returns the null that writeString
            // stored.
            return ThridBean(
                access_token = parcel.readString(),
                avatar = parcel.readString(),
                create_time = parcel.readString(),
                login_type = parcel.readString(),
                member_id = parcel.readString(),
                nickname = parcel.readString(),
                openid = parcel.readString(),
                third_login_id = parcel.readString(),
                uid = parcel.readString()

            )
        }

        override fun newArray(size: Int): Array<ThridBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(avatar)
        parcel.writeString(create_time)
        parcel.writeString(login_type)
        parcel.writeString(member_id)
        parcel.writeString(nickname)
        parcel.writeString(openid)
        parcel.writeString(third_login_id)
        parcel.writeString(uid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThridBean> = Creator()
    }


}
